package com.garvebex.member.android.ui.common.customview;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The values that the countdown picker offers, from its layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {
    /** Steps by the mid interval up to the mid number, then by the interval from there to the end, the end included. */
    @Test
    public void stepsByTheMidIntervalUpToMidThenByTheInterval() {
        assertEquals(Arrays.asList(0, 5, 10, 20, 30), numbers(10));
        assertEquals(Arrays.asList(0, 5, 10, 15, 20, 30), numbers(20));
    }

    /** From 0 to 30, by 5 up to mid and by 10 after it. */
    private static List<Integer> numbers(int mid) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numberPickerStart, "0")
                .addAttribute(R.attr.numberPickerMidNumber, String.valueOf(mid))
                .addAttribute(R.attr.numberPickerMidInterval, "5")
                .addAttribute(R.attr.numberPickerInterval, "10")
                .addAttribute(R.attr.numberPickerEnd, "30")
                .build();
        return new NumberPicker(ApplicationProvider.getApplicationContext(), attrs).getListOfNumber();
    }
}
