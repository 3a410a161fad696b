/*
 * A swipe-to-confirm bar: a square slider moves along a pill-shaped track while a fill grows
 * behind it, shifting from startColor toward endColor, and a label follows it. The slider's touch
 * listener is handed the bar, and the static accessors expose private drag state and helpers to
 * such outside code: moveSlider applies one clamped drag step, recordVelocityFromBar and
 * checkFling keep and judge recent x-velocities, and slideToEndFromBar or slideToStart animate the
 * slider to either end.
 */
package com.garvebex.member.android.ui.common.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * A flexible slide bar widget.
 */
public final class SlideBar extends FrameLayout {

  public static final Companion Companion = new Companion();

  /**
   * Source of recordVelocity's samples; assigned only through setVelocityTracker, and while it is
   * null recordVelocity adds nothing.
   */
  private VelocityTracker velocityTracker;
  /**
   * The latest x-velocity samples, oldest at the head, capped at ten by recordVelocity and summed
   * by isFling.
   */
  private final ArrayDeque<Float> velocities = new ArrayDeque<>();

  private int startColor;
  private int endColor;
  private int backgroundColor;
  private String slideText;
  private String slidingText;

  private int sliderStartX;
  private int dragDelta;
  /**
   * Raw screen X of the previous drag event; raw coordinates do not shift when the slider moves
   * under the finger, so consecutive deltas stay consistent.
   */
  private int lastRawX;

  private boolean swipeEnabled = true;

  /**
   * A callback to record the state of slidebar.
   */
  private Function1<? super Integer, Unit> onSwipeEvent = IntNoOpCallback.INSTANCE;
  private Function0<Unit> onSwipeToEndCallback;

  private HashMap viewCache;

  /**
   * Ten samples of 50 sum to 500, above 400, so that counts as a fling; leftward samples are
   * negative and pull the sum down, and an empty deque gives 0.
   */
  private final boolean isFling() {
    float totalVelocity = 0;
    for (Float velocity : this.velocities) {
      totalVelocity += velocity;
    }
    return totalVelocity > (float) 400.0D;
  }

  public final Function1<Integer, Unit> getOnSwipeEvent() {
    return (Function1<Integer, Unit>) onSwipeEvent;
  }

  public final Function0<Unit> getOnSwipeToEndCallback() {
    return onSwipeToEndCallback;
  }

  /**
   * Fill width, fill colour and label placement all derive from the slider's current x, so this
   * must run again after the slider moves for them to follow.
   */
  private final void updateFill() {
    View fill = getChildView(MemberResourceIds.slideFill);
    ViewGroup.LayoutParams layoutParams = fill.getLayoutParams();
    // The fill reaches the slider's right edge: a 60 px slider at x = 120 gives a width of 180.
    int fillWidth = (int) (((FrameLayout) getChildView(MemberResourceIds.slider)).getX() + ((FrameLayout) getChildView(MemberResourceIds.slider)).getWidth());
    layoutParams.width = fillWidth;
    fill = getChildView(MemberResourceIds.slideFill);
    fill.setLayoutParams(layoutParams);
    // The width requested above applies only at the next layout, so updateSlidingText still sees
    // the fill's previous width.
    this.updateSlidingText();
    int endRed = Color.red(this.endColor);
    int endGreen = Color.green(this.endColor);
    int endBlue = Color.blue(this.endColor);
    int startRed = Color.red(this.startColor);
    int startGreen = Color.green(this.startColor);
    int startBlue = Color.blue(this.startColor);
    // Fraction of the slider's travel covered: bar 300, slider 60, x 120 gives 120 / 240 = 0.5, so
    // a start red of 0 and end red of 200 yield 100.
    float offset = ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getX() / (float) (this.getWidth() - ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth());
    int resultRed = (int) ((float) startRed + (float) (endRed - startRed) * offset);
    int resultGreen = (int) ((float) startGreen + (float) (endGreen - startGreen) * offset);
    int resultBlue = (int) ((float) startBlue + (float) (endBlue - startBlue) * offset);
    // Color.rgb yields an opaque colour, so any alpha in startColor or endColor is dropped.
    ColorStateList fillColor = ColorStateList.valueOf(Color.rgb(resultRed, resultGreen, resultBlue));
    GradientDrawable shape = new GradientDrawable();
    // A radius of half the bar height rounds the ends into semicircles.
    shape.setCornerRadius((float) (this.getHeight() / 2));
    shape.setColor(fillColor);
    View newFill = this.getChildView(MemberResourceIds.slideFill);
    newFill.setBackground(shape);
  }

