/*
 * Shows the bill screen, or a read-only ride-details screen, for one or more rides: a pager of
 * bill pages, a map of the selected ride's route, and a rating bar with a submit button.
 * onViewCreated reads the navigation arguments (rides, position, screen, totalPayable) and passes
 * the rides to onRideBillSuccess, which fills the adapter and sets the views for either "Bill"
 * mode or details mode. The first ride shown, each later page change, and the map becoming ready
 * all go through setMapMarkersByRide, which asks the view model for that ride's locations. The
 * result comes back through an observed callback and is drawn by onRideLocationSuccess. In "Bill"
 * mode, submitting sends the rating at once or opens a complaint dialog first. A successful
 * feedback response clears the cached ride and moves on to the main screen.
 */
package com.meldalin.ui.thank_you

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.meldalin.sdk.BR
import com.meldalin.R
import com.meldalin.adapter.BillInfoAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentThankYouBinding
import com.meldalin.sdk.api.response.Ride
import com.meldalin.sdk.api.response.RideLocationData
import com.meldalin.sdk.api.response.SurveyData
import com.meldalin.sdk.extensions.addMarkerWithIconOnMap
import com.meldalin.sdk.extensions.changeBitmapColor
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.drawPolyline
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.ui.dialog.ComplainDialog
import com.meldalin.ui.dialog.SurveyDialog
import com.meldalin.utils.DataStatus
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.ViewModelProviderFactory
import com.meldalin.view.WorkaroundMapFragment
import org.koin.android.ext.android.inject

/**
 * Acts as the view model's ThankYouNavigator, registered in onCreate, and as the ready callback
 * for the child map fragment.
 */
class ThankYouFragment : BaseFragment<FragmentThankYouBinding, ThankYouViewModel>(), ThankYouNavigator, OnMapReadyCallback {

