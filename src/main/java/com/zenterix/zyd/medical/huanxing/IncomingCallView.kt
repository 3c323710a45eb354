/*
 * Incoming-call panel that inflates its layout into itself and forwards reject and pickup clicks
 * to an optional listener. It also fills name and hospital text from an invite string. Every
 * constructor runs init, so the buttons are wired as soon as the view exists. The listener is read
 * at click time and can be set later. Whenever the view stops being visible, the alarm is stopped
 * through ToolUtil.
 */
package com.zenterix.zyd.medical.huanxing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenterix.zyd.master.R
import com.zenterix.zyd.master.util.ToolUtil

class IncomingCallView : RelativeLayout {
    var myContext: Context? = null
    var onActionListener: OnActionListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Runs for visibility changes of this view or an ancestor, and both INVISIBLE and GONE stop
     * the alarm.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            ToolUtil.stopAlarm()
        }
    }

    /**
     * The split is on a literal '$'. "A$B" shows hospital A and name B. If the name part is missing,
     * the name TextView is cleared.
     */
    fun setInviteInfo(inviteInfo: String) {
        // format: hospital$name
        val arr = inviteInfo.split("\$")
        // Segments past the second are ignored, so "A$B$C" shows A and B. With no '$' the whole
        // string becomes the hospital. Each update has its own try, so a failure setting the name
        // still lets the hospital be set.
        try {
            (findViewById<TextView>(R.id.tv_name)).setText(arr.getOrElse(1) { "" })
        } catch (ignore: Exception) {
        }
        try {
            (findViewById<TextView>(R.id.tv_hospital)).setText(arr[0])
        } catch (ignore: Exception) {
        }
    }

    fun init(context: Context) {
        myContext = context
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated children directly to this view, which the
        // findViewById calls below depend on.
        inflater.inflate(
            R.layout.em_incoming_call_view,
            this
        )
        findViewById<ImageButton>(R.id.btn_reject)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    // Copied to a local so the null check and the call see the same listener. With
                    // no listener, the click does nothing.
                    val listener = onActionListener
                    if (listener != null) {
                        // The button is looked up again and passed instead of the clicked view v.
                        listener.onRejectClick(findViewById<ImageButton>(R.id.btn_reject))
                    }
                }
            })
        findViewById<ImageButton>(R.id.btn_pickup)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    val listener = onActionListener
                    if (listener != null) {
                        listener.onPickupClick(findViewById<ImageButton>(R.id.btn_pickup))
                    }
                }
            })
    }

    /**
     * Implement it and assign it to onActionListener to receive the button clicks.
     */
    interface OnActionListener {
        /**
         * Invoked when pickup button is clicked.
         */
        fun onPickupClick(v: View)

        /**
         * Invoked when reject button is clicked.
         */
        fun onRejectClick(v: View)
    }
}
