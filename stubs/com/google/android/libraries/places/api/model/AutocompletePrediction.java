// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction of the Google Places SDK: one
// prediction of the Places web API (see the stand-in PlacesClient).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final List<int[]> fullTextMatches;
    private final String primaryText;
    private final List<int[]> primaryTextMatches;
    private final String secondaryText;
    private final List<int[]> secondaryTextMatches;

    /** Each match is {offset, length} of a part of the text that matched the query. */
    public AutocompletePrediction(String placeId, String fullText, List<int[]> fullTextMatches, String primaryText,
            List<int[]> primaryTextMatches, String secondaryText, List<int[]> secondaryTextMatches) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.fullTextMatches = fullTextMatches;
        this.primaryText = primaryText;
        this.primaryTextMatches = primaryTextMatches;
        this.secondaryText = secondaryText;
        this.secondaryTextMatches = secondaryTextMatches;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The whole description; with a style, the parts that matched the query carry it. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, fullTextMatches, matchStyle);
    }

    /** The place's name. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, primaryTextMatches, matchStyle);
    }

    /** What tells the place apart, such as suburb and state. */
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, secondaryTextMatches, matchStyle);
    }

    private static SpannableString styled(String text, List<int[]> matches, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        if (style != null) {
            for (int[] match : matches) {
                int start = Math.min(match[0], text.length());
                spannable.setSpan(CharacterStyle.wrap(style), start, Math.min(start + match[1], text.length()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
