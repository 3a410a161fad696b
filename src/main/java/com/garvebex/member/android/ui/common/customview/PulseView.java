/*
 * A ConstraintLayout that shows a centred icon with two tinted rings that pulse out behind it. The
 * constructor sets defaults, overrides them from XML attributes, inflates the layout and binds the
 * views. bindViews insets the icon with four guidelines and tints one shared circle drawable for
 * both rings. startAnimations gives each ring a repeating scale-and-fade, with the second ring
 * starting ringAnimationDelay later. onAttachedToWindow calls startAnimations when autoStartAnim
 * is set.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class PulseView extends ConstraintLayout {
   private float srcScaleRatio;
   private float animScaleRatio;
   private float guideLineRef;
   private long animationDelay;
   private long animationDuration;
   private long ringAnimationDelay;
   private boolean autoStartAnim;
   private int imgSrc;
   private int animColor;

   public PulseView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.srcScaleRatio = 0.75F;
      this.animScaleRatio = 1.6F;
      // guideLineRef is the inset on each side. With the default srcScaleRatio of 0.75 it is (1 -
      // 0.75) / 2 = 0.125, so the guidelines sit at 12.5% and 87.5% and the icon spans 75% of the
      // view.
      this.guideLineRef = (1.0F - this.srcScaleRatio) / (float)2;
      this.animationDuration = 1500L;
      this.animationDelay = 1500L;
      this.ringAnimationDelay = 400L;
      this.autoStartAnim = true;
      this.animColor = ContextCompat.getColor(context, R.color.re_60);
      this.imgSrc = R.drawable.ic_icon_32_exclamation_mark;
      ViewGroup.inflate(context, R.layout.custom_view_pulse_view, this);
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PulseView);
      // Indices are positions in R.styleable.PulseView; the field values set above act as defaults
      // when an attribute is absent.
      this.srcScaleRatio = typedArray.getFloat(7, this.srcScaleRatio);
      this.animScaleRatio = typedArray.getFloat(1, this.animScaleRatio);
      // Recomputed because srcScaleRatio may now come from XML; without this, a custom ratio would
      // not move the guidelines.
      this.guideLineRef = (1.0F - this.srcScaleRatio) / (float)2;
      this.imgSrc = typedArray.getResourceId(5, this.imgSrc);
      this.animColor = typedArray.getColor(0, this.animColor);
      this.autoStartAnim = typedArray.getBoolean(4, this.autoStartAnim);
      // getInteger reads ints, so the long defaults are narrowed for the call and the result is
      // widened back to long.
      this.animationDelay = typedArray.getInteger(2, (int)this.animationDelay);
      this.animationDuration = typedArray.getInteger(3, (int)this.animationDuration);
      this.ringAnimationDelay = typedArray.getInteger(6, (int)this.ringAnimationDelay);
      // Recycle only after every attribute has been read, since the TypedArray cannot be used
      // afterwards.
      typedArray.recycle();
      // Must run after the inflate above, because bindViews looks up the inflated children by ID.
      this.bindViews();
   }

   // Kotlin default-arguments constructor: set bits of mask select the defaulted parameters
   public PulseView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public PulseView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and replaces defStyleAttr with 0.
      this(context, attrs, 0, 4, null);
   }

   private final void bindViews() {
      Guideline guideline = (Guideline)this.findViewById(R.id.guidelineStart);
      guideline.setGuidelinePercent(this.guideLineRef);
      ((Guideline)this.findViewById(R.id.guidelineTop)).setGuidelinePercent(this.guideLineRef);
      ((Guideline)this.findViewById(R.id.guidelineEnd)).setGuidelinePercent(1.0F - this.guideLineRef);
      ((Guideline)this.findViewById(R.id.guidelineBottom)).setGuidelinePercent(1.0F - this.guideLineRef);
      ((ImageView)this.findViewById(R.id.imgIcon)).setImageResource(this.imgSrc);
      Drawable circle = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_circle_white);
      // If the drawable cannot be loaded, both rings keep whatever image the layout gave them.
      if (circle != null) {
         // mutate gives this view its own drawable state, so the tint does not change other users
         // of the same resource. Both rings share this one tinted instance.
         circle = circle.mutate();
         circle.setTint(this.getAnimColor());
         ((ImageView)this.findViewById(R.id.imgAnimationOne)).setImageDrawable(circle);
         ((ImageView)this.findViewById(R.id.imgAnimationTwo)).setImageDrawable(circle);
      }

   }

   private final void startRingAnimation(View view, long startOffset) {
      // Pivots of 0.5 relative to the view scale around its own center.
      ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, this.animScaleRatio, 1.0F, this.animScaleRatio, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      scaleAnimation.setStartOffset(startOffset);
      scaleAnimation.setRepeatMode(Animation.RESTART);
      scaleAnimation.setRepeatCount(Animation.INFINITE);
      // The ring's offset is subtracted from its duration. With the defaults, ring one runs for
      // 1500 ms and ring two starts 400 ms later and runs for 1100 ms. The offset must not exceed
      // animationDuration, or setDuration receives a negative value and throws.
      scaleAnimation.setDuration(this.getAnimationDuration() - startOffset);
      scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
      AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
      alphaAnimation.setStartOffset(startOffset);
      alphaAnimation.setRepeatMode(Animation.RESTART);
      alphaAnimation.setRepeatCount(Animation.INFINITE);
      alphaAnimation.setDuration(this.getAnimationDuration() - startOffset);
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(scaleAnimation);
      animationSet.addAnimation(alphaAnimation);
      // Delays the whole set by animationDelay, 1500 ms by default, before each child's own offset
      // applies.
      animationSet.setStartOffset(this.getAnimationDelay());
      view.startAnimation(animationSet);
   }

   /**
    * Reads the current animation fields each time it is called, and startAnimation replaces any
    * animation already running on each ring.
    */
   public final void startAnimations() {
      ImageView ring = (ImageView)this.findViewById(R.id.imgAnimationOne);
      this.startRingAnimation(ring, 0L);
      ring = (ImageView)this.findViewById(R.id.imgAnimationTwo);
      this.startRingAnimation(ring, this.ringAnimationDelay);
   }

   public final int getAnimColor() {
      return this.animColor;
   }

   public final float getAnimScaleRatio() {
      return this.animScaleRatio;
   }

   public final long getAnimationDelay() {
      return this.animationDelay;
   }

   public final long getAnimationDuration() {
      return this.animationDuration;
   }

   public final boolean getAutoStartAnim() {
      return this.autoStartAnim;
   }

   public final float getGuideLineRef() {
      return this.guideLineRef;
   }

   public final int getImgSrc() {
      return this.imgSrc;
   }

   public final long getRingAnimationDelay() {
      return this.ringAnimationDelay;
   }

   public final float getSrcScaleRatio() {
      return this.srcScaleRatio;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // When autoStartAnim is false, the rings stay still until the caller invokes
      // startAnimations.
      if (this.autoStartAnim) {
         this.startAnimations();
      }

   }

   public final void setAnimColor(int animColor) {
      this.animColor = animColor;
   }

   public final void setAnimScaleRatio(float animScaleRatio) {
      this.animScaleRatio = animScaleRatio;
   }

   /**
    * startRingAnimation reads this value, so a change takes effect on the next startAnimations
    * call.
    */
   public final void setAnimationDelay(long animationDelay) {
      this.animationDelay = animationDelay;
   }

   public final void setAnimationDuration(long animationDuration) {
      this.animationDuration = animationDuration;
   }

   public final void setAutoStartAnim(boolean autoStartAnim) {
      this.autoStartAnim = autoStartAnim;
   }

   public final void setGuideLineRef(float guideLineRef) {
      this.guideLineRef = guideLineRef;
   }

   public final void setImgSrc(int imgSrc) {
      this.imgSrc = imgSrc;
   }

   public final void setRingAnimationDelay(long ringAnimationDelay) {
      // Used as the second ring's start offset on the next startAnimations call.
      this.ringAnimationDelay = ringAnimationDelay;
   }

   public final void setSrcScaleRatio(float srcScaleRatio) {
      this.srcScaleRatio = srcScaleRatio;
   }
}
