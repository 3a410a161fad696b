package com.garvebex.member.android.ui.tmj.map.route

import android.animation.ArgbEvaluator
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil

/**
 * Draws a route as separate two-point segments, each with its own color, so the line shades from
 * one color to the other along its length.
 */
class AnimatedPolyline(
    private val map: GoogleMap,
    private val width: Float,
    private val geodesic: Boolean,
    private val startColor: Int,
    private val endColor: Int
) {

    /**
     * Subdividing stops at the first count of at least this many points, so two input points grow
     * 2, 3, 5, 9, 17, 33.
     */
    private val minSegmentCount: Int = 30
    private var interpolatedPoints: MutableList<LatLng> = mutableListOf()
    private var points: List<LatLng>? = null
    private val polylines: MutableList<Polyline> = mutableListOf()

    private fun clearPolylines() {
        for (line in polylines) {
            line.remove()
        }
        polylines.clear()
    }

    /**
     * Replace the current [points] and redraw the [polylines]
     */
    fun setPoints(points: List<LatLng>) {
        // Clearing happens before the size check, so a call with fewer than two points leaves no
        // old segments behind.
        clearPolylines()
        this.points = points
        redraw()
    }

    private fun redraw() {
        points?.takeIf { it.isNotEmpty() }?.let { points ->
            if (points.size < 2) return

            interpolatedPoints = points.toMutableList()

            while (interpolatedPoints.size < minSegmentCount)
                interpolatedPoints = subdivide(interpolatedPoints)

            for (i in interpolatedPoints.indices) {
                // The last point only ends the previous segment and starts none of its own.
                if (i + 1 >= interpolatedPoints.size) break

                // Index 0 gets endColor. The fraction is index divided by point count, so with 33
                // points the last segment uses 31/33 and never reaches startColor exactly.
                val color = fraction(i) {
                    ArgbEvaluator().evaluate(
                        this,
                        endColor,
                        startColor
                    ) as Int
                }
                // Each segment gets its own polyline because each one carries a different color.
                val line = map.addPolyline(
                    PolylineOptions()
                        .add(interpolatedPoints[i], interpolatedPoints[i + 1])
                        .width(width)
                        .geodesic(geodesic)
                        .jointType(2)
                        .startCap(RoundCap())
                        .endCap(RoundCap())
                        .color(color)
                )
                polylines.add(line)
            }
        }
    }

    private fun fraction(index: Int, calculate: Float.() -> Int): Int {
        return (index * 1.0F / interpolatedPoints.size).calculate()
    }

    /**
     * Calculate the midpoint between two points using either spherical interpolation or boundsBuilder
     */
    private fun midpoint(list: MutableList<LatLng>): LatLng =
        if (geodesic) {
            // Only the first two entries are read; subdivide always passes exactly two.
            SphericalUtil.interpolate(list[0], list[1], 0.5)
        } else {
            LatLngBounds.builder()
                .let { boundBuilder ->
                    list.forEach(boundBuilder::include)
                    boundBuilder.build()
                }.center
        }


    /**
     * Subdivide the given [points] into more points by adding a new point in the [midpoint] of every
     * segment.
     */
    private fun subdivide(points: MutableList<LatLng>): MutableList<LatLng> {
        // n points become 2n - 1. Every original point is kept, and a midpoint follows each point
        // except the last.
        return points.foldIndexed(mutableListOf<LatLng>()) { index, acc, i ->
            acc += i
            if (index + 1 < points.size)
                acc += midpoint(mutableListOf(points[index], points[index + 1]))
            acc
        }
    }

    /**
     * A builder class to simplify the creation of [AnimatedPolyline]
     */
    data class Builder @JvmOverloads constructor(

        /**
         * The map where the [polylines] will be drawn
         */
        val map: GoogleMap,

        /**
         * The list of [LatLng] which describes this polyline
         */
        val points: List<LatLng> = emptyList(),

        /**
         * The width of the polyline
         */
        val width: Float = 16f,

        /**
         * The [geodesic] determines whether this polyline should follow the curvature of the Earth. It is
         * drawn as a straight line on screen when this property is set to false
         */
        val geodesic: Boolean = false,

        /**
         * The [startColor] is used for the color gradient between the start and end color
         */
        val startColor: Int = Color.RED,

        /**
         * The [endColor] is used for the color gradient between the start and end color
         */
        val endColor: Int = Color.BLUE,
    ) {

        /**
         * Generate the [AnimatedPolyline] using the parameters specified in this [Builder].
         */
        fun build(): AnimatedPolyline {
            // Points are drawn at build time, and the default empty list draws nothing.
            return AnimatedPolyline(map, width, geodesic, startColor, endColor).apply {
                setPoints(this@Builder.points)
            }
        }
    }
}
