/*
 * Shows the commute-setup step: the destination, a route summary line, a radio group for walking,
 * driving or cycling, an address panel and a start button. bindCommuteInfo fills every field from
 * a RouteDetails and selects the radio button for its mode through modeToRadioId.
 * setOnRouteTypeChanged installs a RouteTypeListener that maps selections back to a Mode.
 * RadioGroup.check notifies the listener when the selection changes, so installing the listener
 * before binding reports the bound mode back to the caller.
 */
package com.garvebex.member.android.ui.tmj.commute;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.config.ViewExtensions;
import com.garvebex.member.android.net.model.google.search.directions.Mode;
import com.garvebex.member.android.ui.common.DateFormats;
import com.garvebex.member.android.ui.tmj.flow.journey.map.RouteDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalTime;

import java.util.HashMap;

public final class CommuteStep extends FrameLayout {

  private HashMap viewCache;

  /**
   * The address search field shows both address lines through one formatted string. The
   * destination title and subtitle get one line each.
   */
  public final void bindCommuteInfo(RouteDetails commuteInfo) {
    Intrinsics.checkParameterIsNotNull(commuteInfo, "commuteInfo");
    TextView addressTextView = (TextView) findCachedView(MemberResourceIds.addressSearch);
    Intrinsics.checkExpressionValueIsNotNull(addressTextView, "addressSearch");
    addressTextView.setText(this.getContext()
        .getString(R.string.tmj_address_title, new Object[]{commuteInfo.getAddressLine1(), commuteInfo.getAddressLine2()}));
    TextView destinationTitleTextView = (TextView) findCachedView(MemberResourceIds.destination_title);
    Intrinsics.checkExpressionValueIsNotNull(destinationTitleTextView, "destination_title");
    destinationTitleTextView.setText(commuteInfo.getAddressLine1());
    TextView desinationSubtitleTextView = (TextView) findCachedView(MemberResourceIds.destination_subtitle);
    Intrinsics.checkExpressionValueIsNotNull(desinationSubtitleTextView, "destination_subtitle");
    desinationSubtitleTextView.setText(commuteInfo.getAddressLine2());
    SpannableStringBuilder routeInfo = this.buildRouteInfo(commuteInfo);
    TextView routeInfoTextView = (TextView) findCachedView(MemberResourceIds.route_information);
    routeInfoTextView.setText(routeInfo, TextView.BufferType.SPANNABLE);
    RadioGroup routeTypeRadioGroup = (RadioGroup) findCachedView(MemberResourceIds.route_type_radio_group);
    // Throws NoWhenBranchMatchedException for any mode other than walking, driving or bicycling.
    int id = this.modeToRadioId(commuteInfo.getMode());
    routeTypeRadioGroup.check(id);
  }

  public final void bindStartTracking(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    Button startTrackingButton = (Button) findCachedView(MemberResourceIds.start_track_my_journey);
    Intrinsics.checkExpressionValueIsNotNull(startTrackingButton, "start_track_my_journey");
    // The caller's handler is attached directly; the view adds no behaviour of its own to the
    // click.
    ViewExtensions.setOnClick(startTrackingButton, onClick);
  }

  /**
   * The inflated layout root becomes a child of this frame with default MATCH_PARENT params, since
   * it is inflated without a parent.
   */
  public CommuteStep(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    int layoutId = R.layout.tmj_commute_step;
    View view = inflate(context, layoutId, null);
    this.addView(view);
  }

  // For callers that pass only a context.

  public CommuteStep(Context context) {

    this(context, null, 0);

  }


  // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public CommuteStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Example: mask 4 keeps the given attrs but forces style 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Builds the summary line in three optional parts. Example: a 25-minute estimate and a distance
   * of 3.2 at 08:00 give the bold minutes text, a space, the formatted distance, " - ", then
   * 08:25. With no estimate, the line ends in " - "; with null input it is empty.
   */
  private SpannableStringBuilder buildRouteInfo(RouteDetails journeyConfig) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if (journeyConfig != null) {
      Integer duration = journeyConfig.getEstimatedTime();
      if (duration != null) {
        int durationInt = duration;
        // The bold covers only the minutes text.
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // The builder is still empty here, so start is 0 and the span covers exactly the minutes
        // text.
        int start = builder.length();
        String minutes = this.getResources()
            .getQuantityString(R.plurals.tmj_info_minutes, durationInt, new Object[]{durationInt});
        builder.append(minutes);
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

      duration = journeyConfig.getEstimatedTime();
      if (duration != null) {
        int durationValue = duration;
        // Arrival is the current clock time plus the estimate and wraps past midnight: at 23:50
        // with 25 minutes it shows 00:15. It is fixed at bind time and not refreshed.
        LocalTime arrival = LocalTime.now()
            .plusMinutes((long) durationValue);
        String time = arrival.format(DateFormats.DateTimeFormatters.getTimeFormatter());
        builder.append(time);
      }
    }

    return builder;
  }

  /**
   * The listener fires on user taps and also on programmatic check calls that change the
   * selection, such as the one in bindCommuteInfo.
   */
  public final void setOnRouteTypeChanged(Function1 callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    ((RadioGroup) findCachedView(MemberResourceIds.route_type_radio_group)).setOnCheckedChangeListener(new
        RouteTypeListener(callback));
  }

  /**
   * Maps each mode to a code from 1 to 3, then maps the code to a radio id. This is the reverse of
   * RouteTypeListener: WALKING goes to type_walking, DRIVING to type_drive and BICYCLING to
   * type_bike.
   */
  private int modeToRadioId(Mode mode) {
    byte choice;
    switch (mode) {
      case BICYCLING:
        choice = 3;
        break;
      case DRIVING:
        choice = 2;
        break;
      case WALKING:
        choice = 1;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    switch (choice) {
      case 1:
        return  R.id.type_walking;
      case 2:
        return  R.id.type_drive;
      case 3:
        return  R.id.type_bike;
      default:
        return  R.id.type_walking;
    }
  }

  public final void bindSearchAddressPanel(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    // Any View accepts the click handler, so the panel is used without a cast.
    View panelView = findCachedView(MemberResourceIds.search_address_panel);
    Intrinsics.checkExpressionValueIsNotNull(panelView, "search_address_panel");
    ViewExtensions.setOnClick(panelView, onClick);
  }

  // Looks up a child view once and caches it by id.
  public View findCachedView(int id) {
    // Created lazily on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // A null result is cached too, so an id missing from the layout is searched again on every
    // call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
