/*
 * Shows am and pm as a vertical wheel. A LinearSnapHelper snaps the nearest row to the middle, and
 * ResizeLayoutManager's center callback stores that row in selectedText and selectedIndex, then
 * notifies onScrollFocused. onLayout pads the list so the first and last rows can reach the
 * center. onSizeChanged scales the width to match any height other than 280dp.
 */
package com.garvebex.member.android.ui.common.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.member.android.R
import com.garvebex.member.android.binding.DensityUtilsKt

class AmPmPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    var selectedText = "am"
    var selectedIndex = 0
    /**
     * The adapter is given this same list object, so the rows it shows and the lookups in the
     * center callback read one list.
     */
    var listOfNumber = arrayListOf("am", "pm")

    init {
        inflate(context, R.layout.layout_number_picker, this)
    }

    // called with the centered item and its position
    var onScrollFocused: (String, Int) -> Unit = { str, index -> }

    fun scrollToPosition(position: Int) = findViewById<RecyclerView>(R.id.rvListTimes)!!.scrollToPosition(position)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Setup happens here, after init has inflated the layout holding rvListTimes; the callback
        // indexes listOfNumber directly, so index must be within its size.
        findViewById<RecyclerView>(R.id.rvListTimes)!!.apply {
            val mgr = ResizeLayoutManager(context)
            mgr.setCenterCallback { index ->
                selectedText = listOfNumber[index]
                selectedIndex = index
                onScrollFocused.invoke(listOfNumber[index], index)
            }

            layoutManager = mgr
            adapter = NumberAdapter(listOfNumber)

        }
        LinearSnapHelper().attachToRecyclerView(findViewById(R.id.rvListTimes))


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // center vertically
            findViewById<RecyclerView>(R.id.rvListTimes)!!.apply {
                if (width > 0 && childCount > 0) {
                    // Padding of half the list height minus half a row, top and bottom, lets row 0
                    // and the last row sit in the middle; height 300 with rows of 60 gives 120 px
                    // each side.
                    setPadding(0, height / 2 - this[0].height / 2, 0, height / 2 - this[0].height / 2)
                    scrollToPosition(0)
                }
            }
        }
    }

    private inner class NumberViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(text: String) {
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_h2)
            )
            textView.text = text

        }
    }

    private inner class NumberAdapter(private val numbers: ArrayList<String>) :
        RecyclerView.Adapter<NumberViewHolder>() {

        override fun getItemCount() = numbers.size

        override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
            val number = numbers[position]
            holder.bind(number)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NumberViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_list_number_values,
                    parent,
                    false
                ) as TextView
            )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any other height scales the width by the same ratio, so a height equal to 140dp gives
        // scaleX 0.5; the pivot is 50 px from the top-left, not the center.
        if (h != DensityUtilsKt.dpToPx(280f, context)
                .toInt()
        ) {
            pivotX = 50f / 1
            pivotY = 50f / 1
            scaleX = h.toFloat() / DensityUtilsKt.dpToPx(280f, context)
        }
    }

}
