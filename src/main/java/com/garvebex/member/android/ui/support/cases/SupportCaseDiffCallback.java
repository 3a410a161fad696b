package com.garvebex.member.android.ui.support.cases;

import androidx.recyclerview.widget.p;

import com.garvebex.member.android.database.entity.SupportCase;

import g.f.b.k;

public final class SupportCaseDiffCallback extends p.c_2<SupportCase> {
    SupportCaseDiffCallback() {
    }

    @Override
    public boolean a(SupportCase oldItem,
                                      SupportCase newItem) {
        k.b(oldItem, "oldItem");
        k.b(newItem, "newItem");
        return k.a(oldItem, newItem);
    }

    @Override
    public boolean b(SupportCase oldItem,
                                         SupportCase newItem) {
        k.b(oldItem, "oldItem");
        k.b(newItem, "newItem");
        // Items are matched by id alone, so a change in any other field keeps the row matched.
        return oldItem.getId() == newItem.getId();
    }
}
