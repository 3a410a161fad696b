/*
 * Shows one support case's chat inside a bottom sheet on the home screen. The factory stores the
 * case id in the arguments. onCreateView inflates the layout, hands the injected ChatListViewModel
 * to the binding, loads the case and starts observing it. onViewCreated sets up the sheet
 * behavior, its state callback and a delayed move to half expanded, while each case update
 * restyles the header and, on the first non-null case, adds the chat list as a child fragment. The
 * chat container's bottom padding is animated to match the sheet state, keyboard and navigation
 * bar.
 */
package com.garvebex.member.android.ui.home.supportchat;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.ChatBinding;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.chat.ChatListFragment;
import com.garvebex.member.android.ui.chat.ChatListViewModel;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;
import com.garvebex.member.android.ui.home.HomeActivity;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SupportChatFragment extends Fragment {
    /**
     * newInstance puts the case id into the arguments under the key that onCreateView reads back.
     */
    public static final SupportChatFragmentFactory Factory = new SupportChatFragmentFactory();
    /**
     * Set through SupportChatFragmentInjector when onCreate calls AndroidSupportInjection.inject.
     * Any use while it is null throws an uninitialized property exception.
     */
    public ChatListViewModel chatListViewModel;
    /**
     * Assigned in onCreateView; getBinding and the other binding users throw until then.
     */
    public ChatBinding binding;
    /**
     * Null until onViewCreated, and stays null when the root layout's behavior is not a
     * CustomBottomSheetBehavior. In that case onSheetExpanded does nothing, and openSupportChat
     * only animates the padding.
     */
    private CustomBottomSheetBehavior<?> bottomSheetBehavior;
    private HashMap viewCache;

    public static final class SupportChatFragmentFactory {
        private SupportChatFragmentFactory() {
        }

        /**
         * Public route to the private constructor; the marker argument is not used.
         */
        public SupportChatFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SupportChatFragment newInstance(long supportCaseId) {
            SupportChatFragment supportChatFragment = new SupportChatFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_SUPPORT_CASE_ID", supportCaseId);
            supportChatFragment.setArguments(bundle);
            return supportChatFragment;
        }
    }

    /**
     * Static bridge that lets SupportCaseStatusObserver reach the private showChatList.
     */
    public static final void onSupportCaseChanged(SupportChatFragment supportChatFragment, SupportCase supportCase) {
        supportChatFragment.showChatList(supportCase);
    }

    private final void observeSupportCase() {
        ChatListViewModel chatListViewModel = this.chatListViewModel;
        if (chatListViewModel != null) {
            // Observing with the view lifecycle owner stops updates once the view is destroyed, so
            // the observer does not run against a destroyed view.
            chatListViewModel.getSupportCaseLiveData().observe(getViewLifecycleOwner(), new SupportCaseStatusObserver(this));
        } else {
            // Reached only when injection has not set the view model; the call throws, so the
            // following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("chatListViewModel");
            throw null;
        }
    }

    /**
     * Throws instead of returning null when called before onCreateView has assigned the binding.
     */
    public final ChatBinding getBinding() {
        ChatBinding chatBinding = this.binding;
        if (chatBinding != null) {
            return chatBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only when the sheet is in STATE_EXPANDED: pads the chat bottom by the navigation bar height.
     */
    public final void onSheetExpanded() {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Without an activity there is no navigation bar size to read, so nothing is animated.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                animateBottomPadding(ActivityExtensionsKt.getNavigationBarSize(activity).y);
            }
        }
    }

    /**
     * Opening from half-expanded or collapsed first moves the sheet to STATE_EXPANDED. The padding
     * then follows the keyboard height, and only when hosted by HomeActivity.
     */
    public final void openSupportChat() {
        CustomBottomSheetBehavior customBottomSheetBehavior = this.bottomSheetBehavior;
        // Sheets already expanded, or in any other state, keep their state; only the padding below
        // changes.
        if (customBottomSheetBehavior != null && (customBottomSheetBehavior.isHalfExpanded() || customBottomSheetBehavior.isCollapsed())) {
            customBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        FragmentActivity activity = getActivity();
        if (!(activity instanceof HomeActivity)) {
            activity = null;
        }
        HomeActivity homeActivity = (HomeActivity) activity;
        if (homeActivity != null) {
            animateBottomPadding(homeActivity.getKeyboardHeight());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injecting before super.onCreate sets chatListViewModel before the rest of creation runs,
        // and onCreateView depends on it.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.home_support_chat_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026agment, container, false)");
        this.binding = (ChatBinding) inflated;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Lets the binding's LiveData expressions follow this fragment's lifecycle.
            viewDataBinding.setLifecycleOwner(this);
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                ChatListViewModel chatListViewModel = this.chatListViewModel;
                if (chatListViewModel != null) {
                    chatBinding.setViewModel(chatListViewModel);
                    Bundle arguments = getArguments();
                    // Without arguments no case is loaded or observed, and the view shows only
                    // what the bound view model provides.
                    if (arguments != null) {
                        // getLong returns 0 when the key is missing from non-null arguments, so a
                        // fragment not built by newInstance loads case 0.
                        long supportCaseId = arguments.getLong("KEY_SUPPORT_CASE_ID");
                        ChatListViewModel chatListViewModel2 = this.chatListViewModel;
                        if (chatListViewModel2 != null) {
                            chatListViewModel2.loadSupportCase(supportCaseId);
                            observeSupportCase();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("chatListViewModel");
                            throw null;
                        }
                    }
                    ChatBinding chatBinding2 = this.binding;
                    if (chatBinding2 != null) {
                        return chatBinding2.getRoot();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatListViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ChatBinding chatBinding = this.binding;
        if (chatBinding != null) {
            // BottomSheetBehavior.from throws if the root layout's params carry no
            // BottomSheetBehavior.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(chatBinding.rootLayout);
            if (!(behavior instanceof CustomBottomSheetBehavior)) {
                behavior = null;
            }
            CustomBottomSheetBehavior customBottomSheetBehavior = (CustomBottomSheetBehavior) behavior;
            if (customBottomSheetBehavior != null) {
                customBottomSheetBehavior.setNestedScrollLocked(true);
                // The callback keeps container visibility, padding and the keyboard in line with
                // every later state change.
                customBottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateCallback(customBottomSheetBehavior, this));
                if (customBottomSheetBehavior != null) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                // Runs 300 ms later on the main thread through the decor view.
                                // Without an activity, window or decor view, the sheet stays in
                                // its initial state.
                                decorView.postDelayed(new HalfExpandRunnable(customBottomSheetBehavior), 300L);
                            }
                        }
                    }
                }
            }
            // Stored even when null, which is what disables the sheet state changes in
            // onSheetExpanded and openSupportChat.
            this.bottomSheetBehavior = customBottomSheetBehavior;
            ChatBinding chatBinding2 = this.binding;
            if (chatBinding2 != null) {
                // The back button asks the host's view model to refresh the opened case.
                chatBinding2.backButton.setOnClickListener(new CloseSupportClickListener(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final void onThemeChanged(SupportChatFragment supportChatFragment, boolean caseClosed) {
        supportChatFragment.applyTheme(caseClosed);
    }

    private final void showChatList(SupportCase supportCase) {
        // Adds the chat list only while the container is empty. Later case updates keep the
        // existing list, which holds the case passed the first time.
        if (getChildFragmentManager().findFragmentById(R.id.chatListFragmentContainer) == null) {
            ChatListViewModel chatListViewModel = this.chatListViewModel;
            if (chatListViewModel != null) {
                Fragment chatListFragment = new ChatListFragment(chatListViewModel);
                Bundle bundle = new Bundle();
                // The case travels as a Parcelable argument for ChatListFragment to read.
                bundle.putParcelable("support_case", supportCase);
                chatListFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.chatListFragmentContainer, chatListFragment);
                // commit schedules the add for a later pass of the main thread rather than running
                // it now, and its returned id is discarded.
                Integer.valueOf(transaction.commit());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chatListViewModel");
            throw null;
        }
    }

    /**
     * caseClosed true gives a white background with black subtitle text; false gives the dark blue
     * background with white text. The title color is left alone.
     */
    private final void applyTheme(boolean caseClosed) {
        Context context = getContext();
        // Without a context no color can be resolved, so nothing changes.
        if (context != null) {
            int textColorRes;
            ChatBinding chatBinding = this.binding;
            if (chatBinding != null) {
                chatBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, caseClosed ? R.color.white : R.color.sonder_blue_dark));
                chatBinding = this.binding;
                if (chatBinding != null) {
                    TextView textView = chatBinding.subtitleText;
                    if (caseClosed) {
                        textColorRes = R.color.black;
                    } else {
                        textColorRes = R.color.white;
                    }
                    textView.setTextColor(ContextCompat.getColor(context, textColorRes));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Animates from the container's current bottom padding to the target over 300 ms, for example
     * from 0 to 696 px. Each animated value goes to AnimatorPaddingListener.
     */
    public final void animateBottomPadding(int padding) {
        ChatBinding chatBinding = this.binding;
        if (chatBinding != null) {
            FrameLayout frameLayout = chatBinding.chatContainer;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.chatListFragmentContainer");
            // Starting from the current padding instead of 0 means a new target continues from
            // wherever the last animation left the padding.
            ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{frameLayout.getPaddingBottom(), padding});
            ofInt.addUpdateListener(new AnimatorPaddingListener(this));
            ofInt.setDuration(300L);
            ofInt.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache together with the view, so nothing in it outlives the destroyed view.
        clearViewCache();
    }
}
