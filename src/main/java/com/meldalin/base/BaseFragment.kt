/*
 * Inflates the layout named by layoutId through data binding and attaches the view model under
 * bindingVariable. It then forwards every BaseNavigator callback to the host activity. The binding
 * exists only from onCreateView onward, and binding of the view model happens in onViewCreated,
 * after inflation.
 */
package com.meldalin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment version of BaseActivity: inflates layoutId through data binding, sets the view model
 * as bindingVariable, and shows errors and dialogs through the hosting BaseActivity.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment(), BaseNavigator {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException. The
     * JvmName keeps its getter apart from getViewDataBinding().
     */
    @get:JvmName("binding")
    lateinit var viewDataBinding: T
        private set

    abstract val bindingVariable: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: V

    abstract val isStatusBar: Boolean

    /**
     * This is null whenever the fragment is not attached to an activity.
     */
    @get:JvmName("hostActivity")
    val lifecycleActivity: FragmentActivity?
        get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    fun getViewDataBinding(): T = viewDataBinding

    /**
     * The safe cast gives null when the host is not a BaseActivity, and then every forwarded
     * callback below silently does nothing.
     */
    private val baseActivity: BaseActivity<*, *>?
        get() = activity as? BaseActivity<*, *>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If bindingVariable is not a variable of the layout, setVariable returns false and the
        // view model is never bound, with no error raised here.
        viewDataBinding.setVariable(bindingVariable, viewModel)
        // The view's lifecycle owner ties LiveData observation in the layout to the view, not the
        // fragment, so observers stop when the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // This applies the bindings immediately, so the first frame already shows view model
        // values.
        viewDataBinding.executePendingBindings()
    }

    override fun handleError(error: String) {
        baseActivity?.handleError(error)
    }

    override fun onInternetConnectionError() {
        baseActivity?.onInternetConnectionError()
    }

    override fun onShowDialog(title: String, message: String) {
        baseActivity?.onShowDialog(title, message)
    }

    override fun onShowDialog(title: String, message: String, cancelButton: String, okButton: String, listener: View.OnClickListener) {
        baseActivity?.onShowDialog(title, message, cancelButton, okButton, listener)
    }

    override fun onShowDialog(title: String, message: String, okButton: String, listener: View.OnClickListener) {
        baseActivity?.onShowDialog(title, message, okButton, listener)
    }
}
