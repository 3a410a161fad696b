/*
 * Draws a circular progress ring as two stroked arcs inside the view's bounds: a track arc for the
 * part still to go and a progress arc for the completed part, with colours and stroke width from
 * layout attributes. setProgress stores the fraction and invalidates, and onDraw then paints the
 * track first and the progress arc on top.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.DensityUtilsKt;

public final class CustomProgressView extends View {

  public CustomProgressView(Context context) {
    this(context, null, 0);
  }

  public CustomProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      // Indices 0, 1 and 2 below must match the attribute order in
      // R.styleable.CustomProgressView.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressView, 0, 0);
      strokeWidth = typedArray.getDimension(1, DensityUtilsKt.dpToPx(8f, context));
      trackColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.white));
      progressColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.sonder_blue_dark));
      typedArray.recycle();
    }

    trackPaint = new Paint();
    trackPaint.setColor(trackColor);
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeWidth(strokeWidth);
    trackPaint.setAntiAlias(true);

    progressPaint = new Paint();
    progressPaint.setColor(progressColor);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setAntiAlias(true);
  }

  /**
   * These initial values are in place before the constructor body runs, so without attrs the
   * paints get a width of -1f and colours of -1.
   */
  private float strokeWidth = -1f;
  private int trackColor = -1;
  private int progressColor = -1;
  private Paint trackPaint;
  private Paint progressPaint;
  private float progress;

  private void drawProgress(Canvas canvas) {
    // At 0.01 the sweep -360 * 0.01 + 3.6 is exactly zero; below that it would turn positive and
    // draw clockwise over the track.
    if (progress >= 0.01 && canvas != null) {
      // Starts 1.8 degrees left of the top and sweeps counterclockwise, 3.6 degrees short; at
      // progress 0.5 it runs from -91.8 to -268.2, leaving a 1.8-degree gap to the track at each
      // end.
      canvas.drawArc(
          strokeWidth / 2,
          strokeWidth / 2,
          getWidth() - strokeWidth / 2,
          getHeight() - strokeWidth / 2,
          -91.8f,
          -360 * progress + 3.6f,
          false,
          progressPaint
      );
    }
  }

  private void drawTrack(Canvas canvas) {
    if (canvas != null) {
      // Insetting by half the stroke keeps the whole stroke inside the view; the track sweeps
      // clockwise from the top over the remaining 1 - progress.
      canvas.drawArc(
          strokeWidth / 2,
          strokeWidth / 2,
          getWidth() - strokeWidth / 2,
          getHeight() - strokeWidth / 2,
          -90f,
          360 * (1 - progress),
          false,
          trackPaint
      );
    }
  }

  public final float getProgress() {
    return progress;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    drawTrack(canvas);
    drawProgress(canvas);
  }

  public final void setProgress(float value) {
    progress = value;
    // The value is not clamped; 1.0 maps to a full 360 degrees.
    invalidate();
  }
}
