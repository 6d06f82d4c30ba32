/*
 * Connects the thank-you layout to a ThankYouViewModel. Construction casts the mapped view array
 * into the fields of FragmentThankYouBinding and requests a first bind. After that, setViewModel
 * only flips a dirty bit and schedules work. executeBindings copies and resets the dirty bits
 * under the object lock, fetches the ThankYou colour strings, turns each into an int with
 * getColor, and paints backgrounds, text colours and tints. The submit button carries one
 * OnClickListener that routes clicks to _internalCallbackOnClick and on to the view model.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;

public class FragmentThankYouBindingImpl extends FragmentThankYouBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions, so they are placed at slots 10 to 14 after the ten
     * tagged views at slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.viewPager1, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
    }
    /**
     * Slot 0 holds the root ConstraintLayout, which receives the same background colour as the
     * header.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The callback with id 1 is wired to the submit button on the first bind only.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * 0x1 means the view model changed and 0x2 means a full first bind. The all-ones start value
     * is replaced by 0x2 inside the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: tagged views 0 to 9 and id-only views 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared (the 0). The casts rely on the layout placing
        // these exact view types at these slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RatingBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.meldalin.sdk.view.FollowUseWrapHeightViewPager) bindings[12]
            );
        // Removes the binding tags from the mapped views, since the views are now held in fields.
        this.button.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.txtRating.setTag(null);
        this.txtRideTotalPayable.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback84 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that paints all colours, even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges. Dropping 0x1 loses nothing because 0x2 also
                // satisfies the 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, such as 0x1 between setViewModel and
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted. Other ids return false without touching state.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.thank_you.ThankYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.thank_you.ThankYouViewModel ViewModel) {
        // Only the dirty-bit update below is locked; this assignment is not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 and then defers the actual view updates to the next executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this returns false and never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock lets a concurrent setViewModel
        // schedule a fresh pass rather than be swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.ThankYou viewModelThankYou = null;
        com.meldalin.sdk.ui.RatingView viewModelThankYouRatingView = null;
        com.meldalin.sdk.ui.ButtonColor viewModelThankYouSubmitButton = null;
        java.lang.String viewModelThankYouScreenBackgroundColor = null;
        java.lang.String viewModelThankYouTotalPayLabelTextColor = null;
        java.lang.String viewModelThankYouTitleLabelTextColor = null;
        java.lang.String viewModelThankYouExperienceLabelTextColor = null;
        java.lang.String viewModelThankYouTotalPayValueLabelTextColor = null;
        java.lang.String viewModelBackButtonTint = null;
        java.lang.String viewModelThankYouRatingViewSelectedColor = null;
        java.lang.String viewModelSubmitButtonFirstGradientColor = null;
        java.lang.String viewModelSubmitButtonSecondGradientColor = null;
        java.lang.String viewModelSubmitButtonTextColor = null;
        int viewModelGetColorScreenBackground = 0;
        int viewModelGetColorTotalPayLabelTextColor = 0;
        int viewModelGetColorTitleLabel = 0;
        int viewModelGetColorExperienceLabel = 0;
        int viewModelGetColorTotalPayValueLabel = 0;
        int viewModelGetColorBackButtonTint = 0;
        int viewModelGetColorRatingSelected = 0;
        int viewModelGetColorFirstGradient = 0;
        int viewModelGetColorSecondGradient = 0;
        int viewModelGetColorButtonText = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawable = null;
        // One read of the field keeps this pass consistent if setViewModel runs meanwhile.
        com.meldalin.ui.thank_you.ThankYouViewModel viewModel = mViewModel;

        // 0x3 matches either the view-model bit or the first-bind bit, and both lead to a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thankYou
                    viewModelThankYou = viewModel.getThankYou();
                }

                // A missing ThankYou leaves every colour string and both nested objects null.
                if (viewModelThankYou != null) {
                    viewModelThankYouScreenBackgroundColor = viewModelThankYou.getScreenBackgroundColor();
                    viewModelThankYouRatingView = viewModelThankYou.getRatingView();
                    viewModelThankYouTotalPayLabelTextColor = viewModelThankYou.getTotalPayLabelTextColor();
                    viewModelThankYouTitleLabelTextColor = viewModelThankYou.getTitleLabelTextColor();
                    viewModelThankYouExperienceLabelTextColor = viewModelThankYou.getExperienceLabelTextColor();
                    viewModelThankYouTotalPayValueLabelTextColor = viewModelThankYou.getTotalPayValueLabelTextColor();
                    viewModelThankYouSubmitButton = viewModelThankYou.getSubmitButton();
                    viewModelBackButtonTint = viewModelThankYou.getBackButtonTintColor();
                }

                // If the view model is null, every int stays 0 and the drawable null. The views
                // are then set to colour 0, which is transparent, and the button background is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.thankYou.screenBackgroundColor)
                    viewModelGetColorScreenBackground = viewModel.getColor(viewModelThankYouScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.thankYou.totalPayLabelTextColor)
                    viewModelGetColorTotalPayLabelTextColor = viewModel.getColor(viewModelThankYouTotalPayLabelTextColor);
                    // read viewModel.getColor(viewModel.thankYou.titleLabelTextColor)
                    viewModelGetColorTitleLabel = viewModel.getColor(viewModelThankYouTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.thankYou.experienceLabelTextColor)
                    viewModelGetColorExperienceLabel = viewModel.getColor(viewModelThankYouExperienceLabelTextColor);
                    // read viewModel.getColor(viewModel.thankYou.totalPayValueLabelTextColor)
                    viewModelGetColorTotalPayValueLabel = viewModel.getColor(viewModelThankYouTotalPayValueLabelTextColor);
                    // read viewModel.getColor(viewModel.thankYou.backButtonTintColor)
                    viewModelGetColorBackButtonTint = viewModel.getColor(viewModelBackButtonTint);
                }

                // A null RatingView leaves the selected colour string null.
                if (viewModelThankYouRatingView != null) {
                    // read viewModel.thankYou.ratingView.selectedColor
                    viewModelThankYouRatingViewSelectedColor = viewModelThankYouRatingView.getSelectedColor();
                }

                // A missing ButtonColor leaves both gradient strings and the text colour string
                // null.
                if (viewModelThankYouSubmitButton != null) {
                    viewModelSubmitButtonFirstGradientColor = viewModelThankYouSubmitButton.getFirstGradientColor();
                    viewModelSubmitButtonSecondGradientColor = viewModelThankYouSubmitButton.getSecondGradientColor();
                    viewModelSubmitButtonTextColor = viewModelThankYouSubmitButton.getTextColor();
                }

                // Must follow the nested reads because it converts their strings. The button
                // drawable is built from the two converted gradient ints.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.thankYou.ratingView.selectedColor)
                    viewModelGetColorRatingSelected = viewModel.getColor(viewModelThankYouRatingViewSelectedColor);
                    // read viewModel.getColor(viewModel.thankYou.submitButton.firstGradientColor)
                    viewModelGetColorFirstGradient = viewModel.getColor(viewModelSubmitButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.thankYou.submitButton.secondGradientColor)
                    viewModelGetColorSecondGradient = viewModel.getColor(viewModelSubmitButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.thankYou.submitButton.textColor)
                    viewModelGetColorButtonText = viewModel.getColor(viewModelSubmitButtonTextColor);
                    // gradient background of the submit button
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorFirstGradient, viewModelGetColorSecondGradient);
                }
        }
        // Applies the values under the same mask that decided whether they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.button, viewModelGetBackgroundDrawable);
            this.button.setTextColor(viewModelGetColorButtonText);
            // The header and the root both get a ColorDrawable made from the one screen background
            // int.
            ViewBindingAdapter.setBackground(this.headerConstraintLayout, Converters.convertColorToDrawable(viewModelGetColorScreenBackground));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorScreenBackground));
            this.textView26.setTextColor(viewModelGetColorTitleLabel);
            this.textView27.setTextColor(viewModelGetColorTotalPayLabelTextColor);
            this.txtRating.setTextColor(viewModelGetColorExperienceLabel);
            this.txtRideTotalPayable.setTextColor(viewModelGetColorTotalPayValueLabel);

            // The tint-list setters need API 21, so below that the layout's default tints stay.
            if (getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorBackButtonTint));
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorBackButtonTint));
                this.ratingBar.setProgressTintList(Converters.convertColorToColorStateList(viewModelGetColorRatingSelected));
            }
        }
        // The listener is attached only on the first-bind bit. View-model changes do not re-attach
        // it because the click handler reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback84);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.thank_you.ThankYouViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
