/*
 * Binds the main screen layout's views to a MainViewModel and routes its clicks back to that
 * model. The constructor maps the view tree into a 15-slot array, gives most views to the
 * superclass and keeps three itself, creates the two click listeners, then calls invalidateAll so
 * a first bind is scheduled. setViewModel sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, turns the model's colour
 * strings into ints through viewModel.getColor, builds the button drawables and pushes colours,
 * tints and backgrounds onto the views. Clicks come back through _internalCallbackOnClick, which
 * reads the current model at click time.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two listener objects created in the constructor
 * call _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings, so every slot holds a plain view from
        // this layout.
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 12 to 14; the constructor
        // casts slot 13 to RecyclerView, 14 to LinearLayout and 12 to FragmentContainerView. Slots
        // 0 to 11 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.bannerViewPager, 13);
        sViewsWithIds.put(R.id.loginLayout, 14);
    }
    // views
    @NonNull
    private final NavigationView menuNavigationView;
    /**
     * Like menuNavigationView, these bound views live here rather than in the superclass; the
     * constructor takes them from slots 6, 9 and 10.
     */
    @NonNull
    private final AppCompatImageView menuOptionImageView;
    @NonNull
    private final AppCompatTextView menuOptionTextView;
    // click listeners
    @Nullable
    private final View.OnClickListener onMenuClickListener;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings only when
     * the 0x2 bit is set.
     */
    private final View.OnClickListener onLogoutClickListener;

    /**
     * mapBindings walks root and fills an array of 15 slots, indices 0 to 14, which the private
     * constructor then splits among the fields.
     */
    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; each cast assumes the view
        // in that slot has that type. A layout change that moves a view would throw
        // ClassCastException here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the views
        // carry no leftover binding tags.
        this.btnCurrentLocation.setTag(null);
        this.btnLogin.setTag(null);
        this.btnProfile.setTag(null);
        this.btnRegister.setTag(null);
        this.btnScan.setTag(null);
        this.drawerLayout.setTag(null);
        this.menuOptionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.menuOptionTextView.setTag(null);
        this.menuNavigationView = (com.google.android.material.navigation.NavigationView) bindings[6];
        this.menuNavigationView.setTag(null);
        this.menuOptionImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.menuOptionImageView.setTag(null);
        this.navigationView.setTag(null);
        this.signOutLayout.setTag(null);
        this.txtVersionDetails.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        onMenuClickListener = new OnClickListener(this, 1);
        onLogoutClickListener = new OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-bits initial value of mDirtyFlags and any
                // pending 0x1 collapse to 0x2. Any later pass tests 0x3, so 0x2 alone still
                // rebinds everything, and it also attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means a bind is still due; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, as the view model; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.main.MainViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model. Setting only 0x1 rebinds colours but leaves the listeners as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null: 0 is the transparent colour int and
        // the drawables stay null, so the views are cleared rather than left with old values.
        int colorMenuOptionImageTint = 0;
        int colorHomeScreenBackgroundColor = 0;
        int colorMenuScreenBackgroundColor = 0;
        int colorMenuOptionTextColor = 0;
        int colorSignInButtonBorderColor = 0;
        int colorSignInButtonTextColor = 0;
        int colorSignUpGradientStart = 0;
        int colorSignUpButtonTextColor = 0;
        int colorSignUpGradientEnd = 0;
        android.graphics.drawable.Drawable drawableSignInButton = null;
        android.graphics.drawable.Drawable drawableUnlockButton = null;
        int colorAppVersionLabelTextColor = 0;
        int colorLocationButtonTint = 0;
        com.meldalin.ui.main.MainViewModel viewModel = mViewModel;
        int colorUnlockGradientEnd = 0;
        android.graphics.drawable.Drawable drawableSignUpButton = null;
        int colorUnlockGradientStart = 0;
        int colorBackgroundColor = 0;
        int colorMenuButtonTint = 0;
        int colorUnlockButtonTextColor = 0;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
        // viewModel.getMenu()
        com.meldalin.sdk.ui.Menu viewModelGetMenu = null;
        // viewModel.getHome()
        com.meldalin.sdk.ui.Home viewModelGetHome = null;
        // viewModel.getBackgroundColor()
        java.lang.String viewModelGetBackgroundColor = null;
        // viewModelGetMenu.getScreenBackgroundColor()
        java.lang.String viewModelGetMenuGetScreenBackgroundColor = null;
        // viewModelGetMenu.getMenuOptionViewImageTintColor()
        java.lang.String viewModelGetMenuGetMenuOptionViewImageTintColor = null;
        // viewModelGetMenu.getMenuOptionViewTextColor()
        java.lang.String viewModelGetMenuGetMenuOptionViewTextColor = null;
        // viewModelGetMenu.getAppVersionLabelTextColor()
        java.lang.String viewModelGetMenuGetAppVersionLabelTextColor = null;
        // viewModelGetHome.getScreenBackgroundColor()
        java.lang.String viewModelGetHomeGetScreenBackgroundColor = null;
        // viewModelGetHome.getSignInButton()
        com.meldalin.sdk.ui.ButtonColor viewModelGetHomeGetSignInButton = null;
        // viewModelGetHome.getLocationButtonTintColor()
        java.lang.String viewModelGetHomeGetLocationButtonTintColor = null;
        // viewModelGetHome.getUnlockButton()
        com.meldalin.sdk.ui.ButtonColor viewModelGetHomeGetUnlockButton = null;
        // viewModelGetHome.getSignUpButton()
        com.meldalin.sdk.ui.ButtonColor viewModelGetHomeGetSignUpButton = null;
        // viewModelGetHome.getMenuButtonTintColor()
        java.lang.String viewModelGetHomeGetMenuButtonTintColor = null;
        // viewModelGetHome.getSignInButton().getBorderColor()
        java.lang.String viewModelGetHomeGetSignInButtonGetBorderColor = null;
        // viewModelGetHome.getSignInButton().getTextColor()
        java.lang.String viewModelGetHomeGetSignInButtonGetTextColor = null;
        // viewModelGetHome.getUnlockButton().getSecondGradientColor()
        java.lang.String viewModelGetHomeGetUnlockButtonGetSecondGradientColor = null;
        // viewModelGetHome.getUnlockButton().getFirstGradientColor()
        java.lang.String viewModelGetHomeGetUnlockButtonGetFirstGradientColor = null;
        // viewModelGetHome.getUnlockButton().getTextColor()
        java.lang.String viewModelGetHomeGetUnlockButtonGetTextColor = null;
        // viewModelGetHome.getSignUpButton().getFirstGradientColor()
        java.lang.String viewModelGetHomeGetSignUpButtonGetFirstGradientColor = null;
        // viewModelGetHome.getSignUpButton().getSecondGradientColor()
        java.lang.String viewModelGetHomeGetSignUpButtonGetSecondGradientColor = null;
        // viewModelGetHome.getSignUpButton().getTextColor()
        java.lang.String viewModelGetHomeGetSignUpButtonGetTextColor = null;

        // Each getter is called only when its owner is non-null; a missing menu, home or button
        // leaves its strings null.
        if (viewModel != null) {
            viewModelGetMenu = viewModel.getMenu();
            viewModelGetHome = viewModel.getHome();
            viewModelGetBackgroundColor = viewModel.getBackgroundColor();
        }
        if (viewModelGetMenu != null) {
            viewModelGetMenuGetScreenBackgroundColor = viewModelGetMenu.getScreenBackgroundColor();
            viewModelGetMenuGetMenuOptionViewImageTintColor = viewModelGetMenu.getMenuOptionViewImageTintColor();
            viewModelGetMenuGetMenuOptionViewTextColor = viewModelGetMenu.getMenuOptionViewTextColor();
            viewModelGetMenuGetAppVersionLabelTextColor = viewModelGetMenu.getAppVersionLabelTextColor();
        }
        if (viewModelGetHome != null) {
            viewModelGetHomeGetScreenBackgroundColor = viewModelGetHome.getScreenBackgroundColor();
            viewModelGetHomeGetSignInButton = viewModelGetHome.getSignInButton();
            viewModelGetHomeGetLocationButtonTintColor = viewModelGetHome.getLocationButtonTintColor();
            viewModelGetHomeGetUnlockButton = viewModelGetHome.getUnlockButton();
            viewModelGetHomeGetSignUpButton = viewModelGetHome.getSignUpButton();
            viewModelGetHomeGetMenuButtonTintColor = viewModelGetHome.getMenuButtonTintColor();
        }
        // Those null strings are still passed to getColor, so what a missing part turns into
        // depends on MainViewModel.getColor.
        if (viewModel != null) {
            colorBackgroundColor = viewModel.getColor(viewModelGetBackgroundColor);
            colorMenuScreenBackgroundColor = viewModel.getColor(viewModelGetMenuGetScreenBackgroundColor);
            colorMenuOptionImageTint = viewModel.getColor(viewModelGetMenuGetMenuOptionViewImageTintColor);
            colorMenuOptionTextColor = viewModel.getColor(viewModelGetMenuGetMenuOptionViewTextColor);
            colorAppVersionLabelTextColor = viewModel.getColor(viewModelGetMenuGetAppVersionLabelTextColor);
            colorHomeScreenBackgroundColor = viewModel.getColor(viewModelGetHomeGetScreenBackgroundColor);
            colorLocationButtonTint = viewModel.getColor(viewModelGetHomeGetLocationButtonTintColor);
            colorMenuButtonTint = viewModel.getColor(viewModelGetHomeGetMenuButtonTintColor);
        }
        if (viewModelGetHomeGetSignInButton != null) {
            viewModelGetHomeGetSignInButtonGetBorderColor = viewModelGetHomeGetSignInButton.getBorderColor();
            viewModelGetHomeGetSignInButtonGetTextColor = viewModelGetHomeGetSignInButton.getTextColor();
        }
        if (viewModelGetHomeGetUnlockButton != null) {
            viewModelGetHomeGetUnlockButtonGetSecondGradientColor = viewModelGetHomeGetUnlockButton.getSecondGradientColor();
            viewModelGetHomeGetUnlockButtonGetFirstGradientColor = viewModelGetHomeGetUnlockButton.getFirstGradientColor();
            viewModelGetHomeGetUnlockButtonGetTextColor = viewModelGetHomeGetUnlockButton.getTextColor();
        }
        if (viewModelGetHomeGetSignUpButton != null) {
            viewModelGetHomeGetSignUpButtonGetFirstGradientColor = viewModelGetHomeGetSignUpButton.getFirstGradientColor();
            viewModelGetHomeGetSignUpButtonGetSecondGradientColor = viewModelGetHomeGetSignUpButton.getSecondGradientColor();
            viewModelGetHomeGetSignUpButtonGetTextColor = viewModelGetHomeGetSignUpButton.getTextColor();
        }
        // This pass must come after the first one: drawableSignInButton uses colorBackgroundColor
        // from above, and each drawable uses the two gradient ints resolved just before it.
        if (viewModel != null) {
            colorSignInButtonBorderColor = viewModel.getColor(viewModelGetHomeGetSignInButtonGetBorderColor);
            colorSignInButtonTextColor = viewModel.getColor(viewModelGetHomeGetSignInButtonGetTextColor);
            colorUnlockGradientEnd = viewModel.getColor(viewModelGetHomeGetUnlockButtonGetSecondGradientColor);
            colorUnlockGradientStart = viewModel.getColor(viewModelGetHomeGetUnlockButtonGetFirstGradientColor);
            colorUnlockButtonTextColor = viewModel.getColor(viewModelGetHomeGetUnlockButtonGetTextColor);
            colorSignUpGradientStart = viewModel.getColor(viewModelGetHomeGetSignUpButtonGetFirstGradientColor);
            colorSignUpGradientEnd = viewModel.getColor(viewModelGetHomeGetSignUpButtonGetSecondGradientColor);
            colorSignUpButtonTextColor = viewModel.getColor(viewModelGetHomeGetSignUpButtonGetTextColor);
            // The sign-in button gets a stroked drawable with the screen background fill and the
            // border colour; unlock and sign-up get a two-colour drawable from their first and
            // second gradient colours.
            drawableSignInButton = viewModel.getGradientDrawableStroke(colorBackgroundColor, colorSignInButtonBorderColor);
            drawableUnlockButton = viewModel.getBackgroundDrawable(colorUnlockGradientStart, colorUnlockGradientEnd);
            drawableSignUpButton = viewModel.getBackgroundDrawable(colorSignUpGradientStart, colorSignUpGradientEnd);
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList is only available from API 21, so on older builds the three image
            // tints are skipped while every other property is still applied.
            if (getBuildSdkInt() >= 21) {

                this.btnCurrentLocation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorLocationButtonTint));
                this.btnProfile.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMenuButtonTint));
                this.menuOptionImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMenuOptionImageTint));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, drawableSignInButton);
            this.btnLogin.setTextColor(colorSignInButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRegister, drawableSignUpButton);
            this.btnRegister.setTextColor(colorSignUpButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnScan, drawableUnlockButton);
            this.btnScan.setTextColor(colorUnlockButtonTextColor);
            // convertColorToDrawable wraps the int in a ColorDrawable so it can serve as a view
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.drawerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorHomeScreenBackgroundColor));
            this.menuOptionTextView.setTextColor(colorMenuOptionTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuNavigationView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMenuScreenBackgroundColor));
            // Both navigation views take the same menu screen background colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.navigationView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMenuScreenBackgroundColor));
            this.txtVersionDetails.setTextColor(colorAppVersionLabelTextColor);
        }
        // Listeners are attached only on a full invalidation; they need no rebind when the model
        // changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnProfile.setOnClickListener(onMenuClickListener);
            this.signOutLayout.setOnClickListener(onLogoutClickListener);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Reading mViewModel at click time means a model set after binding is used at once; with
        // no model set, a click does nothing.
        com.meldalin.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id says which listener fired: 1 is the profile (menu) button and 2 the
        // sign-out layout. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuButtonClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
