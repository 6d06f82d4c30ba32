/*
 * Shows the agreement clauses from a string array in a RecyclerView and enables the Done button
 * only once the adapter reports every clause selected. Tapped links open a mail app or move to the
 * web screen with a title and a URL taken from the session config. Back and Done both call the
 * activity's back press, but Done first sets the app-wide riderAgreementChecked flag to true. That
 * flag is reset to false each time the view is built. The view model reaches this screen only
 * through the navigator it is given in setNavigator.
 */
package com.meldalin.ui.rider_agreement

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.AdapterAgreement
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRiderAgreementBinding
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RiderAgreementFragment : BaseFragment<FragmentRiderAgreementBinding, RiderAgreementViewModel>(), RiderAgreementNavigator {
    private val factory: ViewModelProviderFactory by inject()
    private lateinit var binding: FragmentRiderAgreementBinding
    private var adapterAgreement: AdapterAgreement? = null
    private var agreementList = arrayOf<String>()

    override val viewModel: RiderAgreementViewModel by lazy {
        ViewModelProvider(this, factory).get(RiderAgreementViewModel::class.java)
    }

    // Data binding variable id
    override val bindingVariable: Int by lazy { 1 }

    override val isStatusBar: Boolean by lazy { false }

    override val layoutId: Int by lazy { R.layout.fragment_rider_agreement }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        viewModel.setNavigator(this)

        // This runs on every view creation, so a user who comes back to this screen must tick
        // every clause again before the flag turns true.
        App.instance.riderAgreementChecked = false

        lifecycleActivity?.let {
            // The button starts tinted with the disable color; SRC_ATOP paints that color over the
            // drawable's opaque pixels.
            binding.btnDone.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(it, R.color.disableColor), PorterDuff.Mode.SRC_ATOP)

            agreementList = it.resources.getStringArray(R.array.array_agreement)
            adapterAgreement = AdapterAgreement(it, viewModel.session, agreementList)
            adapterAgreement?.setOnItemClickListener(object : AdapterAgreement.OnItemSelectedListener {
                override fun onItemSelected(item: List<String>) {
                    // Only the count is compared. For example, with three clauses Done is enabled
                    // only when the listener hands back a list of three strings.
                    if (item.size == agreementList.size) {
                        binding.btnDone.enable()
                        // Setting a new gradient drawable replaces the tinted background, so the
                        // grey filter set earlier no longer shows.
                        binding.btnDone.background = viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.riderAgreement.doneButton.firstGradientColor), viewModel.getColor(viewModel.riderAgreement.doneButton.secondGradientColor))
                    } else {
                        binding.btnDone.disable()
                        // The filter goes onto whatever background is current, which may be the
                        // gradient drawable set by an earlier full selection.
                        binding.btnDone.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(it, R.color.disableColor), PorterDuff.Mode.SRC_ATOP)
                    }
                }

                override fun onLinkSelect(url: String) {
                    when {
                        // The first matching branch wins, so a mailto link is sent to a mail app
                        // even if its text also contains one of the keywords below.
                        url.startsWith("mailto:") -> {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse(url)

                            try {
                                it.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No app on the device handles send-to intents; the link does nothing.
                            }
                        }
                        // Links are matched by substring. A URL holding both "terms_of_service"
                        // and "privacy" opens the terms page.
                        url.contains("terms_of_service") -> {
                            // If the config or its terms URL is null, the tap does nothing.
                            viewModel.session.config?.let { config ->
                                config.termsUrl?.let { url ->
                                    val bundle = Bundle()
                                    // Here it is still the activity from the outer let, and url is
                                    // the config's URL, which shadows the tapped link.
                                    bundle.putString("title", it.getString(R.string.terms_of_service))
                                    bundle.putString("url", url)
                                    findNavController().navigateSafe(R.id.action_riderAgreementFragment_to_webFragment, bundle)
                                }
                            }
                        }
                        url.contains("rider_agreement") -> {
                            // Same pattern as terms: a null config or service agreement URL leaves
                            // the tap without effect.
                            viewModel.session.config?.let { config ->
                                config.serviceAgreementUrl?.let { url ->
                                    val bundle = Bundle()
                                    bundle.putString("title", it.getString(R.string.service_agreement))
                                    bundle.putString("url", url)
                                    findNavController().navigateSafe(R.id.action_riderAgreementFragment_to_webFragment, bundle)
                                }
                            }
                        }
                        url.contains("privacy") -> {
                            // The privacy branch is checked last; a link that matches none of the
                            // branches is ignored.
                            viewModel.session.config?.let { config ->
                                config.privacyPolicyUrl?.let { url ->
                                    val bundle = Bundle()
                                    bundle.putString("title", it.getString(R.string.privacy_policy))
                                    bundle.putString("url", url)
                                    findNavController().navigateSafe(R.id.action_riderAgreementFragment_to_webFragment, bundle)
                                }
                            }
                        }
                    }
                }
            })

            // The adapter must already exist when it is attached here, because the listener above
            // is set on that same instance.
            binding.rvAgreement.let { rvAgreement ->
                rvAgreement.layoutManager = LinearLayoutManager(it)
                rvAgreement.adapter = adapterAgreement
            }
        }
    }

    /**
     * Nothing happens if the fragment has no activity.
     */
    override fun onBackHandle() {
        lifecycleActivity?.let {
            it.onBackPressed()
        }
    }

    /**
     * The flag is set before the back press, so the previous screen can read it once it is shown
     * again.
     */
    override fun onDoneHandle() {
        App.instance.riderAgreementChecked = true

        lifecycleActivity?.let {
            it.onBackPressed()
        }
    }
}
