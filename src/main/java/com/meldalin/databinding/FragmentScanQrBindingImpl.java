/*
 * Binds a QR-scan screen layout to a ScanQrViewModel. Colours come from the view model's
 * scanQrCode settings and are applied to two image-button tints, the scanner view's border and a
 * header text view. Clicks on the three image buttons are forwarded to view-model methods. A
 * 64-bit dirty-flag word, guarded by synchronizing on this, records what must be re-applied:
 * setViewModel raises 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the word
 * before touching any view. The three click listeners are built once in the constructor with
 * numeric ids that _internalCallbackOnClick switches on, so each id must match its case there.
 */
package com.meldalin.databinding;

import android.view.View;

public class FragmentScanQrBindingImpl extends FragmentScanQrBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no views that mapBindings places by
     * id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The ids 1, 2 and 3 given to these callbacks come back as sourceId in
     * _internalCallbackOnClick. mCallback1 is attached to imageButton9, mCallback2 to imageButton
     * and mCallback3 to imageButton4.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentScanQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 is the root ConstraintLayout and 1–5 are the views handed to
        // the superclass constructor, in the order it declares them rather than in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is reset to null once mapBindings has placed it in the array.
        this.imageButton.setTag(null);
        this.imageButton4.setTag(null);
        this.imageButton9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannerview.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Leaves the word at 0x2, so the first pass attaches the listeners and applies colours
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings re-reads every colour for 0x2 alone through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException in the cast,
        // and any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.scan.ScanQrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.meldalin.ui.scan.ScanQrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass re-read the colours but does not re-attach the
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and cleared under the lock. A setViewModel arriving during the
            // pass therefore raises a fresh bit for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.scan.ScanQrViewModel viewModel = mViewModel;
        // read viewModel.getColor(viewModelScanQrCodeBackButtonTintColor)
        int viewModelGetColorViewModelScanQrCodeBackButtonTintColor = 0;
        // read viewModel.getColor(viewModelScanQrCodeFlashButtonTintColor)
        int viewModelGetColorViewModelScanQrCodeFlashButtonTintColor = 0;
        // read viewModel.getColor(viewModelScanQrCodeScanImageTintColor)
        int viewModelGetColorViewModelScanQrCodeScanImageTintColor = 0;
        // read viewModel.getColor(viewModelScanQrCodeHeaderTextColor)
        int viewModelGetColorViewModelScanQrCodeHeaderTextColor = 0;

        // The mask is true for either bit. For example, after invalidateAll the word is 0x2, and
        // 0x2 & 0x3 = 0x2, so the colours are recomputed. With a null view model all four colour
        // ints stay 0 and 0 is what gets applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.scanQrCode
            com.meldalin.sdk.ui.ScanQrCode viewModelScanQrCode = null;
            // read viewModel.scanQrCode.backButtonTintColor
            java.lang.String viewModelScanQrCodeBackButtonTintColor = null;
            // read viewModel.scanQrCode.flashButtonTintColor
            java.lang.String viewModelScanQrCodeFlashButtonTintColor = null;
            // read viewModel.scanQrCode.scanImageTintColor
            java.lang.String viewModelScanQrCodeScanImageTintColor = null;
            // read viewModel.scanQrCode.headerTextColor
            java.lang.String viewModelScanQrCodeHeaderTextColor = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelScanQrCode = viewModel.getScanQrCode();
            }
            // If the view model exists but getScanQrCode returns null, the four strings stay null
            // and getColor below is still called with them.
            if (viewModelScanQrCode != null) {
                viewModelScanQrCodeScanImageTintColor = viewModelScanQrCode.getScanImageTintColor();
                viewModelScanQrCodeFlashButtonTintColor = viewModelScanQrCode.getFlashButtonTintColor();
                viewModelScanQrCodeHeaderTextColor = viewModelScanQrCode.getHeaderTextColor();
                viewModelScanQrCodeBackButtonTintColor = viewModelScanQrCode.getBackButtonTintColor();
            }
            if (viewModelJavaLangObjectNull) {
                viewModelGetColorViewModelScanQrCodeScanImageTintColor = viewModel.getColor(viewModelScanQrCodeScanImageTintColor);
                viewModelGetColorViewModelScanQrCodeFlashButtonTintColor = viewModel.getColor(viewModelScanQrCodeFlashButtonTintColor);
                viewModelGetColorViewModelScanQrCodeHeaderTextColor = viewModel.getColor(viewModelScanQrCodeHeaderTextColor);
                viewModelGetColorViewModelScanQrCodeBackButtonTintColor = viewModel.getColor(viewModelScanQrCodeBackButtonTintColor);
            }
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // later invalidations, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(mCallback2);
            this.imageButton4.setOnClickListener(mCallback3);
            this.imageButton9.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // image tint is only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.imageButton4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeFlashButtonTintColor));
                this.imageButton9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeBackButtonTintColor));
            }
            // The border and header colours are set at every API level, unlike the two image tints
            // above. imageButton gets no tint from this binding.
            this.scannerview.setBorderColor(viewModelGetColorViewModelScanQrCodeScanImageTintColor);
            this.textView8.setTextColor(viewModelGetColorViewModelScanQrCodeHeaderTextColor);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mViewModel once into a local so that the null check and the call see
            // the same reference. A click made while no view model is set does nothing. Id 3 comes
            // from imageButton4.
            case 3: {
                // viewModel
                com.meldalin.ui.scan.ScanQrViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTorchButtonClick();
                }
                break;
            }
            // Id 1 comes from imageButton9.
            case 1: {
                // viewModel
                com.meldalin.ui.scan.ScanQrViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelkButtonClick();
                }
                break;
            }
            // Id 2 comes from imageButton.
            case 2: {
                // viewModel
                com.meldalin.ui.scan.ScanQrViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshkButtonClick();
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
