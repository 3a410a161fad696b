/*
 * Injects a FamiliarisationActivity's members; its Factory creates one injector bound to each
 * activity instance it receives.
 */
package com.garvebex.member.android.ui.familiarisation.injection;

import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivity;

import dagger.android.AndroidInjector;

public interface FamiliarisationActivitySubcomponent extends AndroidInjector<FamiliarisationActivity>
{
    interface Factory extends AndroidInjector.Factory<FamiliarisationActivity>
    {
    }
}
