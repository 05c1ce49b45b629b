package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.telvobex.feep.meeting7.ui.bean.Quantum

/**
 * The row of a room's free time quantums, one TimeQuantumView each; a tap hands its quantum on.
 */
class TimeQuantumLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var quantumClickListener: ((Quantum) -> Unit)? = null

    fun setOnTimeQuantumClickListener(listener: (Quantum) -> Unit) {
        quantumClickListener = listener
    }

    fun setQuantums(quantums: List<Quantum>?) {
        removeAllViews()
        quantums?.forEach { quantum ->
            val view = TimeQuantumView(context)
            view.showQuantum(quantum)
            view.setOnClickListener { quantumClickListener?.invoke(quantum) }
            addView(view)
        }
    }
}
