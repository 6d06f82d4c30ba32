/*
 * Shows the user's transactions in a list and loads them from the API twenty at a time. Two
 * sources start a page request through getTransactionsListWithOffset: a scroll listener and, for
 * the first page, an observer on the app's connection LiveData. Both pass the current item count
 * as the offset. The view model turns the deferred API call into LiveData, and each page the
 * server answers with code 200 is handed to the adapter. The loading flag is shared by the scroll
 * listener and the result handler, so scrolling can have only one page request open at a time.
 */
package com.meldalin.ui.payment.transactions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.TransationsAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentTransactionsBinding
import com.meldalin.sdk.api.response.TransactionsData
import com.meldalin.sdk.api.response.Transactions
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class TransactionsFragment :
    BaseFragment<FragmentTransactionsBinding, TransactionsViewModel>(), TransactionsNavigator {

    private lateinit var binding: FragmentTransactionsBinding
    private val factory by inject<ViewModelProviderFactory>()
    /**
     * Created in onViewCreated; the scroll listener dereferences it with !!, so it must be set
     * before any scroll event.
     */
    var mLayoutManager: LinearLayoutManager? = null
    var visibleItemCount: Int = 0
    /**
     * Refreshed on each downward scroll and reused as the offset of the next request, so the
     * offset always equals the number of rows already in the adapter.
     */
    var totalItemCount: Int = 0
    var pastViewItems: Int = 0

    override val viewModel: TransactionsViewModel by lazy {
        ViewModelProvider(this, factory).get(TransactionsViewModel::class.java)
    }
    override val bindingVariable: Int by lazy { 1 }
    override val layoutId: Int by lazy { R.layout.fragment_transactions }
    override val isStatusBar: Boolean by lazy { false }

    private val transactionsAdapter: TransationsAdapter by lazy {
        TransationsAdapter(
            requireContext(),
            viewModel.session
        )
    }

    /**
     * True means a new page may be requested; it goes false when scrolling starts a request and
     * back to true on every finished result, success or failure.
     */
    private var loading = true
    /**
     * Lets the connection observer trigger the first load only once, however often connectivity
     * emits.
     */
    private var isFirstTime = true
    private val meldalinApp by inject<MeldalinApp>()
    private val meldalinApi by inject<MeldalinApi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the view model can reach onBackHandle through navigator.
        viewModel.navigator = this
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.imageView2.applyClickShrink()
        val activity = lifecycleActivity
        activity?.apply {

            //Set Recycler View
            mLayoutManager = LinearLayoutManager(this)
            binding.recyclerView.apply {
                setLayoutManager(mLayoutManager)
                adapter = transactionsAdapter
            }


            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Loads the next page once the last item comes into view
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Only downward scrolls are checked; upward scrolls and layout passes, which
                    // report dy of 0 or less, are ignored.
                    if (dy > 0) {
                        visibleItemCount = mLayoutManager!!.childCount
                        totalItemCount = mLayoutManager!!.itemCount
                        pastViewItems = mLayoutManager!!.findFirstVisibleItemPosition()
                        if (loading) {
                            // Example: 20 rows loaded, first visible position 12, 8 rows on screen
                            // gives 12 + 8 >= 20, so the request uses offset "20".
                            if (visibleItemCount + pastViewItems >= totalItemCount) {
                                // Cleared before the request so later scroll events cannot ask for
                                // the same offset again while it is pending.
                                loading = false
                                Log.d("mytag", "totalItemCount:: $totalItemCount")
                                getTransactionsListWithOffset(totalItemCount.toString())
                            }
                        }
                    }
                }
            })

            meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
                // Observed with the view lifecycle; isAdded guards detached emissions and
                // isFirstTime limits this to the initial load, at offset 0.
                if (isAdded && isFirstTime) {
                    isFirstTime = false
                    getTransactionsListWithOffset(totalItemCount.toString())
                }
            }
        }
    }

    override fun onBackHandle() {
        lifecycleActivity?.apply {
            onBackPressed()
        }
    }


    /**
     * The offset is the count of rows already shown, so with limit 20 the pages start at 0, 20, 40
     * and so on, newest id first.
     */
    fun getTransactionsListWithOffset(offset:String){
        val hashMap = HashMap<String, String>()
        hashMap["limit"] = "20"
        hashMap["offset"] = offset
        hashMap["orderDir"] = "desc"
        hashMap["orderField"] = "id"

        viewModel.getTransactionsList(meldalinApi.userTransactionsListAsync(hashMap)).observe(
            viewLifecycleOwner
        ) {
            when(it){
                is Result.Success -> {
                    // A Success result can still carry a non-200 code in the body, which is
                    // treated as an error.
                    if (it.data.code == 200) {

                        val transactionsData = it.data.data as TransactionsData
                        // The page is added below the pages before it, and the next one may load.
                        transactionsAdapter.setTransactionsList(transactionsData.transactions as ArrayList<Transactions>)
                        loading = true

                    } else {
                        handleError(it.data.message)
                        Bugfender.d("","fail to get transactions");
                        // The next scroll to the end asks for this page again.
                        loading = true
                    }
                }

                is Result.Failure -> {
                    // When the exception is null no message is shown, but the failure is still
                    // logged and loading is reset.
                    it.exception?.let { exception ->
                        handleError(exception.message ?: exception.toString())
                    }
                    Bugfender.d("","fail to get transactions");
                    loading = true
                }

                else -> {}
            }
        }
    }
}
