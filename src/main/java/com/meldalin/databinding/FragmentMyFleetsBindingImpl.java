/*
 * Binds the my-fleets screen's views to a MyFleetsViewModel. It reads color strings from the view
 * model's MyFleets theme object, converts them to ints, and applies them as text colors,
 * backgrounds and the back button tint. The constructor sorts the inflated views into a bindings
 * array, passes the public ones to FragmentMyFleetsBinding, keeps the root and one RelativeLayout
 * for itself, and then calls invalidateAll. setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies every color when either bit is set.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.MyFleets;
import com.meldalin.ui.fleets.MyFleetsViewModel;

public class FragmentMyFleetsBindingImpl extends FragmentMyFleetsBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 11 of the bindings array to the three views that have ids but no binding
     * expressions; the tagged views fill slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoCodeLayout, 9);
        sViewsWithIds.put(R.id.tILPromoCode, 10);
        sViewsWithIds.put(R.id.userFleetsRV, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout above and this list container are held only here: they get
     * background colors but are not public fields of the base binding.
     */
    @NonNull
    private final RelativeLayout mboundView7;

    /**
     * mapBindings walks the root view and fills a 12-slot array, indices 0 to 11, with the tagged
     * views and the views listed in sViewsWithIds.
     */
    public FragmentMyFleetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects, in that constructor's argument
     * order. The 0 is the count of observable local fields, so onFieldChange never has a field to
     * handle.
     */
    private FragmentMyFleetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tabs.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all colors. If no view model is set by
        // then, every color stays 0.
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings
                // handles both the same way because it tests 0x3.
                mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not yet reached the views.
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
            // Id 1 is the viewModel variable, the same id sent to notifyPropertyChanged below. Any
            // other id returns false to tell the caller this layout lacks that variable.
            if (1 == variableId) {
                setViewModel((MyFleetsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFleetsViewModel ViewModel) {
        // Null is accepted: the next pass then leaves every color int at 0 and the join button
        // background null.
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
        // Flags are copied and cleared in one locked step. A setViewModel that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so the whole pass uses one view model even if it is
        // replaced meanwhile.
        MyFleetsViewModel viewModel = mViewModel;
        MyFleets viewModelMyFleets = null;
        String viewModelMyFleetsNoFleetsLabelTextColor = null;
        String viewModelMyFleetsBackButtonTintColor = null;
        ButtonColor viewModelMyFleetsJoinButton = null;
        String viewModelMyFleetsTitleLabelTextColor = null;
        String viewModelMyFleetsFleetCodeTextFieldTextColor = null;
        String viewModelMyFleetsYourFleetLabelTextColor = null;
        String viewModelMyFleetsTabBackgroundColor = null;
        String viewModelMyFleetsScreenBackgroundColor = null;
        String viewModelMyFleetsListBackgroundColor = null;
        String viewModelMyFleetsFleetCodeLabelTextColor = null;
        // Color ints start at 0 and strings at null, and any step whose source is null leaves them
        // that way. As an ARGB color, 0 is fully transparent.
        int viewModelColorViewModelMyFleetsNoFleetsLabelTextColor = 0;
        int viewModelColorViewModelMyFleetsBackButtonTintColor = 0;
        int viewModelColorViewModelMyFleetsTitleLabelTextColor = 0;
        int viewModelColorViewModelMyFleetsFleetCodeTextFieldTextColor = 0;
        int viewModelColorViewModelMyFleetsYourFleetLabelTextColor = 0;
        int viewModelColorViewModelMyFleetsTabBackgroundColor = 0;
        int viewModelColorViewModelMyFleetsScreenBackgroundColor = 0;
        int viewModelColorViewModelMyFleetsListBackgroundColor = 0;
        int viewModelColorViewModelMyFleetsFleetCodeLabelTextColor = 0;
        String viewModelMyFleetsJoinButtonSecondGradientColor = null;
        String viewModelMyFleetsJoinButtonFirstGradientColor = null;
        String viewModelMyFleetsJoinButtonTextColor = null;
        int viewModelColorViewModelMyFleetsJoinButtonSecondGradientColor = 0;
        int viewModelColorViewModelMyFleetsJoinButtonFirstGradientColor = 0;
        int viewModelColorViewModelMyFleetsJoinButtonTextColor = 0;
        Drawable viewModelBackgroundDrawableWith4dp = null;

        // 0x3 covers the viewModel bit and the invalidateAll bit. For example, after setViewModel
        // the flags are 0x1, 0x1 & 0x3 = 1, so all the reads below run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myFleets
                    viewModelMyFleets = viewModel.getMyFleets();
                }


                // If getMyFleets returns null, every color string stays null, but getColor below
                // is still called with those nulls whenever the view model exists.
                if (viewModelMyFleets != null) {
                    // read viewModel.myFleets.noFleetsLabelTextColor
                    viewModelMyFleetsNoFleetsLabelTextColor = viewModelMyFleets.getNoFleetsLabelTextColor();
                    // read viewModel.myFleets.backButtonTintColor
                    viewModelMyFleetsBackButtonTintColor = viewModelMyFleets.getBackButtonTintColor();
                    // read viewModel.myFleets.joinButton
                    viewModelMyFleetsJoinButton = viewModelMyFleets.getJoinButton();
                    // read viewModel.myFleets.titleLabelTextColor
                    viewModelMyFleetsTitleLabelTextColor = viewModelMyFleets.getTitleLabelTextColor();
                    // read viewModel.myFleets.fleetCodeTextFieldTextColor
                    viewModelMyFleetsFleetCodeTextFieldTextColor = viewModelMyFleets.getFleetCodeTextFieldTextColor();
                    // read viewModel.myFleets.yourFleetLabelTextColor
                    viewModelMyFleetsYourFleetLabelTextColor = viewModelMyFleets.getYourFleetLabelTextColor();
                    // read viewModel.myFleets.tabBackgroundColor
                    viewModelMyFleetsTabBackgroundColor = viewModelMyFleets.getTabBackgroundColor();
                    // read viewModel.myFleets.screenBackgroundColor
                    viewModelMyFleetsScreenBackgroundColor = viewModelMyFleets.getScreenBackgroundColor();
                    // read viewModel.myFleets.listBackgroundColor
                    viewModelMyFleetsListBackgroundColor = viewModelMyFleets.getListBackgroundColor();
                    // read viewModel.myFleets.fleetCodeLabelTextColor
                    viewModelMyFleetsFleetCodeLabelTextColor = viewModelMyFleets.getFleetCodeLabelTextColor();
                }


                // Conversion needs the view model because getColor is its method.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelMyFleetsNoFleetsLabelTextColor)
                    viewModelColorViewModelMyFleetsNoFleetsLabelTextColor = viewModel.getColor(viewModelMyFleetsNoFleetsLabelTextColor);
                    // read viewModel.getColor(viewModelMyFleetsBackButtonTintColor)
                    viewModelColorViewModelMyFleetsBackButtonTintColor = viewModel.getColor(viewModelMyFleetsBackButtonTintColor);
                    // read viewModel.getColor(viewModelMyFleetsTitleLabelTextColor)
                    viewModelColorViewModelMyFleetsTitleLabelTextColor = viewModel.getColor(viewModelMyFleetsTitleLabelTextColor);
                    // read viewModel.getColor(viewModelMyFleetsFleetCodeTextFieldTextColor)
                    viewModelColorViewModelMyFleetsFleetCodeTextFieldTextColor = viewModel.getColor(viewModelMyFleetsFleetCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModelMyFleetsYourFleetLabelTextColor)
                    viewModelColorViewModelMyFleetsYourFleetLabelTextColor = viewModel.getColor(viewModelMyFleetsYourFleetLabelTextColor);
                    // read viewModel.getColor(viewModelMyFleetsTabBackgroundColor)
                    viewModelColorViewModelMyFleetsTabBackgroundColor = viewModel.getColor(viewModelMyFleetsTabBackgroundColor);
                    // read viewModel.getColor(viewModelMyFleetsScreenBackgroundColor)
                    viewModelColorViewModelMyFleetsScreenBackgroundColor = viewModel.getColor(viewModelMyFleetsScreenBackgroundColor);
                    // read viewModel.getColor(viewModelMyFleetsListBackgroundColor)
                    viewModelColorViewModelMyFleetsListBackgroundColor = viewModel.getColor(viewModelMyFleetsListBackgroundColor);
                    // read viewModel.getColor(viewModelMyFleetsFleetCodeLabelTextColor)
                    viewModelColorViewModelMyFleetsFleetCodeLabelTextColor = viewModel.getColor(viewModelMyFleetsFleetCodeLabelTextColor);
                }


                // The join button's colors come from a nested ButtonColor and are read only when
                // one is present.
                if (viewModelMyFleetsJoinButton != null) {
                    // read viewModel.myFleets.joinButton.secondGradientColor
                    viewModelMyFleetsJoinButtonSecondGradientColor = viewModelMyFleetsJoinButton.getSecondGradientColor();
                    // read viewModel.myFleets.joinButton.firstGradientColor
                    viewModelMyFleetsJoinButtonFirstGradientColor = viewModelMyFleetsJoinButton.getFirstGradientColor();
                    // read viewModel.myFleets.joinButton.textColor
                    viewModelMyFleetsJoinButtonTextColor = viewModelMyFleetsJoinButton.getTextColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModelMyFleetsJoinButtonSecondGradientColor)
                    viewModelColorViewModelMyFleetsJoinButtonSecondGradientColor = viewModel.getColor(viewModelMyFleetsJoinButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelMyFleetsJoinButtonFirstGradientColor)
                    viewModelColorViewModelMyFleetsJoinButtonFirstGradientColor = viewModel.getColor(viewModelMyFleetsJoinButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelMyFleetsJoinButtonTextColor)
                    viewModelColorViewModelMyFleetsJoinButtonTextColor = viewModel.getColor(viewModelMyFleetsJoinButtonTextColor);
                }


                // The converted gradient ints are passed first then second, and the view model
                // builds the join button background from them.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(first gradient color, second gradient color)
                    viewModelBackgroundDrawableWith4dp = viewModel.getBackgroundDrawableWith4dp(viewModelColorViewModelMyFleetsJoinButtonFirstGradientColor, viewModelColorViewModelMyFleetsJoinButtonSecondGradientColor);
                }
        }
        // Uses the same 0x3 test as the read block, so views change only in passes where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.button, viewModelBackgroundDrawableWith4dp);
            this.button.setTextColor(viewModelColorViewModelMyFleetsJoinButtonTextColor);
            this.editText.setTextColor(viewModelColorViewModelMyFleetsFleetCodeTextFieldTextColor);
            // convertColorToDrawable turns each plain color int into a drawable for the screen,
            // list and tab backgrounds.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelColorViewModelMyFleetsScreenBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(viewModelColorViewModelMyFleetsListBackgroundColor));
            ViewBindingAdapter.setBackground(this.tabs, Converters.convertColorToDrawable(viewModelColorViewModelMyFleetsTabBackgroundColor));
            this.tabs.setTextColor(viewModelColorViewModelMyFleetsYourFleetLabelTextColor);
            this.textView10.setTextColor(viewModelColorViewModelMyFleetsTitleLabelTextColor);
            this.textView17.setTextColor(viewModelColorViewModelMyFleetsNoFleetsLabelTextColor);
            this.textView5.setTextColor(viewModelColorViewModelMyFleetsFleetCodeLabelTextColor);
            // setImageTintList exists only from API 21, so on older builds the back button keeps
            // its untinted image.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelColorViewModelMyFleetsBackButtonTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
