/*
 * Binds the home screen. It maps nine views including two included layouts, passes the menu
 * handler and view model down to those includes, shows the unread dot from the view model's
 * bannerVisible LiveData, and routes the menu and messages button clicks back through onItemClick.
 * Setters and observed-field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock and updates only the views whose
 * mask matches. Each pass ends by running the includes, and hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach them.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.home.HomeViewModel;

public class HomeActivityBindingImpl extends HomeAppBarBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Listener for the menu button; it reports source id 1 to onItemClick.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Listener for the messages button; it reports source id 2.
     */
    private final View.OnClickListener mCallback2;

    @Override
    public void setMenuHandler(LoadingStateMachine menuHandler) {
        this.menuHandler = menuHandler;
        synchronized (this) {
            // Bit 0x8 matches mask 0x48 in executeBindings, which hands the new handler to
            // menuBottomBinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setNavHandler(RoundButtonListener navHandler) {
        this.navHandler = navHandler;
        synchronized (this) {
            // Bit 0x10 causes a rebind but no view update; clicks read navHandler directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    static {
        // There are nine binding slots. The includes hang off slot 1 (the coordinator layout) and
        // land in slots 5 (home_content) and 6 (home_menu_bottom). Toolbar and the chat container
        // are found by id at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1,
            new String[]{"home_content", "home_menu_bottom"},
            new int[]{5, 6},
            new int[]{com.garvebex.member.android.R.layout.home_content,
                    R.layout.home_menu_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.chatFragmentContainer, 8);
    }

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 feeds mask 0x60 (push into contentBinding) and mask 0x64 (re-read
            // bannerVisible).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 contentBinding changed, 0x2 menuBottomBinding changed, 0x4 bannerVisible changed,
     * 0x8 menuHandler, 0x10 navHandler, 0x20 viewModel, 0x40 full rebind. Bits 0x1, 0x2 and 0x10
     * match no mask below: the includes rebind through executeBindingsOn, and navHandler is read
     * only on a click.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingStateMachine menuHandler = this.menuHandler;
        RoundButtonListener navHandler = this.navHandler;
        HomeViewModel viewModel = this.viewModel;
        int menuBottomAndroidxDatabindingViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelBannerVisible = null;
        boolean viewModelBannerVisibleGet = false;

        // Mask 0x64 means full rebind, viewModel or bannerVisible changed. Example: the LiveData
        // gets a new value, onFieldChange case 2 sets 0x4, and this block re-reads it without
        // touching the click listeners or the includes' variables.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerVisible
                    viewModelBannerVisible = viewModel.getBannerVisible();
                }
                // Registering the LiveData as local field 2 routes its later changes to
                // onFieldChange case 2, which sets 0x4.
                updateLiveDataRegistration(2, viewModelBannerVisible);

                // read viewModel.bannerVisible.getValue()
                viewModelBannerVisibleGet = ViewDataBinding.safeUnbox(viewModelBannerVisible != null ? viewModelBannerVisible.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelBannerVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.bannerVisible.getValue() ? View.VISIBLE : View.GONE
                menuBottomAndroidxDatabindingViewGONEViewVISIBLE = ((viewModelBannerVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind. They dispatch to onItemClick, which reads
        // the current fields, so changing a variable never requires attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.menuButton.setOnClickListener(mCallback1);
            this.messagesButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.menuBottomBinding.setViewModel(menuHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.contentBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // safeUnbox maps a null LiveData or a null value to false, so the dot stays GONE until
            // the view model reports true.
            this.unreadDot.setVisibility((menuBottomAndroidxDatabindingViewGONEViewVISIBLE));
        }
        // The includes apply their own pending bindings in the same pass, after the code above has
        // passed them their variables.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(menuBottomBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: 0x40 is in every mask used by
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        contentBinding.invalidateAll();
        menuBottomBinding.invalidateAll();
        requestRebind();
    }

    private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 contentBinding, 1 menuBottomBinding, 2 bannerVisible. Array slots
        // are cast to the view types the base class expects.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (HelpFragmentBinding) bindings[6]
            , (HomeContentBinding) bindings[5]
            , (Toolbar) bindings[7]
            , (View) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.menuButton.setTag(null);
        this.messagesButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters notify: 12 menuHandler, 9 navHandler, 15 viewModel.
        if (12 == variableId) {
            setMenuHandler((com.garvebex.member.android.ui.common.LoadingStateMachine) variable);
        } else if (9 == variableId) {
            setNavHandler((com.garvebex.member.android.ui.common.RoundButtonListener) variable);
        } else if (15 == variableId) {
            setViewModel((com.garvebex.member.android.ui.home.HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots; fieldId 0 from an observed object means
        // the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangecontentBinding((HomeContentBinding) object, fieldId);
            case 1 :
                return onChangemenuBottomBinding((HelpFragmentBinding) object, fieldId);
            case 2 :
                return onChangeviewModelBannerVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangecontentBinding(HomeContentBinding contentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangemenuBottomBinding(HelpFragmentBinding menuBottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeviewModelBannerVisible(androidx.lifecycle.MutableLiveData<Boolean> viewModelBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe data too, so they get the same owner as this binding.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.menuBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // navHandler
        RoundButtonListener navHandler = this.navHandler;
        // navHandler != null
        boolean navHandlerJavaLangObjectNull = false;

        // Source 2 is the messages button and source 1 the menu button; either does nothing while
        // its target is null.
        switch(sourceId) {
            case 2: {
                // navHandler != null
                navHandlerJavaLangObjectNull = (navHandler) != (null);
                if (navHandlerJavaLangObjectNull) {
                    navHandler.onRoundButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDrawerOpened();
                }
                break;
            }
        }
    }
}
