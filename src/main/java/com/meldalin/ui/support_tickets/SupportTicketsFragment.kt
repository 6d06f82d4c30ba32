/*
 * Shows the user's support tickets in a list, requesting them again from the API each time the
 * app's connection LiveData emits. Every response goes through onSupportTicketResult. It either
 * fills the adapter and switches between the list and textView17, or logs the failure and passes
 * it to handleError. Tapping a ticket opens the details screen with that ticket as the argument.
 * The fragment is also the view model's navigator, so back and add actions arrive through
 * onBackHandle and onAddHandle.
 */
package com.meldalin.ui.support_tickets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.SupportTicketsAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentSupportTicketsBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.SupportTicket
import com.meldalin.sdk.api.response.SupportTickets
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class SupportTicketsFragment : BaseFragment<FragmentSupportTicketsBinding, SupportTicketsViewModel>(), SupportTicketsNavigator {
    private lateinit var binding: FragmentSupportTicketsBinding
    private val factory: ViewModelProviderFactory by inject()

    /**
     * Created lazily so the injected factory is resolved on first use; ViewModelProvider keeps one
     * instance per fragment scope.
     */
    override val viewModel: SupportTicketsViewModel by lazy {
        ViewModelProvider(this, factory).get(SupportTicketsViewModel::class.java)
    }

    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_support_tickets

    override val isStatusBar: Boolean
        get() = false


    /**
     * Lazy because requireContext only works once the fragment is attached; first used in
     * onViewCreated.
     */
    private val supportTicketsAdapter by lazy { SupportTicketsAdapter(requireContext(), viewModel.session) }

    private val meldalinApp: MeldalinApp by inject()
    private val meldalinApi: MeldalinApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so view model callbacks can reach this fragment from the
        // start.
        viewModel.navigator = this
    }

    private val supportTicketObserver = Observer<Result<BaseResponse<SupportTickets>>> { onSupportTicketResult(it) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentSupportTicketsBinding

        // When lifecycleActivity is null, nothing is wired, so the list stays empty and no tickets
        // are requested.
        lifecycleActivity?.let { service ->
            supportTicketsAdapter.setOnItemClickListener(object : SupportTicketsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, item: SupportTicket) {
                    val action =
                        SupportTicketsFragmentDirections.actionSupportTicketsFragmentToSupportDetailsFragment(item)
                    findNavController().navigateSafe(action)
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(service)
            binding.recyclerView.adapter = supportTicketsAdapter

            // Each emission starts a new request and adds another observer on its result; the
            // isAdded check skips requests when the fragment is detached.
            meldalinApp.connectionLiveData.observe(viewLifecycleOwner, Observer {
                if (isAdded) {
                    viewModel.onSupportTickets(meldalinApi.userSupportTicketAsync())
                        .observe(viewLifecycleOwner, supportTicketObserver)
                }
            })
        }
    }

    private fun onSupportTicketResult(result: Result<BaseResponse<SupportTickets>>) {
        when (result) {
            is Result.Success -> {
                if (result.data.code == 200) {
                    // A 200 code with null data leaves the list as it was.
                    result.data.data?.let { tickets ->
                        supportTicketsAdapter.setSupportTickets(tickets.supportTickets as ArrayList<SupportTicket>)
                        // An empty adapter hides the list and shows textView17 instead.
                        if (supportTicketsAdapter.itemCount != 0) {
                            binding.recyclerView.visible()
                            binding.textView17.gone()
                        }else{
                            binding.recyclerView.gone()
                            binding.textView17.visible()
                        }
                    }
                } else {
                    // Any code other than 200 counts as a failure, and the server's message is
                    // passed on.
                    Bugfender.d("", "fail to load ticket list")
                    handleError(result.data.message)
                }
            }
            is Result.Failure -> {
                Bugfender.d("", "fail to load ticket list")
                // A failure with no exception is only logged; otherwise its message is shown, or
                // its toString when the message is null.
                result.exception?.let { handleError(it.message ?: it.toString()) }
            }
        }
    }

    override fun onBackHandle() {
        findNavController().popBackStackSafe()
    }

    override fun onAddHandle() {
        findNavController().navigateSafe(R.id.action_supportTicketsFragment_to_supportFragment)
    }
}
