/*
 * Shows the user's ride history as a scrolling list with totals, fetching ten rides per request as
 * the user scrolls to the end and again on each connectivity change. The adapter and scroll
 * counters live in the view model, and the scroll listener and the connectivity observer both feed
 * getHistoryDataWithOffset. Each successful response refreshes the totals, merges the new rides
 * into the adapter's list by rideId, and switches between the empty-state text and the list. The
 * loading flag keeps the scroll listener from starting another request until the previous one has
 * answered.
 */
package com.meldalin.ui.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.RideHistoryAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRideHistoryBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Ride
import com.meldalin.sdk.api.response.RideHistory
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RideHistoryFragment : BaseFragment<FragmentRideHistoryBinding, RideHistoryViewModel>(),
    RideHistoryNavigator {

    private lateinit var binding: FragmentRideHistoryBinding
    private val factory by inject<ViewModelProviderFactory>()
    /**
     * Scoped to this fragment, so the adapter and counters stored in the view model outlive a
     * recreated view.
     */
    override val viewModel: RideHistoryViewModel by lazy {
        ViewModelProvider(this, factory).get(RideHistoryViewModel::class.java)
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_ride_history }

    override val isStatusBar: Boolean by lazy { false }

    // on below value checking end of the screen
    private var loading = true
    private val meldalinApi by inject<MeldalinApi>()

    private val meldalinApp by inject<MeldalinApp>()

    /**
     * Holds the adapter's list as it was when the latest successful response arrived; it is
     * replaced on each response.
     */
    private var oldHistoryList = ArrayList<Ride>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the view model has its navigator before any view-level work starts.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getHistoryDataWithOffset writes to this binding, so it must not run before this
        // assignment.
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            this.findNavController().popBackStackSafe()
        }

        // set up the ride list
        activity?.let {

            if (viewModel.rideHistoryAdapter == null)
                // Created only once; when the view is rebuilt, the loaded rides and their count
                // are kept.
                viewModel.rideHistoryAdapter = RideHistoryAdapter(it, viewModel.session)

            viewModel.rideHistoryAdapter?.setOnItemClickListener(object :
                RideHistoryAdapter.OnItemClickListener {
                override fun onShowOnMap(position: Int, ride: Ride) {

                    // The whole loaded list goes to the next screen as an array, together with the
                    // tapped position and a "History" tag.
                    val rideHistoryList = viewModel.rideHistoryAdapter?.rideList?.toTypedArray()
                    val action =
                        RideHistoryFragmentDirections.actionRideHistoryFragmentToThankYouFragment(
                            rideHistoryList,
                            position,
                            "History"
                        )
                    this@RideHistoryFragment.findNavController().navigateSafe(action)
                }

                override fun onRefund(position: Int, ride: Ride) {

                }
            })

            val layoutManager = LinearLayoutManager(it)
            binding.rideHistoryRecyclerView.apply {
                setLayoutManager(layoutManager)
                adapter = viewModel.rideHistoryAdapter
            }
            // set on scroll change listener on recycler view
            binding.rideHistoryRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // check for scroll down
                    if (dy > 0) {
                        // childCount is the number of rows currently laid out, and itemCount is
                        // the adapter's total.
                        viewModel.visibleItemCount = layoutManager.childCount
                        viewModel.totalItemCount = layoutManager.itemCount
                        viewModel.pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                        // condition for detecting that user has reached the end of the list to call the api
                        if (loading) {
                            // For example, with 10 items loaded, the first visible row at position
                            // 4 and 6 rows shown, 4 + 6 >= 10, so a request starts with offset
                            // "10".
                            if ((viewModel.visibleItemCount + viewModel.pastVisiblesItems) >= viewModel.totalItemCount) {
                                // Cleared before the request so that further scroll events do not
                                // start duplicate loads.
                                loading = false
                                getHistoryDataWithOffset(viewModel.totalItemCount.toString())
                            }
                        }
                    }
                }
            })
        }

        // Reloads from the current offset on each connectivity change. This observer is tied
        // to the view lifecycle, and isAdded skips the call once the fragment is detached.
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner, Observer {
            if (isAdded) {
                // The offset is the item count last recorded by the scroll listener, not the
                // adapter's current size.
                getHistoryDataWithOffset(viewModel.totalItemCount.toString())
            }
        })
    }

    fun getHistoryDataWithOffset(offset: String) {

        val historyParams = HashMap<String, String>()
        // Asks for one page of ten rides, newest first by descending id, starting at the given
        // offset.
        historyParams.put("limit", "10")
        historyParams.put("offset", offset)
        historyParams.put("orderDir", "desc")
        historyParams.put("orderField", "id")

        // Each call adds a new observer to the LiveData that getRideHistory returns, bound to the
        // view lifecycle.
        viewModel.getRideHistory(meldalinApi.userRideHistoryAsync(historyParams))
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        val response = it.data as BaseResponse<RideHistory>
                        // A transport success can still carry a non-200 code in the body, which is
                        // handled like a failure.
                        if (response.code == 200) {
                            val rideHistory = response.data as RideHistory
                            binding.txtTotalRideCount.text = rideHistory.totalRides.toString()
                            binding.textView25.text = rideHistory.totalDistance
                            binding.txtTotalDurationValue.text = rideHistory.totalDuration
                            // If the adapter has no list yet, the merge starts from an empty one.
                            oldHistoryList = if (viewModel.rideHistoryAdapter
                                    ?.rideList != null
                            ) viewModel.rideHistoryAdapter?.rideList!! else ArrayList()
                            val newHistoryList =
                                getNewRideHistoryList(oldHistoryList, rideHistory.rides as ArrayList<Ride>)
                            viewModel.rideHistoryAdapter?.rideList = newHistoryList
                            // Paging is re-armed here after a successful page, and also after a
                            // failed one.
                            loading = true
                            // Checks the merged list, so the empty-state text appears only when no
                            // rides are loaded at all.
                            if (viewModel.rideHistoryAdapter?.getItemCount() == 0) {
                                binding.textView17.visible()
                                binding.rideHistoryRecyclerView.gone()
                            } else {
                                binding.textView17.gone()
                                binding.rideHistoryRecyclerView.visible()
                            }
                        } else {
                            // Re-arms paging so that a later scroll can retry the same offset.
                            loading = true
                            Bugfender.d("", "fail to load history")
                            handleError(response.message)
                        }
                    }
                    is Result.Failure -> {
                        loading = true
                        Bugfender.d("", "fail to load history")
                        // An exception without a message is logged but shows no error.
                        it.exception?.message?.let { message -> handleError(message) }
                    }
                }
            })
    }

    /**
     * Builds a new list: a copy of the current rides, followed by each new ride whose rideId is
     * not already present. For example, current ids [5,4,3] and new [3,2] give [5,4,3,2]. A new
     * ride is compared only against the current list, so a duplicate within the new page itself is
     * kept. When the current list is empty, the whole page is added unchecked.
     */
    private fun getNewRideHistoryList(
        currentRideHistoryList: ArrayList<Ride>,
        newRideHistoryList: ArrayList<Ride>
    ): ArrayList<Ride> {
        val rideHistoryList = ArrayList<Ride>()
        rideHistoryList.addAll(currentRideHistoryList)
        if (currentRideHistoryList.size > 0) {
            // append only rides that are not already in the list
            for (newRide in newRideHistoryList) {
                val rideFound = currentRideHistoryList.any { it -> it.rideId == newRide.rideId }
                if (!rideFound) {
                    rideHistoryList.add(newRide)
                }
            }
        } else {
            rideHistoryList.addAll(newRideHistoryList)
        }
        return rideHistoryList
    }

}
