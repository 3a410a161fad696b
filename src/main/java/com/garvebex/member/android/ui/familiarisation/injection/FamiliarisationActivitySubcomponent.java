package com.garvebex.member.android.ui.familiarisation.injection;

import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivity;

import d.a.b_2;

/**
 * Component contract for FamiliarisationActivity with a nested Factory. It adds no members of its
 * own.
 */
public interface FamiliarisationActivitySubcomponent extends b_2<FamiliarisationActivity>
{
    interface Factory extends b_2.a_2<FamiliarisationActivity>
    {
    }
}
