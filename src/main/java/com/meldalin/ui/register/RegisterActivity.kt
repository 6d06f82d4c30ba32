/*
 * Hosts the registration flow: onCreate locks the screen to portrait, sets this activity as the
 * view model's navigator, and gives the nav host fragment the register graph starting at
 * fragmentRegisterNumber. The view model is built lazily from a Koin-injected factory, so both
 * resolve on first use in onCreate. Back presses are routed by the current navigation destination.
 */
package com.meldalin.ui.register

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.meldalin.R.id as ViewIds
import com.meldalin.utils.ViewModelProviderFactory
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject

@AndroidEntryPoint
class RegisterActivity: Hilt_RegisterActivity(), RegisterNavigator {

  private val factory: ViewModelProviderFactory by inject()

  override val viewModel: RegisterViewModel by lazy {
    // Obtained through the activity's ViewModelProvider, so later reads return the same
    // RegisterViewModel held in this activity's ViewModelStore.
    ViewModelProvider(this, factory).get(RegisterViewModel::class.java)
  }

  override val bindingVariable: Int by lazy { 1 }

  override val isFullScreen: Boolean by lazy { false }

  override val isStatusBar: Boolean by lazy { false }

  override val layoutId: Int by lazy { com.meldalin.R.layout.activity_register }

  /**
   * Null until onCreate sets the graph; onBackPressed copes with that through safe calls.
   */
  private var navController: NavController? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    viewModel.navigator = this

    /** graph added into nav host fragment*/

    navController = (supportFragmentManager.findFragmentById(ViewIds.meldalin_register_nav_fragment) as NavHostFragment)
            .navController
            .apply {
              graph =
                navInflater.inflate(com.meldalin.R.navigation.meldalin_register_nav_graph)
                        .apply {

                          // Set on the inflated graph before it is assigned, so this start
                          // destination replaces the one in the graph resource.
                          setStartDestination(ViewIds.fragmentRegisterNumber)
                        }
            }
  }

  override fun onBackPressed() {

    // A null controller or destination gives a null id and falls to default back; on
    // registerCodeFragment with non-null auth, back does nothing.
    navController?.currentDestination?.id.let { currentNavId ->
      when (currentNavId) {
        // back on the code screen only clears a pending token instead of leaving
        ViewIds.registerCodeFragment -> if(viewModel.session.auth == null) viewModel.session.clearToken()
        else                    -> super.onBackPressed()
      }
    }
  }

}
