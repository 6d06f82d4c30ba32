/*
 * Binds the support screen: it resolves the 21 views of the layout, applies the colors supplied by
 * SupportViewModel, and routes seven click sources to view model handlers. A long of dirty bits,
 * guarded by synchronized(this), records what must be rebound. Bit 0x1 marks a new view model, and
 * bit 0x2 marks that click listeners must be attached. setViewModel and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits, reads colors through the view
 * model and pushes them onto the views. Clicks reach _internalCallbackOnClick with the id of the
 * OnClickListener wrapper that fired, and each case reads mViewModel at click time.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSupportBindingArImpl extends FragmentSupportBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that get no bound value to fixed slots of the bindings array; the
     * other slots, 0 to 15, are located by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 20 must stay in step with the indices the private constructor reads, for
        // example balanceLayout at 17 and imageLL at 20; a mismatch would cast the wrong view.
        sViewsWithIds.put(com.meldalin.R.id.headerConstraintLayout, 16);
        sViewsWithIds.put(com.meldalin.R.id.balanceLayout, 17);
        sViewsWithIds.put(com.meldalin.R.id.scooter_list, 18);
        sViewsWithIds.put(com.meldalin.R.id.recyclerView, 19);
        sViewsWithIds.put(com.meldalin.R.id.imageLL, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * cameraIcon (slot 13) and uploadLabel (slot 14), like rootLayout (slot 0), are held only here
     * and not in the base class, so only this class tints or colors them.
     */
    @NonNull
    private final android.widget.ImageView cameraIcon;
    @NonNull
    private final android.widget.TextView uploadLabel;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback7;
    @Nullable
    private final android.view.View.OnClickListener callback2;

    public FragmentSupportBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots, indices 0 to 20, which must cover every index
        // read by the private constructor and every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is why onFieldChange
        // returns false; each slot is cast to the view type the base class expects.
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
        // Clears the tag by which mapBindings found each bound view; views reached only through
        // sViewsWithIds are located by id and are not touched here.
        this.btnRemoveImage.setTag(null);
        this.btnSelectLayout.setTag(null);
        this.etMessage.setTag(null);
        this.etQrCode.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView6.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraIcon = (android.widget.ImageView) bindings[13];
        this.cameraIcon.setTag(null);
        this.uploadLabel = (android.widget.TextView) bindings[14];
        this.uploadLabel.setTag(null);
        this.scooterNumber.setTag(null);
        this.submit.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        callback3 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        callback4 = new com.meldalin.generated.callback.OnClickListener(this, 4);
        callback6 = new com.meldalin.generated.callback.OnClickListener(this, 6);
        callback5 = new com.meldalin.generated.callback.OnClickListener(this, 5);
        callback1 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        callback7 = new com.meldalin.generated.callback.OnClickListener(this, 7);
        callback2 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, yet the color pass still runs:
                // executeBindings guards it with mask 0x3, and 0x2 & 0x3 = 0x2 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a non-null
        // value of another type fails the cast.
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
        // Null is accepted; with no view model the next pass sets colors to 0 and gives submit a
        // null background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 is kept; this bit alone reruns only the color pass,
            // since 0x1 & 0x2 = 0 skips the listener block, and the listeners read mViewModel at
            // click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Asks for executeBindings to run later instead of updating the views here, so several
        // changes can merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a setViewModel that runs during this pass
        // sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
        // Every value starts at 0 or null; when viewModel is null these defaults reach the views,
        // so text and tint colors become 0, fully transparent in ARGB, and submit gets a null
        // background.
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColorViewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColorJavaLangObjectNullNull = null;
        int viewModelGetColorViewModelSupportCloseButtonTintColor = 0;
        java.lang.String viewModelSupportTextViewBorderColor = null;
        int viewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColor = 0;
        int viewModelGetColorViewModelSupportCameraButtonTintColor = 0;
        int viewModelGetColorViewModelSupportVehicleNoLabelTextColor = 0;
        com.meldalin.sdk.ui.Support viewModelSupport = null;
        int viewModelGetColorViewModelSupportTitleLabelTextColor = 0;
        java.lang.String viewModelSupportMessageTextFieldTextColor = null;
        int viewModelGetColorViewModelSupportMessageLabelTextColor = 0;
        int viewModelGetColorViewModelSupportScreenBackgroundColor = 0;
        int viewModelGetColorViewModelSupportErrorLabelTextColor = 0;
        int viewModelGetColorViewModelSupportSubmitButtonGetTextColor = 0;
        java.lang.String viewModelSupportVehicleNoLabelTextColor = null;
        int viewModelGetColorViewModelSupportImageViewBorderColor = 0;
        int viewModelGetColorViewModelSupportVehicleNoTextFieldTextColor = 0;
        int viewModelGetColorViewModelSupportUploadImageTextColor = 0;
        java.lang.String viewModelSupportCloseButtonTintColor = null;
        java.lang.String viewModelSupportScreenBackgroundColor = null;
        java.lang.String viewModelSupportScanButtonTintColor = null;
        java.lang.String viewModelSupportCameraButtonTintColor = null;
        int viewModelGetColorViewModelSupportScanButtonTintColor = 0;
        java.lang.String viewModelSupportUploadImageTextColor = null;
        java.lang.String viewModelSupportMessageLabelTextColor = null;
        int viewModelGetColorViewModelSupportBackButtonTintColor = 0;
        java.lang.String viewModelSupportSendButtonTintColor = null;
        java.lang.String viewModelSupportErrorLabelTextColor = null;
        java.lang.String viewModelSupportBackButtonTintColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelSupportSubmitButton = null;
        int viewModelGetColorViewModelSupportSendButtonTintColor = 0;
        int viewModelGetColorViewModelSupportMessageTextFieldTextColor = 0;
        java.lang.String viewModelSupportVehicleNoTextFieldTextColor = null;
        int viewModelGetColorViewModelSupportTextViewBorderColor = 0;
        java.lang.String viewModelSupportSubmitButtonGetSecondGradientColor = null;
        java.lang.String viewModelSupportSubmitButtonGetFirstGradientColor = null;
        java.lang.String viewModelSupportImageViewBorderColor = null;
        int viewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColor = 0;
        java.lang.String viewModelSupportTitleLabelTextColor = null;
        java.lang.String viewModelSupportSubmitButtonGetTextColor = null;

        // Either bit, 0x1 for a new view model or 0x2 for a full bind, recomputes all colors.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // getSupport may return null, which leaves every color string below null.
                    viewModelSupport = viewModel.getSupport();
                }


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


                // getColor turns each color string into an int; it is still called when support
                // was null, so with null strings its own result decides the colors.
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


                // Without a submitButton object, the three submit color strings stay null and are
                // still passed to getColor below.
                if (viewModelSupportSubmitButton != null) {
                    // read viewModel.support.submitButton.secondGradientColor
                    viewModelSupportSubmitButtonGetSecondGradientColor = viewModelSupportSubmitButton.getSecondGradientColor();
                    // read viewModel.support.submitButton.textColor
                    viewModelSupportSubmitButtonGetTextColor = viewModelSupportSubmitButton.getTextColor();
                    // read viewModel.support.submitButton.firstGradientColor
                    viewModelSupportSubmitButtonGetFirstGradientColor = viewModelSupportSubmitButton.getFirstGradientColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.support.submitButton.secondGradientColor)
                    viewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColor = viewModel.getColor(viewModelSupportSubmitButtonGetSecondGradientColor);
                    // read viewModel.getColor(viewModel.support.submitButton.textColor)
                    viewModelGetColorViewModelSupportSubmitButtonGetTextColor = viewModel.getColor(viewModelSupportSubmitButtonGetTextColor);
                    // read viewModel.getColor(viewModel.support.submitButton.firstGradientColor)
                    viewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColor = viewModel.getColor(viewModelSupportSubmitButtonGetFirstGradientColor);
                }


                // The two converted gradient colors, first then second, are combined by
                // getBackgroundDrawable into the drawable that becomes the submit background.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.support.submitButton.firstGradientColor), viewModel.getColor(viewModel.support.submitButton.secondGradientColor))
                    viewModelGetBackgroundDrawableViewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColorViewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColorJavaLangObjectNullNull = viewModel.getBackgroundDrawable(viewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColor, viewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColor);
                }
        }

        // Listeners are attached only for bit 0x2, which comes from invalidateAll or the all-ones
        // starting value; a new view model alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its wrapper id: btnRemoveImage 5, btnSelectLayout 6, imageView2
            // 1, imageView3 2, imageView4 3, imageView6 4, submit 7; these ids select the cases in
            // _internalCallbackOnClick.
            this.btnRemoveImage.setOnClickListener(callback5);
            this.btnSelectLayout.setOnClickListener(callback6);
            this.imageView2.setOnClickListener(callback1);
            this.imageView3.setOnClickListener(callback2);
            this.imageView4.setOnClickListener(callback3);
            this.imageView6.setOnClickListener(callback4);
            this.submit.setOnClickListener(callback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists need API 21; on older devices these seven tints are skipped while the
            // text colors and backgrounds below still apply.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.btnRemoveImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportCloseButtonTintColor));
                // etMessage and imageView6 get background tints from the two border colors, while
                // the other views here get image tints.
                this.etMessage.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportTextViewBorderColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportBackButtonTintColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportSendButtonTintColor));
                this.imageView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportScanButtonTintColor));
                this.imageView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportImageViewBorderColor));
                this.cameraIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSupportCameraButtonTintColor));
            }

            // Text colors are set on every color pass at any API level, each from one converted
            // color.
            this.etMessage.setTextColor(viewModelGetColorViewModelSupportMessageTextFieldTextColor);
            this.etQrCode.setTextColor(viewModelGetColorViewModelSupportVehicleNoTextFieldTextColor);
            // The screen background color is wrapped in a drawable before it becomes the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelSupportScreenBackgroundColor));
            this.uploadLabel.setTextColor(viewModelGetColorViewModelSupportUploadImageTextColor);
            this.scooterNumber.setTextColor(viewModelGetColorViewModelSupportVehicleNoLabelTextColor);
            // Receives null when viewModel is null, clearing the button background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, viewModelGetBackgroundDrawableViewModelGetColorViewModelSupportSubmitButtonGetFirstGradientColorViewModelGetColorViewModelSupportSubmitButtonGetSecondGradientColorJavaLangObjectNullNull);
            this.submit.setTextColor(viewModelGetColorViewModelSupportSubmitButtonGetTextColor);
            this.textView10.setTextColor(viewModelGetColorViewModelSupportTitleLabelTextColor);
            this.textView15.setTextColor(viewModelGetColorViewModelSupportMessageLabelTextColor);
            this.textView16.setTextColor(viewModelGetColorViewModelSupportErrorLabelTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the wrapper id fixed in the constructor; an id outside 1 to 7 does
        // nothing, and in every case a null view model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by imageView2.
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by imageView3.
                    viewModel.onSendButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by imageView4.
                    viewModel.onScanButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by imageView6; btnSelectLayout in case 6 calls this same handler, so
                    // both views trigger one action.
                    viewModel.onGalleryButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by btnRemoveImage.
                    viewModel.onRemoveImageButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by btnSelectLayout.
                    viewModel.onGalleryButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Fired by submit.
                    viewModel.onSubmitButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
