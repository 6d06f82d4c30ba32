/*
 * Serves as the base for activities that inflate a data-bound layout, attach a view model to it
 * and show alerts and connectivity messages. onCreate sets the window flags before super.onCreate,
 * then binds the layout given by layoutId to viewModel under bindingVariable, then starts watching
 * network state. Subclasses supply those values plus the two window switches. An observer kept
 * between onCreate and onDestroy shows an indefinite offline snackbar and dismisses it when the
 * connection comes back. Each dialog helper builds an AlertDialog from the view model's session
 * and shows it under the tag "AlertDialog".
 */
package com.meldalin.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.meldalin.R
import com.meldalin.sdk.utils.ConnectionLiveData
import com.meldalin.ui.dialog.AlertDialog

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), BaseNavigator {

    /**
     * Holds the view model bound in performDataBinding, so the abstract getter is read only once
     * for the binding.
     */
    private var mViewModel: V? = null
    /**
     * The offline snackbar last shown, kept so a reconnection can dismiss it; it is null if the
     * connection never dropped or no window view existed.
     */
    private var snackbar: Snackbar? = null
    private var loadingOverlayDialog: Dialog? = null

    private var isConnected = false
    private var connectionLiveData: ConnectionLiveData? = null
    private var connectionObserver: Observer<Boolean?>? = null
    /**
     * Assigned in performDataBinding during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate so they are in place before any content view
        // is attached.
        if (isFullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Lets the layout draw under the status bar while keeping insets stable, and tints the
        // bar; skipped below Lollipop, where statusBarColor is not available.
        if (isStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        }
        super.onCreate(savedInstanceState)

        performDataBinding()
        // observeForever is not tied to the activity lifecycle, so updates arrive even while the
        // activity is stopped. Null values are ignored, and going offline shows the indefinite
        // snackbar. The observer is removed in onDestroy.
        val observer = Observer<Boolean?> { isConnected ->
            if (isConnected != null) {
                this.isConnected = isConnected
                if (isConnected) {
                    // snackbar is null when the connection never dropped, so the safe call makes a
                    // first "connected" update do nothing.
                    snackbar?.dismiss()
                } else onInternetConnectionError()
            }
        }
        val liveData = ConnectionLiveData(this)
        connectionObserver = observer
        connectionLiveData = liveData
        // The observer and LiveData are stored before observing so onDestroy can remove exactly
        // this observer.
        liveData.observeForever(observer)
    }

    override fun onDestroy() {
        // Removal is needed because an observeForever observer is never removed by lifecycle
        // events and would keep this activity reachable after destruction.
        connectionObserver?.let { connectionLiveData?.removeObserver(it) }
        connectionObserver = null
        connectionLiveData = null
        super.onDestroy()
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Binds the given binding to a view model and makes its root the content view, replacing the
     * layout set by performDataBinding.
     */
    fun performBinding(viewDataBinding: ViewDataBinding, bindingVariable: Int, viewModel: V) {
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
        setContentView(viewDataBinding.root)
    }

    private fun performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        // Reuses a cached view model if one exists, so the getter is consulted only when none is
        // held yet.
        mViewModel = mViewModel ?: viewModel
        viewDataBinding.setVariable(bindingVariable, mViewModel)
        viewDataBinding.executePendingBindings()
    }

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract val bindingVariable: Int

    /**
     * @return layout resource id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: V

    abstract val isFullScreen: Boolean
    abstract val isStatusBar: Boolean

    /**
     * The listener's onSubmit is empty, so no follow-up action runs after the user confirms.
     */
    override fun handleError(error: String) {
        val alertDialog = AlertDialog.newInstance()
        alertDialog.session = viewModel.session
        alertDialog.message = error
        alertDialog.onListener = object : AlertDialog.OnListener {
            override fun onSubmit() {}
        }
        alertDialog.show(supportFragmentManager, "AlertDialog")
    }

    override fun onInternetConnectionError() {
        // With no window or decor view there is nowhere to attach the snackbar, so the field is
        // cleared instead.
        val topView: View? = if (window != null && window.decorView != null) {
            window.decorView.rootView
        } else {
            null
        }
        if (topView != null) {
            val message = getString(R.string.you_are_offline)
            // LENGTH_INDEFINITE keeps it on screen until the observer dismisses it when
            // connectivity returns.
            snackbar = Snackbar.make(topView, message, Snackbar.LENGTH_INDEFINITE)
            val snackbarView = snackbar!!.view as Snackbar.SnackbarLayout
            val textView = snackbarView.findViewById<View>(com.meldalin.sdk.R.id.snackbar_text) as TextView
            // The default text is hidden but still takes its space, and the custom layout added
            // below carries the message.
            textView.visibility = View.INVISIBLE

            val view = LayoutInflater.from(applicationContext).inflate(com.meldalin.sdk.R.layout.custom_snackbar, null)
            val txtMessage = view.findViewById<TextView>(com.meldalin.sdk.R.id.txtMessage)
            txtMessage.text = message

            // Looks up the platform status bar height so the snackbar sits just below the bar; if
            // the resource is missing, resId is 0 and the margin stays 0.
            val resId = topView.resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = 0
            if (resId > 0) {
                statusBarHeight = topView.resources.getDimensionPixelSize(resId)
            }
            snackbarView.setPadding(0, 0, 0, 0)
            // Index 0 places the custom view first among the snackbar's children.
            snackbarView.addView(view, 0)

            var params = snackbarView.layoutParams
            // The cast expects the snackbar's parent to use FrameLayout.LayoutParams; any other
            // type throws ClassCastException.
            params = (params as FrameLayout.LayoutParams).apply {
                this.width = FrameLayout.LayoutParams.WRAP_CONTENT
                height = FrameLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = statusBarHeight
            }

            snackbarView.layoutParams = params
            // The transparent background leaves only the custom layout visible.
            snackbarView.setBackgroundColor(Color.TRANSPARENT)
            snackbar!!.show()
        } else {
            snackbar = null
        }
    }

    /**
     * Shows the message with an OK label taken from resources and, unlike the overloads below,
     * does not change isCancelable.
     */
    override fun onShowDialog(title: String, message: String) {
        val alertDialog = AlertDialog.newInstance()
        alertDialog.session = viewModel.session
        alertDialog.message = message
        alertDialog.okButton = getString(R.string.dialog_ok)
        alertDialog.onListener = object : AlertDialog.OnListener {
            override fun onSubmit() {}
        }
        alertDialog.show(supportFragmentManager, "AlertDialog")
    }

    override fun onShowDialog(title: String, message: String, cancelButton: String, okButton: String, listener: View.OnClickListener) {
        val alertDialog = AlertDialog.newInstance()
        alertDialog.session = viewModel.session
        alertDialog.message = message
        alertDialog.cancelButton = cancelButton
        alertDialog.okButton = okButton
        // The dialog cannot be dismissed by back press or an outside tap, and listener runs from
        // onSubmit with a null view, so it must not use its View argument.
        alertDialog.isCancelable = false
        alertDialog.onListener = object : AlertDialog.OnListener {
            override fun onSubmit() {
                listener.onClick(null)
            }
        }
        alertDialog.show(supportFragmentManager, "AlertDialog")
    }

    /**
     * Same as the two-button form but with no cancel label set.
     */
    override fun onShowDialog(title: String, message: String, okButton: String, listener: View.OnClickListener) {
        val alertDialog = AlertDialog.newInstance()
        alertDialog.session = viewModel.session
        alertDialog.message = message
        alertDialog.okButton = okButton
        alertDialog.isCancelable = false
        alertDialog.onListener = object : AlertDialog.OnListener {
            override fun onSubmit() {
                listener.onClick(null)
            }
        }
        alertDialog.show(supportFragmentManager, "AlertDialog")
    }
}
