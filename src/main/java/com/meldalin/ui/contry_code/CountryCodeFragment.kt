/*
 * Shows a searchable list of dial codes loaded from a bundled JSON asset and passes the chosen
 * code back to other screens. onCreate registers the fragment as its view model's navigator.
 * onViewCreated binds the views, wires the back button, connects the search field to the adapter's
 * filter and fills the adapter from the asset. A selection is handed over by writing static
 * txtCountryCode fields on four other fragments and then popping the back stack.
 */
package com.meldalin.ui.contry_code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.meldalin.R
import com.meldalin.adapter.CountryCodeAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentCountryCodeBinding
import com.meldalin.sdk.api.response.CountryCode
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.utils.RxSearch
import com.meldalin.sdk.utils.SharedPreferenceHelper
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.loginflow.forgotpassword.ForgotPasswordFragment
import com.meldalin.ui.loginflow.login.LoginFragment
import com.meldalin.ui.profile.ProfileFragment
import com.meldalin.ui.register.number.RegisterNumberFragment
import com.meldalin.utils.ViewModelProviderFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CountryCodeFragment : BaseFragment<FragmentCountryCodeBinding, CountryCodeViewModel>(),
    CountryCodeNavigator {

    private val factory: ViewModelProviderFactory by inject()

    /**
     * Lazy, so the Koin-injected factory is resolved only on first access; the provider is scoped
     * to this fragment, so the same instance survives configuration changes.
     */
    override val viewModel: CountryCodeViewModel by lazy {
        ViewModelProvider(this, factory).get(CountryCodeViewModel::class.java)
    }

    override val bindingVariable: Int
        get() = 1

    override val isStatusBar: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.fragment_country_code

    private lateinit var binding: FragmentCountryCodeBinding

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first used inside
     * onViewCreated.
     */
    private val countryCodeAdapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(requireContext(),viewModel.session)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set here, before any view exists, so it is already in place when the
        // view is built.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }

        // If no activity is returned, none of the list, search or click wiring below is set up.
        getLifecycleActivity()?.let {
            countryCodeAdapter.setOnItemClickListener(object : CountryCodeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, countryCode: CountryCode) {
                    // The same dial code is written to all four static fields, whichever screen
                    // opened this one.
                    RegisterNumberFragment.txtCountryCode = countryCode.dialCode
                    ForgotPasswordFragment.txtCountryCode = countryCode.dialCode
                    ProfileFragment.txtCountryCode = countryCode.dialCode
                    LoginFragment.txtCountryCode = countryCode.dialCode
                    findNavController().popBackStackSafe()
                }

            })
            // A 300 ms debounce turns quick typing of several letters into one emission;
            // distinctUntilChanged then drops an emission whose text equals the previous one.
            RxSearch.fromView(binding.etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    countryCodeAdapter.filterBy(it)
                }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(it)
                adapter = countryCodeAdapter
            }
            // The whole asset is read into one string on the main thread; use closes the reader
            // even if reading fails.
            val jsonFileString = it.applicationContext.assets.open("country_code.json")
                .bufferedReader()
                .use { reader -> reader.readText() }
            val list = SharedPreferenceHelper.getObjectFromString(jsonFileString, object : TypeToken<List<CountryCode>>() {})
            // A null parse result leaves the adapter with no list.
            list?.let {
                countryCodeAdapter.setCountryCodeList(list as ArrayList<CountryCode>)
            }
        }
    }
}
