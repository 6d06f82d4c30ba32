/*
 * Runs the login navigation flow in a portrait-only screen and picks the first screen from the
 * session config. When magicLink is 1 it starts at social sign-in. If the launching intent also
 * carries an email and an otp or token, it jumps to the check-email screen after a delay. Activity
 * results go to the first child fragment of the nav host. Pressing back or destroying the screen
 * clears the session token when no auth value is stored.
 */
package com.meldalin.ui.loginflow

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseHiltActivity
import com.meldalin.databinding.ActivityLoginFlowBinding
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.ui.loginflow.socialsignin.SocialSignInFragmentDirections
import com.meldalin.utils.ViewModelProviderFactory
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject

@AndroidEntryPoint
class LoginFlowActivity : BaseHiltActivity<LoginFlowViewModel, ActivityLoginFlowBinding>(), LoginFlowNavigator {
    var navController: NavController? = null
    override val layoutId by lazy { R.layout.activity_login_flow }
    /**
     * Created on first access through the factory declared below and kept in this activity's
     * ViewModel store.
     */
    override val viewModel: LoginFlowViewModel by lazy { ViewModelProvider(this, factory).get(LoginFlowViewModel::class.java) }
    override val bindingVariable by lazy { 1 }
    override val isFullScreen: Boolean by lazy { false }
    override val isStatusBar: Boolean by lazy { false }

    private val factory: ViewModelProviderFactory by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To remove screen rotations.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.navigator = this
        // A null config, or any magicLink value other than 1, counts as a normal login and starts
        // at fragmentLogin.
        val isMagicLogin = viewModel.session.config?.magicLink == 1
        // Dynamic Navigation Graph
        val navFragment = supportFragmentManager.findFragmentById(R.id.meldalin_login_nav_fragment) as NavHostFragment
        val inflater = navFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.meldalin_login_nav_graph)
        // set startDestination here
        graph.startDestination = when (isMagicLogin) {
            false -> R.id.fragmentLogin
            true -> R.id.socialSignInFragment
        }
        // The start destination is set before the graph is assigned, because assigning the graph
        // makes the controller open that first screen.
        navFragment.navController.graph = graph
        navController = navFragment.navController
        if (isMagicLogin) {
            val userEmail = intent.getStringExtra("email")
            val userName: String? = null
            val authKey = intent.getStringExtra("otp")
            val authToken = intent.getStringExtra("token")
            // The otp wins: when both otp and token are present, only the otp is passed. With an
            // email but neither value, no navigation is scheduled.
            if (userEmail != null && authKey != null) {
                // Navigation is posted to the main looper with a 500 ms delay, so it runs after
                // onCreate has returned rather than while the graph is being set up.
                Handler(Looper.getMainLooper()).postDelayed({
                    val action = SocialSignInFragmentDirections.actionSocialSignInFragmentToCheckEmailFragment(
                        userEmail, userName, authKey, null, "Login", userDetails = App.instance.getUserDetails()
                    )
                    navController.navigateSafe(action)
                }, 500L)
            } else if (userEmail != null && authToken != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val action = SocialSignInFragmentDirections.actionSocialSignInFragmentToCheckEmailFragment(
                        userEmail, userName, null, authToken, "Login", userDetails = App.instance.getUserDetails()
                    )
                    navController.navigateSafe(action)
                }, 500L)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fragment at index 0 of the nav host's children receives the result, so other
        // fragments in the back stack never see it.
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the first fragment hosted by the nav host
        supportFragmentManager.findFragmentById(R.id.meldalin_login_nav_fragment)?.childFragmentManager?.fragments?.get(0)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // With no stored auth value, the token is cleared before the activity goes away, so an
        // unfinished login leaves no token in the session.
        if (viewModel.session.getAuth() == null) {
            viewModel.session.clearToken()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Repeats the onDestroy cleanup before the default back handling, so the token is cleared
        // at the moment the user backs out.
        if (viewModel.session.getAuth() == null) {
            viewModel.session.clearToken()
        }
        super.onBackPressed()
    }
}
