/*
 * Shows the signed-in user's fleets in a list and lets them join another fleet by entering a code.
 * Once the view exists, it wires the back and join buttons, attaches the adapter and observes the
 * app's connection LiveData, so that each emission reloads the list through the view model.
 * Joining checks the code field, sends the trimmed code as a JSON body, shows the server message
 * and, on a 200 code, reloads the list. Both flows clear the input and report the message when the
 * server code is not 200 or the call fails with a message.
 */
package com.meldalin.ui.fleets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.adapter.FleetsAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentMyFleetsBinding
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.sdk.api.response.Fleet
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class MyFleetsFragment : BaseFragment<FragmentMyFleetsBinding, MyFleetsViewModel>(), MyFleetsNavigator {
    private val factory: ViewModelProviderFactory by inject()
    /**
     * Built lazily through the injected factory, so the first access in onCreate creates it.
     */
    override val viewModel: MyFleetsViewModel by lazy {
        ViewModelProvider(this, factory).get(MyFleetsViewModel::class.java)
    }
    override val bindingVariable: Int by lazy { 1 }
    override val layoutId: Int by lazy { R.layout.fragment_my_fleets }
    /**
     * Lazy because requireContext needs an attached fragment; onViewCreated is the first place
     * that reads it.
     */
    private val fleetsAdapter: FleetsAdapter by lazy {
        FleetsAdapter(requireContext(), viewModel.session)
    }
    private val meldalinApi: MeldalinApi by inject()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyFleetsBinding
    private val meldalinApp: MeldalinApp by inject()
    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as navigator before any view exists, so view model callbacks can
        // reach it.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.button.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe() }
        binding.button.clickWithDebounce {
            onApplyHandle()
        }
        binding.userFleetsRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fleetsAdapter
        }

        // Reload the fleet list on every connectivity change
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed; this check keeps a callback arriving while the fragment is detached from
            // touching the view or the API.
            if (isAdded) {
                // Each emission starts a new request, so a burst of connectivity changes can load
                // the list several times.
                getUserFleets()
            }

        }

    }

    private fun getUserFleets() {
        if(isAdded){
            // Every call adds a fresh observer to the LiveData the view model returns, scoped to
            // the view lifecycle.
            viewModel.getUserFleets(meldalinApi.userFleetsAsync()).observe(viewLifecycleOwner) { response ->
               if (response is Result.Success) {
                   if (response.data.code == 200) {
                       fleetsAdapter.setFleetList(response.data.data.fleets as ArrayList<Fleet>)
                    // The empty state is decided after the adapter is refilled: zero fleets hides
                    // the list and shows the notice, while one or more does the reverse.
                    if(fleetsAdapter.itemCount==0){
                        binding.userFleetsRV.gone()
                        binding.textView17.visible()
                        binding.textView17.text = getString(R.string.you_heaven_t_join_a_fleet_yet)
                    }else{
                        binding.userFleetsRV.visible()
                        binding.textView17.gone()
                    }
                   } else {
                       // A non-200 code clears the code field and shows the server's message.
                       binding.editText.setText("")
                       handleError(response.data.message)
                       Bugfender.d("", "fail to get fleets")
                   }
               } else if (response is Result.Failure) {
                   // A failure with no exception message skips the on-screen error but is still
                   // logged below.
                   response.exception?.message?.let {
                       binding.editText.setText("")
                       handleError(it)
                   }
                   Bugfender.d("", "fail to get fleets")
               }
            }
        }

    }

    private fun onApplyHandle() {
        if(isValid()){
            var jsonObject=JsonObject()
            // Trimmed before sending, so "  AB12 " is sent as "AB12", matching the check in
            // isValid.
            jsonObject.addProperty("code",binding.editText.text.toString().trim())
            viewModel.onJoinFleets(meldalinApi.userJoinFleetAsync(jsonObject)).observe(viewLifecycleOwner) { response ->
                if (response is Result.Success) {
                   // On success the server message is shown too, then the list is reloaded to
                   // include the joined fleet.
                   if (response.data.code == 200) {
                       binding.editText.setText("")
                       handleError(response.data.message)
                       getUserFleets()
                   } else {
                       binding.editText.setText("")
                       handleError(response.data.message)
                       Bugfender.d("", "fail to join fleet")
                   }

                } else if (response is Result.Failure) {
                    response.exception?.message?.let {
                        binding.editText.setText("")

                        handleError(it)
                    }
                    Bugfender.d("", "fail to join fleet")
                }

            }
        }
    }
    /**
     * Fails on blank or whitespace-only input such as "   ", showing the error on the input
     * layout; otherwise it clears that error.
     */
    fun isValid(): Boolean {
        if (binding.editText.text.toString().trim().isEmpty()) {
            binding.tILPromoCode.error = getString(R.string.please_enter_a_fleet_code)
            binding.tILPromoCode.isErrorEnabled = true
            return false
        } else {
            binding.tILPromoCode.isErrorEnabled = false
            return true
        }
    }

}