  private final void slideToEnd() {
    // Target translation is the slider's full travel, bar width minus slider width; per-frame and
    // completion handling belong to the two listeners added below.
    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(((FrameLayout) this.getChildView(MemberResourceIds.slider)), "translationX", new float[]{(float) (this.getWidth() - ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth())});
    slideAnimator.setInterpolator(new LinearInterpolator());
    slideAnimator.setDuration(200L);
    slideAnimator.addUpdateListener(new SlideBarUpdateListener(this));
    slideAnimator.addListener(new SwipeEndAnimatorListener(this));
    slideAnimator.start();
  }

  private final void recordVelocity() {
    // Trimming to nine before adding keeps at most ten samples; the trim runs even when there is
    // no tracker.
    while (this.velocities.size() > 9) {
      this.velocities.remove();
    }

    VelocityTracker tracker = this.velocityTracker;
    if (tracker != null) {
      Float value = tracker.getXVelocity();
      this.velocities.add(value);
    }

  }

  private final void updateSlidingText() {
    TextView txtSliding = (TextView) this.getChildView(MemberResourceIds.txtSliding);
    CharSequence text = txtSliding.getText();
    if (!TextUtils.isEmpty(text)) {
      View slideFill = this.getChildView(MemberResourceIds.slideFill);
      int fillWidth = slideFill.getWidth();
      txtSliding = (TextView) this.getChildView(MemberResourceIds.txtSliding);
      int txtWidth = txtSliding.getWidth();
      FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
      // Centres the label in the fill once the fill exceeds the label plus two slider widths: fill
      // 400, label 100, slider 60 gives 400 > 220 and x = 200 - 50 = 150.
      if (fillWidth > txtWidth + slider.getWidth() * 2) {
        txtSliding = (TextView) this.getChildView(MemberResourceIds.txtSliding);
        slideFill = this.getChildView(MemberResourceIds.slideFill);
        float halfFillWidth = (float) slideFill.getWidth() / 2.0F;
        txtSliding.setX(halfFillWidth - ((TextView) this.getChildView(MemberResourceIds.txtSliding)).getWidth() / 2);
      } else {
        txtSliding = (TextView) this.getChildView(MemberResourceIds.txtSliding);
        slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
        float sliderX = slider.getX();
        // Otherwise the label's right edge sits against the slider's left edge, so it trails the
        // slider.
        txtSliding.setX(sliderX - ((TextView) this.getChildView(MemberResourceIds.txtSliding)).getWidth());
      }

      txtSliding = (TextView) this.getChildView(MemberResourceIds.txtSliding);
      // Alpha grows twice as fast as the travel fraction, reaching 1 at halfway: with 240 px of
      // travel, x = 60 gives 0.5.
      txtSliding.setAlpha((float) 2 * ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getX() / (float) (this.getWidth() - ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth()));
    }
  }

