/*
 * Shows a four-page, portrait-only walkthrough of riding, where each page is a Lottie animation
 * with a caption built by the inner pager adapter. The page listener and the main button share
 * currentIndex: swiping updates the index and the button label, while a button tap advances the
 * index and moves the pager. On the last page the button closes the screen, or opens the location
 * permission screen when the isFirstTime extra is set. Back presses are ignored.
 */
package com.meldalin.ui.howtoride

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.meldalin.R
import com.meldalin.databinding.ActivityHowToRideBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.utils.Session
import com.meldalin.ui.location_permission.LocationPermissionActivity
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.inject

class HowToRideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHowToRideBinding
    /**
     * Index of the page in view, kept in step with the pager by onPageSelected and by the button.
     * It is compared with 3, the last of the four pages.
     */
    private var currentIndex: Int = 0
    private var isFirstTime: Boolean = false
    private val session: Session by inject()
    private val meldalinApp: MeldalinApp by inject()
    private lateinit var viewModel: HowToRideViewModel
    /**
     * Registered as a property initializer so it exists before the activity starts. Only an OK
     * result is passed back to this screen's caller, and any other result leaves the walkthrough
     * open.
     */
    private val locationPermissionActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityHowToRideBinding.inflate(layoutInflater)
        viewModel = HowToRideViewModel(session, meldalinApp.application)
        binding.viewModel = viewModel
        setContentView(binding.root)
        // Read once from the launching intent and false when absent, in which case the last page
        // simply closes the screen.
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)

        binding.imageView2.clickWithDebounce { finish() }

        val animationList: ArrayList<AnimationData> = arrayListOf()
        animationList.add(
            AnimationData("howtoride1.json", "The safest way to ride is with a helmet Make sure yours is fastened and secure.")
        )
        animationList.add(
            AnimationData("howtoride2.json", "To start  your scooter, stand on the base and push the throttle button.")
        )
        animationList.add(
            AnimationData("howtoride3.json", "Slow down or stop by squeezing the brake.")
        )
        animationList.add(
            AnimationData("howtoride4.json", "Ride your vehicle in bike lanes and park it in designated areas.")
        )
        val viewPager = binding.viewPager
        val viewPagerAdapter = ViewPagerAdapter(layoutInflater, animationList)
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                // Index 3 is the last of the four pages, so the button shows the close label
                // there.
                if(currentIndex == 3){
                    binding.button.text = getString(R.string.CloseCTA)
                }else{
                    binding.button.text = getString(R.string.nextCTA)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // For example, a tap on page 1 makes currentIndex 2 and the pager then scrolls there.
        // onPageSelected then writes the same index again.
        binding.button.clickWithDebounce {
            if(currentIndex == 3){
                if(isFirstTime){
                    val intent = Intent(this, LocationPermissionActivity::class.java)
                    intent.putExtra("isFirstTime", isFirstTime)
                    locationPermissionActivityResultLauncher.launch(intent)
                }else{
                    finish()
                }
            }else {
                currentIndex += 1
            }
            // Also runs on the last page, where the index is unchanged, so the pager stays put.
            findViewById<ViewPager>(R.id.viewPager).currentItem = currentIndex
        }

    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Pairs an animation asset name, which is passed to setAnimation, with the caption shown on
     * the same page.
     */
    data class AnimationData(val animationFile: String, val description: String)

    inner class ViewPagerAdapter(
        private val mLayoutInflater: LayoutInflater,
        private val animationList: ArrayList<AnimationData>
    ) :
        PagerAdapter() {

        override fun getCount(): Int {
            return animationList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are matched by identity, because instantiateItem returns the inflated view
            // itself as its key object. The cast expects the item layout's root to be a
            // ConstraintLayout.
            return view === `object` as ConstraintLayout
        }

        /**
         * Each call inflates a fresh page, sets its caption and animation, starts playback and
         * adds the page to the container. Pages are not recycled.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = mLayoutInflater.inflate(R.layout.how_to_ride_item, container, false)
            view.findViewById<TextView>(R.id.txtDescription).text =
                animationList[position].description
            view.findViewById<LottieAnimationView>(R.id.animationView)
                .setAnimation(animationList[position].animationFile)
            view.findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem returned, keeping the container in step
            // with the pages the pager holds.
            container.removeView(`object` as ConstraintLayout)
        }
    }

}
