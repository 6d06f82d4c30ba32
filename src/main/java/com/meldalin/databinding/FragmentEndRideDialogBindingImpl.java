/*
 * Binds the end-ride dialog's view model to the full layout variant, which adds a Lottie animation
 * view and an image layout to the 15 views it maps into the base binding. Views are located once
 * through mapBindings, then executeBindings recolors the OK, No and Yes buttons, two labels, a
 * note and an icon from color strings read off the view model's ride. Dirty bits guarded by the
 * object's lock link the steps: setViewModel and invalidateAll mark bits and request a rebind, and
 * a later executeBindings drains them and applies resolved colors and gradient backgrounds.
 * Without observable fields, only a new view model or an explicit invalidation triggers a refresh.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEndRideDialogBindingImpl extends FragmentEndRideDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.R.id.endRideLayout, 8);
        sViewsWithIds.put(com.meldalin.R.id.viewDivider, 9);
        sViewsWithIds.put(com.meldalin.R.id.horizontalWeightGuide, 10);
        sViewsWithIds.put(com.meldalin.R.id.endRideWithWaitForCloseLayout, 11);
        sViewsWithIds.put(com.meldalin.R.id.imageLayout, 12);
        sViewsWithIds.put(com.meldalin.R.id.animationView, 13);
        sViewsWithIds.put(com.meldalin.R.id.ivGIF, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds 0x1 for a changed view model and 0x2 for a full invalidation; invalidateAll in the
     * constructor overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEndRideDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array for indices 0 to 14 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEndRideDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // mapBindings found the bound views through tags on them; they are cleared here now that
        // each view is stored in a field.
        this.btnNo.setTag(null);
        this.btnOk.setTag(null);
        this.btnYes.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.txtNote.setTag(null);
        setRootTag(root);
        // Runs one binding pass even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, which is harmless because
                // executeBindings masks with 0x3 and recomputes all values for either bit.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending whenever a bit remains from setViewModel or invalidateAll that
            // executeBindings has not yet drained.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view-model id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.EndRideDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.EndRideDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an earlier invalidation pending; with 0x2 set the bits become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 matches the id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, as the constructor's local field count of 0
        // shows, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock means a setViewModel racing this pass leaves
        // its own bit set and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps one view model for the whole pass.
        com.meldalin.ui.dialog.EndRideDialog.ViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.Ride viewModelRide = null;
        com.meldalin.sdk.ui.ButtonColor viewModelRideOkButton = null;
        com.meldalin.sdk.ui.ButtonColor viewModelRideNoButton = null;
        com.meldalin.sdk.ui.ButtonColor viewModelRideYesButton = null;
        java.lang.String viewModelRideAlertTitleLabelTextColor = null;
        java.lang.String viewModelRideLockMessageLabelTextColor = null;
        java.lang.String viewModelRideAlertIconTintColor = null;
        java.lang.String viewModelRideAlertMessageLabelTextColor = null;
        java.lang.String viewModelRideOkButtonTextColor = null;
        java.lang.String viewModelRideOkButtonFirstGradientColor = null;
        java.lang.String viewModelRideOkButtonSecondGradientColor = null;
        java.lang.String viewModelRideNoButtonTextColor = null;
        java.lang.String viewModelRideNoButtonFirstGradientColor = null;
        java.lang.String viewModelRideNoButtonSecondGradientColor = null;
        java.lang.String viewModelRideYesButtonTextColor = null;
        java.lang.String viewModelRideYesButtonFirstGradientColor = null;
        java.lang.String viewModelRideYesButtonSecondGradientColor = null;
        // Colors start at 0, a fully transparent ARGB value, and backgrounds at null; when the
        // view model is null these defaults are what the views receive.
        int alertTitleLabelTextColor = 0;
        int lockMessageLabelTextColor = 0;
        int alertIconTintColor = 0;
        int alertMessageLabelTextColor = 0;
        int okButtonTextColor = 0;
        int okButtonFirstGradientColor = 0;
        int okButtonSecondGradientColor = 0;
        int noButtonTextColor = 0;
        int noButtonFirstGradientColor = 0;
        int noButtonSecondGradientColor = 0;
        int yesButtonTextColor = 0;
        int yesButtonFirstGradientColor = 0;
        int yesButtonSecondGradientColor = 0;
        android.graphics.drawable.Drawable okButtonBackground = null;
        android.graphics.drawable.Drawable noButtonBackground = null;
        android.graphics.drawable.Drawable yesButtonBackground = null;

        // Either dirty bit triggers recomputation: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 are both
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ride
                    viewModelRide = viewModel.getRide();
                }
                // Null checks at each level leave a color string null when its ride or button is
                // missing; getColor then receives that null.
                if (viewModelRide != null) {
                    viewModelRideOkButton = viewModelRide.getOkButton();
                    viewModelRideAlertTitleLabelTextColor = viewModelRide.getAlertTitleLabelTextColor();
                    viewModelRideNoButton = viewModelRide.getNoButton();
                    viewModelRideLockMessageLabelTextColor = viewModelRide.getLockMessageLabelTextColor();
                    viewModelRideAlertIconTintColor = viewModelRide.getAlertIconTintColor();
                    viewModelRideAlertMessageLabelTextColor = viewModelRide.getAlertMessageLabelTextColor();
                    viewModelRideYesButton = viewModelRide.getYesButton();
                }
                if (viewModelRideOkButton != null) {
                    viewModelRideOkButtonTextColor = viewModelRideOkButton.getTextColor();
                    viewModelRideOkButtonFirstGradientColor = viewModelRideOkButton.getFirstGradientColor();
                    viewModelRideOkButtonSecondGradientColor = viewModelRideOkButton.getSecondGradientColor();
                }
                // getColor turns each color string into an int; its handling of null or unparsable
                // input decides what the views show.
                if (viewModel != null) {
                    alertTitleLabelTextColor = viewModel.getColor(viewModelRideAlertTitleLabelTextColor);
                    lockMessageLabelTextColor = viewModel.getColor(viewModelRideLockMessageLabelTextColor);
                    alertIconTintColor = viewModel.getColor(viewModelRideAlertIconTintColor);
                    alertMessageLabelTextColor = viewModel.getColor(viewModelRideAlertMessageLabelTextColor);
                }
                if (viewModelRideNoButton != null) {
                    viewModelRideNoButtonFirstGradientColor = viewModelRideNoButton.getFirstGradientColor();
                    viewModelRideNoButtonSecondGradientColor = viewModelRideNoButton.getSecondGradientColor();
                    viewModelRideNoButtonTextColor = viewModelRideNoButton.getTextColor();
                }
                if (viewModelRideYesButton != null) {
                    viewModelRideYesButtonTextColor = viewModelRideYesButton.getTextColor();
                    viewModelRideYesButtonFirstGradientColor = viewModelRideYesButton.getFirstGradientColor();
                    viewModelRideYesButtonSecondGradientColor = viewModelRideYesButton.getSecondGradientColor();
                }
                if (viewModel != null) {
                    okButtonTextColor = viewModel.getColor(viewModelRideOkButtonTextColor);
                    okButtonFirstGradientColor = viewModel.getColor(viewModelRideOkButtonFirstGradientColor);
                    okButtonSecondGradientColor = viewModel.getColor(viewModelRideOkButtonSecondGradientColor);
                    noButtonFirstGradientColor = viewModel.getColor(viewModelRideNoButtonFirstGradientColor);
                    noButtonSecondGradientColor = viewModel.getColor(viewModelRideNoButtonSecondGradientColor);
                    noButtonTextColor = viewModel.getColor(viewModelRideNoButtonTextColor);
                    yesButtonTextColor = viewModel.getColor(viewModelRideYesButtonTextColor);
                    yesButtonFirstGradientColor = viewModel.getColor(viewModelRideYesButtonFirstGradientColor);
                    yesButtonSecondGradientColor = viewModel.getColor(viewModelRideYesButtonSecondGradientColor);
                }
                // Must follow the getColor calls, because each gradient drawable is built from two
                // already resolved int colors.
                if (viewModel != null) {
                    // gradient backgrounds built from each button's two colors
                    okButtonBackground = viewModel.getBackgroundDrawable(okButtonFirstGradientColor, okButtonSecondGradientColor);
                    noButtonBackground = viewModel.getBackgroundDrawable(noButtonFirstGradientColor, noButtonSecondGradientColor);
                    yesButtonBackground = viewModel.getBackgroundDrawable(yesButtonFirstGradientColor, yesButtonSecondGradientColor);
                }
        }

        // Shares the mask with the computing block, so views are written only in passes that
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNo, noButtonBackground);
            this.btnNo.setTextColor(noButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOk, okButtonBackground);
            this.btnOk.setTextColor(okButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnYes, yesButtonBackground);
            this.btnYes.setTextColor(yesButtonTextColor);
            this.textView.setTextColor(alertTitleLabelTextColor);
            this.textView2.setTextColor(lockMessageLabelTextColor);
            this.txtNote.setTextColor(alertMessageLabelTextColor);
            // Image tint lists exist only from API 21, so older devices show the icon untinted.
            if(getBuildSdkInt() >= 21) {
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(alertIconTintColor));
            }
        }
    }
}
