/*
 * Shows support cases from a paged list in a RecyclerView. onCreateViewHolder inflates one item
 * binding per row, and SupportCaseViewHolder.bind fills it with the case id, date, type and
 * status. A click on the row passes the case, through SupportCaseClickListener, to the onItemClick
 * function given to the constructor. PagedListAdapter uses the shared SupportCaseDiffCallback to
 * decide which rows change when a new list is submitted. Items can be null while their page is
 * still a placeholder, so bind accepts null everywhere.
 */
package com.garvebex.member.android.ui.support.cases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.databinding.SupportCaseItemBinding;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.SupportStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Arrays;

public final class SupportCaseAdapter extends PagedListAdapter<SupportCase, SupportCaseAdapter.SupportCaseViewHolder> {

    /**
     * Used to inflate rows, to read the id format string and to resolve each case's type text.
     */
    private final Context context;

    /**
     * Invoked with the clicked case; holders reach it through getOnItemClick.
     */
    private final kotlin.jvm.functions.Function1<SupportCase, Unit> onItemClick;

    public static final Companion Companion;

    /**
     * One instance shared by every adapter. The static block creates it before any constructor can
     * pass it to super.
     */
    private static final SupportCaseDiffCallback DIFF_CALLBACK;

    @Override
    public SupportCaseAdapter.SupportCaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        SupportCaseItemBinding itemBinding = SupportCaseItemBinding.inflate(LayoutInflater.from(this.context));
        Intrinsics.checkExpressionValueIsNotNull(itemBinding, "SupportCaseItemBinding.inflate(inflater)");
        return new SupportCaseAdapter.SupportCaseViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SupportCaseAdapter.SupportCaseViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // getItem returns null for a row whose page is not loaded yet, and bind handles that.
        holder.bind(this.getItem(position));
    }


    public SupportCaseAdapter(Context context, kotlin.jvm.functions.Function1<? super SupportCase, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onItemClick, "onItemClick");
        this.context = context;
        // The wildcard type is narrowed so that the holder can invoke the function with a
        // SupportCase argument.
        this.onItemClick = (kotlin.jvm.functions.Function1<SupportCase, Unit>) onItemClick;
    }

    public final class SupportCaseViewHolder extends RecyclerView.ViewHolder {

        private final SupportCaseItemBinding binding;

        public SupportCaseViewHolder(SupportCaseItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        // Click handler of the adapter that owns this holder.
        final kotlin.jvm.functions.Function1<SupportCase, Unit> getOnItemClick() {
            return onItemClick;
        }

        /**
         * With a null case every text is set to null, the dot is grey and the row's listener
         * ignores clicks.
         */
        public final void bind(SupportCase supportCase) {
            String statusName = null;
            int drawableId;
            // Green only when the status is OPEN. Any other status, a null status or a null case
            // gives grey.
            if ((supportCase != null ? supportCase.getStatus() : null) == SupportStatus.OPEN) {
                drawableId = R.drawable.ic_dot_green;
            } else {
                drawableId = R.drawable.ic_dot_grey;

            }

            TextView idView = this.binding.supportCaseId;
            Intrinsics.checkExpressionValueIsNotNull(idView, "binding.supportCaseId");
            kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            String idFormat = SupportCaseAdapter.this.context.getString(R.string.support_case_id);
            Intrinsics.checkExpressionValueIsNotNull(idFormat, "context.getString(R.string.support_case_id)");
            // The id is the only format argument. With a null case it is passed as null, which
            // String.format renders as the text "null".
            Object[] formatArgs = new Object[]{supportCase != null ? supportCase.getId() : null};
            String idText = String.format(idFormat, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(idText, "java.lang.String.format(format, *args)");
            idView.setText(idText);
            TextView dateView = this.binding.supportCaseDate;
            Intrinsics.checkExpressionValueIsNotNull(dateView, "binding.supportCaseDate");
            String acknowledgedAt;
            // The acknowledgedAt string is shortened by toDateAndMonth. The view is left empty
            // when the case or that field is null.
            dateView.setText(supportCase != null && (acknowledgedAt = supportCase.getAcknowledgedAt()) != null ? DateUtilsKt.toDateAndMonth(acknowledgedAt) : null);
            TextView typeView = this.binding.supportCaseType;
            Intrinsics.checkExpressionValueIsNotNull(typeView, "binding.supportCaseType");
            typeView.setText(supportCase != null ? supportCase.getSupportCaseType(SupportCaseAdapter.this.context) : null);
            TextView statusView = this.binding.supportCaseStatus;
            Intrinsics.checkExpressionValueIsNotNull(statusView, "binding.supportCaseStatus");
            if (supportCase != null) {
                SupportStatus status = supportCase.getStatus();
                if (status != null) {
                    // The raw enum constant name is shown, for example OPEN, not a localized
                    // label.
                    statusName = status.name();
                }
            }

            statusView.setText(statusName);
            // The dot is placed before the status text; the other three sides get no drawable.
            this.binding.supportCaseStatus.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            // A new listener on each bind captures the case now shown, so a recycled holder never
            // reports the case of its previous row.
            this.binding.rootLayout.setOnClickListener(new SupportCaseClickListener(this, supportCase));
            // Applies pending binding changes at once instead of on the next frame, so the row is
            // complete before it is measured.
            this.binding.executePendingBindings();
        }
    }


    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        DIFF_CALLBACK = new SupportCaseDiffCallback();
        Companion = new SupportCaseAdapter.Companion(null);
    }


}