    private val factory: ViewModelProviderFactory by inject<ViewModelProviderFactory>()
    private lateinit var binding: FragmentThankYouBinding
    /**
     * Created lazily with the Koin-injected factory, so the first access in onCreate builds it.
     */
    override val viewModel: ThankYouViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(ThankYouViewModel::class.java)
    }
    override val bindingVariable: Int by lazy { BR.viewModel }
    override val layoutId: Int by lazy { R.layout.fragment_thank_you }
    override val isStatusBar: Boolean by lazy { false }
    /**
     * Stays null until onMapReady; onRideLocationSuccess draws nothing while it is null.
     */
    private var map: GoogleMap? = null
    private var mapFragment: WorkaroundMapFragment? = null
    /**
     * Lazy because requireContext() needs an attached fragment; its first use is in onViewCreated,
     * when binding the pager.
     */
    private val billInfoAdapter by lazy { BillInfoAdapter(requireContext(), viewModel.session) }
    /**
     * Index of the ride shown first, taken from the arguments; page changes pass their own index
     * and never update this field.
     */
    private var position = 0
    private var totalPayable: String? = null
    private var billRideList: ArrayList<Ride> = arrayListOf()
    /**
     * "Bill" selects the rating and submit mode; any other value, including the empty default,
     * gives the details layout in onRideBillSuccess.
     */
    private var screen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so that navigator calls such as onSubmitHandle reach this
        // instance.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.button.applyClickShrink()

        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ -> onRatingChange(rating) }
        // The listener only fires on later changes, so the current rating is applied once by hand;
        // a 0 rating starts with a disabled button.
        onRatingChange(binding.ratingBar.rating)

        mapFragment = childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment
        mapFragment?.let {
            it.getMapAsync(this)
            // Whenever the map fragment's listener fires, the scroll view is told not to intercept
            // touch events, so gestures stay with the map instead of scrolling the page.
            it.setListener { binding.nestedScrollView.requestDisallowInterceptTouchEvent(true) }
        }

        binding.viewPager1.run {
            adapter = billInfoAdapter
        }

        binding.viewPager1.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Uses the pager's own page index, so the map follows the selected bill; an index
                // outside billRideList would throw here.
                setMapMarkersByRide(billRideList[position])

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Builds one tab per adapter page; the tab listener below does nothing, and switching
        // pages is handled by the page listener above.
        binding.tabLayout.setupWithViewPager(binding.viewPager1)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The rides are copied only when the argument is non-null and non-empty; otherwise
        // billRideList stays empty.
        ThankYouFragmentArgs.fromBundle(requireArguments()).rides?.let {
            if (it != null && it.isNotEmpty()) {
                billRideList = ThankYouFragmentArgs.fromBundle(requireArguments()).rides?.toMutableList() as ArrayList<Ride>
            }
        }
        // Must be a valid index into the rides when there are any, because onRideBillSuccess and
        // onMapReady both read billRideList[position].
        position = ThankYouFragmentArgs.fromBundle(requireArguments()).position
        screen = ThankYouFragmentArgs.fromBundle(requireArguments()).screen ?: ""
        totalPayable = ThankYouFragmentArgs.fromBundle(requireArguments()).totalPayable
        // screen and totalPayable are assigned above because onRideBillSuccess reads both.
        onRideBillSuccess(billRideList)

        if (screen.isNotEmpty() && screen == "Bill") {
            // The survey is fetched only in "Bill" mode, and only when at least one ride has
            // isDFTEnabled equal to 1.
            if (billRideList.any { it.isDFTEnabled == 1 }) {
                viewModel.getSurveyData()
            }
        }

        viewModel.callBackSurveyData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                // A success without data is ignored.
                DataStatus.SUCCESS -> resource.data?.let { data ->
                    onSurveySuccess(data)
                }
                else -> {
                    // On failure the button state is restored from the current rating, and any
                    // error message is passed to handleError.
                    onRatingChange(binding.ratingBar.rating)
                    resource.errorMessage?.let { message ->
                        handleError(message)
                    }
                }
            }
        })

        viewModel.callBackSubmitSurveyData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                // Success only writes a debug log line; only a failure re-enables the button.
                DataStatus.SUCCESS -> Bugfender.d("Ride", "Submit Survey Success")
                else -> {
                    binding.button.enable()
                    resource.errorMessage?.let { message ->
                        handleError(message)
                    }
                }
            }
        })

        viewModel.callBackSubmitRideFeedback.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                DataStatus.SUCCESS -> {
                    binding.button.enable()
                    // The cached ride is cleared first, so later submits find no rideData. The
                    // rate prompt appears only for exactly 5 stars and only when the host is a
                    // DashBoardActivity.
                    RideCacheData.getInstance().clear()
                    // Navigation and the activity lookup run only while the fragment is attached.
                    if (isAdded) {
                        if (binding.ratingBar.rating == 5f) {
                            (lifecycleActivity as? DashBoardActivity)?.onRateNow()
                        }
                        viewModel.session.removeRidePaymentMethod()
                        findNavController().navigateSafe(R.id.action_thankYouFragment_to_mainFragment)
                    }
                }
                else -> {
                    binding.button.enable()
                    resource.errorMessage?.let { message ->
                        handleError(message)
                    }
                }
            }
        })

        viewModel.callBackRideLocationByRideId.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                DataStatus.SUCCESS -> resource.data?.let { data ->
                    onRideLocationSuccess(data)
                }
                else -> {
                    // A failed location request also re-enables the submit button, even though the
                    // request did not come from a submit.
                    binding.button.enable()
                    resource.errorMessage?.let { message ->
                        handleError(message)
                    }
                }
            }
        })

    }


    /**
     * Any rating of 1 or more (for example 1.0 or 4.5) enables the button with a gradient built
     * from the two submitButton colours. A 0 rating disables it and tints its current background
     * with disableColor using SRC_ATOP.
     */
    private fun onRatingChange(rating: Float) {
        if (rating >= 1) {
            binding.button.enable()
            binding.button.background = viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.thankYou.submitButton.firstGradientColor), viewModel.getColor(viewModel.thankYou.submitButton.secondGradientColor))
        } else {
            binding.button.disable()
            binding.button.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.disableColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Buildings and indoor maps are switched on. Markers are requested here only if the rides
        // were already loaded; otherwise onRideBillSuccess makes the request.
        googleMap.isBuildingsEnabled = true
        googleMap.isIndoorEnabled = true
        if (billRideList.isNotEmpty()) {
            setMapMarkersByRide(billRideList[position])
        }
    }

    fun onBackHandle() {
        // Back is honoured only in details mode, where imageView2 is made visible with the same
        // pop-back action; in "Bill" mode this does nothing.
        if (binding.imageView2.visibility == View.VISIBLE)
            findNavController().popBackStackSafe()
    }

    private fun onSurveySuccess(data: SurveyData) {
        // The dialog appears only when the survey has a non-null, non-empty options list.
        if (data.surveyDetails != null && data.surveyDetails?.options != null && data.surveyDetails?.options!!.isNotEmpty()) {
            lifecycleActivity?.let {
                val surveyDialog = SurveyDialog.newInstance()
                surveyDialog.setSession(viewModel.session)
                surveyDialog.setSurveyData(data)
                surveyDialog.setOnListener(object : SurveyDialog.OnListener {
                    // Each answer sends questionId and submittedAnswer, plus rideToken when a ride
                    // is cached; without a cached ride the token is simply left out.
                    override fun onSubmit(questionId: Int, ans: String) {
                        val `object` = JsonObject()
                        `object`.addProperty("questionId", questionId)
                        `object`.addProperty("submittedAnswer", ans)
                        RideCacheData.getInstance().rideData?.let { rideData ->
                            `object`.addProperty("rideToken", rideData.rideToken)
                        }
                        viewModel.submitSurveyData(`object`)
                    }
                })
                val fragmentManager = it.supportFragmentManager
                // Added through the activity's fragment manager with commitAllowingStateLoss, so
                // the commit does not throw if state has already been saved.
                fragmentManager.beginTransaction().add(surveyDialog, "SurveyDialog").commitAllowingStateLoss()
            }
        }
    }

    override fun onSubmitHandle() {
        // Outside "Bill" mode, or once detached, submitting just pops back.
        if (isAdded && screen.isNotEmpty() && screen == "Bill") {
            // The button stays disabled until a feedback, survey or location callback re-enables
            // it, which blocks repeat submits while a request is pending.
            binding.button.disable()
            // A strict comparison: a 2.0 rating sends feedback directly, while 1.0 (which
            // onRatingChange still enables) goes to the complaint dialog.
            if (binding.ratingBar.rating > 1) {
                // With no ride left to rate, the rider goes on to the main screen as after feedback.
                if (RideCacheData.getInstance().rideData == null) {
                    binding.button.enable()
                    viewModel.session.removeRidePaymentMethod()
                    findNavController().navigateSafe(R.id.action_thankYouFragment_to_mainFragment)
                }
                // Skipped when no ride is cached; the payload carries the rating as a float under
                // "feedback".
                RideCacheData.getInstance().rideData?.let {
                    JsonObject().run {
                        addProperty("rideToken", it.rideToken)
                        addProperty("feedback", binding.ratingBar.rating)
                        viewModel.userRideFeedback(this)
                    }
                }
            } else {
                val complainDialog: ComplainDialog = ComplainDialog.newInstance()
                complainDialog.setConfig(viewModel.session.config)
                complainDialog.setSession(viewModel.session)
                // The dialog cannot be dismissed with back or an outside touch. If its submit
                // finds no cached ride, nothing is sent and the button stays disabled.
                complainDialog.isCancelable = false
                complainDialog.setOnListener(object : ComplainDialog.OnListener {
                    override fun onSubmit(feedbackOptionIds: String, title: String, body: String) {
                        RideCacheData.getInstance().rideData?.let {
                            JsonObject().run {
                                addProperty("rideToken", it.rideToken)
                                addProperty("feedbackOptionIds", feedbackOptionIds)
                                addProperty("title", title)
                                addProperty("body", body)
                                addProperty("feedback", binding.ratingBar.rating)
                                viewModel.userRideFeedback(this)
                            }
                        }
                    }

                })
                // Unlike the survey dialog, this one is hosted by the child fragment manager.
                val fragmentManager = childFragmentManager
                fragmentManager.beginTransaction().add(complainDialog, "complainDialog").commitAllowingStateLoss()
            }
        } else {
            findNavController().popBackStackSafe()
        }
    }

    private fun onRideBillSuccess(rides: ArrayList<Ride>) {
        // Replaces the field and hands the same list to the adapter; every view change below needs
        // at least one ride.
        billRideList = rides
        billInfoAdapter.setRideBillList(billRideList)
        if (billRideList.isNotEmpty()) {
            setMapMarkersByRide(billRideList[position])
            binding.viewPager1.setCurrentItem(position, true)
            if (screen.isNotEmpty() && screen == "Bill") {
                run {
                    // Tabs and totals appear only when there is more than one page: 3 rides show
                    // them, 1 ride hides them.
                    if (billInfoAdapter.count != 1) {
                        binding.tabLayout.visible()
                        binding.txtRideTotalPayable.visible()
                        binding.textView27.visible()
                    } else {
                        binding.tabLayout.gone()
                        binding.txtRideTotalPayable.gone()
                        binding.textView27.gone()
                    }
                }
                binding.textView26.text = getString(R.string.thank_you_title)
                binding.imageView3.visible()
                // Closing from the bill clears the cached ride and the ride payment method before
                // going to the main screen, without sending feedback.
                binding.imageView3.setOnClickListener {
                    RideCacheData.getInstance().clear()
                    viewModel.session.removeRidePaymentMethod()
                    findNavController().navigateSafe(R.id.action_thankYouFragment_to_mainFragment)
                }
                // Makes the rating editable in "Bill" mode; details mode may later lock it in
                // setMapMarkersByRide.
                binding.ratingBar.setIsIndicator(false)
            } else {
                binding.textView26.text = getString(R.string.bill_ride_details)
                binding.txtRating.text = getString(R.string.bill_your_rating)
                binding.imageView2.visible()
                binding.imageView2.setOnClickListener { findNavController().popBackStackSafe() }
                binding.tabLayout.gone()
                // Details mode hides the submit button, tabs and totals, so the screen is
                // view-only.
                binding.button.gone()
                binding.textView27.gone()
                binding.txtRideTotalPayable.gone()
                binding.imageView3.gone()
            }
            // The total text is set only when the argument is non-null; in details mode its view
            // is hidden anyway.
            totalPayable?.run {
                binding.txtRideTotalPayable.text = totalPayable
            }
            // Posted so that the scroll runs after layout and fullScroll sees the final content
            // height.
            binding.nestedScrollView.post {
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
            // The ride payment method is removed in both modes as soon as any rides are shown.
            viewModel.session.removeRidePaymentMethod()
        }
    }

    private fun onRideLocationSuccess(data: RideLocationData) {
        try {
            lifecycleActivity?.let { activity ->
                activity.runOnUiThread {
                    map?.let { mMap ->
                        mMap.clear()
                        val latLngArrayList = arrayListOf<LatLng>()
                        var currentLocation: LatLng? = null
                        var destination: LatLng? = null
                        data.routePoints?.run {
                            if (this.isNotEmpty()) {
                                for (location in this) {
                                    // This local shadows the position field; it is only the
                                    // point's coordinates.
                                    val position = LatLng(location.lat, location.lng)
                                    // START, PAUSE and END points get tinted markers, and START
                                    // and END also set the camera corners. Any other type becomes
                                    // a route point, but only when no polylineRoute was sent.
                                    when (location.type) {
                                        "START" -> {
                                            addMarkerWithIconOnMap(mMap, position, changeBitmapColor(requireActivity(), R.drawable.ic_end_ride_pin, viewModel.getColor(viewModel.thankYou.markerIconTintColor)), { })
                                            currentLocation = position
                                        }
                                        "PAUSE" -> {
                                            addMarkerWithIconOnMap(mMap, position, changeBitmapColor(requireActivity(), R.drawable.ic_pause_ride_pin, viewModel.getColor(viewModel.thankYou.markerIconTintColor)), { })
                                        }
                                        "END" -> {
                                            addMarkerWithIconOnMap(mMap, position, changeBitmapColor(requireActivity(), R.drawable.finish_flag, viewModel.getColor(viewModel.thankYou.markerIconTintColor)), { })
                                            destination = position
                                        }
                                        else -> {
                                            if (data.polylineRoute == null) {
                                                latLngArrayList.add(position)
                                            }
                                        }
                                    }
                                }
                                val polylineRoute = data.polylineRoute
                                // A non-empty polylineRoute takes priority; otherwise the route is
                                // drawn from the points gathered in the loop.
                                if (polylineRoute != null && polylineRoute.isNotEmpty())
                                    drawPolyline(mMap, polylineRoute, viewModel.thankYou.markerIconTintColor)
                                else
                                    drawPolyline(mMap, latLngArrayList, viewModel.thankYou.markerIconTintColor)
                                // If only one of the START or END points exists, it is used for
                                // both corners of the bounds.
                                val start = currentLocation ?: destination
                                val end = destination ?: currentLocation
                                // With neither a START nor an END point, the camera is left where
                                // it was.
                                if (start != null && end != null)
                                    setLocation(start, end, requireActivity(), mMap)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown in this block is only printed, so the map may be left partly
            // drawn.
            e.printStackTrace()
        }
    }

    /**
     * set markers according to current selected ride tab
     */
    fun setMapMarkersByRide(ride: Ride) {
        if (isAdded) {
            // In details mode, a ride with a stored rating shows it and locks the bar; a null
            // rating leaves the bar unchanged. An empty screen value skips this step.
            if (screen.isNotEmpty() && screen != "Bill") {
                ride.rating?.run {
                    binding.ratingBar.rating = this.toFloat()
                    binding.ratingBar.setIsIndicator(true)
                }
            }
            // Every page change issues a new request, and the reply reaches onRideLocationSuccess
            // through the observer in onViewCreated.
            viewModel.userRideLocationByRideId(ride.rideId, "1")
        }
    }

    private fun setLocation(currentLocation: LatLng, destination: LatLng, context: Context, mMap: GoogleMap?) {
        val builder = LatLngBounds.Builder()
        //the include method will calculate the min and max bound.
        builder.include(currentLocation)
        // When both points are the same, the bounds shrink to that single point.
        builder.include(destination)

        val bounds = builder.build()

        val width = context.resources?.displayMetrics?.widthPixels
        val height = context.resources?.displayMetrics?.heightPixels
        // Padding is 20% of the screen width, for example 216 px on a 1080 px wide screen, and is
        // applied on every side of the bounds.
        val padding = width?.let { (it * 0.20).toInt() }
        // The size passed is the full display size, not the size of the map view; this overload
        // can move the camera before the map has been laid out.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width!!, height!!, padding!!)
        mMap?.moveCamera(cu)
    }

}
