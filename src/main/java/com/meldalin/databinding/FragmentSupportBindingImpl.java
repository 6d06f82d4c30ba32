/*
 * Connects the support screen's layout to a SupportViewModel. The constructor pulls 21 views out
 * of the inflated hierarchy. setViewModel marks the model dirty and asks for a rebind.
 * executeBindings later reads the model's Support color strings, turns them into color ints
 * through the view model, and applies text colors, tints and backgrounds to the views. Seven click
 * listeners call back into _internalCallbackOnClick, which picks a view-model button handler by
 * numeric source id. A two-bit dirty mask, guarded by synchronizing on this object, is the state
 * shared between the setters that mark work and executeBindings, which consumes it.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor can
 * call back into this binding with its own numeric id.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding implements OnClickListener.Listener {

    /**
     * Null: mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. These five views (slots 16 to 20) are
     * found by id and are only handed to the base class; no expression in executeBindings touches
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerConstraintLayout, 16);
        sViewsWithIds.put(R.id.balanceLayout, 17);
        sViewsWithIds.put(R.id.scooter_list, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.imageLL, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 13 and 14, like slot 0 above, are bound views with no field in the base class, so only
     * this class holds them for setting tint, text color and background.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * There is one listener per clickable view. The number passed in the constructor, not the
     * digits in the field name, decides which case of _internalCallbackOnClick runs; for example,
     * mCallback35 carries id 4.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 21-slot array (indexes 0 to 20) with views found by tag
     * or by the id table above. The private constructor then casts and stores them.
     */
    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding watches no observable fields, which
     * matches onFieldChange always returning false.
     */
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once each bound view is captured, since they are only needed to locate
        // the views while mapping.
        this.btnRemoveImage.setTag(null);
        this.btnSelectLayout.setTag(null);
        this.etMessage.setTag(null);
        this.etQrCode.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.scooterNumber.setTag(null);
        this.submit.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.meldalin.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 back (imageView2), 2 send (imageView3), 3 scan (imageView4), 4 gallery
        // (imageView6), 5 remove image (btnRemoveImage), 6 gallery again (btnSelectLayout), 7
        // submit. The pairing with views is made in executeBindings.
        mCallback36 = new com.meldalin.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.meldalin.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.meldalin.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. Listeners are attached only on a pass where flag 0x2 is set,
        // and this call is what sets it.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, so hasPendingBindings is already true during construction;
     * invalidateAll then narrows it to exactly 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing,
                // because 0x2 alone still reruns both the listener block and the 0x3 color block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this stays true from construction until executeBindings clears
        // the mask.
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
        // Only variable id 1, the view model, is known; any other id returns false and changes
        // nothing. A variable of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.support.SupportViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a model set before the first pass
            // still gets the listeners attached on that pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets fresh bits
        // that cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, or with a null support object, every color int stays 0 and the
        // submit drawable stays null. Those defaults are still written to the views below.
        java.lang.String viewModelSupportVehicleNoTextFieldTextColor = null;
        int viewModelGetColorViewModelSupportVehicleNoLabelTextColor = 0;
        int viewModelGetColorViewModelSupportSendButtonTintColor = 0;
        int viewModelGetColorViewModelSupportCloseButtonTintColor = 0;
        int viewModelGetColorViewModelSupportVehicleNoTextFieldTextColor = 0;
        int viewModelGetColorViewModelSupportTextViewBorderColor = 0;
        java.lang.String viewModelSupportImageViewBorderColor = null;
        java.lang.String viewModelSupportMessageLabelTextColor = null;
        com.meldalin.sdk.ui.Support viewModelSupport = null;
        java.lang.String viewModelSupportScanButtonTintColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelSupportSubmitButtonFirstGradientColorViewModelSupportSubmitButtonSecondGradientColor = null;
        int viewModelGetColorViewModelSupportMessageLabelTextColor = 0;
        int viewModelGetColorViewModelSupportTitleLabelTextColor = 0;
        java.lang.String viewModelSupportTextViewBorderColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelSupportSubmitButton = null;
        int viewModelGetColorViewModelSupportImageViewBorderColor = 0;
        int viewModelGetColorViewModelSupportScreenBackgroundColor = 0;
        java.lang.String viewModelSupportCloseButtonTintColor = null;
        int viewModelGetColorViewModelSupportMessageTextFieldTextColor = 0;
        java.lang.String viewModelSupportBackButtonTintColor = null;
        int viewModelGetColorViewModelSupportErrorLabelTextColor = 0;
        java.lang.String viewModelSupportCameraButtonTintColor = null;
        java.lang.String viewModelSupportSubmitButtonSecondGradientColor = null;
        int viewModelGetColorViewModelSupportBackButtonTintColor = 0;
        int viewModelGetColorViewModelSupportCameraButtonTintColor = 0;
        int viewModelGetColorViewModelSupportUploadImageTextColor = 0;
        java.lang.String viewModelSupportVehicleNoLabelTextColor = null;
        java.lang.String viewModelSupportMessageTextFieldTextColor = null;
        java.lang.String viewModelSupportScreenBackgroundColor = null;
        java.lang.String viewModelSupportUploadImageTextColor = null;
        java.lang.String viewModelSupportSendButtonTintColor = null;
        java.lang.String viewModelSupportErrorLabelTextColor = null;
        java.lang.String viewModelSupportTitleLabelTextColor = null;
        java.lang.String viewModelSupportSubmitButtonFirstGradientColor = null;
        java.lang.String viewModelSupportSubmitButtonTextColor = null;
        int viewModelGetColorViewModelSupportScanButtonTintColor = 0;
        int viewModelGetColorViewModelSupportSubmitButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelSupportSubmitButtonTextColor = 0;
        int viewModelGetColorViewModelSupportSubmitButtonFirstGradientColor = 0;
        // Read once so the whole pass works with one model, even if setViewModel swaps the field
        // meanwhile.
        com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;

        // Either bit triggers a full recompute. For example, setViewModel alone leaves 0x1, and
        // 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.support
                    viewModelSupport = viewModel.getSupport();
                }


                // If getSupport returns null, every color string stays null, yet getColor below is
                // still called with those nulls whenever a view model exists.
                if (viewModelSupport != null) {
                    // read viewModel.support.closeButtonTintColor
                    viewModelSupportCloseButtonTintColor = viewModelSupport.getCloseButtonTintColor();
                    // read viewModel.support.scanButtonTintColor
                    viewModelSupportScanButtonTintColor = viewModelSupport.getScanButtonTintColor();
                    // read viewModel.support.vehicleNoLabelTextColor
                    viewModelSupportVehicleNoLabelTextColor = viewModelSupport.getVehicleNoLabelTextColor();
                    // read viewModel.support.messageTextFieldTextColor
                    viewModelSupportMessageTextFieldTextColor = viewModelSupport.getMessageTextFieldTextColor();
                    // read viewModel.support.messageLabelTextColor
                    viewModelSupportMessageLabelTextColor = viewModelSupport.getMessageLabelTextColor();
                    // read viewModel.support.screenBackgroundColor
                    viewModelSupportScreenBackgroundColor = viewModelSupport.getScreenBackgroundColor();
                    // read viewModel.support.submitButton
                    viewModelSupportSubmitButton = viewModelSupport.getSubmitButton();
                    // read viewModel.support.uploadImageTextColor
                    viewModelSupportUploadImageTextColor = viewModelSupport.getUploadImageTextColor();
                    // read viewModel.support.sendButtonTintColor
                    viewModelSupportSendButtonTintColor = viewModelSupport.getSendButtonTintColor();
                    // read viewModel.support.backButtonTintColor
                    viewModelSupportBackButtonTintColor = viewModelSupport.getBackButtonTintColor();
                    // read viewModel.support.textViewBorderColor
                    viewModelSupportTextViewBorderColor = viewModelSupport.getTextViewBorderColor();
                    // read viewModel.support.vehicleNoTextFieldTextColor
                    viewModelSupportVehicleNoTextFieldTextColor = viewModelSupport.getVehicleNoTextFieldTextColor();
                    // read viewModel.support.errorLabelTextColor
                    viewModelSupportErrorLabelTextColor = viewModelSupport.getErrorLabelTextColor();
                    // read viewModel.support.cameraButtonTintColor
                    viewModelSupportCameraButtonTintColor = viewModelSupport.getCameraButtonTintColor();
                    // read viewModel.support.imageViewBorderColor
                    viewModelSupportImageViewBorderColor = viewModelSupport.getImageViewBorderColor();
                    // read viewModel.support.titleLabelTextColor
                    viewModelSupportTitleLabelTextColor = viewModelSupport.getTitleLabelTextColor();
                }


                // Each string is resolved separately through the view model, so its getColor
                // decides how a null or unparseable string becomes an int.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.support.closeButtonTintColor)
                    viewModelGetColorViewModelSupportCloseButtonTintColor = viewModel.getColor(viewModelSupportCloseButtonTintColor);
                    // read viewModel.getColor(viewModel.support.scanButtonTintColor)
                    viewModelGetColorViewModelSupportScanButtonTintColor = viewModel.getColor(viewModelSupportScanButtonTintColor);
                    // read viewModel.getColor(viewModel.support.vehicleNoLabelTextColor)
                    viewModelGetColorViewModelSupportVehicleNoLabelTextColor = viewModel.getColor(viewModelSupportVehicleNoLabelTextColor);
                    // read viewModel.getColor(viewModel.support.messageTextFieldTextColor)
                    viewModelGetColorViewModelSupportMessageTextFieldTextColor = viewModel.getColor(viewModelSupportMessageTextFieldTextColor);
                    // read viewModel.getColor(viewModel.support.messageLabelTextColor)
                    viewModelGetColorViewModelSupportMessageLabelTextColor = viewModel.getColor(viewModelSupportMessageLabelTextColor);
                    // read viewModel.getColor(viewModel.support.screenBackgroundColor)
                    viewModelGetColorViewModelSupportScreenBackgroundColor = viewModel.getColor(viewModelSupportScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.support.uploadImageTextColor)
                    viewModelGetColorViewModelSupportUploadImageTextColor = viewModel.getColor(viewModelSupportUploadImageTextColor);
                    // read viewModel.getColor(viewModel.support.sendButtonTintColor)
                    viewModelGetColorViewModelSupportSendButtonTintColor = viewModel.getColor(viewModelSupportSendButtonTintColor);
                    // read viewModel.getColor(viewModel.support.backButtonTintColor)
                    viewModelGetColorViewModelSupportBackButtonTintColor = viewModel.getColor(viewModelSupportBackButtonTintColor);
                    // read viewModel.getColor(viewModel.support.textViewBorderColor)
                    viewModelGetColorViewModelSupportTextViewBorderColor = viewModel.getColor(viewModelSupportTextViewBorderColor);
                    // read viewModel.getColor(viewModel.support.vehicleNoTextFieldTextColor)
                    viewModelGetColorViewModelSupportVehicleNoTextFieldTextColor = viewModel.getColor(viewModelSupportVehicleNoTextFieldTextColor);
                    // read viewModel.getColor(viewModel.support.errorLabelTextColor)
                    viewModelGetColorViewModelSupportErrorLabelTextColor = viewModel.getColor(viewModelSupportErrorLabelTextColor);
                    // read viewModel.getColor(viewModel.support.cameraButtonTintColor)
                    viewModelGetColorViewModelSupportCameraButtonTintColor = viewModel.getColor(viewModelSupportCameraButtonTintColor);
                    // read viewModel.getColor(viewModel.support.imageViewBorderColor)
                    viewModelGetColorViewModelSupportImageViewBorderColor = viewModel.getColor(viewModelSupportImageViewBorderColor);
                    // read viewModel.getColor(viewModel.support.titleLabelTextColor)
                    viewModelGetColorViewModelSupportTitleLabelTextColor = viewModel.getColor(viewModelSupportTitleLabelTextColor);
                }


                // submitButton is a nested object; when it is null, its three color strings stay
                // null and are passed to getColor as such.
                if (viewModelSupportSubmitButton != null) {
                    // read viewModel.support.submitButton.secondGradientColor
                    viewModelSupportSubmitButtonSecondGradientColor = viewModelSupportSubmitButton.getSecondGradientColor();
                    // read viewModel.support.submitButton.textColor
                    viewModelSupportSubmitButtonTextColor = viewModelSupportSubmitButton.getTextColor();
                    // read viewModel.support.submitButton.firstGradientColor
                    viewModelSupportSubmitButtonFirstGradientColor = viewModelSupportSubmitButton.getFirstGradientColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.support.submitButton.secondGradientColor)
                    viewModelGetColorViewModelSupportSubmitButtonSecondGradientColor = viewModel.getColor(viewModelSupportSubmitButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.support.submitButton.textColor)
                    viewModelGetColorViewModelSupportSubmitButtonTextColor = viewModel.getColor(viewModelSupportSubmitButtonTextColor);
                    // read viewModel.getColor(viewModel.support.submitButton.firstGradientColor)
                    viewModelGetColorViewModelSupportSubmitButtonFirstGradientColor = viewModel.getColor(viewModelSupportSubmitButtonFirstGradientColor);
                }

                // The submit background is built from the two gradient ints already resolved
                // above, so this step has to come after those getColor calls.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.support.submitButton.firstGradientColor), viewModel.getColor(viewModel.support.submitButton.secondGradientColor))
                    viewModelGetBackgroundDrawableViewModelSupportSubmitButtonFirstGradientColorViewModelSupportSubmitButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelSupportSubmitButtonFirstGradientColor, viewModelGetColorViewModelSupportSubmitButtonSecondGradientColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on passes with 0x2 set. The listener fields are final, so a viewModel-only
            // (0x1) pass has no reason to attach them again.
            this.btnRemoveImage.setOnClickListener(mCallback36);
            this.btnSelectLayout.setOnClickListener(mCallback37);
            this.imageView2.setOnClickListener(mCallback32);
            this.imageView3.setOnClickListener(mCallback33);
            this.imageView4.setOnClickListener(mCallback34);
            this.imageView6.setOnClickListener(mCallback35);
            this.submit.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Tint lists need API 21. On older builds the seven tints are skipped, while the text
            // colors and backgrounds below still apply.
            if (getBuildSdkInt() >= 21) {

                this.btnRemoveImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportCloseButtonTintColor));
                this.etMessage.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportTextViewBorderColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportBackButtonTintColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportSendButtonTintColor));
                this.imageView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportScanButtonTintColor));
                this.imageView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportImageViewBorderColor));
                this.mboundView13.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportCameraButtonTintColor));
            }
            this.etMessage.setTextColor(viewModelGetColorViewModelSupportMessageTextFieldTextColor);
            this.etQrCode.setTextColor(viewModelGetColorViewModelSupportVehicleNoTextFieldTextColor);
            // The root's background becomes a plain color drawable built from the resolved screen
            // background int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelSupportScreenBackgroundColor));
            this.mboundView14.setTextColor(viewModelGetColorViewModelSupportUploadImageTextColor);
            this.scooterNumber.setTextColor(viewModelGetColorViewModelSupportVehicleNoLabelTextColor);
            // This drawable is null when no view model was set for the pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, viewModelGetBackgroundDrawableViewModelSupportSubmitButtonFirstGradientColorViewModelSupportSubmitButtonSecondGradientColor);
            this.submit.setTextColor(viewModelGetColorViewModelSupportSubmitButtonTextColor);
            this.textView10.setTextColor(viewModelGetColorViewModelSupportTitleLabelTextColor);
            this.textView15.setTextColor(viewModelGetColorViewModelSupportMessageLabelTextColor);
            this.textView16.setTextColor(viewModelGetColorViewModelSupportErrorLabelTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;



        // Ids match those given to the listeners in the constructor, and an unmatched id does
        // nothing. When no view model is set, every click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSendButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onSendButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel.onScanButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onScanButtonClick();
                }
                break;
            }
            // Cases 4 (imageView6) and 6 (btnSelectLayout) both call onGalleryButtonClick.
            case 4: {
                // viewModel.onGalleryButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onGalleryButtonClick();
                }
                break;
            }
            case 5: {
                // viewModel.onRemoveImageButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onRemoveImageButtonClick();
                }
                break;
            }
            case 6: {
                // viewModel.onGalleryButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onGalleryButtonClick();
                }
                break;
            }
            case 7: {
                // viewModel.onSubmitButtonClick()
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.onSubmitButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
