/*
 * Pushes colour settings from a ComplainDialog.ViewModel onto the views of the complain dialog
 * layout. The constructor collects the views into an indexed array, clears their binding tags and
 * calls invalidateAll, which schedules the first binding pass. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock. executeBindings takes those bits, follows viewModel to
 * feedback and to submitButton, turns each colour string into an int through viewModel.getColor,
 * and applies the results as text colours, tint lists and a gradient background.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;

public class FragmentComplainDialogBindingImpl extends FragmentComplainDialogBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions go into fixed slots 6 and 7 of the bindings
        // array. mapBindings fills slots 0 to 5 from the views' binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewlayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The initial
     * value -1 has every bit set, so hasPendingBindings reports true even before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentComplainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentComplainDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which matches onFieldChange always
        // returning false. Slot 2 holds the close image, 5 the button, 4 the text field, 7 and 6
        // the list and its container, and 1 and 3 the two labels.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate views, so they do not leak into app
        // code.
        this.btnClose.setTag(null);
        this.button6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherIssue.setTag(null);
        this.textView1.setTag(null);
        this.textView16.setTag(null);
        // Lets a later bind call on root find this binding instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, so a pending 0x1 is dropped. That is
                // harmless, because executeBindings checks the mask 0x3 and 0x2 alone passes it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; the runtime does not run it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known here; false tells the caller the variable does not belong to
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.ComplainDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.ui.dialog.ComplainDialog.ViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: after the first pass the flags are 0, so setting 0x1 gives 0x1 & 0x3 = 1,
            // and the next pass recomputes everything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every lookup in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.meldalin.ui.dialog.ComplainDialog.ViewModel viewModel = this.mViewModel;
        java.lang.String feedbackHeaderTextColor = null;
        com.meldalin.sdk.ui.ButtonColor feedbackSubmitButton = null;
        java.lang.String feedbackSubmitButtonFirstGradientColor = null;
        java.lang.String feedbackSubmitButtonSecondGradientColor = null;
        java.lang.String feedbackReasonTextViewTextColor = null;
        int feedbackGetReasonTextViewTextColorViewModelGetColor = 0;
        com.meldalin.sdk.ui.FeedBack feedback = null;
        java.lang.String feedbackErrorLabelTextColor = null;
        java.lang.String feedbackTextViewBorderColor = null;
        java.lang.String feedbackCloseButtonTintColor = null;
        int feedbackGetHeaderTextColorViewModelGetColor = 0;
        int feedbackGetScreenBackgroundColorViewModelGetColor = 0;
        int feedbackGetCloseButtonTintColorViewModelGetColor = 0;
        android.graphics.drawable.Drawable submitButtonBackgroundDrawableFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColorFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor = null;
        int feedbackGetTextViewBorderColorViewModelGetColor = 0;
        int feedbackGetErrorLabelTextColorViewModelGetColor = 0;
        java.lang.String feedbackScreenBackgroundColor = null;
        int feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColor = 0;
        int feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor = 0;
        java.lang.String feedbackSubmitButtonTextColor = null;
        int feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonTextColor = 0;

        // Both dirty bits share the mask 0x3, so either a new model or a full invalidation
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is null-checked. With a null viewModel, every colour
                // stays 0 and the drawable stays null.
                if (viewModel != null) {
                    // read viewModel.feedback
                    feedback = viewModel.getFeedback();
                }


                // With a null feedback the strings stay null, but the block below still passes
                // them to viewModel.getColor whenever viewModel is non-null.
                if (feedback != null) {
                    // read feedback.headerTextColor
                    feedbackHeaderTextColor = feedback.getHeaderTextColor();
                    // read feedback.screenBackgroundColor
                    feedbackScreenBackgroundColor = feedback.getScreenBackgroundColor();
                    // read feedback.textViewBorderColor
                    feedbackTextViewBorderColor = feedback.getTextViewBorderColor();
                    // read feedback.submitButton
                    feedbackSubmitButton = feedback.getSubmitButton();
                    // read feedback.errorLabelTextColor
                    feedbackErrorLabelTextColor = feedback.getErrorLabelTextColor();
                    // read feedback.reasonTextViewTextColor
                    feedbackReasonTextViewTextColor = feedback.getReasonTextViewTextColor();
                    // read feedback.closeButtonTintColor
                    feedbackCloseButtonTintColor = feedback.getCloseButtonTintColor();
                }
                if (viewModel != null) {
                    // read viewModel.getColor(feedbackHeaderTextColor)
                    feedbackGetHeaderTextColorViewModelGetColor = viewModel.getColor(feedbackHeaderTextColor);
                    // read viewModel.getColor(feedbackScreenBackgroundColor)
                    feedbackGetScreenBackgroundColorViewModelGetColor = viewModel.getColor(feedbackScreenBackgroundColor);
                    // read viewModel.getColor(feedbackTextViewBorderColor)
                    feedbackGetTextViewBorderColorViewModelGetColor = viewModel.getColor(feedbackTextViewBorderColor);
                    // read viewModel.getColor(feedbackErrorLabelTextColor)
                    feedbackGetErrorLabelTextColorViewModelGetColor = viewModel.getColor(feedbackErrorLabelTextColor);
                    // read viewModel.getColor(feedbackReasonTextViewTextColor)
                    feedbackGetReasonTextViewTextColorViewModelGetColor = viewModel.getColor(feedbackReasonTextViewTextColor);
                    // read viewModel.getColor(feedbackCloseButtonTintColor)
                    feedbackGetCloseButtonTintColorViewModelGetColor = viewModel.getColor(feedbackCloseButtonTintColor);
                }


                // With a null submitButton its three colour strings stay null and are still passed
                // to getColor below.
                if (feedbackSubmitButton != null) {
                    // read feedback.submitButton.firstGradientColor
                    feedbackSubmitButtonFirstGradientColor = feedbackSubmitButton.getFirstGradientColor();
                    // read feedback.submitButton.textColor
                    feedbackSubmitButtonTextColor = feedbackSubmitButton.getTextColor();
                    // read feedback.submitButton.secondGradientColor
                    feedbackSubmitButtonSecondGradientColor = feedbackSubmitButton.getSecondGradientColor();
                }
                if (viewModel != null) {
                    // read viewModel.getColor(feedbackSubmitButtonFirstGradientColor)
                    feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColor = viewModel.getColor(feedbackSubmitButtonFirstGradientColor);
                    // read viewModel.getColor(feedbackSubmitButtonTextColor)
                    feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonTextColor = viewModel.getColor(feedbackSubmitButtonTextColor);
                    // read viewModel.getColor(feedbackSubmitButtonSecondGradientColor)
                    feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor = viewModel.getColor(feedbackSubmitButtonSecondGradientColor);
                }
                // The button background is built from the two resolved gradient ints, not from the
                // raw strings.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    submitButtonBackgroundDrawableFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColorFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor = viewModel.getBackgroundDrawable(feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColor, feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists exist only from API 21. On older builds the close, screen and border
            // colours are computed but never applied.
            if (getBuildSdkInt() >= 21) {

                // convertColorToColorStateList wraps one colour int into a state list that applies
                // to every view state.
                this.btnClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(feedbackGetCloseButtonTintColorViewModelGetColor));
                // The screen background colour tints the root's existing background rather than
                // replacing it.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(feedbackGetScreenBackgroundColorViewModelGetColor));
                this.otherIssue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(feedbackGetTextViewBorderColorViewModelGetColor));
            }
            // A null drawable, as when viewModel is null, clears the button background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button6, submitButtonBackgroundDrawableFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonFirstGradientColorFeedbackGetSubmitButtonViewModelGetColorFeedbackSubmitButtonSecondGradientColor);
            // A colour of 0, the default when viewModel is null, is fully transparent as an ARGB
            // int.
            this.button6.setTextColor(feedbackSubmitButtonViewModelGetColorFeedbackSubmitButtonTextColor);
            this.otherIssue.setTextColor(feedbackGetReasonTextViewTextColorViewModelGetColor);
            this.textView1.setTextColor(feedbackGetHeaderTextColorViewModelGetColor);
            this.textView16.setTextColor(feedbackGetErrorLabelTextColorViewModelGetColor);
        }
    }
}
