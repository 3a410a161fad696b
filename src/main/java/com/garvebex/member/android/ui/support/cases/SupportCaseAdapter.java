package com.garvebex.member.android.ui.support.cases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.p.t;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.databinding.SupportCaseItemBinding;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.SupportStatus;

import g.f.b.g_2;
import g.f.b.k;
import g.r;

import java.util.Arrays;

/**
 * Adapter that diffs rows with the shared DIFF_CALLBACK, which matches support cases by id.
 */
public final class SupportCaseAdapter extends t<SupportCase, SupportCaseAdapter.SupportCaseViewHolder> {

    private final Context context;

    private final g.f.a.b_2<SupportCase, r> onItemClick;

    public static final Companion Companion;

    private static final SupportCaseDiffCallback DIFF_CALLBACK;

    @Override
    public SupportCaseAdapter.SupportCaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k.b(parent, "parent");
        // Inflated without a parent, so the row is not attached here and gets no parent layout
        // params.
        SupportCaseItemBinding itemBinding = SupportCaseItemBinding.inflate(LayoutInflater.from(this.context));
        k.a(itemBinding, "SupportCaseItemBinding.inflate(inflater)");
        return new SupportCaseAdapter.SupportCaseViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SupportCaseAdapter.SupportCaseViewHolder holder, int position) {
        k.b(holder, "holder");
        // bind accepts a null case: the texts are cleared, the dot is grey and clicks do nothing.
        holder.bind(this.b(position));
    }


    public SupportCaseAdapter(Context context, g.f.a.b_2<? super SupportCase, r> onItemClick) {
        super(DIFF_CALLBACK);
        k.b(context, "context");
        k.b(onItemClick, "onItemClick");
        this.context = context;
        // The cast narrows the wildcard type of the handler. It is only ever invoked with
        // SupportCase values.
        this.onItemClick = (g.f.a.b_2<SupportCase, r>) onItemClick;
    }

    public final class SupportCaseViewHolder extends RecyclerView.x {

        private final SupportCaseItemBinding binding;

        public SupportCaseViewHolder(SupportCaseItemBinding binding) {
            super(binding.g());
            k.b(binding, "binding");
            this.binding = binding;
        }

        // Click handler of the adapter that owns this holder.
        final g.f.a.b_2<SupportCase, r> getOnItemClick() {
            return onItemClick;
        }

        public final void bind(SupportCase supportCase) {
            String statusName = null;
            int drawableId;
            // Only OPEN gets the green dot. Any other status, a null status or a null case gets
            // grey.
            if ((supportCase != null ? supportCase.getStatus() : null) == SupportStatus.OPEN) {
                drawableId = R.drawable.ic_dot_green;
            } else {
                drawableId = R.drawable.ic_dot_grey;

            }

            TextView idView = this.binding.supportCaseId;
            k.a(idView, "binding.supportCaseId");
            g.f.b.t stringCompanion = g.f.b.t.a;
            String idFormat = SupportCaseAdapter.this.context.getString(R.string.support_case_id);
            k.a(idFormat, "context.getString(R.string.support_case_id)");
            // For a null case, the id argument is null and the formatted text shows "null".
            Object[] formatArgs = new Object[]{supportCase != null ? supportCase.getId() : null};
            String idText = String.format(idFormat, Arrays.copyOf(formatArgs, formatArgs.length));
            k.a(idText, "java.lang.String.format(format, *args)");
            idView.setText(idText);
            TextView dateView = this.binding.supportCaseDate;
            k.a(dateView, "binding.supportCaseDate");
            String acknowledgedAt;
            // The date is shown only when acknowledgedAt is set. Otherwise the text is cleared.
            dateView.setText(supportCase != null && (acknowledgedAt = supportCase.getAcknowledgedAt()) != null ? DateUtilsKt.toDateAndMonth(acknowledgedAt) : null);
            TextView typeView = this.binding.supportCaseType;
            k.a(typeView, "binding.supportCaseType");
            typeView.setText(supportCase != null ? supportCase.getSupportCaseType(SupportCaseAdapter.this.context) : null);
            TextView statusView = this.binding.supportCaseStatus;
            k.a(statusView, "binding.supportCaseStatus");
            if (supportCase != null) {
                SupportStatus status = supportCase.getStatus();
                if (status != null) {
                    // The status text is the raw enum constant name, for example OPEN.
                    statusName = status.name();
                }
            }

            statusView.setText(statusName);
            this.binding.supportCaseStatus.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            // A new listener is created on every bind and captures this row's case, so a recycled
            // view never reports the case it showed before.
            this.binding.rootLayout.setOnClickListener(new SupportCaseClickListener(this, supportCase));
            this.binding.f();
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    static {
        DIFF_CALLBACK = new SupportCaseDiffCallback();
        Companion = new SupportCaseAdapter.Companion(null);
    }


}
