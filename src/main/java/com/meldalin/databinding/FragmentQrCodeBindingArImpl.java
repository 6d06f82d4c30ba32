/*
 * Binds a QR-code scanning screen's views to a QrCodeViewModel: it colors the views from the
 * model's scanQrCode theme and routes three image-button clicks back into the model. Callers hand
 * in the model through setViewModel or setVariable, which set a dirty bit and request a rebind.
 * The data-binding framework later calls executeBindings, which takes and clears mDirtyFlags under
 * this object's lock and then pushes values to the views. The constructor ends with invalidateAll,
 * so the first pass also attaches the click listeners. Clicks come back through OnClickListener
 * wrappers as _internalCallbackOnClick with a source id, and each id maps to one model method.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so the three listener objects built in the constructor can
 * call back into this binding with ids 1, 2 and 3.
 */
public class FragmentQrCodeBindingArImpl extends FragmentQrCodeBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts, so mapBindings collects only this layout's own tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone, so the bindings array holds just the nine
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;
    /**
     * Each callback is created once in the constructor and never reassigned, so every full pass
     * attaches the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mRefreshCallback;
    @Nullable
    private final android.view.View.OnClickListener mTorchCallback;
    // 0x1: viewModel changed, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns 9 views indexed by binding tag; index 0 is
     * the root ConstraintLayout and 1 to 8 fill the superclass's view fields.
     */
    public FragmentQrCodeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which tag index each field gets, for example bindings[1] must be the
        // ZXingScannerView and bindings[7] the EditText; a layout that does not match throws
        // ClassCastException here. The 0 is the count of observed local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once the views are collected, since they only served as markers for
        // mapBindings.
        this.btnRefreshUI.setTag(null);
        this.etBikeNumber.setTag(null);
        this.imageButton.setTag(null);
        this.imageButton4.setTag(null);
        this.imageButton9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannerview.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCancelCallback = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mRefreshCallback = new com.meldalin.generated.callback.OnClickListener(this, 2);
        mTorchCallback = new com.meldalin.generated.callback.OnClickListener(this, 3);
        // Runs last so the listener fields are already set when the first pass attaches them; it
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.qr_code.QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass that bit triggers reads the new
     * model; setting the same model again still marks it dirty and rebinds.
     */
    public void setViewModel(@Nullable com.meldalin.ui.qr_code.QrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that property 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        com.meldalin.ui.qr_code.QrCodeViewModel viewModel = mViewModel;
        // These are the values used when a lookup is skipped: each color int stays 0, which
        // Android treats as fully transparent, and the drawable stays null.
        int viewModelGetColorViewModelScanQrCodeUnlockButtonFirstGradientColor = 0;
        int viewModelScanQrCodeTextFieldBackgroundColorViewModelGetColorViewModelScanQrCodeTextFieldBackgroundColor = 0;
        java.lang.String viewModelScanQrCodeUnlockButtonSecondGradientColor = null;
        int viewModelGetColorViewModelScanQrCodeUnlockButtonSecondGradientColor = 0;
        com.meldalin.sdk.ui.TextField viewModelScanQrCodeTextField = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelScanQrCodeUnlockButtonFirstGradientColorViewModelScanQrCodeUnlockButtonSecondGradientColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelScanQrCodeUnlockButton = null;
        int viewModelGetColorViewModelScanQrCodeUnlockButtonTextColorViewModelScanQrCodeUnlockButtonTextColor = 0;
        java.lang.String viewModelScanQrCodeTextFieldTextColor = null;
        java.lang.String viewModelScanQrCodeFlashButtonTintColor = null;
        int viewModelScanQrCodeScanImageTintColorViewModelGetColorViewModelScanQrCodeScanImageTintColor = 0;
        int viewModelGetColorViewModelScanQrCodeRefreshButtonBackgroundColorViewModelScanQrCodeRefreshButtonBackgroundColor = 0;
        java.lang.String viewModelScanQrCodeUnlockButtonTextColor = null;
        int viewModelScanQrCodeHeaderTextColorViewModelGetColorViewModelScanQrCodeHeaderTextColor = 0;
        com.meldalin.sdk.ui.ScanQrCode viewModelScanQrCode = null;
        java.lang.String viewModelScanQrCodeTextFieldBackgroundColor = null;
        java.lang.String viewModelScanQrCodeHeaderTextColor = null;
        java.lang.String viewModelScanQrCodeRefreshButtonBackgroundColor = null;
        int viewModelGetColorViewModelScanQrCodeTextFieldTextColorViewModelScanQrCodeTextFieldTextColor = 0;
        int viewModelGetColorViewModelScanQrCodeOrLabelTextColorViewModelScanQrCodeOrLabelTextColor = 0;
        java.lang.String viewModelScanQrCodeRefreshButtonTintColor = null;
        java.lang.String viewModelScanQrCodeUnlockButtonFirstGradientColor = null;
        com.meldalin.sdk.ui.RefreshButton viewModelScanQrCodeRefreshButton = null;
        java.lang.String viewModelScanQrCodeOrLabelTextColor = null;
        java.lang.String viewModelScanQrCodeBackButtonTintColor = null;
        java.lang.String viewModelScanQrCodeScanImageTintColor = null;
        int viewModelGetColorViewModelScanQrCodeFlashButtonTintColorViewModelScanQrCodeFlashButtonTintColor = 0;
        int viewModelGetColorViewModelScanQrCodeRefreshButtonTintColorViewModelScanQrCodeRefreshButtonTintColor = 0;
        int viewModelGetColorViewModelScanQrCodeBackButtonTintColorViewModelScanQrCodeBackButtonTintColor = 0;

        // Mask 0x3 covers both bits, so a new model or a full invalidation recomputes every color.
        // Example: setViewModel after the first pass leaves flags 0x1, and 0x1 & 0x3 = 1 enters
        // here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model nothing is read: every theme object stays null and every color
                // stays 0.
                if (viewModel != null) {
                    // read viewModel.scanQrCode
                    viewModelScanQrCode = viewModel.getScanQrCode();
                }


                // Reads the theme's direct values; the nested refreshButton, unlockButton and
                // textField objects are read in later steps only once they are known to be
                // non-null.
                if (viewModelScanQrCode != null) {
                    // read viewModel.scanQrCode.flashButtonTintColor
                    viewModelScanQrCodeFlashButtonTintColor = viewModelScanQrCode.getFlashButtonTintColor();
                    // read viewModel.scanQrCode.orLabelTextColor
                    viewModelScanQrCodeOrLabelTextColor = viewModelScanQrCode.getOrLabelTextColor();
                    // read viewModel.scanQrCode.refreshButton
                    viewModelScanQrCodeRefreshButton = viewModelScanQrCode.getRefreshButton();
                    // read viewModel.scanQrCode.scanImageTintColor
                    viewModelScanQrCodeScanImageTintColor = viewModelScanQrCode.getScanImageTintColor();
                    // read viewModel.scanQrCode.unlockButton
                    viewModelScanQrCodeUnlockButton = viewModelScanQrCode.getUnlockButton();
                    // read viewModel.scanQrCode.headerTextColor
                    viewModelScanQrCodeHeaderTextColor = viewModelScanQrCode.getHeaderTextColor();
                    // read viewModel.scanQrCode.textField
                    viewModelScanQrCodeTextField = viewModelScanQrCode.getTextField();
                    // read viewModel.scanQrCode.backButtonTintColor
                    viewModelScanQrCodeBackButtonTintColor = viewModelScanQrCode.getBackButtonTintColor();
                }


                // getColor turns each String into a color int; it runs whenever the model is
                // non-null, even when scanQrCode was null, in which case it receives null strings.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelScanQrCodeFlashButtonTintColor)
                    viewModelGetColorViewModelScanQrCodeFlashButtonTintColorViewModelScanQrCodeFlashButtonTintColor = viewModel.getColor(viewModelScanQrCodeFlashButtonTintColor);
                    // read viewModel.getColor(viewModelScanQrCodeOrLabelTextColor)
                    viewModelGetColorViewModelScanQrCodeOrLabelTextColorViewModelScanQrCodeOrLabelTextColor = viewModel.getColor(viewModelScanQrCodeOrLabelTextColor);
                    // read viewModel.getColor(viewModelScanQrCodeScanImageTintColor)
                    viewModelScanQrCodeScanImageTintColorViewModelGetColorViewModelScanQrCodeScanImageTintColor = viewModel.getColor(viewModelScanQrCodeScanImageTintColor);
                    // read viewModel.getColor(viewModelScanQrCodeHeaderTextColor)
                    viewModelScanQrCodeHeaderTextColorViewModelGetColorViewModelScanQrCodeHeaderTextColor = viewModel.getColor(viewModelScanQrCodeHeaderTextColor);
                    // read viewModel.getColor(viewModelScanQrCodeBackButtonTintColor)
                    viewModelGetColorViewModelScanQrCodeBackButtonTintColorViewModelScanQrCodeBackButtonTintColor = viewModel.getColor(viewModelScanQrCodeBackButtonTintColor);
                }


                // A null refreshButton leaves both strings null, and they still go to getColor
                // below.
                if (viewModelScanQrCodeRefreshButton != null) {
                    // read viewModel.scanQrCode.refreshButton.tintColor
                    viewModelScanQrCodeRefreshButtonTintColor = viewModelScanQrCodeRefreshButton.getTintColor();
                    // read viewModel.scanQrCode.refreshButton.backgroundColor
                    viewModelScanQrCodeRefreshButtonBackgroundColor = viewModelScanQrCodeRefreshButton.getBackgroundColor();
                }


                // These three strings style the Button below: two gradient stops and its text
                // color.
                if (viewModelScanQrCodeUnlockButton != null) {
                    // read viewModel.scanQrCode.unlockButton.secondGradientColor
                    viewModelScanQrCodeUnlockButtonSecondGradientColor = viewModelScanQrCodeUnlockButton.getSecondGradientColor();
                    // read viewModel.scanQrCode.unlockButton.textColor
                    viewModelScanQrCodeUnlockButtonTextColor = viewModelScanQrCodeUnlockButton.getTextColor();
                    // read viewModel.scanQrCode.unlockButton.firstGradientColor
                    viewModelScanQrCodeUnlockButtonFirstGradientColor = viewModelScanQrCodeUnlockButton.getFirstGradientColor();
                }


                // These two strings set the EditText's text color and its background tint.
                if (viewModelScanQrCodeTextField != null) {
                    // read viewModel.scanQrCode.textField.textColor
                    viewModelScanQrCodeTextFieldTextColor = viewModelScanQrCodeTextField.getTextColor();
                    // read viewModel.scanQrCode.textField.backgroundColor
                    viewModelScanQrCodeTextFieldBackgroundColor = viewModelScanQrCodeTextField.getBackgroundColor();
                }


                // This getColor batch must come after the nested reads above because it converts
                // the strings they set.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelScanQrCodeRefreshButtonTintColor)
                    viewModelGetColorViewModelScanQrCodeRefreshButtonTintColorViewModelScanQrCodeRefreshButtonTintColor = viewModel.getColor(viewModelScanQrCodeRefreshButtonTintColor);
                    // read viewModel.getColor(viewModelScanQrCodeRefreshButtonBackgroundColor)
                    viewModelGetColorViewModelScanQrCodeRefreshButtonBackgroundColorViewModelScanQrCodeRefreshButtonBackgroundColor = viewModel.getColor(viewModelScanQrCodeRefreshButtonBackgroundColor);
                    // read viewModel.getColor(viewModelScanQrCodeUnlockButtonSecondGradientColor)
                    viewModelGetColorViewModelScanQrCodeUnlockButtonSecondGradientColor = viewModel.getColor(viewModelScanQrCodeUnlockButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelScanQrCodeUnlockButtonTextColor)
                    viewModelGetColorViewModelScanQrCodeUnlockButtonTextColorViewModelScanQrCodeUnlockButtonTextColor = viewModel.getColor(viewModelScanQrCodeUnlockButtonTextColor);
                    // read viewModel.getColor(viewModelScanQrCodeUnlockButtonFirstGradientColor)
                    viewModelGetColorViewModelScanQrCodeUnlockButtonFirstGradientColor = viewModel.getColor(viewModelScanQrCodeUnlockButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelScanQrCodeTextFieldTextColor)
                    viewModelGetColorViewModelScanQrCodeTextFieldTextColorViewModelScanQrCodeTextFieldTextColor = viewModel.getColor(viewModelScanQrCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModelScanQrCodeTextFieldBackgroundColor)
                    viewModelScanQrCodeTextFieldBackgroundColorViewModelGetColorViewModelScanQrCodeTextFieldBackgroundColor = viewModel.getColor(viewModelScanQrCodeTextFieldBackgroundColor);
                }


                // Needs both gradient ints computed just above; with a null model the drawable
                // stays null and the Button's background is set to null below.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModelGetColorViewModelScanQrCodeUnlockButtonFirstGradientColor,viewModelGetColorViewModelScanQrCodeUnlockButtonSecondGradientColor)
                    viewModelGetBackgroundDrawableViewModelScanQrCodeUnlockButtonFirstGradientColorViewModelScanQrCodeUnlockButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelScanQrCodeUnlockButtonFirstGradientColor, viewModelGetColorViewModelScanQrCodeUnlockButtonSecondGradientColor);
                }
        }
        // Uses the same 0x3 mask as the computation, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnRefreshUI gets the unlock button's gradient drawable and text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRefreshUI, viewModelGetBackgroundDrawableViewModelScanQrCodeUnlockButtonFirstGradientColorViewModelScanQrCodeUnlockButtonSecondGradientColor);
            this.btnRefreshUI.setTextColor(viewModelGetColorViewModelScanQrCodeUnlockButtonTextColorViewModelScanQrCodeUnlockButtonTextColor);
            this.etBikeNumber.setTextColor(viewModelGetColorViewModelScanQrCodeTextFieldTextColorViewModelScanQrCodeTextFieldTextColor);
            // The scanner's border takes the scanImageTintColor value.
            this.scannerview.setBorderColor(viewModelScanQrCodeScanImageTintColorViewModelGetColorViewModelScanQrCodeScanImageTintColor);
            this.textView8.setTextColor(viewModelScanQrCodeHeaderTextColorViewModelGetColorViewModelScanQrCodeHeaderTextColor);
            this.textView9.setTextColor(viewModelGetColorViewModelScanQrCodeOrLabelTextColorViewModelScanQrCodeOrLabelTextColor);
            // setBackgroundTintList and setImageTintList exist from API 21, so on older devices
            // the EditText and the three image buttons keep their layout tints while the colors
            // above still apply.
            if(getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps one int in a state list that uses that color
                // in every state.
                this.etBikeNumber.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelScanQrCodeTextFieldBackgroundColorViewModelGetColorViewModelScanQrCodeTextFieldBackgroundColor));
                this.imageButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeRefreshButtonBackgroundColorViewModelScanQrCodeRefreshButtonBackgroundColor));
                this.imageButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeRefreshButtonTintColorViewModelScanQrCodeRefreshButtonTintColor));
                this.imageButton4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeFlashButtonTintColorViewModelScanQrCodeFlashButtonTintColor));
                this.imageButton9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelScanQrCodeBackButtonTintColorViewModelScanQrCodeBackButtonTintColor));
            }
        }
        // Only a full invalidation attaches the listeners, since they do not depend on the model.
        // Example: first pass flags 0x2 and 0x2 & 0x2 = 2, attached; a later 0x1 gives 0x1 & 0x2 =
        // 0, skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // imageButton triggers refresh, imageButton4 the torch and imageButton9 cancel.
            this.imageButton.setOnClickListener(mRefreshCallback);
            this.imageButton4.setOnClickListener(mTorchCallback);
            this.imageButton9.setOnClickListener(mCancelCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.ui.qr_code.QrCodeViewModel viewModel = mViewModel;
        // The null check is done once and shared by every case; a click while no model is set does
        // nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 3 matches no case and has no effect.
        switch(sourceId) {
            // Id 3 comes from mTorchCallback on imageButton4.
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTorchButtonClick();
                }
                break;
            }
            // Id 1 comes from mCancelCallback on imageButton9.
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelButtonClick();
                }
                break;
            }
            // Id 2 comes from mRefreshCallback on imageButton and calls the model's
            // onRefreshkButtonClick.
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRefreshkButtonClick();
                }
                break;
            }
        }
    }
}
