/*
 * Implementers supply a Context and take display updates for a time range, a step, start and end
 * times, a hint and a title.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context

interface QuantumPickerView {
    fun getContext(): Context

    fun showTimeRange(startTime: String, endTime: String)

    fun showStep(step: Int)

    fun setStartTime(time: String)

    fun setEndTime(time: String)

    fun setHint(hint: String)

    fun setTitle(title: String)
}
