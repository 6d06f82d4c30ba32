/*
 * Binds the survey dialog layout to a SurveyDialog.ViewModel and colours its buttons, labels,
 * close icon and root from the colour strings of the survey. Calling setViewModel or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. When the library later runs executeBindings, it
 * takes and clears those bits under the object lock, reads the survey and its button through the
 * view model, turns each colour string into an int with getColor and writes the results onto the
 * views. No observable fields are watched, so changes to the survey show only after setViewModel
 * or invalidateAll is called again.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;

public class SurveyDialogBindingImpl extends SurveyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: slots 9, 10 and 11 of the 12 that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.questionLayout, 10);
        sViewsWithIds.put(R.id.answerRV, 11);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because it is the target of the screen
     * background tint.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns 12 slots, index 0 for the root through 11.
     * The private constructor casts each slot to the view type its position expects, so the layout
     * and this cast list must change together.
     */
    public SurveyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SurveyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields: nothing is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Views reached by binding expressions carry layout tags that mapBindings used to find
        // them; once the references are held, those tags are cleared.
        this.btnClose.setTag(null);
        this.btnGotoSurvey.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.txtQuestionName.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every colour even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them. A pending 0x1 is dropped
                // without effect, because executeBindings handles either bit of mask 0x3 the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller knows the
        // variable is not part of this layout. A non-null value of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.SurveyDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.SurveyDialog.ViewModel ViewModel) {
        // Stores the model, sets dirty bit 0x1, notifies listeners of property 1 and asks for a
        // rebind. The views change only when executeBindings runs, not during this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are copied and reset in one locked step. A setViewModel that arrives while
        // binding is running then sets a fresh bit and causes another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.ButtonColor surveyButton = null;
        int viewModelColorScreenBackgroundColor = 0;
        int viewModelColorLinkLabelColor = 0;
        int viewModelColorDescriptionLabelTextColor = 0;
        java.lang.String surveyScreenBackgroundColor = null;
        java.lang.String surveyLinkLabelColor = null;
        com.meldalin.sdk.ui.Survey survey = null;
        java.lang.String surveySurveyLabelTextColor = null;
        int viewModelColorSurveyLabelTextColor = 0;
        java.lang.String surveyDescriptionLabelTextColor = null;
        java.lang.String surveyQuestionLabelTextColor = null;
        int viewModelColorQuestionLabelTextColor = 0;
        java.lang.String surveyButtonTextColor = null;
        int viewModelColorButtonTextColor = 0;
        java.lang.String surveyButtonSecondGradientColor = null;
        int viewModelColorSecondGradientColor = 0;
        com.meldalin.ui.dialog.SurveyDialog.ViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelColorFirstGradientColorViewModelColorSecondGradientColorViewModelBackgroundDrawable = null;
        java.lang.String surveyButtonFirstGradientColor = null;
        java.lang.String surveySurveyCloseButtonTintColor = null;
        int viewModelColorFirstGradientColor = 0;
        int viewModelColorSurveyCloseButtonTintColor = 0;

        // Bit 0x1 (view model set) and bit 0x2 (full invalidate) lead to the same work: every
        // value below is recomputed from scratch.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, every colour stays 0 and the drawable stays null, and the
            // views are still written with those values. With a null survey or survey button,
            // getColor still runs and receives null strings.
            if (viewModel != null) {
                // read viewModel.survey
                survey = viewModel.getSurvey();
            }

            if (survey != null) {
                // read viewModel.survey.surveyButton
                surveyButton = survey.getSurveyButton();
                // read viewModel.survey.screenBackgroundColor
                surveyScreenBackgroundColor = survey.getScreenBackgroundColor();
                // read viewModel.survey.linkLabelColor
                surveyLinkLabelColor = survey.getLinkLabelColor();
                // read viewModel.survey.descriptionLabelTextColor
                surveyDescriptionLabelTextColor = survey.getDescriptionLabelTextColor();
                // read viewModel.survey.questionLabelTextColor
                surveyQuestionLabelTextColor = survey.getQuestionLabelTextColor();
                // read viewModel.survey.surveyLabelTextColor
                surveySurveyLabelTextColor = survey.getSurveyLabelTextColor();
                // read viewModel.survey.surveyCloseButtonTintColor
                surveySurveyCloseButtonTintColor = survey.getSurveyCloseButtonTintColor();
            }

            if (surveyButton != null) {
                // read viewModel.survey.surveyButton.secondGradientColor
                surveyButtonSecondGradientColor = surveyButton.getSecondGradientColor();
                // read viewModel.survey.surveyButton.firstGradientColor
                surveyButtonFirstGradientColor = surveyButton.getFirstGradientColor();
                // read viewModel.survey.surveyButton.textColor
                surveyButtonTextColor = surveyButton.getTextColor();
            }

            if (viewModel != null) {
                viewModelColorScreenBackgroundColor = viewModel.getColor(surveyScreenBackgroundColor);
                viewModelColorLinkLabelColor = viewModel.getColor(surveyLinkLabelColor);
                viewModelColorDescriptionLabelTextColor = viewModel.getColor(surveyDescriptionLabelTextColor);
                viewModelColorQuestionLabelTextColor = viewModel.getColor(surveyQuestionLabelTextColor);
                viewModelColorSurveyLabelTextColor = viewModel.getColor(surveySurveyLabelTextColor);
                viewModelColorSurveyCloseButtonTintColor = viewModel.getColor(surveySurveyCloseButtonTintColor);
                viewModelColorSecondGradientColor = viewModel.getColor(surveyButtonSecondGradientColor);
                viewModelColorFirstGradientColor = viewModel.getColor(surveyButtonFirstGradientColor);
                viewModelColorButtonTextColor = viewModel.getColor(surveyButtonTextColor);
                // gradient background shared by both survey buttons
                viewModelColorFirstGradientColorViewModelColorSecondGradientColorViewModelBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelColorFirstGradientColor, viewModelColorSecondGradientColor);
            }
        }
        // Views are written only after every value is computed, so all of them get colours from
        // the same snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnGotoSurvey, viewModelColorFirstGradientColorViewModelColorSecondGradientColorViewModelBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.btnSubmit, viewModelColorFirstGradientColorViewModelColorSecondGradientColorViewModelBackgroundDrawable);
            this.btnSubmit.setTextColor(viewModelColorButtonTextColor);
            // Image and background tint lists need API 21. On older devices the close icon and the
            // root are not tinted by this binding.
            if (getBuildSdkInt() >= 21) {
                this.btnClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSurveyCloseButtonTintColor));
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorScreenBackgroundColor));
            }
            this.btnGotoSurvey.setTextColor(viewModelColorButtonTextColor);
            this.textView.setTextColor(viewModelColorSurveyLabelTextColor);
            this.textView1.setTextColor(viewModelColorDescriptionLabelTextColor);
            // Both link labels take the same link colour.
            this.textView2.setTextColor(viewModelColorLinkLabelColor);
            this.textView3.setTextColor(viewModelColorLinkLabelColor);
            this.txtQuestionName.setTextColor(viewModelColorQuestionLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
