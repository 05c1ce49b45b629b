package cn.telvobex.feep.meeting7.selection

import android.content.Context
import android.view.View
import cn.telvobex.feep.meeting7.ui.component.TimeTipsPopup

/**
 * Shows the tip over the row where a pick ended ("start ~ end"), and remembers that last pick so
 * the screen can show it again when it comes back.
 */
class SelectableUIDelegate(private val context: Context) {

    class FinalAction(val anchroViewPos: Int, val startDate: String, val endDate: String)

    private var finalAction: FinalAction? = null
    private var popup: TimeTipsPopup? = null

    fun getFinalAction(): FinalAction? = finalAction

    fun setFinalAction(anchorPosition: Int, startDate: String, endDate: String) {
        finalAction = FinalAction(anchorPosition, startDate, endDate)
    }

    fun showTipPopup(anchor: View, startDate: String, endDate: String) {
        popup?.dismiss()
        popup = TimeTipsPopup(context, "$startDate ~ $endDate").also { it.showAtAnchor(anchor) }
    }

    fun release() {
        popup?.dismiss()
        popup = null
    }
}
