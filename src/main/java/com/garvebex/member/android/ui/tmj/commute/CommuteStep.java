package com.garvebex.member.android.ui.tmj.commute;

import android.content.Context;
import android.text.SpannableStringBuilder;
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

import g.f.b.g_2;
import g.f.b.k;
import g.i_2;
import g.r;

import j.b.a.q;

import java.util.HashMap;

/**
 * Commute setup step showing the destination, a route summary, a route type selector and
 * start-tracking and address-search actions.
 */
public final class CommuteStep extends FrameLayout {

  private HashMap viewCache;

  public final void bindCommuteInfo(RouteDetails commuteInfo) {
    k.b(commuteInfo, "commuteInfo");
    TextView addressTextView = (TextView) findCachedView(MemberResourceIds.addressSearch);
    k.a(addressTextView, "addressSearch");
    // The header joins the same two RouteDetails values that the title and subtitle below show
    // separately.
    addressTextView.setText(this.getContext()
        .getString(R.string.tmj_address_title, new Object[]{commuteInfo.a(), commuteInfo.e()}));
    TextView destinationTitleTextView = (TextView) findCachedView(MemberResourceIds.destination_title);
    k.a(destinationTitleTextView, "destination_title");
    destinationTitleTextView.setText(commuteInfo.a());
    TextView desinationSubtitleTextView = (TextView) findCachedView(MemberResourceIds.destination_subtitle);
    k.a(desinationSubtitleTextView, "destination_subtitle");
    desinationSubtitleTextView.setText(commuteInfo.e());
    SpannableStringBuilder routeInfo = this.buildRouteInfo(commuteInfo);
    TextView routeInfoTextView = (TextView) findCachedView(MemberResourceIds.route_information);
    // SPANNABLE keeps the bold span set in buildRouteInfo.
    routeInfoTextView.setText(routeInfo, TextView.BufferType.SPANNABLE);
    RadioGroup routeTypeRadioGroup = (RadioGroup) findCachedView(MemberResourceIds.route_type_radio_group);
    int id = this.modeToRadioId(commuteInfo.d());
    // check notifies the listener set by setOnRouteTypeChanged when the id differs from the
    // current selection, so binding can send the bound mode back to that callback.
    routeTypeRadioGroup.check(id);
  }

  public final void bindStartTracking(g.f.a.a_2<r> onClick) {
    k.b(onClick, "onClick");
    Button startTrackingButton = (Button) findCachedView(MemberResourceIds.start_track_my_journey);
    k.a(startTrackingButton, "start_track_my_journey");
    ViewExtensions.setOnClick(startTrackingButton, onClick);
  }

  public CommuteStep(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    k.b(context, "context");
    int layoutId = R.layout.tmj_commute_step;
    View view = inflate(context, layoutId, null);
    this.addView(view);
  }

  // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public CommuteStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, g_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Output order is bold minutes plus a space, then distance plus " - ", then the time string.
   * Each part is skipped when its value is null, and null input gives an empty builder. With only
   * a duration, the text is the minutes, a space and the time, with no dash.
   */
  private SpannableStringBuilder buildRouteInfo(RouteDetails journeyConfig) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if (journeyConfig != null) {
      Integer duration = journeyConfig.c();
      if (duration != null) {
        int durationInt = duration;
        // StyleSpan(1) is Typeface.BOLD. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the bold covers
        // only the minutes text.
        StyleSpan boldStyle = new StyleSpan(1);
        int start = builder.length();
        // The duration both selects the plural form and fills the format argument. For example, 12
        // selects the "other" form and formats as 12.
        String minutes = this.getResources()
            .getQuantityString(R.plurals.tmj_info_minutes, durationInt, new Object[]{durationInt});
        builder.append(minutes);
        builder.setSpan(boldStyle, start, builder.length(), 17);
        builder.append(" ");
      }

      Double distanceDouble = journeyConfig.b();
      if (distanceDouble != null) {
        double distance = distanceDouble;
        builder.append(this.getContext().getString(R.string.tmj_info_distance,
            new Object[]{distance}));
        builder.append(" - ");
      }

      // Duration is read again here, so the time is appended only when a duration exists.
      duration = journeyConfig.c();
      if (duration != null) {
        int durationValue = duration;
        q arrival = q.j()
            .d((long) durationValue);
        String time = arrival.a(DateFormats.DateTimeFormatters.getTimeFormatter());
        builder.append(time);
      }
    }

    return builder;
  }

  /**
   * Replaces any listener already set on the group.
   */
  public final void setOnRouteTypeChanged(g.f.a.b_2<? super Mode, r> callback) {
    k.b(callback, "callback");
    ((RadioGroup) findCachedView(MemberResourceIds.route_type_radio_group)).setOnCheckedChangeListener(new
        RouteTypeListener(callback));
  }

  /**
   * Any Mode outside the three cases throws, and a null mode throws NullPointerException at the
   * switch.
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
        throw new i_2();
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

  public final void bindSearchAddressPanel(g.f.a.a_2<r> onClick) {
    k.b(onClick, "onClick");
    View panelView = findCachedView(MemberResourceIds.search_address_panel);
    k.a(panelView, "search_address_panel");
    ViewExtensions.setOnClick(panelView, onClick);
  }

  // Looks up a child view once and caches it by id.
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
