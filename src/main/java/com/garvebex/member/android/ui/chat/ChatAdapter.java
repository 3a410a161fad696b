/*
 * Renders a paged list of ChatInfo messages in a RecyclerView, picking one of three row layouts
 * per item. getItemViewType classifies each item by author type and url, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder passes the item and its position
 * to the holder's bind. Every holder sets the item on its binding, the two outgoing ones also set
 * the shared ChatListViewModel as presenter, and all three ask dateSeparatorVisibility whether to
 * show their date text. List changes are diffed by the shared DIFF_CALLBACK.
 */
package com.garvebex.member.android.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.databinding.IncomingMessageItemBinding;
import com.garvebex.member.android.databinding.OutgoingImageItemBinding;
import com.garvebex.member.android.databinding.OutgoingMessageItemBinding;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.net.model.AuthorType;
import com.garvebex.member.android.ui.common.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends PagedListAdapter<ChatInfo, BaseViewHolder<ChatInfo>> {
    public static final Companion Companion = new Companion(null);
    /**
     * One stateless diff callback is shared by every adapter instance, so list updates are matched
     * by message id and compared by equality.
     */
    private static final ChatInfoDiffCallback DIFF_CALLBACK = new ChatInfoDiffCallback();
    private final Context context;
    private final ChatListViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Row for messages not written by the member; unlike the outgoing rows it gets no presenter.
     */
    public final class IncomingMessageViewHolder extends BaseViewHolder<ChatInfo> {
        private final IncomingMessageItemBinding binding;

        public IncomingMessageViewHolder(IncomingMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ChatInfo item, int position) {
            this.binding.setChatInfo(item);
            TextView textView = this.binding.dateText;
            textView.setVisibility(ChatAdapter.this.dateSeparatorVisibility(item, position));
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show the previous message.
            this.binding.executePendingBindings();
        }
    }

    /**
     * Row for the member's own messages that carry a non-empty url; the shared view model is bound
     * as presenter alongside the item.
     */
    public final class OutgoingImageViewHolder extends BaseViewHolder<ChatInfo> {
        private final OutgoingImageItemBinding binding;

        public OutgoingImageViewHolder(OutgoingImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ChatInfo item, int position) {
            this.binding.setChatInfo(item);
            this.binding.setPresenter(ChatAdapter.this.viewModel);
            TextView textView = this.binding.dateText;
            textView.setVisibility(ChatAdapter.this.dateSeparatorVisibility(item, position));
            this.binding.executePendingBindings();
        }
    }

    public final class OutgoingMessageViewHolder extends BaseViewHolder<ChatInfo> {
        private final OutgoingMessageItemBinding binding;

        public OutgoingMessageViewHolder(OutgoingMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ChatInfo item, int position) {
            this.binding.setChatInfo(item);
            this.binding.setPresenter(ChatAdapter.this.viewModel);
            TextView textView = this.binding.dateText;
            textView.setVisibility(ChatAdapter.this.dateSeparatorVisibility(item, position));
            this.binding.executePendingBindings();
        }
    }

    public ChatAdapter(Context context, ChatListViewModel viewModel) {
        // Passing DIFF_CALLBACK lets PagedListAdapter diff successive PagedLists away from the
        // main thread.
        super(DIFF_CALLBACK);
        this.context = context;
        this.viewModel = viewModel;
    }

    // 0: incoming message, 1: own text message, 2: own message with an image url
    @Override
    public int getItemViewType(int position) {
        ChatInfo item;
        PagedList<ChatInfo> currentList = getCurrentList();
        // A missing list, or a null placeholder while a page is still loading, falls back to the
        // default type, which RecyclerView.Adapter reports as 0, the incoming layout.
        if (currentList == null || (item = currentList.get(position)) == null) {
            return super.getItemViewType(position);
        }
        // Any author other than MEMBER gets the incoming layout.
        if (item.getAuthorType() != AuthorType.MEMBER) {
            return 0;
        }
        // i starts at 1 and drops to 0 for an empty url, so only a url with at least one character
        // yields 2. For example, url null gives 1, url "" gives 1, and a non-empty url gives 2.
        int i = 1;
        CharSequence url = item.getUrl();
        if (url != null) {
            if (url.length() <= 0) {
                i = 0;
            }
            if (i == 1) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public BaseViewHolder<ChatInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Type 0 and any unknown type both inflate the incoming layout; 1 and 2 pick the outgoing
        // text and image layouts.
        if (viewType == 0) {
            IncomingMessageItemBinding binding = IncomingMessageItemBinding.inflate(inflater);
            return new IncomingMessageViewHolder(binding);
        } else if (viewType != 1) {
            if (viewType != 2) {
                IncomingMessageItemBinding incomingBinding = IncomingMessageItemBinding.inflate(inflater);
                return new IncomingMessageViewHolder(incomingBinding);
            }
            OutgoingImageItemBinding imageBinding = OutgoingImageItemBinding.inflate(inflater);
            return new OutgoingImageViewHolder(imageBinding);
        } else {
            OutgoingMessageItemBinding messageBinding = OutgoingMessageItemBinding.inflate(inflater);
            return new OutgoingMessageViewHolder(messageBinding);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ChatInfo> holder, int position) {
        // getItem can return null for a placeholder; bind receives it as it is, and
        // dateSeparatorVisibility handles a null item.
        holder.bind(getItem(position), position);
    }

    // Hides the date separator (GONE) when the following item is from the same day.
    public final int dateSeparatorVisibility(ChatInfo item, int position) {
        String nextItemDate;
        int i = 0;
        // Compares with the item at position + 1, which is null at the end of the list or when
        // that slot is a placeholder not yet loaded.
        ChatInfo nextItem = getItemCount() > position + 1 ? getItem(position + 1) : null;
        // Dates are compared as the strings toDayDateMonthYear produces; a missing item or
        // createdAt gives null.
        String itemDate = item != null && item.getCreatedAt() != null ? DateUtilsKt.toDayDateMonthYear(item.getCreatedAt()) : null;
        if (nextItem != null && nextItem.getCreatedAt() != null) {
            nextItemDate = DateUtilsKt.toDayDateMonthYear(nextItem.getCreatedAt());
        } else {
            nextItemDate = null;
        }
        // areEqual is null-safe. Two messages with the same date string return 8 (View.GONE), and
        // different strings return 0 (View.VISIBLE). At the last item the next date is null, so a
        // dated last message shows its separator, while two undated neighbours hide it.
        if (Intrinsics.areEqual((Object) itemDate, (Object) nextItemDate)) {
            i = 8;
        }
        return i;
    }

    /**
     * Static accessor that hands the adapter's private view model to callers.
     */
    public static final ChatListViewModel getViewModel(ChatAdapter adapter) {
        return adapter.viewModel;
    }
}
