/*
 * Shows attendance counts in a dialog at the bottom of the screen, with three rows indexed 0, 1
 * and 2 for untreated, not attending and attending. Factory.create stores the counts and the
 * caller's listener on a new instance. onCreateView and onStart shape the window, and
 * onActivityCreated fills the rows once the views exist. Tapping a row passes its index to the
 * listener and closes the dialog.
 */
package cn.telvobex.feep.meeting7.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.telvobex.feep.meeting7.R
import kotlinx.android.synthetic.main.nms_dialog_attendees.*

class StatisticsDialog : DialogFragment() {

    private lateinit var statistics: AttendanceStatistics
    // Receives the row index 0, 1 or 2; if null, a tap only closes the dialog.
    private var itemClickListener: ((Int) -> Unit)? = null
    // Forwards the chosen status to the caller, then closes the dialog
    private val internalClickListener = { status: Int ->
        itemClickListener?.invoke(status)
        dismiss()
    }

    override fun onActivityCreated(state: Bundle?) {
        super.onActivityCreated(state)
        // Rebuilt after the screen turned, it has neither counts nor listener, and closes.
        if (!::statistics.isInitialized) return dismiss()

        nmsIvX.setOnClickListener { dismiss() }
        // Each label shows its count in parentheses, so an untreatedCount of 3 gives the untreated
        // label followed by (3).
        nmsTvUntreated.text = "未办理(${statistics.untreatedCount})"
        nmsTvNotAttend.text = "不参加(${statistics.notAttendCount})"
        nmsTvAttend.text = "参加(${statistics.attendCount})"

        // Only the row whose index equals selected gets the checked icon; a selected value outside
        // 0 to 2 leaves all three unchecked.
        nmsIvUntreated.setImageResource(if (statistics.selected == 0) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)
        nmsIvNotAttend.setImageResource(if (statistics.selected == 1) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)
        nmsIvAttend.setImageResource(if (statistics.selected == 2) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)


        nmsLayoutUntreated.setOnClickListener { internalClickListener(0) }
        nmsLayoutNotAttend.setOnClickListener { internalClickListener(1) }
        nmsLayoutAttend.setOnClickListener { internalClickListener(2) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // The title feature must be requested before any content is added to the window, so this
        // runs before inflating.
        requireDialog().window!!.requestFeature(Window.FEATURE_NO_TITLE)
        requireDialog().window!!.setWindowAnimations(R.style.NMSSelectionDialogAnimation)
        return inflater.inflate(R.layout.nms_dialog_attendees, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = requireDialog().window!!
        window.run {
            attributes = attributes.apply {
                // The dialog is pinned to the bottom edge, spans the full width and is as tall as
                // its content.
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Only this sets statistics; a dialog built directly leaves it uninitialized and closes as
         * soon as it is created.
         */
        fun create(statistics: AttendanceStatistics, listener: (Int) -> Unit) : StatisticsDialog {
            return StatisticsDialog().also {
                it.statistics = statistics
                it.itemClickListener = listener
            }
        }
    }
}
