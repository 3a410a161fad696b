/*
 * Drives the onboarding screen's caption, progress bar and playing flag from video playback
 * events, and forwards button clicks to the analytics object. The player is expected to call
 * onVideoStart, then updateProgress repeatedly with the current position and total duration, then
 * onVideoComplete, and each step writes to LiveData the screen observes. Captions come from a
 * position-keyed table: updateProgress shows the last entry at or before the current position. The
 * final caption replaces it once the position equals the duration or the video completes.
 */
package com.garvebex.member.android.ui.onboarding;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.R;

import je.OnboardingAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

public final class OnboardingViewModel extends ViewModel {
    private final OnboardingAnalytics analytics;

    /**
     * Starts as false so observers get a definite value before onVideoStart; text and progress
     * start with no value at all.
     */
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Integer> text;
    private final MutableLiveData<Integer> progress;
    private final int finalTextRes;
    /**
     * The TreeMap keeps keys sorted in ascending milliseconds, which floorValue relies on to pick
     * the caption whose start time was most recently passed.
     */
    private final TreeMap<Integer, Integer> textByPosition;


    @NotNull
    public final MutableLiveData<Integer> getProgress(){
        return this.progress;
    }

    @NotNull
    public final MutableLiveData<Integer> getText() {
        return this.text;
    }

    public OnboardingViewModel(@NotNull OnboardingAnalytics onboardingAnalytics) {
        super();
        Intrinsics.checkNotNullParameter(onboardingAnalytics, "onboardingAnalytics");
        this.text = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.finalTextRes = R.string.onboarding_text_final;
        // Video position in milliseconds -> text shown from that position on
        TreeMap<Integer, Integer> map = new TreeMap<>();
        map.put(0, R.string.onboarding_text_1);
        map.put(2240, R.string.onboarding_text_2);
        map.put(4180, R.string.onboarding_text_3);
        map.put(6220, R.string.onboarding_text_4);
        map.put(8460, R.string.onboarding_text_5);
        map.put(10200, R.string.onboarding_text_6);
        map.put(12140, R.string.onboarding_text_7);
        map.put(14180, R.string.onboarding_text_8);
        map.put(18180, R.string.onboarding_text_9);
        textByPosition = map;
        this.analytics = onboardingAnalytics;
    }

    /**
     * Returns the value for the greatest key not above key, or null when key is below every key.
     * If that entry's value is null it falls back to the entry just below. With the constructor's
     * table, key 5000 finds 4180 and yields onboarding_text_3, key 0 yields onboarding_text_1, and
     * key -1 yields null.
     */
    public final Integer floorValue(final TreeMap<Integer,Integer> map, final int key) {
        Map.Entry<Integer, Integer> entry = map.floorEntry(key);
        if (entry != null && entry.getValue() == null) {
            entry = map.lowerEntry(key);
        }
        return entry == null ? null : entry.getValue();
    }

    @NotNull
    public final MutableLiveData<Boolean> getPlaying() {
        return this.playing;
    }

    public final void onSkipClick() {
        analytics.trackSkip();
    }

    public final void onNextClick() {
        analytics.trackNext();
    }

    public final void onVideoComplete() {
        Log.i("onVideoProgress", "onVideoComplte");
        // Sets the final caption directly rather than through the table, so it shows even when the
        // last progress report fell short of the duration.
        this.text.setValue(this.finalTextRes);
        this.playing.setValue(false);
    }

    /**
     * Example: position 9000 of 20000 sets progress to 45 and, through the 8460 entry,
     * onboarding_text_5; position 20000 of 20000 sets 100 and the final caption.
     */
    public final void updateProgress(int currentProgress, int duration){
        Log.i("onVideoProgress", "current position = " + currentProgress + ", duration = " + duration);
        // Integer percentage, truncated toward zero, so 2999 of 20000 gives 14. Duration must be
        // non-zero, and the product is formed in int before dividing.
        progress.setValue(currentProgress*100/duration);

        if (currentProgress == duration) {
            text.setValue(finalTextRes);
        } else {
            final Integer textResId = floorValue(textByPosition, currentProgress);
            // Null only for a negative position, and the current caption is then left unchanged.
            if (textResId != null) {
                getText().setValue(textResId);
            }
        }
    }

    public final void onVideoStart() {
        Log.i("onVideoProgress", "onVideoStart");
        this.playing.setValue(true);
    }

    public final void onBackClick() {
        analytics.trackBack();
    }

    public final void onDoneClick() {
        analytics.trackDone();
    }

    public final void openExternal(@NotNull Activity activity, @NotNull String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        analytics.trackExternalLink(activity, name);
    }
}
