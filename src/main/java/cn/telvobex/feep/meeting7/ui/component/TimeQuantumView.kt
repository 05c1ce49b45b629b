/*
 * Compound layout that inflates its own children once at construction and then mirrors a Quantum's
 * start and end times into two text views. Callers update it only through showQuantum.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.bean.Quantum

class TimeQuantumView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val startTimeView: TextView
    private val endTimeView: TextView

    init {
        RelativeLayout.inflate(context, R.layout.nms_view_time_quantum, this)
        // Made clickable and focusable so the whole block receives click and focus events even
        // though its children are plain text views.
        isClickable = true
        isFocusable = true

        startTimeView = findViewById(R.id.nmsTvBookStartTime)
        endTimeView = findViewById(R.id.nmsTvBookEndTime)
    }

    fun showQuantum(quantum: Quantum) {
        startTimeView.text = quantum.startTime
        endTimeView.text = quantum.endTime
    }
}
