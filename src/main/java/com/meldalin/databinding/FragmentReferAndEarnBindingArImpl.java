/*
 * Binds the refer-and-earn screen's views to a ReferAndEarnViewModel. On each rebind it reads
 * color strings from the view model and its referFriend settings, turns them into color ints and
 * drawables through that same view model, and applies them to two buttons, two texts, the header
 * and root layouts, a plain view and the back button's tint. A long bit mask tracks pending work:
 * 0x1 means a new view model and 0x2 means a full invalidation, and the mask is read and cleared
 * under the object's lock. Clicks on three views reach _internalCallbackOnClick through listener
 * objects numbered 1 to 3, and are forwarded only when a view model is set.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;
import com.meldalin.ui.referandearn.ReferAndEarnViewModel;

/**
 * Implements OnClickListener.Listener so the three listener objects built in the constructor can
 * call back into this binding with their numeric id.
 */
public class FragmentReferAndEarnBindingArImpl extends FragmentReferAndEarnBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find the two guidelines by view id and store them at slots 8 and 9 of the
     * bindings array; the static block fills it once per class load.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view from slot 4 whose background follows the list background color.
     */
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7SdkCommonNullChecksMView;
    /**
     * Listener with id 1, attached to the back button imageView2 and routed to onBackButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5SdkCommonNullChecksMView;
    /**
     * Listener with id 3, attached to btnCode and routed to onCodeButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8SdkCommonNullChecksMView;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 10-slot array: slots 8 and 9 come from
     * sViewsWithIds and the other slots from the layout's tagged views. The array is then handed
     * to the private constructor.
     */
    public FragmentReferAndEarnBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReferAndEarnBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds each base-class field, for example slot 7 becomes
        // btnCode and slot 6 btnShareCode. The 0 tells the base class that this binding observes
        // no fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.btnCode.setTag(null);
        this.btnShareCode.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView10.setTag(null);
        this.txtDescription.setTag(null);
        // Associates this binding with the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback7SdkCommonNullChecksMView = new com.meldalin.generated.callback.OnClickListener(this, 2);
        mCallback5SdkCommonNullChecksMView = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback8SdkCommonNullChecksMView = new com.meldalin.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass. The mask starts at -1L, and invalidateAll replaces
        // that with 0x2, which still selects both the value work and the listener work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so scheduling never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the view model. Any other id leaves the state untouched and
        // returns false, so the caller knows the variable was not handled.
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; passing
            // null clears the view model.
            setViewModel((ReferAndEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReferAndEarnViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by that flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier invalidation still reattaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 on this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 for the local field
        // count, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a setViewModel that runs during this
        // pass sets its bit on the fresh mask and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever a level is missing. With no view model every
        // color stays 0, which is a fully transparent color int, and both drawables stay null.
        java.lang.String referFriendListBackgroundColor = null;
        java.lang.String referFriendScreenBackgroundColor = null;
        int colorReferFriendListBackgroundColor = 0;
        java.lang.String referFriendCodeButtonBorderColor = null;
        android.graphics.drawable.Drawable getGradientDrawableStroke = null;
        int colorReferFriendScreenBackgroundColor = 0;
        int colorReferFriendCodeButtonBorderColor = 0;
        java.lang.String referFriendShareButtonSecondGradientColor = null;
        java.lang.String referFriendCodeButtonTextColor = null;
        int colorReferFriendCodeButtonTextColor = 0;
        int colorReferFriendShareButtonSecondGradientColor = 0;
        int colorReferFriendTitleLabelTextColor = 0;
        int colorReferFriendShareButtonFirstGradientColor = 0;
        java.lang.String referFriendTitleLabelTextColor = null;
        java.lang.String backgroundColor = null;
        com.meldalin.sdk.ui.ButtonColor referFriendCodeButton = null;
        com.meldalin.sdk.ui.ReferFriend referFriend = null;
        java.lang.String referFriendShareButtonFirstGradientColor = null;
        android.graphics.drawable.Drawable getBackgroundDrawable = null;
        com.meldalin.sdk.ui.ButtonColor referFriendShareButton = null;
        java.lang.String referFriendShareButtonTextColor = null;
        int colorReferFriendShareButtonTextColor = 0;
        java.lang.String referFriendMessageTextViewTextColor = null;
        int colorReferFriendMessageTextViewTextColor = 0;
        int colorReferFriendBackButtonTintColor = 0;
        java.lang.String referFriendBackButtonTintColor = null;
        int colorBackgroundColor = 0;

        // Read once so the whole pass works from a single view model even if setViewModel runs
        // meanwhile.
        com.meldalin.ui.referandearn.ReferAndEarnViewModel viewModel = mViewModel;

        // Either bit requires recomputing the values. For example, after setViewModel alone the
        // mask is 0x1, and 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.referFriend
                    referFriend = viewModel.getReferFriend();
                    // read viewModel.backgroundColor
                    backgroundColor = viewModel.getBackgroundColor();
                }


                // If referFriend is null, its colors and button objects stay null, and the
                // getColor calls below receive those nulls.
                if (referFriend != null) {
                    // read viewModel.referFriend.listBackgroundColor
                    referFriendListBackgroundColor = referFriend.getListBackgroundColor();
                    // read viewModel.referFriend.screenBackgroundColor
                    referFriendScreenBackgroundColor = referFriend.getScreenBackgroundColor();
                    // read viewModel.referFriend.titleLabelTextColor
                    referFriendTitleLabelTextColor = referFriend.getTitleLabelTextColor();
                    // read viewModel.referFriend.backButtonTintColor
                    referFriendBackButtonTintColor = referFriend.getBackButtonTintColor();
                    // read viewModel.referFriend.codeButton
                    referFriendCodeButton = referFriend.getCodeButton();
                    // read viewModel.referFriend.messageTextViewTextColor
                    referFriendMessageTextViewTextColor = referFriend.getMessageTextViewTextColor();
                    // read viewModel.referFriend.shareButton
                    referFriendShareButton = referFriend.getShareButton();
                }


                // This background color comes from the view model itself, not from referFriend,
                // and is used only for the code button's stroke drawable.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.backgroundColor)
                    colorBackgroundColor = viewModel.getColor(backgroundColor);
                }
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.referFriend.listBackgroundColor)
                    colorReferFriendListBackgroundColor = viewModel.getColor(referFriendListBackgroundColor);
                    // read viewModel.getColor(viewModel.referFriend.screenBackgroundColor)
                    colorReferFriendScreenBackgroundColor = viewModel.getColor(referFriendScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.referFriend.titleLabelTextColor)
                    colorReferFriendTitleLabelTextColor = viewModel.getColor(referFriendTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.referFriend.backButtonTintColor)
                    colorReferFriendBackButtonTintColor = viewModel.getColor(referFriendBackButtonTintColor);
                    // read viewModel.getColor(viewModel.referFriend.messageTextViewTextColor)
                    colorReferFriendMessageTextViewTextColor = viewModel.getColor(referFriendMessageTextViewTextColor);
                }

                // A null codeButton leaves its border and text color strings null.
                if (referFriendCodeButton != null) {
                    // read viewModel.referFriend.codeButton.borderColor
                    referFriendCodeButtonBorderColor = referFriendCodeButton.getBorderColor();
                    // read viewModel.referFriend.codeButton.textColor
                    referFriendCodeButtonTextColor = referFriendCodeButton.getTextColor();
                }
                if (referFriendShareButton != null) {
                    // read viewModel.referFriend.shareButton.secondGradientColor
                    referFriendShareButtonSecondGradientColor = referFriendShareButton.getSecondGradientColor();
                    // read viewModel.referFriend.shareButton.firstGradientColor
                    referFriendShareButtonFirstGradientColor = referFriendShareButton.getFirstGradientColor();
                    // read viewModel.referFriend.shareButton.textColor
                    referFriendShareButtonTextColor = referFriendShareButton.getTextColor();
                }


                // These conversions must finish before the drawable calls below, which take their
                // int results as input.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.referFriend.codeButton.borderColor)
                    colorReferFriendCodeButtonBorderColor = viewModel.getColor(referFriendCodeButtonBorderColor);
                    // read viewModel.getColor(viewModel.referFriend.codeButton.textColor)
                    colorReferFriendCodeButtonTextColor = viewModel.getColor(referFriendCodeButtonTextColor);
                    // read viewModel.getColor(viewModel.referFriend.shareButton.secondGradientColor)
                    colorReferFriendShareButtonSecondGradientColor = viewModel.getColor(referFriendShareButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.referFriend.shareButton.firstGradientColor)
                    colorReferFriendShareButtonFirstGradientColor = viewModel.getColor(referFriendShareButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.referFriend.shareButton.textColor)
                    colorReferFriendShareButtonTextColor = viewModel.getColor(referFriendShareButtonTextColor);
                }
                // The stroke drawable for the code button combines the view model's background
                // color with the code button's border color. The share button's drawable is built
                // from its two gradient colors.
                if (viewModel != null) {
                    // read viewModel.getGradientDrawableStroke(viewModel.getColor(viewModel.backgroundColor), viewModel.getColor(viewModel.referFriend.codeButton.borderColor))
                    getGradientDrawableStroke = viewModel.getGradientDrawableStroke(colorBackgroundColor, colorReferFriendCodeButtonBorderColor);
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.referFriend.shareButton.firstGradientColor), viewModel.getColor(viewModel.referFriend.shareButton.secondGradientColor))
                    getBackgroundDrawable = viewModel.getBackgroundDrawable(colorReferFriendShareButtonFirstGradientColor, colorReferFriendShareButtonSecondGradientColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written under the same 0x3 condition, so only passes that recomputed the
            // values touch them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCode, getGradientDrawableStroke);
            this.btnCode.setTextColor(colorReferFriendCodeButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnShareCode, getBackgroundDrawable);
            this.btnShareCode.setTextColor(colorReferFriendShareButtonTextColor);
            // The header and the root both show the screen background color as a ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorReferFriendScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorReferFriendScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(colorReferFriendListBackgroundColor));
            this.textView10.setTextColor(colorReferFriendTitleLabelTextColor);
            this.txtDescription.setTextColor(colorReferFriendMessageTextViewTextColor);
            // setImageTintList exists only from API 21, so on older devices the back button keeps
            // its untinted image.
            if (getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorReferFriendBackButtonTintColor));
            }
        }
        // Listeners are rebound only on a full invalidation (0x2). They read mViewModel at click
        // time, so a new view model alone (mask 0x1, and 0x1 & 0x2 = 0) leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCode.setOnClickListener(mCallback8SdkCommonNullChecksMView);
            this.btnShareCode.setOnClickListener(mCallback7SdkCommonNullChecksMView);
            this.imageView2.setOnClickListener(mCallback5SdkCommonNullChecksMView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meldalin.ui.referandearn.ReferAndEarnViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor: 1 is the back button, 2 is
        // share and 3 is code. Any other id does nothing.
        switch(sourceId) {
            // Every case tests the local copy for null, so a click made while no view model is set
            // is ignored.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareCodeButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCodeButtonClick();
                }
                break;
            }
        }
    }
}
