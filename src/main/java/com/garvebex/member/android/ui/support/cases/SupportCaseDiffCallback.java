/*
 * Tells the paged adapter how to compare cases. Two items count as the same row when their getId
 * values compare equal with ==. Their content counts as unchanged when equals holds, so a row that
 * keeps its id but has changed fields is rebound rather than moved.
 */
package com.garvebex.member.android.ui.support.cases;

import androidx.recyclerview.widget.DiffUtil;

import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.jvm.internal.Intrinsics;

public final class SupportCaseDiffCallback extends DiffUtil.ItemCallback<SupportCase> {
    SupportCaseDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(SupportCase oldItem,
                                      SupportCase newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Relies on SupportCase's equals method.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(SupportCase oldItem,
                                         SupportCase newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
