package com.garvebex.member.android.ui.common.viewmodel;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;

/**
 * This interface and its Builder are both parameterised on AlertFragment.
 */
public interface ViewModelComponent extends d.a.b_2<AlertFragment> {
    interface Builder extends d.a.b_2.a_2<AlertFragment> {
    }
}
