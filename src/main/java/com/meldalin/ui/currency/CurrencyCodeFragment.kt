/*
 * Shows the currencies a wallet can transfer into and passes the chosen one on to the transfer
 * screen. The wallet details arrive through navigation arguments in onViewCreated. They are kept
 * in a field that both the item click handler and the list observer read. Each connection update
 * from the app starts a new currency request through the view model, and its result goes to
 * countryListObserver, which removes the wallet's own currency before filling the adapter. Search
 * text is debounced and handed to the adapter's filter, which works on whatever list the adapter
 * currently holds.
 */
package com.meldalin.ui.currency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.CurrencyAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentCurrencyCodeBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.api.response.CurrencyData
import com.meldalin.sdk.api.response.UserWalletDetails
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.utils.RxSearch
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class CurrencyCodeFragment :
    BaseFragment<FragmentCurrencyCodeBinding, CurrencyCodeViewModel>(),
    CurrencyCodeNavigator {

    override val isStatusBar: Boolean get() {
        return false
    }

    private lateinit var binding: FragmentCurrencyCodeBinding

    private val factory by inject<ViewModelProviderFactory>()

    /**
     * Built on first access through the injected factory, and ViewModelProvider returns the same
     * instance for as long as this fragment's ViewModelStore lives, so the view model survives a
     * recreated view.
     */
    private val currencyCodeViewModel: CurrencyCodeViewModel by lazy {

        ViewModelProvider(this, factory)[CurrencyCodeViewModel::class.java]
    }

    override val viewModel: CurrencyCodeViewModel get() {
        return currencyCodeViewModel
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first touched in
     * onViewCreated, and countryListObserver only runs after that.
     */
    private val currencyAdapter: CurrencyAdapter by lazy {
        CurrencyAdapter(requireContext(), viewModel.session)
    }

    private val meldalinApi by inject<MeldalinApi>()

    private val meldalinApp by inject<MeldalinApp>()

    override val bindingVariable: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.fragment_currency_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment as its navigator before any view exists.
        this.viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.imageView2.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }

        // This has to run before any click or list result arrives, because both read
        // userWalletDetails; the field stays null if the argument was not supplied.
        userWalletDetails = CurrencyCodeFragmentArgs.fromBundle(requireArguments()).userWalletDetails

        getLifecycleActivity()?.let {

            currencyAdapter.setOnItemClickListener(object : CurrencyAdapter.OnItemClickListener {
                // The position is ignored; only the wallet details and the tapped currency go to
                // the transfer screen.
                override fun onItemClick(position: Int, currency: Currency) {
                    val directions =
                        CurrencyCodeFragmentDirections.actionCurrencyCodeFragmentToTransferFragment(
                            userWalletDetails = userWalletDetails, currency
                        )
                    findNavController().navigateSafe(directions)
                }
            })

            binding.etSearch.let {

                // With the 300 ms debounce, typing u, us, usd quickly gives a single filter call
                // with usd, and distinctUntilChanged drops a repeat of the same text, such as
                // deleting and retyping the last letter within the window.
                RxSearch.fromView(it)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { s ->
                        currencyAdapter.filterBy(s)
                    }
            }

            binding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(it)
                adapter = currencyAdapter
            }

            // This observer is bound to the view lifecycle, so it runs on connection changes only
            // while the view is active; isAdded skips the request once the fragment is
            // detached.
            meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {

                // Each emission, including the current value delivered when observing starts,
                // sends a new request and attaches countryListObserver to that request's own
                // LiveData.
                if (isAdded) {
                    viewModel.getCurrencyList(meldalinApi.userCurrencyListAsync())
                        .observe(viewLifecycleOwner, countryListObserver)
                }
            }
        }
    }

    /**
     * Set from the navigation arguments in onViewCreated and null until then.
     */
    private var userWalletDetails: UserWalletDetails? = null

    /**
     * One observer instance is reused for every request's LiveData, and each result it receives
     * either replaces the adapter list or is logged and reported.
     */
    private val countryListObserver =
        Observer<Result<BaseResponse<CurrencyData>>> {

            if (it is Result.Success) {
                // Only code 200 counts as success. For example, with wallet currency EUR and a
                // response of USD, EUR, GBP, the adapter gets USD and GBP. Without wallet details,
                // only entries whose currency is null are removed.
                if (it.data.code == 200) {
                    // The wallet's own currency is not offered as a target
                    currencyAdapter.setCurrencyList(it.data.data.currencies.filter { currency ->
                        currency.currency != userWalletDetails?.currency
                    } as ArrayList<Currency>)

                } else {
                    Bugfender.d("", "fail to get currency")
                    handleError(it.data.message)
                }
            } else if (it is Result.Failure) {
                Bugfender.d("", "fail to get currency")
                // A failure whose exception has no message shows no error, only the log line.
                it.exception?.message?.let {
                    handleError(it)
                }
            }
        }

}
