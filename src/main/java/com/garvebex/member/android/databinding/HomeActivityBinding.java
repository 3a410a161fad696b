/*
 * Binds the home drawer layout and passes its four view models down to the included app bar, nav
 * header and nav menu bindings. Each setter stores its variable, sets one dirty bit and requests a
 * rebind. executeBindings() takes and clears the bits, reads the member from the home view model's
 * LiveData, and hands each value to the child bindings whose mask matches. It then runs the
 * children's own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to all three children.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.garvebex.member.android.R;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.DialogStateMachine;
import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.home.HomeViewModel;

public class HomeActivityBinding extends HomeDrawerBinding {

    /**
     * Six entries, one for each binding slot mapped in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    private long dirtyFlags = -1;

    static {
        // The layout in slot 0 includes the app bar as slot 2; the LinearLayout in slot 1 includes
        // the nav header and nav menu as slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"home_app_bar"}, new int[]{2}, new int[]{R.layout.home_app_bar});
        sIncludes.setIncludes(1, new String[]{"home_nav_header", "home_nav_menu"}, new int[]{3, 4},
                new int[]{R.layout.home_nav_header, R.layout.home_nav_menu});
        sViewsWithIds = new SparseIntArray();
        // nav_view has no binding expression and is found by id into slot 5.
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Four observed slots: 0 is the app bar, 1 the nav header, 2 the member LiveData and 3 the
        // nav menu, matching onFieldChange().
        super(bindingComponent, root, 4
                , (DrawerLayout) bindings[0]
                , (HomeAppBarBinding) bindings[2]
                , (MemberItemBinding) bindings[3]
                , (SupportCaseLayoutBinding) bindings[4]
                , (NavigationView) bindings[5]
        );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or any child has pending work, because executeBindings()
        // also runs the children.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (navHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (navMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask in executeBindings(), so it forces every value to be
            // passed on again; the children are invalidated as well.
            dirtyFlags = 0x100;
        }
        appBarBinding.invalidateAll();
        navHeaderBinding.invalidateAll();
        navMenuBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The dirty bits are 0x1 app bar, 0x2 nav header, 0x4 member, 0x8 nav menu, 0x10 common, 0x20
     * home, 0x40 nav, 0x80 nav header view model and 0x100 full rebind. Here and in the other
     * onChange methods, only fieldId 0 sets the bit.
     */
    private boolean onChangeAppBar(HomeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavHeader(MemberItemBinding NavHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMember(LiveData<Member> member, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavMenu(SupportCaseLayoutBinding NavMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters notify: 11 common, 15 home, 12 nav, 9 nav header.
        if (11 == variableId) {
            setCommonViewModel((com.garvebex.member.android.ui.common.DialogStateMachine) variable);
        } else if (15 == variableId) {
            setHomeViewModel((com.garvebex.member.android.ui.home.HomeViewModel) variable);
        } else if (12 == variableId) {
            setNavViewModel((com.garvebex.member.android.ui.common.LoadingStateMachine) variable);
        } else if (9 == variableId) {
            setNavHeaderViewModel((com.garvebex.member.android.ui.common.RoundButtonListener) variable);
        } else {
            // Any other id is not a variable of this binding, so the method returns false.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((HomeAppBarBinding) object, fieldId);
            case 1:
                return onChangeNavHeader((MemberItemBinding) object, fieldId);
            case 2:
                return onChangeMember((LiveData<Member>) object, fieldId);
            case 3:
                return onChangeNavMenu((SupportCaseLayoutBinding) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    public void setCommonViewModel(DialogStateMachine CommonViewModel) {
        super.commonViewModel = CommonViewModel;
        synchronized (this) {
            // 0x10 matches the 0x110 mask, which gives the common view model to both the nav
            // header and the nav menu.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(HomeViewModel HomeViewModel) {
        super.homeViewModel = HomeViewModel;
        synchronized (this) {
            // 0x20 matches 0x124 and 0x120, so the member is re-read from the new view model and
            // the app bar receives the view model.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setNavViewModel(LoadingStateMachine NavViewModel) {
        super.navViewModel = NavViewModel;
        synchronized (this) {
            // 0x40 matches 0x140, which passes this view model to the app bar as its menu handler.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setNavHeaderViewModel(RoundButtonListener NavHeaderViewModel) {
        super.navHeaderViewModel = NavHeaderViewModel;
        synchronized (this) {
            // 0x80 matches 0x180, which passes this view model to the app bar as its nav handler.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData bindings follow this binding's
        // lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        navHeaderBinding.setLifecycleOwner(lifecycleOwner);
        navMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogStateMachine commonViewModel = this.commonViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        LoadingStateMachine navViewModel = this.navViewModel;
        RoundButtonListener navHeaderViewModel = this.navHeaderViewModel;
        LiveData<Member> homeViewModelMember = null;
        Member member = null;

        // 0x124 matches a member change, a new home view model or a full rebind. For example, a
        // member update sets 0x4, which matches here and at the setMember() step but not 0x120, so
        // the app bar is left alone.
        if ((dirtyFlags & 0x124L) != 0) {


                if (homeViewModel != null) {
                    // read homeViewModel.member
                    homeViewModelMember = homeViewModel.getMember();
                }

                // Slot 2 follows the current member LiveData, or null when there is no home view
                // model, so later member changes arrive through onChangeMember().
                updateLiveDataRegistration(2, homeViewModelMember);


            if (homeViewModelMember != null) {
                // read homeViewModel.member.getValue()
                member = homeViewModelMember.getValue();
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.appBarBinding.setMenuHandler(navViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.appBarBinding.setNavHandler(navHeaderViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.appBarBinding.setViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // member is null when there is no home view model, when there is no member LiveData,
            // or when the LiveData holds no value.
            this.navHeaderBinding.setMember(member);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.navHeaderBinding.setHandler(commonViewModel);
            this.navMenuBinding.setListener(commonViewModel);
        }
        // The children run after receiving this pass's values, so their views reflect those values
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
        ViewDataBinding.executeBindingsOn(this.navHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.navMenuBinding);
    }
}
