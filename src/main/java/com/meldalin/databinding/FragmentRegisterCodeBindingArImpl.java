/*
 * Binds the verification-code registration layout to a RegisterCodeViewModel. The constructors map
 * the inflated view tree into a ten-slot array, hand the views to the base class and then request
 * a full rebind. Bits in mDirtyFlags record what changed: 0x1 when setViewModel runs and 0x2 on
 * invalidateAll. executeBindings takes and clears those bits under the object's lock, turns the
 * view model's color strings into color ints through its getColor, and applies them to text
 * colors, tints and the root background. Two click callbacks, attached only on a full rebind, send
 * the next and resend taps back to the view model through _internalCallbackOnClick.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentRegisterCodeBindingArImpl extends FragmentRegisterCodeBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the TextInputLayout found under R.id.tILPassword into slot 9, the last of the ten
        // slots given to mapBindings.
        sViewsWithIds.put(R.id.tILPassword, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    /**
     * mapBindings walks the root view and fills a ten-element array: slots 0 to 8 come from
     * binding tags and slot 9 from sViewsWithIds.
     */
    public FragmentRegisterCodeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, so the slot order here must
     * match the layout's tags; a wrong index fails with a ClassCastException. The 0 passed to
     * super is the number of observable fields this binding tracks.
     */
    private FragmentRegisterCodeBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were needed only to locate views during mapBindings and are cleared once each
        // view has been found.
        this.etVerifyCode.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView24.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, so colors and listeners
        // are applied even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Because 0x2 falls within the 0x3 mask it still forces
     * colors to be recomputed, and it is the only bit that re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id this binding accepts. Any other id returns false and leaves the
     * binding untouched. A value of the wrong type for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.code.RegisterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property id 1 to observers of this binding, and schedules a rebind. A
     * null model is allowed and makes the next pass reset every color to 0.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.code.RegisterCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to react to, so it never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and zeroing the flags inside the lock means a setViewModel call made while
     * views are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every color starts at 0. If mViewModel is null, the views receive 0, which Android
        // treats as fully transparent.
        int viewModelGetColorViewModelVerificationCodeSubHeaderTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeScreenBackgroundColor = 0;
        int viewModelGetColorViewModelVerificationCodeTitleLabelTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeHeaderTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeNextButtonTintColor = 0;
        int viewModelGetColorViewModelVerificationCodeResendCodeButtonTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeVerificationCodeLabelTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeSeparatorColor = 0;
        int viewModelGetColorViewModelVerificationCodeVerificationCodeTextFieldTextColor = 0;
        int viewModelGetColorViewModelVerificationCodeBackButtonTintColor = 0;
        com.meldalin.ui.register.code.RegisterCodeViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.VerificationCode viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeSubHeaderTextColor = null;
        java.lang.String viewModelVerificationCodeScreenBackgroundColor = null;
        java.lang.String viewModelVerificationCodeTitleLabelTextColor = null;
        java.lang.String viewModelVerificationCodeHeaderTextColor = null;
        java.lang.String viewModelVerificationCodeNextButtonTintColor = null;
        java.lang.String viewModelVerificationCodeResendCodeButtonTextColor = null;
        java.lang.String viewModelVerificationCodeVerificationCodeLabelTextColor = null;
        java.lang.String viewModelVerificationCodeSeparatorColor = null;
        java.lang.String viewModelVerificationCodeVerificationCodeTextFieldTextColor = null;
        java.lang.String viewModelVerificationCodeBackButtonTintColor = null;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so colors are
        // recomputed. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so colors are
        // recomputed as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                // When getVerificationCode returns null, every color string stays null. The
                // getColor calls below still run and receive those nulls.
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.subHeaderTextColor
                    viewModelVerificationCodeSubHeaderTextColor = viewModelVerificationCode.getSubHeaderTextColor();
                    // read viewModel.verificationCode.screenBackgroundColor
                    viewModelVerificationCodeScreenBackgroundColor = viewModelVerificationCode.getScreenBackgroundColor();
                    // read viewModel.verificationCode.titleLabelTextColor
                    viewModelVerificationCodeTitleLabelTextColor = viewModelVerificationCode.getTitleLabelTextColor();
                    // read viewModel.verificationCode.headerTextColor
                    viewModelVerificationCodeHeaderTextColor = viewModelVerificationCode.getHeaderTextColor();
                    // read viewModel.verificationCode.nextButtonTintColor
                    viewModelVerificationCodeNextButtonTintColor = viewModelVerificationCode.getNextButtonTintColor();
                    // read viewModel.verificationCode.resendCodeButtonTextColor
                    viewModelVerificationCodeResendCodeButtonTextColor = viewModelVerificationCode.getResendCodeButtonTextColor();
                    // read viewModel.verificationCode.verificationCodeLabelTextColor
                    viewModelVerificationCodeVerificationCodeLabelTextColor = viewModelVerificationCode.getVerificationCodeLabelTextColor();
                    // read viewModel.verificationCode.separatorColor
                    viewModelVerificationCodeSeparatorColor = viewModelVerificationCode.getSeparatorColor();
                    // read viewModel.verificationCode.verificationCodeTextFieldTextColor
                    viewModelVerificationCodeVerificationCodeTextFieldTextColor = viewModelVerificationCode.getVerificationCodeTextFieldTextColor();
                    // read viewModel.verificationCode.backButtonTintColor
                    viewModelVerificationCodeBackButtonTintColor = viewModelVerificationCode.getBackButtonTintColor();
                }



                // getColor converts each color string into an int color. How it handles null or
                // malformed strings is up to the view model.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.verificationCode.subHeaderTextColor)
                    viewModelGetColorViewModelVerificationCodeSubHeaderTextColor = viewModel.getColor(viewModelVerificationCodeSubHeaderTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.screenBackgroundColor)
                    viewModelGetColorViewModelVerificationCodeScreenBackgroundColor = viewModel.getColor(viewModelVerificationCodeScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.verificationCode.titleLabelTextColor)
                    viewModelGetColorViewModelVerificationCodeTitleLabelTextColor = viewModel.getColor(viewModelVerificationCodeTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.headerTextColor)
                    viewModelGetColorViewModelVerificationCodeHeaderTextColor = viewModel.getColor(viewModelVerificationCodeHeaderTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.nextButtonTintColor)
                    viewModelGetColorViewModelVerificationCodeNextButtonTintColor = viewModel.getColor(viewModelVerificationCodeNextButtonTintColor);
                    // read viewModel.getColor(viewModel.verificationCode.resendCodeButtonTextColor)
                    viewModelGetColorViewModelVerificationCodeResendCodeButtonTextColor = viewModel.getColor(viewModelVerificationCodeResendCodeButtonTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.verificationCodeLabelTextColor)
                    viewModelGetColorViewModelVerificationCodeVerificationCodeLabelTextColor = viewModel.getColor(viewModelVerificationCodeVerificationCodeLabelTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.separatorColor)
                    viewModelGetColorViewModelVerificationCodeSeparatorColor = viewModel.getColor(viewModelVerificationCodeSeparatorColor);
                    // read viewModel.getColor(viewModel.verificationCode.verificationCodeTextFieldTextColor)
                    viewModelGetColorViewModelVerificationCodeVerificationCodeTextFieldTextColor = viewModel.getColor(viewModelVerificationCodeVerificationCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModel.verificationCode.backButtonTintColor)
                    viewModelGetColorViewModelVerificationCodeBackButtonTintColor = viewModel.getColor(viewModelVerificationCodeBackButtonTintColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList and setImageTintList exist only from API 21, so on older
            // devices the separator and button tints are skipped while the text colors below still
            // apply.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.etVerifyCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelVerificationCodeSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelVerificationCodeBackButtonTintColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelVerificationCodeNextButtonTintColor));
            }

            this.etVerifyCode.setTextColor(viewModelGetColorViewModelVerificationCodeVerificationCodeTextFieldTextColor);
            // Converts the int into a ColorDrawable and sets it as the root layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelVerificationCodeScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelVerificationCodeTitleLabelTextColor);
            this.textView24.setTextColor(viewModelGetColorViewModelVerificationCodeResendCodeButtonTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelVerificationCodeHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelVerificationCodeSubHeaderTextColor);
            this.textView6.setTextColor(viewModelGetColorViewModelVerificationCodeVerificationCodeLabelTextColor);
        }
        // Runs only when bit 0x2 is set, that is on the first pass or after invalidateAll. A new
        // view model does not need new listeners because the callbacks read mViewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView3.setOnClickListener(mCallback39);
            this.textView24.setOnClickListener(mCallback40);
        }
    }
    /**
     * Invoked by the generated OnClickListener with the id it was built with. The clicked view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the resend text view, textView24.
            case 2: {
                // localize variables for thread safety
                com.meldalin.ui.register.code.RegisterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads mViewModel into a local first, so a setViewModel(null) from another thread
                // cannot clear it between the null check and the call. A tap with no model set
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResendOtpButtonClick();
                }
                break;
            }
            // Source 1 is the next button, imageView3, and it gets the same local-copy null guard
            // before onNextButtonClick.
            case 1: {
                // localize variables for thread safety
                com.meldalin.ui.register.code.RegisterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
