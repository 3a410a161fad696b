/*
 * Chooses the journey screen each time the member status changes. It reads the active journey id
 * and the first confirmation whose type is "tmj_arrival". It then either shows the address search
 * and calls onContinue on the view model, or opens RouteFragment with both values as arguments.
 * Neither fragment is added to the back stack.
 */
package com.garvebex.member.android.ui.tmj;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garvebex.member.android.coroutine.BundleExtensions;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.net.model.Confirmation;
import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;

import kotlin.jvm.internal.Intrinsics;

final class MemberStatusObserver<T> implements Observer<MemberStatus> {
    final TMJActivity activity;

    @Override
    public final void onChanged(MemberStatus status) {
        Long activeTmj = status != null ? status.getActiveTmj() : null;
        Confirmation arrivalConfirmation;
        // Breaking out of the labeled block keeps the match. Falling through to the end sets the
        // confirmation to null. For example, types [x, tmj_arrival, tmj_arrival] give the
        // confirmation at index 1.
        search:
        {
            if (status != null) {
                Confirmation[] confirmations = status.getActiveConfirmation();
                if (confirmations != null) {
                    for (int i = 0; i < confirmations.length; i++) {
                        arrivalConfirmation = confirmations[i];
                        if (Intrinsics.areEqual(arrivalConfirmation.getType(), "tmj_arrival")) {
                            break search;
                        }
                    }
                }
            }

            arrivalConfirmation = null;
        }

        // An active journey opens the route screen, otherwise the address search starts.
        if (activeTmj == null || activeTmj <= 0L) {
            // A null status, a null id, 0 or a negative id all end up here.
            activity.showFragment(new AddressSearchFragment(), false);
            activity.getViewModel().onContinue();
        } else {
            TMJActivity host = activity;
            Fragment fragment = new RouteFragment();
            Bundle bundle = new Bundle();
            BundleExtensions.addKeyValue(bundle, "CASE_ID", activeTmj);
            // The confirmation id is null when no arrival confirmation was found.
            BundleExtensions.addKeyValue(bundle, "CONFIRMATION", arrivalConfirmation != null ? Long.valueOf(arrivalConfirmation.getId()) : null);
            fragment.setArguments(bundle);
            host.showFragment(fragment, false);
        }
    }

    MemberStatusObserver(TMJActivity activity) {
        this.activity = activity;
    }

}
