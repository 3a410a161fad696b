/*
 * Shows the in-progress tracking step: destination title and subtitle, a route summary line and an
 * end-tracking button. bindTrackingInfo writes these from a RouteDetails. It builds the summary
 * with the same bold-minutes, distance and arrival-time format as the commute step.
 * bindEndTracking only forwards the button click to the caller. Child views come from an id-keyed
 * cache filled on the first lookup.
 */
package com.garvebex.member.android.ui.tmj.tracking;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.config.ViewExtensions;
import com.garvebex.member.android.ui.common.DateFormats;
import com.garvebex.member.android.ui.tmj.flow.journey.map.RouteDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalTime;

import java.util.HashMap;

public final class TrackingStep extends FrameLayout {

	private HashMap viewCache;

	/**
	 * Each call rewrites all three texts. Binding again with new RouteDetails refreshes the view
	 * and recomputes the arrival time from the current clock.
	 */
	public final void bindTrackingInfo(RouteDetails commuteInfo) {
		Intrinsics.checkParameterIsNotNull(commuteInfo, "commuteInfo");
		TextView destinationTitleTextView = (TextView) this.findCachedView(MemberResourceIds.destination_title);
		Intrinsics.checkExpressionValueIsNotNull(destinationTitleTextView, "destination_title");
		destinationTitleTextView.setText(commuteInfo.getAddressLine1());
		TextView desinationSubtitleTextView = (TextView) this.findCachedView(MemberResourceIds.destination_subtitle);
		Intrinsics.checkExpressionValueIsNotNull(desinationSubtitleTextView, "destination_subtitle");
		desinationSubtitleTextView.setText(commuteInfo.getAddressLine2());
		SpannableStringBuilder routeInfo = this.buildRouteInfo(commuteInfo);
		TextView routeInfoTextView = (TextView) this.findCachedView(MemberResourceIds.route_information);
		// BufferType.SPANNABLE keeps the bold span on the minutes text.
		routeInfoTextView.setText(routeInfo, TextView.BufferType.SPANNABLE);
	}

	public final void bindEndTracking(Function0 onClick) {
		Intrinsics.checkParameterIsNotNull(onClick, "onClick");
		Button endTrackingButton = (Button) this.findCachedView(MemberResourceIds.end_track_my_journey);
		Intrinsics.checkExpressionValueIsNotNull(endTrackingButton, "end_track_my_journey");
		ViewExtensions.setOnClick(endTrackingButton, onClick);
	}

	/**
	 * Returns an empty builder for null input; each missing field skips only its own part.
	 * Example: 40 minutes and a distance of 12.5 at 08:30 give the bold minutes text, a space, the
	 * formatted distance, " - ", then 09:10.
	 */
	private SpannableStringBuilder buildRouteInfo(RouteDetails journeyConfig) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if (journeyConfig != null) {
			Integer duration = journeyConfig.getEstimatedTime();
			if (duration != null) {
				int durationInt = duration;
				StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
				int start = builder.length();
				// The count both selects the plural form and fills the format argument.
				String minutes = this.getResources().getQuantityString(R.plurals.tmj_info_minutes, durationInt,
						new Object[]{durationInt});
				builder.append(minutes);
				// The bold stops before the trailing space.
				builder.setSpan(boldStyle, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.append(" ");
			}

			Double distanceDouble = journeyConfig.getEstimatedDistance();
			if (distanceDouble != null) {
				double distance = distanceDouble;
				builder.append(this.getContext().getString(R.string.tmj_info_distance,
						new Object[]{distance}));
				builder.append(" - ");
			}

			// The estimate is read a second time, so the arrival time is added only when an
			// estimate exists, and always comes last.
			duration = journeyConfig.getEstimatedTime();
			if (duration != null) {
				int durationValue = duration;
				// Wraps past midnight: at 23:45 with 40 minutes it gives 00:25.
				LocalTime arrival = LocalTime.now().plusMinutes((long) durationValue);
				String time = arrival.format(DateFormats.DateTimeFormatters.getTimeFormatter());
				builder.append(time);
			}
		}

		return builder;
	}

	/**
	 * The inflated root is added with default MATCH_PARENT params, because it was inflated without
	 * a parent.
	 */
	public TrackingStep(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkParameterIsNotNull(context, "context");
		int layoutId = R.layout.tmj_tracking_step;
		View view = inflate(context, layoutId, null);
		this.addView(view);
	}

	// For callers that pass only a context.

	public TrackingStep(Context context) {

	  this(context, null, 0);

	}


	// Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
	public TrackingStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Example: mask 2 passes null attrs but keeps the given defStyleAttr.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	// Looks up a child view once and caches it by id.
	public View findCachedView(int id) {
		// Allocated on the first lookup only.
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		// Null results are cached as well, so an unresolved id is searched again each time.
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}
}
