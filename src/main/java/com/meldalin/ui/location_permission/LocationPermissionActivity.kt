/*
 * Portrait prompt that asks for fine and coarse location. onCreate styles the views from the
 * session's location screen colors and wires the button to a multi-permission request. The result
 * callback closes the activity with RESULT_OK only when isAllPermissionGranted reports true;
 * otherwise it shows a toast and stays open. Back presses are swallowed, so in the shown code a
 * grant is the only way out.
 */
package com.meldalin.ui.location_permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.meldalin.R
import com.meldalin.databinding.FragmentLocationPermissionBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawableWithStroke
import com.meldalin.sdk.extensions.isAllPermissionGranted
import com.meldalin.sdk.ui.LocationScreen
import com.meldalin.sdk.utils.Session

import org.koin.android.ext.android.inject

class LocationPermissionActivity : AppCompatActivity() {

  private lateinit var binding: FragmentLocationPermissionBinding
  private var isFirstTime = false
  private val session: Session by inject()

  /**
   * Registered as a field initializer because the Activity Result API requires registration before
   * the activity reaches STARTED; the callback receives a map from each requested permission to
   * whether it was granted.
   */
  private val permission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

    if (it.isAllPermissionGranted()) {
      setResult(RESULT_OK, Intent())
      finish()
    } else {
      Toast.makeText(this, "Location Permission denied", Toast.LENGTH_SHORT).show()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

    binding = FragmentLocationPermissionBinding.inflate(layoutInflater)

    setContentView(binding.rootView)

    // A first-time launch turns on session.showTutorial; a false or missing extra leaves the flag
    // as it was.
    isFirstTime = intent.getBooleanExtra("isFirstTime", false)
    if (isFirstTime) {
      session.showTutorial = true
    }

    // Null uiData or locationScreen falls back to LocationScreen defaults; every color string goes
    // through Color.parseColor, which throws on a malformed value and would end onCreate with an
    // exception.
    val locationScreen = session.uiData?.locationScreen ?: LocationScreen()
    binding.rootView.setBackgroundColor(getColor(locationScreen.screenBackgroundColor))
    binding.textView10.setTextColor(getColor(locationScreen.titleLabelTextColor))
    binding.textView11.setTextColor(getColor(locationScreen.subTitleLabelTextColor))
    binding.btnEnableLocationServices.setTextColor(getColor(locationScreen.enableLocationButton.textColor))
    binding.btnEnableLocationServices.setBackground(
      getGradientDrawableStroke(
        getColor(locationScreen.enableLocationButton.firstGradientColor),
        getColor(locationScreen.enableLocationButton.secondGradientColor)
      )
    )

    binding.textView11.text = getString(R.string.location_permission_msg, getString(R.string.app_name), getString(R.string.app_name))

    binding.btnEnableLocationServices.clickWithDebounce {
     onEnableLocationHandle()
    }
  }

  private fun onEnableLocationHandle() {
      permission.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
  }

  private fun getColor(color: String): Int {
    return Color.parseColor(color)
  }

  private fun getGradientDrawableStroke(firstColor: Int, secondColor: Int): Drawable {
    return getGradientDrawableWithStroke(this, firstColor, secondColor)
  }

  /**
   * Left empty so the back button cannot dismiss the prompt without a grant.
   */
  override fun onBackPressed() {
    //NOTE: do not call super
  }

}
