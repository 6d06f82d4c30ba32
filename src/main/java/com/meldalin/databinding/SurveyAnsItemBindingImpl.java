/*
 * Tints and colors a survey answer row's check box and radio button from the Survey theme reached
 * through SurveyAnsAdapter.ViewModel. The constructor finds the root and the two controls, then
 * queues a full bind. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes those bits under the lock and applies all colors in one pass.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SurveyAnsItemBindingImpl extends SurveyAnsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SurveyAnsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, 1 the radio button and 2
        // the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SurveyAnsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.checkBoxButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no view model yet, every color target receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which executeBindings treats the same as a
                // view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false. A wrong object type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.SurveyAnsAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.SurveyAnsAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit before notifying listeners and queueing the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during this pass queues
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.meldalin.sdk.ui.Survey survey = null;
        java.lang.String surveyCheckBoxColor = null;
        int colorRadioButtonColor = 0;
        int colorRadioButtonTitleLabelColor = 0;
        java.lang.String surveyRadioButtonTitleLabelColor = null;
        com.meldalin.adapter.SurveyAnsAdapter.ViewModel viewModel = mViewModel;
        int colorCheckBoxTitleLabelColor = 0;
        int colorCheckBoxColor = 0;
        java.lang.String surveyCheckBoxTitleLabelColor = null;
        java.lang.String surveyRadioButtonColor = null;

        // Either bit recomputes every color, since all of them come from the one view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.survey
                    survey = viewModel.getSurvey();
                }


                if (survey != null) {
                    // read survey.checkBoxColor
                    surveyCheckBoxColor = survey.getCheckBoxColor();
                    // read survey.checkBoxTitleLabelColor
                    surveyCheckBoxTitleLabelColor = survey.getCheckBoxTitleLabelColor();
                    // read survey.radioButtonTitleLabelColor
                    surveyRadioButtonTitleLabelColor = survey.getRadioButtonTitleLabelColor();
                    // read survey.radioButtonColor
                    surveyRadioButtonColor = survey.getRadioButtonColor();
                }
                // getColor still runs with null names when survey is null, so the ints then depend
                // on its handling of null.
                if (viewModel != null) {
                    // read viewModel.getColor(surveyCheckBoxColor)
                    colorCheckBoxColor = viewModel.getColor(surveyCheckBoxColor);
                    // read viewModel.getColor(surveyCheckBoxTitleLabelColor)
                    colorCheckBoxTitleLabelColor = viewModel.getColor(surveyCheckBoxTitleLabelColor);
                    // read viewModel.getColor(surveyRadioButtonTitleLabelColor)
                    colorRadioButtonTitleLabelColor = viewModel.getColor(surveyRadioButtonTitleLabelColor);
                    // read viewModel.getColor(surveyRadioButtonColor)
                    colorRadioButtonColor = viewModel.getColor(surveyRadioButtonColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // Each color int becomes a single-color ColorStateList, so checked and unchecked
                // states get the same tint. Button tint lists need API 21, so older devices keep
                // their default control tint.
                this.checkBoxButton.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorCheckBoxColor));
                this.radioButton.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorRadioButtonColor));
            }
            // Text colors need no version check and are applied on every API level.
            this.checkBoxButton.setTextColor(colorCheckBoxTitleLabelColor);
            this.radioButton.setTextColor(colorRadioButtonTitleLabelColor);
        }
    }
}
