/*
 * Draws a divider drawable under RecyclerView rows, but only between neighbouring visible children
 * whose tags are equal. This gives rows grouped by tag separators within a group and none at group
 * borders. Each divider is inset from both sides by the list's padding plus margin.
 */
package com.garvebex.member.android.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SeparatorItemDecoration(
        context: Context,
        @DrawableRes resId: Int?,
        private val margin: Int

) : RecyclerView.ItemDecoration() {

    /**
     * Null when no resource id is given or the drawable can't be loaded; the loop still runs but
     * draws nothing.
     */
    private val divider: Drawable? = resId?.let { ContextCompat.getDrawable(context, it) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // For example, width 1080, horizontal padding 16 and margin 24 give left 40 and right
        // 1040.
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin

        // The last child is skipped because each child is compared with the next; with zero or one
        // visible child the loop doesn't run.
        for (index in 0 until parent.childCount - 1) {

            val child = parent.getChildAt(index)

            // Draws the divider only between neighbouring children that share the same tag
            if (child.tag == parent.getChildAt(index + 1).tag) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts below the child's bottom margin; its height is the drawable's
                // intrinsic height, or 0 with no drawable.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.let { divider ->
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }
}
