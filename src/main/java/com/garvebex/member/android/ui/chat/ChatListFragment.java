/*
 * Shows one support case's chat: the fragment takes its SupportCase from its arguments, builds a
 * message list from the view model's paged chat data, and lets the user send images from the
 * camera or the gallery. Setup runs in order: onCreateView fixes the view model and inflates the
 * binding, onViewCreated reads the case and its id, then initScreen wires the observers and opens
 * the case. Image sending goes through the view model's loading state, a storage permission
 * request, an options dialog and then onActivityResult. A local broadcast receiver, live only
 * between onResume and onPause, reloads messages or the case when a matching refresh arrives.
 */
package com.garvebex.member.android.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.App;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.binding.ImageUtils;
import com.garvebex.member.android.permissions.ActivityPermissionRequester;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.databinding.ChatBaseBinding;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.SupportStatus;
import com.garvebex.member.android.ui.home.HomeActivity;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListFragment extends Fragment {
    /**
     * Built with a null marker; its create method is how a fragment gets its case into the
     * arguments.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * File Uri of the temp file the camera writes to; createImageFile sets it and the request code
     * 1 branch of onActivityResult reads and clears it.
     */
    private Uri pendingImageUri;
    /**
     * Created in onActivityCreated only when an activity is attached; while it is null,
     * loading-state changes request no permission and no image dialog opens.
     */
    PermissionRequester permissionHelper;
    private HashMap viewCache;

    /**
     * For the fragment manager, which recreates the fragment after a configuration change or
     * process restore; onCreateView then takes the chat screen's view model.
     */
    public ChatListFragment() {
    }

    /**
     * Used by Factory.create; a view model set here is kept, so onCreateView does not fetch one
     * from the activity.
     */
    public ChatListFragment(ChatListViewModel chatListViewModel) {
        Intrinsics.checkParameterIsNotNull(chatListViewModel, "viewModel");
        this.viewModel = chatListViewModel;
    }

    /**
     * Package-visible so the observer and receiver classes can reach it directly; it must be set
     * before inflateBinding runs, because the layout and every observer use it.
     */
    ChatListViewModel viewModel;

    /**
     * Set by inflateBinding; getBinding throws if it is read before onCreateView.
     */
    public ChatBaseBinding binding;

    private SupportCase supportCase;
    /**
     * -1 means no case was passed; ChatRefreshReceiver drops broadcasts carrying -1, so a fragment
     * with this id never reacts to a refresh.
     */
    private long supportCaseId = -1;
    /**
     * One instance for the fragment's lifetime, so onPause unregisters the same receiver that
     * onResume registered.
     */
    private ChatRefreshReceiver receiver = new ChatRefreshReceiver(this);

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the view has not
     * been inflated; the throw null after it is never reached.
     */
    public final ChatBaseBinding getBinding() {
        ChatBaseBinding baseBinding = this.binding;
        if (baseBinding != null) {
            return baseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final SupportCase getSupportCase() {
        return this.supportCase;
    }

    public final long getSupportCaseId() {
        return this.supportCaseId;
    }

    /**
     * Called by SupportCaseObserver with each case update, which may be null; updateFormVisibility
     * then reads the new value.
     */
    public final void setSupportCase(SupportCase supportCase2) {
        this.supportCase = supportCase2;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null. The case is stored under support_case so onViewCreated
         * can read it back, also when the fragment is recreated through the default constructor.
         */
        public final ChatListFragment create(ChatListViewModel chatListViewModel, SupportCase supportCase) {
            Intrinsics.checkParameterIsNotNull(chatListViewModel, "viewModel");
            Intrinsics.checkParameterIsNotNull(supportCase, "supportCase");
            ChatListFragment chatListFragment = new ChatListFragment(chatListViewModel);
            Bundle bundle = new Bundle();
            bundle.putParcelable("support_case", supportCase);
            chatListFragment.setArguments(bundle);
            return chatListFragment;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        // With no activity attached the permission helper stays null.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            this.permissionHelper = new ActivityPermissionRequester(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Null only when the fragment was built with the default constructor; the host must then
        // be a ChatListActivity, or the cast throws ClassCastException.
        if (this.viewModel == null) {
            this.viewModel = ((ChatListActivity) requireActivity()).getViewModel();
        }
        // The view model must already be set here, because inflateBinding hands it to the layout.
        return inflateBinding(layoutInflater, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // A missing bundle or a bundle without support_case leaves the case null and, below, the
        // id at -1.
        this.supportCase = arguments != null ? (SupportCase) arguments.getParcelable("support_case") : null;
        SupportCase supportCase2 = this.supportCase;
        this.supportCaseId = supportCase2 != null ? supportCase2.getId() : -1;
        // Runs last, since initScreen reads the supportCase and supportCaseId set just above.
        initScreen();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Context context;
        ImageUtils imageUtils;
        ImageUtils imageUtils2;
        super.onActivityResult(i, i2, intent);
        // Cancelled or failed picks send nothing. Request code 0 comes from openGallery and 1 from
        // takePhoto.
        if (i2 == Activity.RESULT_OK) {
            if (i != 0) {
                if (i == 1) {
                    // The camera result carries no Uri in the intent; the image is read from the
                    // file prepared in createImageFile, and the field is cleared afterwards even
                    // when no context is available.
                    Uri uri = this.pendingImageUri;
                    if (uri != null && (context = getContext()) != null) {
                        // Passes the compressed JPEG, the source Uri and a null ChatInfo;
                        // ChatInfoObserver makes the same call with an existing ChatInfo.
                        this.viewModel.sendImageMessage(this.supportCaseId, (imageUtils2 = ImageUtils.INSTANCE).loadCompressedJpeg(context, uri), uri, null);
                    }
                    this.pendingImageUri = null;
                }
            } else if (intent != null) {
                // The gallery returns the picked image as the intent's data Uri; without it, or
                // when detached from a context, nothing is sent.
                Uri data = intent.getData();
                if (!(data == null || (context = getContext()) == null)) {
                    this.viewModel.sendImageMessage(this.supportCaseId, (imageUtils = ImageUtils.INSTANCE).loadCompressedJpeg(context, data), data, null);
                }
            }
        }
    }

    private final void observeViewModel() {
        // Each loading-state emission, whatever its value, leads through PermissionObserver to a
        // storage permission request and then the image options dialog.
        this.viewModel.getLoadingState().observe(getViewLifecycleOwner(), new PermissionObserver(this));
        // ChatInfoObserver sends the image of each emitted ChatInfo that has a URL.
        this.viewModel.getChatInfoLiveData().observe(getViewLifecycleOwner(), new ChatInfoObserver(this));
    }

    final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 0 routes the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 0);
    }

    private final void setupMessageList() {
        Context context = requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Reverse layout draws adapter position 0 at the bottom, which is where MessagesObserver
        // scrolls after a message is sent.
        linearLayoutManager.setReverseLayout(true);
        ChatBaseBinding baseBinding = this.binding;
        if (baseBinding != null) {
            RecyclerView recyclerView = baseBinding.messagesList;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvMessages");
            recyclerView.setLayoutManager(linearLayoutManager);
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            ChatAdapter adapter = new ChatAdapter(requireContext, this.viewModel);
            // The observer is attached and the adapter set before openCase is called for the case
            // id.
            this.viewModel.getChatInfoList().observe(getViewLifecycleOwner(), new MessagesObserver(this, adapter));
            ChatBaseBinding baseBinding2 = this.binding;
            if (baseBinding2 != null) {
                RecyclerView recyclerView2 = baseBinding2.messagesList;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.rvMessages");
                recyclerView2.setAdapter(adapter);
                this.viewModel.openCase(this.supportCaseId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Both actions go to one receiver, which checks each broadcast's case id against this
        // fragment's.
        intentFilter.addAction("ACTION_REFRESH_MESSAGE");
        intentFilter.addAction("ACTION_REFRESH_SUPPORT_CASE");
        // Registered in onResume and removed in onPause, so broadcasts sent while the fragment is
        // paused do not reach it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.receiver, intentFilter);
    }

    final void showImageOptions() {
        Context context = getContext();
        // No dialog is shown when the fragment is detached.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "ctx");
            // The same array backs the dialog items, so ImageOptionsListener can map the clicked
            // index back to its label.
            String[] stringArray = context.getResources().getStringArray(R.array.upload_image_options);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.upload_image_from_options);
            builder.setItems(R.array.upload_image_options, new ImageOptionsListener(stringArray, this));
            builder.show();
        }
    }

    final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // createImageFile also stores the file's Uri in pendingImageUri, which onActivityResult
        // reads for request code 1.
        File createImageFile = createImageFile();
        // The camera app gets a content Uri from the FileProvider with authority package name plus
        // .provider, under the output extra; the fragment itself keeps the plain file Uri.
        intent.putExtra("output", FileProvider.getUriForFile(requireContext(), App.getInstance().getPackageName() + ".provider", createImageFile));
        startActivityForResult(intent, 1);
    }

    private final void unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.receiver);
    }

    private final View inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the container; the fragment places the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.chat_list_fragment, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…agment, container, false)");
        this.binding = (ChatBaseBinding) inflated;
        ChatBaseBinding baseBinding = this.binding;
        if (baseBinding != null) {
            // LiveData bound in the layout follows the view's lifecycle rather than the
            // fragment's.
            baseBinding.setLifecycleOwner(getViewLifecycleOwner());
            ChatBaseBinding baseBinding2 = this.binding;
            if (baseBinding2 != null) {
                baseBinding2.setViewModel(this.viewModel);
                ChatBaseBinding baseBinding3 = this.binding;
                if (baseBinding3 != null) {
                    View root = baseBinding3.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private final File createImageFile() {
        try {
            // The name starts with IMG_ plus the current time from toUtcTime and ends in .jpg;
            // createTempFile adds a unique part between them.
            String str = "IMG_" + DateUtilsKt.toUtcTime(new Date());
            FragmentActivity activity = getActivity();
            // With no activity the directory is null, and File.createTempFile then uses the
            // default temporary directory.
            File createTempFile = File.createTempFile(str, ".jpg", activity != null ? activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null);
            Intrinsics.checkExpressionValueIsNotNull(createTempFile, "imageFile");
            Uri fromFile = Uri.fromFile(createTempFile);
            Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(this)");
            // Set before the camera starts, so the result handler knows which file to read.
            this.pendingImageUri = fromFile;
            return createTempFile;
        } catch (IOException e) {
            // On an IOException pendingImageUri is left unchanged and the exception leaves
            // takePhoto unchecked, so no camera intent is started.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and nothing
        // is ever returned.
        throw (T) thrown;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    final void updateFormVisibility() {
        // Called from initScreen and from SupportCaseObserver on each case update; throws if the
        // binding is not inflated yet.
        ChatBaseBinding baseBinding = this.binding;
        SupportStatus supportStatus = null;
        if (baseBinding != null) {
            ViewGroup viewGroup = baseBinding.chatFormContainer;
            Intrinsics.checkExpressionValueIsNotNull(viewGroup, "binding.chatFormContainer");
            SupportCase supportCase2 = this.supportCase;
            if (supportCase2 != null) {
                supportStatus = supportCase2.getStatus();
            }
            // The form is hidden only for a CLOSED case; a null case keeps it shown.
            viewGroup.setVisibility(supportStatus == SupportStatus.CLOSED ? View.GONE : View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private final void initScreen() {
        SupportStatus supportStatus;
        MutableLiveData<Integer> textColor = this.viewModel.getTextColor();
        Context requireContext = requireContext();
        // Text is white only when the host is HomeActivity and the case is OPEN; for example a
        // CLOSED case in HomeActivity, a null case, or any case under another host gives
        // text_black.
        int i = R.color.text_black;
        if (getActivity() instanceof HomeActivity) {
            SupportCase supportCase2 = this.supportCase;
            if (supportCase2 != null) {
                supportStatus = supportCase2.getStatus();
            } else {
                supportStatus = null;
            }
            if (supportStatus == SupportStatus.OPEN) {
                i = R.color.white;
            }
        }
        textColor.setValue(Integer.valueOf(ContextCompat.getColor(requireContext, i)));
        // Later case updates reach updateFormVisibility through SupportCaseObserver; the call
        // below applies the case read from the arguments right away.
        this.viewModel.getSupportCaseLiveData().observe(getViewLifecycleOwner(), new SupportCaseObserver(this));
        updateFormVisibility();
        setupMessageList();
        observeViewModel();
    }
}
