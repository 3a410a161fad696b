/*
 * Checks that SharedPreferencesStore keeps the commute mode and the first-launch flag. A second
 * store over the same application context reads what the first one wrote.
 */
package com.garvebex.member.android.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.net.model.google.search.directions.Mode;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreTest {

    @Test
    public void commuteModeDefaultsToWalkingAndIsKeptAcrossStores() {
        Context context = ApplicationProvider.getApplicationContext();
        // The second argument is a one-argument Kotlin callback that does nothing and returns
        // Unit.INSTANCE.
        SharedPreferencesStore store = new SharedPreferencesStore(context, s -> Unit.INSTANCE);
        assertEquals(Mode.WALKING, store.getCommuteMode());
        assertFalse(store.isFirstLaunchDone());

        store.setCommuteMode(Mode.DRIVING);
        store.markFirstLaunchDone();

        // A new instance with no state of its own must read DRIVING and the flag from storage.
        SharedPreferencesStore reopened = new SharedPreferencesStore(context, s -> Unit.INSTANCE);
        assertEquals(Mode.DRIVING, reopened.getCommuteMode());
        assertTrue(reopened.isFirstLaunchDone());
    }
}
