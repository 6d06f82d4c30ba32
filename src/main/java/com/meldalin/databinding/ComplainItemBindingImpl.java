/*
 * Binds a list item layout holding one button to a ComplainItemAdapter.ViewModel and colours the
 * button from the model's feedback tag-button settings. Calls to setViewModel or invalidateAll set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It walks viewModel.feedback.tagButton for two colour strings, turns
 * them into ints through viewModel.getColor, and applies them to button2. The constructor maps the
 * views and clears their tags before its closing invalidateAll, which schedules the first pass.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;

import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.FeedBack;

public class ComplainItemBindingImpl extends ComplainItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views located only by
     * id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are bound: index 0 is the root LinearLayout and index 1 is the button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tag the button carried while mapBindings located it; setRootTag below links
        // this binding to the root view.
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind replaces any pending bits, and
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Id 1 is the only variable handled here; any other id returns false so the caller can
        // tell nothing was applied.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.ComplainItemAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.meldalin.adapter.ComplainItemAdapter.ViewModel ViewModel) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setViewModel that arrives
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.adapter.ComplainItemAdapter.ViewModel viewModel = mViewModel;
        FeedBack viewModelFeedback = null;
        ButtonColor feedbackTagButton = null;
        String tagButtonFirstGradientColor = null;
        String tagButtonTextColor = null;
        int backgroundTintColor = 0;
        int textColor = 0;
        // Either bit passes. After setViewModel on an idle binding the flags are 0x1, and 0x1 &
        // 0x3 = 1, so every value is re-read. With a null viewModel both colour ints stay 0, which
        // is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.feedback
                viewModelFeedback = viewModel.getFeedback();
            }
            if (viewModelFeedback != null) {
                // read viewModel.feedback.tagButton
                feedbackTagButton = viewModelFeedback.getTagButton();
            }
            if (feedbackTagButton != null) {
                tagButtonFirstGradientColor = feedbackTagButton.getFirstGradientColor();
                tagButtonTextColor = feedbackTagButton.getTextColor();
            }
            if (viewModel != null) {
                // getColor runs whenever viewModel is set, even if feedback or tagButton was null;
                // in that case it receives null strings.
                backgroundTintColor = viewModel.getColor(tagButtonFirstGradientColor);
                textColor = viewModel.getColor(tagButtonTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View gained setBackgroundTintList in API 21, so older devices keep the button's own
            // background and only the text colour changes.
            if (getBuildSdkInt() >= 21) {
                this.button2.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
            }
            this.button2.setTextColor(textColor);
        }
    }
    // bit 0: viewModel changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
