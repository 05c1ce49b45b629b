/*
 * Shows a text tip in a non-touchable popup placed above an anchor view and centred on it
 * horizontally, unless the anchor touches a screen edge. showAtAnchor inflates and fills the
 * content and measures it before showing, so its size is known. It then derives both offsets from
 * that size and the anchor's size and screen position, and calls the overridden showAsDropDown,
 * which only adjusts a MATCH_PARENT height before delegating.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import cn.telvobex.feep.meeting7.R

class TimeTipsPopup(private val context: Context, private val displayText: String) : PopupWindow(context) {

    /**
     * Turns a popup width or height into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * content takes its natural size, and any other value is measured EXACTLY at that size.
     */
    private fun makeViewMeasureSpec(size: Int): Int {
        val mode = if (size == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY

        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

    /**
     * The anchor must already be laid out, because its measured width and height and its on-screen
     * location feed the offsets.
     */
    fun showAtAnchor(anchorView: View) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.nms_view_time_tips, null, false)
        val tipsText = view.findViewById<TextView>(R.id.nmsTvTimeTips)
        val arrowImage = view.findViewById<ImageView>(R.id.nmsIvTimeTipsArrow)

        tipsText.text = displayText

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setOutsideTouchable(true)
        // Touches pass through the tip, and the transparent background leaves only the inflated
        // view visible.
        setTouchable(false)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width and height are both WRAP_CONTENT here, so the content is measured unconstrained
        // and its measured size is ready for the offsets below.
        view.measure(makeViewMeasureSpec(width), makeViewMeasureSpec(height))

        contentView = view

        // Half the width difference centres the two views: with a 200 px popup and a 60 px anchor
        // it is 100 - 30 = 70, and a popup shifted 70 px left has its centre over the anchor's
        // centre.
        val arrowOffset = (view.measuredWidth / 2) - (anchorView.measuredWidth / 2)
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val anchorLocation = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorLeftSpace = anchorLocation[0]
        val anchorRightSpace = screenWidth - anchorLocation[0] - anchorView.measuredWidth

        // The arrow's parent in the inflated layout must be a LinearLayout, or this cast throws.
        val layoutParams = arrowImage.layoutParams as LinearLayout.LayoutParams
        // At an edge the popup is not shifted; instead the arrow's margin on the far side takes
        // the centring offset, right margin at the left edge and left margin at the right edge.
        val xOffset = if (anchorLeftSpace <= 0) {
            layoutParams.rightMargin = arrowOffset
            0
        } else if (anchorRightSpace <= 0) {
            layoutParams.leftMargin = arrowOffset
            0
        } else {
            -arrowOffset
        }

        // A drop-down starts at the anchor's bottom, so moving up by both heights puts the popup's
        // bottom at the anchor's top: a 40 px popup over a 30 px anchor gets a yOffset of -70.
        val marginBottom = view.measuredHeight + anchorView.measuredHeight
        showAsDropDown(anchorView, xOffset, -marginBottom)
    }

    override fun showAsDropDown(anchor: View?, xOffset: Int, yOffset: Int) {
        // On API 24 and later, a MATCH_PARENT height is set to the space below the anchor's visible
        // bottom. Here the anchor must not be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val visibleRect = Rect()
            anchor!!.getGlobalVisibleRect(visibleRect)
            val height = anchor.resources.displayMetrics.heightPixels - visibleRect.bottom
            setHeight(height)
        }

        super.showAsDropDown(anchor, xOffset, yOffset)
    }
}
