/*
 * Forwards a click on a bound row to the owning adapter's onItemClick with the case captured at
 * bind time. Rows bound to a null case ignore clicks.
 */
package com.garvebex.member.android.ui.support.cases;

import android.view.View;

import com.garvebex.member.android.database.entity.SupportCase;

final class SupportCaseClickListener implements View.OnClickListener {
    final SupportCaseAdapter.SupportCaseViewHolder holder;

    final SupportCase supportCase;

    @Override
    public final void onClick(View it) {
        if (supportCase != null) {
            this.holder.getOnItemClick().invoke(supportCase);
        }
    }

    SupportCaseClickListener(SupportCaseAdapter.SupportCaseViewHolder holder, SupportCase supportCase) {
        this.holder = holder;
        this.supportCase = supportCase;
    }

}
