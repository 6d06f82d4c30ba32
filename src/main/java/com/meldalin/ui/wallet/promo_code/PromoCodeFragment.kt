/*
 * Shows the rider's purchased promos before a ride and records the one they pick. When the view is
 * created, the cached purchased promos are copied into a list adapter. Tapping a promo stores its
 * id in the shared RideCacheData singleton and moves to the ride screen. If the list is empty, a
 * message is shown and the screen navigates on at once. The view model gets this fragment as its
 * navigator in onCreate, so its back and skip clicks come back here as onBackHandle and
 * onSkipHandle.
 */
package com.meldalin.ui.wallet.promo_code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.PurchasedPromoAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentPromoCodeBinding
import com.meldalin.sdk.api.response.Promo
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class PromoCodeFragment : BaseFragment<FragmentPromoCodeBinding, PromoCodeViewModel>(), PromoCodeNavigator {

    private lateinit var binding: FragmentPromoCodeBinding
    private val mFactory: ViewModelProviderFactory by inject()

    /**
     * Built on first access through the Koin-injected factory; onCreate is the first place that
     * reads it.
     */
    override val viewModel: PromoCodeViewModel by lazy {
        ViewModelProvider(this, mFactory).get(PromoCodeViewModel::class.java)
    }
    override val bindingVariable: Int by lazy {
        1
    }
    override val layoutId: Int by lazy {
        R.layout.fragment_promo_code
    }
    override val isStatusBar: Boolean
        get() = false

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val purchasedPromoAdapter: PurchasedPromoAdapter by lazy {
        PurchasedPromoAdapter(requireContext(), viewModel.session)
    }

    companion object {
        fun newInstance(): PromoCodeFragment {
            val args = Bundle()
            val fragment = PromoCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so the view model's button handlers can reach this fragment.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.btnSkip.applyClickShrink()
        val activity = getLifecycleActivity()
        // Without an activity, none of the list setup below runs.
        if (activity != null) {

            purchasedPromoAdapter.setOnItemClickListener(object : PurchasedPromoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, promo: Promo, from: Int) {
                    // Only clicks the adapter reports with from == 1 apply a promo; other values
                    // do nothing. The id is saved as a string in the ride cache before navigating.
                    if (from == 1) {
                        RideCacheData.getInstance()
                                .promoId = promo.id.toString()
                        Bugfender.d("", "promo appliedPromoId: ${promo.id} and PromoName: ${promo.name}")
                        findNavController().navigateSafe(R.id.action_promoCodeFragment_to_rideFragment)
                    }
                }

                override fun onOfferItemClick(position: Int, promo: Promo, from: Int) {}
            })

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = purchasedPromoAdapter
            }

            // The cached list is copied into a new ArrayList before it is handed to the adapter.
            purchasedPromoAdapter.setPromoList(ArrayList(RideCacheData.getInstance().purchasedPromos), 1, 0, 0)
            if (purchasedPromoAdapter.itemCount == 0) {
                // No purchased promos: show the message and go straight on to the ride screen
                binding.recyclerView.gone()
                binding.textView17.visible()
                binding.textView17.text = activity.getString(R.string.offer_not_available_at_this_moment)
                findNavController().navigateSafe(R.id.action_promoCodeFragment_to_rideFragment)
            } else {
                binding.recyclerView.visible()
                binding.textView17.gone()
            }

        }
    }

    override fun onBackHandle() {
        // Clears the cached pre-ride flag before going back so it does not stay set.
        RideCacheData.getInstance().isPreRideSaftyVisible = false
        findNavController().popBackStackSafe()
    }

    override fun onSkipHandle() {
        findNavController().navigateSafe(R.id.action_promoCodeFragment_to_rideFragment)
    }

}