  /**
   * The framework calls this only when the bar is inflated from XML, so a bar built with new never
   * gets its texts or touch listener from here.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
    this.sliderStartX = (int) slider.getX();
    TextView textView = (TextView) this.getChildView(MemberResourceIds.txtSlideBar);
    textView.setText(this.slideText);
    textView = (TextView) this.getChildView(MemberResourceIds.txtSliding);
    textView.setText(this.slidingText);
    slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
    slider.setOnTouchListener(new SlideBarTouchListener(this));
    this.updateFill();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only the first real size is handled, when both old dimensions are 0; later resizes keep the
    // height, slider size and background set here.
    if (oldh == 0 && oldw == 0) {
      int barHeight = this.getHeight();
      // Zero and the negative MATCH_PARENT and WRAP_CONTENT constants all fall back to the spaceX8
      // dimension, and barHeight follows the new value.
      if (this.getLayoutParams().height <= 0) {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = this.getResources().getDimensionPixelOffset(R.dimen.spaceX8);
        this.setLayoutParams(params);
        barHeight = params.height;
      }

      FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
      // The slider is made square, with a side equal to the bar height.
      if (slider.getWidth() != barHeight || ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth() != barHeight) {
        slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
        ViewGroup.LayoutParams sliderParams = slider.getLayoutParams();
        sliderParams.width = barHeight;
        sliderParams.height = barHeight;
        slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
        slider.setLayoutParams(sliderParams);
      }

      GradientDrawable shape = new GradientDrawable();
      // The track behind the slider is a pill in backgroundColor whose radius is half the bar
      // height.
      shape.setCornerRadius((float) (barHeight / 2));
      shape.setColor(ColorStateList.valueOf(this.backgroundColor));
      View slideBarBackground = this.getChildView(MemberResourceIds.txtSlideBar);
      slideBarBackground.setBackground(shape);
      this.slideToStart();
    }

  }

  public final void setOnSwipeEvent(Function1<? super Integer, Unit> onSwipeEvent) {
    this.onSwipeEvent = onSwipeEvent;
  }

  public final void setOnSwipeToEndCallback(Function0<Unit> onSwipeToEndCallback) {
    this.onSwipeToEndCallback = onSwipeToEndCallback;
  }

  public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.layout_slide_bar, this);
    if (attrs != null) {
      // Indices 0 to 5 below must match the attribute order in R.styleable.SlideBar.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideBar, 0, 0);
      // Without attrs both texts stay null, all three colours stay 0 and swipeEnabled keeps its
      // true default.
      this.slideText = typedArray.getString(3);
      this.slidingText = typedArray.getString(4);
      this.startColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.sonder_blue));
      this.endColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.green));
      this.backgroundColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.white));
      this.swipeEnabled = typedArray.getBoolean(2, true);
      typedArray.recycle();
    }
  }

  public SlideBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlideBar(Context context) {
    this(context, null, 0);
  }

  /**
   * Animates the slider back to its start position.
   */
  public final void slideToStart() {
    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(((FrameLayout) this.getChildView(MemberResourceIds.slider)), "translationX", new float[]{0.0F});
    slideAnimator.setInterpolator(new LinearInterpolator());
    slideAnimator.setDuration(200L);
    slideAnimator.addUpdateListener(new SlideBarValueListener(this));
    slideAnimator.addListener(new SlideBarAnimatorListener(this));
    slideAnimator.start();
  }

  private final void moveSliderBy(MotionEvent event) {
    // lastRawX must already hold the previous event's raw X, seeded through setLastRawX; otherwise
    // the first delta is measured from 0 and the slider jumps.
    this.dragDelta = (int) (event.getRawX() - this.lastRawX);
    // Clamps the new x to 0..(width - slider width): bar 300, slider 60, x 230 and delta +20 would
    // give 250, so x is set to 240.
    if (((FrameLayout) this.getChildView(MemberResourceIds.slider)).getX() + (float) this.dragDelta > (float) (this.getWidth() - ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth())) {
      FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
      slider.setX((float) (this.getWidth() - ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getWidth()));
    } else if ((float) this.dragDelta + ((FrameLayout) this.getChildView(MemberResourceIds.slider)).getX() < 0.0F) {
      FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
      slider.setX(0.0F);
    } else {
      FrameLayout slider = (FrameLayout) this.getChildView(MemberResourceIds.slider);
      slider.setX(((FrameLayout) this.getChildView(MemberResourceIds.slider)).getX() + (float) this.dragDelta);
    }

    // Saved after the move so the next delta starts from this event.
    this.lastRawX = (int) event.getRawX();
  }

  public View getChildView(int id) {
    // The cache is created on first use and entries are never removed, so the first view found for
    // an id is returned for the bar's lifetime.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    // Retrieve the data from cache first.
    View view = ((View) this.viewCache.get(id));
    // A missing id stores null, which reads back as a miss, so findViewById runs again on each
    // call for it.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  // Static accessors to private state.
  public static final void moveSlider(SlideBar bar, MotionEvent event) {
    bar.moveSliderBy(event);
  }

  public static final int getLastRawX(SlideBar bar) {
    return bar.lastRawX;
  }

  public static final void setLastRawX(SlideBar bar, int lastRawX) {
    bar.lastRawX = lastRawX;
  }

  public static final VelocityTracker getVelocityTracker(SlideBar bar) {
    return bar.velocityTracker;
  }

  public static final void setVelocityTracker(SlideBar bar, VelocityTracker velocityTracker) {
    bar.velocityTracker = velocityTracker;
  }

  public static final ArrayDeque getVelocities(SlideBar bar) {
    return bar.velocities;
  }

  public static final boolean checkFling(SlideBar bar) {
    return bar.isFling();
  }

  public static final boolean isSwipeEnabled(SlideBar bar) {
    return bar.swipeEnabled;
  }

  public static final void updateFillFromBar(SlideBar bar) {
    bar.updateFill();
  }

  public static final void slideToEndFromBar(SlideBar bar) {
    bar.slideToEnd();
  }

  public static final void recordVelocityFromBar(SlideBar bar) {
    bar.recordVelocity();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
