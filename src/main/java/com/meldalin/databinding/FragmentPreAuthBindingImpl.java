/*
 * Binds the views of a pre-authorization layout to a PreAuthDialog.ViewModel, painting text
 * colors, gradient backgrounds and tints taken from the model's WalletInfo. The public constructor
 * has mapBindings collect the inflated views into a thirteen-slot array. The private constructor
 * passes ten of those slots to FragmentPreAuthBinding, keeps three root-level views itself, and
 * schedules a first pass through invalidateAll. setViewModel and invalidateAll mark work in
 * mDirtyFlags under the instance lock and request a rebind; executeBindings then takes and clears
 * those flags, resolves every color through the model and applies the results. The local field
 * count is zero and onFieldChange always returns false, so changes inside the model are not picked
 * up until one of those two methods runs again.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPreAuthBindingImpl extends FragmentPreAuthBinding {

    /**
     * Null because mapBindings gets no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings must find by id.
     * Slots 9 to 12 are handed to the superclass as fields, but executeBindings never writes any
     * value to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meldalin.R.id.loadPaymentMethodLayout, 9);
        sViewsWithIds.put(com.meldalin.R.id.paymentCardRV, 10);
        sViewsWithIds.put(com.meldalin.R.id.yandekLayout, 11);
        sViewsWithIds.put(com.meldalin.R.id.loadingPaymentMethodLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and two text views (slots 2 and 7) have no field in the superclass,
     * so this class holds them; executeBindings gives both text views the title label color.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view and fills a 13-element array, placing each view at its slot
     * using sIncludes and sViewsWithIds; the private constructor then reads that array.
     */
    public FragmentPreAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the exact parameter order the superclass constructor
     * declares, so slot numbers and argument order must stay in step. The 0 passed as local field
     * count means no observable fields are tracked.
     */
    private FragmentPreAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they do
        // not remain on the views after mapping.
        this.btnAddMoney.setTag(null);
        this.btnClose.setTag(null);
        this.btnPayWithYandex.setTag(null);
        this.btnRide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.view1.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // This runs last because a rebind may read any view field, so every field must be assigned
        // before the first pass is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, replacing any pending bits. Because executeBindings tests
     * the mask 0x3, the value 0x2 alone is enough to redo every view. After construction the field
     * initializer's all-ones value is overwritten here with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after setViewModel or invalidateAll and
     * before executeBindings clears the flags. It reads under the same lock the writers use.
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
     * Variable id 1 is the only id accepted. Any other id leaves the binding unchanged and returns
     * false so the caller can tell it was not handled. A value of the wrong type for id 1 fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.PreAuthDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, tells property listeners that variable 1 changed, and
     * requests a rebind. A null model is accepted; executeBindings then applies its null and zero
     * defaults.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.PreAuthDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: the binding registers no observable fields, so no field change can mark it
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset inside the lock. A setViewModel call that arrives after the
     * reset sets its bit again and requests another pass, so that update is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass working from one model, even if the model
        // is replaced midway.
        com.meldalin.ui.dialog.PreAuthDialog.ViewModel viewModel = mViewModel;
        // These defaults, null for strings and drawables and 0 for color ints, are what the views
        // receive whenever the model or one of its nested objects is null.
        java.lang.String viewModelWalletInfoCloseButtonTintColor = null;
        java.lang.String viewModelWalletInfoScreenBackgroundColor = null;
        java.lang.String viewModelWalletInfoLoadingViewColor = null;
        int viewModelWalletInfoYandexPaymentButtonTextColorInt = 0;
        java.lang.String viewModelWalletInfoPayPerRideButtonFirstGradientColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelWalletInfoAddMoneyButtonFirstGradientColorViewModelWalletInfoAddMoneyButtonSecondGradientColor = null;
        int viewModelWalletInfoAddMoneyButtonSecondGradientColorInt = 0;
        java.lang.String viewModelWalletInfoYandexPaymentButtonSecondGradientColor = null;
        java.lang.String viewModelWalletInfoYandexPaymentButtonFirstGradientColor = null;
        int viewModelWalletInfoAddMoneyButtonTextColorInt = 0;
        int viewModelWalletInfoTitleLabelTextColorInt = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletInfoPayPerRideButton = null;
        int viewModelWalletInfoSeparatorColorInt = 0;
        java.lang.String viewModelWalletInfoPayPerRideButtonSecondGradientColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletInfoYandexPaymentButton = null;
        com.meldalin.sdk.ui.WalletInfo viewModelWalletInfo = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelWalletInfoYandexPaymentButtonFirstGradientColorViewModelWalletInfoYandexPaymentButtonSecondGradientColor = null;
        int viewModelWalletInfoYandexPaymentButtonFirstGradientColorInt = 0;
        java.lang.String viewModelWalletInfoTitleLabelTextColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelWalletInfoPayPerRideButtonFirstGradientColorViewModelWalletInfoPayPerRideButtonSecondGradientColor = null;
        java.lang.String viewModelWalletInfoAddMoneyButtonTextColor = null;
        java.lang.String viewModelWalletInfoYandexPaymentButtonTextColor = null;
        int viewModelWalletInfoPayPerRideButtonFirstGradientColorInt = 0;
        int viewModelWalletInfoCloseButtonTintColorInt = 0;
        int viewModelWalletInfoScreenBackgroundColorInt = 0;
        int viewModelWalletInfoLoadingViewColorInt = 0;
        int viewModelWalletInfoYandexPaymentButtonSecondGradientColorInt = 0;
        int viewModelWalletInfoPayPerRideButtonSecondGradientColorInt = 0;
        java.lang.String viewModelWalletInfoAddMoneyButtonFirstGradientColor = null;
        int viewModelWalletInfoAddMoneyButtonFirstGradientColorInt = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletInfoAddMoneyButton = null;
        java.lang.String viewModelWalletInfoPayPerRideButtonTextColor = null;
        java.lang.String viewModelWalletInfoAddMoneyButtonSecondGradientColor = null;
        java.lang.String viewModelWalletInfoSeparatorColor = null;
        int viewModelWalletInfoPayPerRideButtonTextColorInt = 0;

        // Either bit starts a recompute. For example, after only setViewModel the flags are 0x1,
        // and 0x1 & 0x3 = 1 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves walletInfo null, and each later read stays at its default.
                if (viewModel != null) {
                    // read viewModel.walletInfo
                    viewModelWalletInfo = viewModel.getWalletInfo();
                }


                // Reads the color names and the three button color groups; each group is
                // null-checked separately below.
                if (viewModelWalletInfo != null) {
                    // read viewModel.walletInfo.yandexPaymentButton
                    viewModelWalletInfoYandexPaymentButton = viewModelWalletInfo.getYandexPaymentButton();
                    // read viewModel.walletInfo.closeButtonTintColor
                    viewModelWalletInfoCloseButtonTintColor = viewModelWalletInfo.getCloseButtonTintColor();
                    // read viewModel.walletInfo.screenBackgroundColor
                    viewModelWalletInfoScreenBackgroundColor = viewModelWalletInfo.getScreenBackgroundColor();
                    // read viewModel.walletInfo.loadingViewColor
                    viewModelWalletInfoLoadingViewColor = viewModelWalletInfo.getLoadingViewColor();
                    // read viewModel.walletInfo.addMoneyButton
                    viewModelWalletInfoAddMoneyButton = viewModelWalletInfo.getAddMoneyButton();
                    // read viewModel.walletInfo.payPerRideButton
                    viewModelWalletInfoPayPerRideButton = viewModelWalletInfo.getPayPerRideButton();
                    // read viewModel.walletInfo.titleLabelTextColor
                    viewModelWalletInfoTitleLabelTextColor = viewModelWalletInfo.getTitleLabelTextColor();
                    // read viewModel.walletInfo.separatorColor
                    viewModelWalletInfoSeparatorColor = viewModelWalletInfo.getSeparatorColor();
                }


                // Text and gradient color names for the Yandex payment button.
                if (viewModelWalletInfoYandexPaymentButton != null) {
                    // read viewModel.walletInfo.yandexPaymentButton.firstGradientColor
                    viewModelWalletInfoYandexPaymentButtonFirstGradientColor = viewModelWalletInfoYandexPaymentButton.getFirstGradientColor();
                    // read viewModel.walletInfo.yandexPaymentButton.textColor
                    viewModelWalletInfoYandexPaymentButtonTextColor = viewModelWalletInfoYandexPaymentButton.getTextColor();
                    // read viewModel.walletInfo.yandexPaymentButton.secondGradientColor
                    viewModelWalletInfoYandexPaymentButtonSecondGradientColor = viewModelWalletInfoYandexPaymentButton.getSecondGradientColor();
                }


                // getColor is called even when walletInfo was null, and the strings are then null,
                // so how getColor treats a null name decides these colors.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelWalletInfoCloseButtonTintColor)
                    viewModelWalletInfoCloseButtonTintColorInt = viewModel.getColor(viewModelWalletInfoCloseButtonTintColor);
                    // read viewModel.getColor(viewModelWalletInfoScreenBackgroundColor)
                    viewModelWalletInfoScreenBackgroundColorInt = viewModel.getColor(viewModelWalletInfoScreenBackgroundColor);
                    // read viewModel.getColor(viewModelWalletInfoLoadingViewColor)
                    viewModelWalletInfoLoadingViewColorInt = viewModel.getColor(viewModelWalletInfoLoadingViewColor);
                    // read viewModel.getColor(viewModelWalletInfoTitleLabelTextColor)
                    viewModelWalletInfoTitleLabelTextColorInt = viewModel.getColor(viewModelWalletInfoTitleLabelTextColor);
                    // read viewModel.getColor(viewModelWalletInfoSeparatorColor)
                    viewModelWalletInfoSeparatorColorInt = viewModel.getColor(viewModelWalletInfoSeparatorColor);
                }


                // Text and gradient color names for the add-money button.
                if (viewModelWalletInfoAddMoneyButton != null) {
                    // read viewModel.walletInfo.addMoneyButton.firstGradientColor
                    viewModelWalletInfoAddMoneyButtonFirstGradientColor = viewModelWalletInfoAddMoneyButton.getFirstGradientColor();
                    // read viewModel.walletInfo.addMoneyButton.textColor
                    viewModelWalletInfoAddMoneyButtonTextColor = viewModelWalletInfoAddMoneyButton.getTextColor();
                    // read viewModel.walletInfo.addMoneyButton.secondGradientColor
                    viewModelWalletInfoAddMoneyButtonSecondGradientColor = viewModelWalletInfoAddMoneyButton.getSecondGradientColor();
                }


                // Text and gradient color names for the pay-per-ride button.
                if (viewModelWalletInfoPayPerRideButton != null) {
                    // read viewModel.walletInfo.payPerRideButton.textColor
                    viewModelWalletInfoPayPerRideButtonTextColor = viewModelWalletInfoPayPerRideButton.getTextColor();
                    // read viewModel.walletInfo.payPerRideButton.firstGradientColor
                    viewModelWalletInfoPayPerRideButtonFirstGradientColor = viewModelWalletInfoPayPerRideButton.getFirstGradientColor();
                    // read viewModel.walletInfo.payPerRideButton.secondGradientColor
                    viewModelWalletInfoPayPerRideButtonSecondGradientColor = viewModelWalletInfoPayPerRideButton.getSecondGradientColor();
                }


                // Turns all nine button color names into color ints. This must finish before the
                // drawables below, which consume the int results.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelWalletInfoYandexPaymentButtonFirstGradientColor)
                    viewModelWalletInfoYandexPaymentButtonFirstGradientColorInt = viewModel.getColor(viewModelWalletInfoYandexPaymentButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelWalletInfoYandexPaymentButtonTextColor)
                    viewModelWalletInfoYandexPaymentButtonTextColorInt = viewModel.getColor(viewModelWalletInfoYandexPaymentButtonTextColor);
                    // read viewModel.getColor(viewModelWalletInfoYandexPaymentButtonSecondGradientColor)
                    viewModelWalletInfoYandexPaymentButtonSecondGradientColorInt = viewModel.getColor(viewModelWalletInfoYandexPaymentButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelWalletInfoAddMoneyButtonFirstGradientColor)
                    viewModelWalletInfoAddMoneyButtonFirstGradientColorInt = viewModel.getColor(viewModelWalletInfoAddMoneyButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelWalletInfoAddMoneyButtonTextColor)
                    viewModelWalletInfoAddMoneyButtonTextColorInt = viewModel.getColor(viewModelWalletInfoAddMoneyButtonTextColor);
                    // read viewModel.getColor(viewModelWalletInfoAddMoneyButtonSecondGradientColor)
                    viewModelWalletInfoAddMoneyButtonSecondGradientColorInt = viewModel.getColor(viewModelWalletInfoAddMoneyButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelWalletInfoPayPerRideButtonTextColor)
                    viewModelWalletInfoPayPerRideButtonTextColorInt = viewModel.getColor(viewModelWalletInfoPayPerRideButtonTextColor);
                    // read viewModel.getColor(viewModelWalletInfoPayPerRideButtonFirstGradientColor)
                    viewModelWalletInfoPayPerRideButtonFirstGradientColorInt = viewModel.getColor(viewModelWalletInfoPayPerRideButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelWalletInfoPayPerRideButtonSecondGradientColor)
                    viewModelWalletInfoPayPerRideButtonSecondGradientColorInt = viewModel.getColor(viewModelWalletInfoPayPerRideButtonSecondGradientColor);
                }


                // Builds each button background from its first and second gradient color ints.
                // When a button's colors were missing, the ints stay at 0 and
                // getBackgroundDrawable receives 0, 0.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModelWalletInfoYandexPaymentButtonFirstGradientColorInt, viewModelWalletInfoYandexPaymentButtonSecondGradientColorInt)
                    viewModelGetBackgroundDrawableViewModelWalletInfoYandexPaymentButtonFirstGradientColorViewModelWalletInfoYandexPaymentButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelWalletInfoYandexPaymentButtonFirstGradientColorInt, viewModelWalletInfoYandexPaymentButtonSecondGradientColorInt);
                    // read viewModel.getBackgroundDrawable(viewModelWalletInfoAddMoneyButtonFirstGradientColorInt, viewModelWalletInfoAddMoneyButtonSecondGradientColorInt)
                    viewModelGetBackgroundDrawableViewModelWalletInfoAddMoneyButtonFirstGradientColorViewModelWalletInfoAddMoneyButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelWalletInfoAddMoneyButtonFirstGradientColorInt, viewModelWalletInfoAddMoneyButtonSecondGradientColorInt);
                    // read viewModel.getBackgroundDrawable(viewModelWalletInfoPayPerRideButtonFirstGradientColorInt, viewModelWalletInfoPayPerRideButtonSecondGradientColorInt)
                    viewModelGetBackgroundDrawableViewModelWalletInfoPayPerRideButtonFirstGradientColorViewModelWalletInfoPayPerRideButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelWalletInfoPayPerRideButtonFirstGradientColorInt, viewModelWalletInfoPayPerRideButtonSecondGradientColorInt);
                }
        }
            // Same mask test as above, so the views are written exactly when the values were
            // recomputed.
            if ((dirtyFlags & 0x3L) != 0) {

                    // Each button receives its own gradient background and text color.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddMoney, viewModelGetBackgroundDrawableViewModelWalletInfoAddMoneyButtonFirstGradientColorViewModelWalletInfoAddMoneyButtonSecondGradientColor);
                this.btnAddMoney.setTextColor(viewModelWalletInfoAddMoneyButtonTextColorInt);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPayWithYandex, viewModelGetBackgroundDrawableViewModelWalletInfoYandexPaymentButtonFirstGradientColorViewModelWalletInfoYandexPaymentButtonSecondGradientColor);
                this.btnPayWithYandex.setTextColor(viewModelWalletInfoYandexPaymentButtonTextColorInt);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRide, viewModelGetBackgroundDrawableViewModelWalletInfoPayPerRideButtonFirstGradientColorViewModelWalletInfoPayPerRideButtonSecondGradientColor);
                this.btnRide.setTextColor(viewModelWalletInfoPayPerRideButtonTextColorInt);
                // Both text views share the title label color; the walletInfo has no separate
                // color for the second one.
                this.mboundView2.setTextColor(viewModelWalletInfoTitleLabelTextColorInt);
                this.mboundView7.setTextColor(viewModelWalletInfoTitleLabelTextColorInt);
                // The separator view is colored by turning the color int into a color drawable and
                // setting it as the view's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelWalletInfoSeparatorColorInt));
            // The tint-list setters need API level 21. On older devices the close-button tint,
            // screen background tint and progress tint are skipped, and only the colors set above
            // apply.
            if(getBuildSdkInt() >= 21) {

                    this.btnClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelWalletInfoCloseButtonTintColorInt));
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelWalletInfoScreenBackgroundColorInt));
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelWalletInfoLoadingViewColorInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
