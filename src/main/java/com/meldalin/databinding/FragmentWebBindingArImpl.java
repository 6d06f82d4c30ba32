/*
 * Binds a web-screen layout to a WebViewModel. The constructor maps seven views out of the
 * inflated root, creates two click wrappers and marks everything dirty, and executeBindings later
 * turns the dirty bits into view updates. The view model's webview object supplies five color
 * strings; each goes through viewModel.getColor and is applied as an image tint, a progress tint,
 * the header background or the title text color. mDirtyFlags is the shared state: setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both bits are read and cleared together under
 * the object's lock. Clicks come back through _internalCallbackOnClick and are forwarded to the
 * view model.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebBindingArImpl extends FragmentWebBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only webView is located by id, and it lands in slot 6 of the bindings array; slots 0 to
        // 5 hold the other views, which the private constructor casts and then clears.
        sViewsWithIds.put(com.meldalin.R.id.webView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public FragmentWebBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array that mapBindings fills from root, covering slots 0
        // to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (im.delight.android.webview.AdvancedWebView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Tags are cleared on the six views taken from slots 0 to 5, while webView in slot 6 keeps
        // its tag.
        this.btnLetsGo.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.webViewLoader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // This runs last so the first executeBindings sees flag 0x2, which makes it both attach
        // the listeners and apply the colors. The listeners must already exist at this point
        // because they are attached in that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost,
                // because every step guarded by 0x1 is also guarded by the 0x3 mask, and 0x2
                // satisfies that mask too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value that mDirtyFlags holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type throws ClassCastException in
        // the cast. Any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.ui.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags; the method then announces property id 1 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count passed to super is 0. Changes
        // inside the view model therefore never mark this binding dirty; only setViewModel and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set during the rest of
        // this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewColorOfStatusAndLoadingView = 0;
        int viewScreenBackgroundColor = 0;
        java.lang.String screenBackgroundColor = null;
        java.lang.String loadingViewColor = null;
        java.lang.String backButtonTintColor = null;
        int viewBackButtonTintColor = 0;
        int viewTextColor = 0;
        java.lang.String titleLabelTextColor = null;
        com.meldalin.ui.web.WebViewModel viewModel = mViewModel;
        java.lang.String closeButtonTintColor = null;
        int viewCloseButtonTintColor = 0;
        com.meldalin.sdk.ui.WebView webview = null;

        // Either bit triggers a full color recompute. For example, setViewModel after the first
        // bind leaves 0x1, and 0x1 & 0x3 = 1, so colors are reread. The listener block below is
        // skipped because 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.webview
                    webview = viewModel.getWebview();
                }


                if (webview != null) {
                    // read webView.screenBackgroundColor
                    screenBackgroundColor = webview.getScreenBackgroundColor();
                    // read webView.loadingViewColor
                    loadingViewColor = webview.getLoadingViewColor();
                    // read webView.backButtonTintColor
                    backButtonTintColor = webview.getBackButtonTintColor();
                    // read webView.titleLabelTextColor
                    titleLabelTextColor = webview.getTitleLabelTextColor();
                    // read webView.closeButtonTintColor
                    closeButtonTintColor = webview.getCloseButtonTintColor();
                }
            // This runs whenever the view model exists, even if getWebview returned null; in that
            // case getColor receives null strings. With no view model, every color stays 0, which
            // Android treats as fully transparent.
            if (viewModel != null) {
                // read viewModel.getColor(webView.screenBackgroundColor)
                viewScreenBackgroundColor = viewModel.getColor(screenBackgroundColor);
                // read viewModel.getColor(webView.loadingViewColor)
                viewColorOfStatusAndLoadingView = viewModel.getColor(loadingViewColor);
                // read viewModel.getColor(webView.backButtonTintColor)
                viewBackButtonTintColor = viewModel.getColor(backButtonTintColor);
                // read viewModel.getColor(webView.titleLabelTextColor)
                viewTextColor = viewModel.getColor(titleLabelTextColor);
                // read viewModel.getColor(webView.closeButtonTintColor)
                viewCloseButtonTintColor = viewModel.getColor(closeButtonTintColor);
            }
        }
        // Listeners are attached only on a full invalidation (bit 0x2), because the same two
        // wrapper objects last for the binding's lifetime. btnLetsGo gets the id-2 wrapper and
        // imageView2 gets the id-1 wrapper.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLetsGo.setOnClickListener(mCallback123);
            this.imageView2.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists are applied only when the build SDK is 21 or higher. Older builds get
            // just the header background and the title color below.
            if (getBuildSdkInt() >= 21) {
                this.btnLetsGo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewCloseButtonTintColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewBackButtonTintColor));
                this.webViewLoader.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewColorOfStatusAndLoadingView));
            }
            // The header color is wrapped in a ColorDrawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewScreenBackgroundColor));
            this.textView10.setTextColor(viewTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.web.WebViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local above, so setViewModel(null) elsewhere cannot
        // empty it between the null check and the call. A click with no view model, or with an id
        // other than 1 or 2, does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
