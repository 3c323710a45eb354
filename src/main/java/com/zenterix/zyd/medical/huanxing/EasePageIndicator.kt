/*
 * Shows a row of small bar views, one per page, and marks one as selected. setup appends bars or
 * removes them from the end, and keeps the indicators list and the layout's children in the same
 * order. setItemChecked then moves the selection within that row.
 */
package com.zenterix.zyd.medical.huanxing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenterix.zyd.master.R

class EasePageIndicator : LinearLayout {
    /**
     * Matches the child views index for index, which removeViewAt in setup relies on.
     */
    private val indicators: ArrayList<View> = ArrayList()
    /**
     * Starts at 0, but no bar is selected until setItemChecked is called.
     */
    private var checkedPosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleRes
    )

    fun setup(num: Int) {
        val newNum = if (num < 0) 0 else num
        val increase = newNum - indicators.size
        if (increase > 0) {
            var i = 0
            while (i < increase) {
                indicators.add(createIndicator())
                i++
            }
        } else {
            // The range is fixed when the loop starts, so removing inside it is fine. For example,
            // 5 bars and num 2 give increase -3 and remove indices 4, 3, 2. With increase 0 the
            // range is empty.
            for (i in indicators.size - 1 downTo indicators.size + increase) {
                indicators.removeAt(i)
                removeViewAt(i)
            }
        }
    }

    /**
     * Out-of-range positions are ignored and the old selection stays.
     */
    fun setItemChecked(position: Int) {
        if (
            position < indicators.size && position >= 0
        ) {
            // After setup shrinks the row, checkedPosition can point past the end, and this check
            // skips deselecting it.
            if (
                checkedPosition > -1 && checkedPosition < indicators.size
            ) {
                indicators[checkedPosition].isSelected = false
            }
            checkedPosition = position
            indicators[checkedPosition].isSelected = true
        }
    }

    fun getCheckedPosition(): Int {
        return checkedPosition
    }

    private fun createIndicator(): View {
        val view = View(context)
        // Each bar is 16 by 4 dp, with 5 dp of margin on each side.
        val layoutParams = ViewGroup.LayoutParams(
            DisplayUtils.dp2px(context, 16f),
            DisplayUtils.dp2px(context, 4f)
        )
        view.layoutParams = layoutParams
        view.background = context.resources.getDrawable(R.drawable.em_indicator_selector)
        addView(view)
        // addView converts the params into LinearLayout params, which carry margins
        val lp = view.layoutParams as MarginLayoutParams
        val margin: Int = DisplayUtils.dp2px(
            context, 5f
        )
        lp.setMargins(margin, 0, margin, 0)
        // Needed because the margins were changed on the params in place after addView.
        view.requestLayout()
        return view
    }

    companion object {
        val TAG: String = "PageIndicator"
    }
}
