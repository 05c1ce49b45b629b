package cn.telvobex.feep.meeting7.selection.time

import androidx.core.content.ContextCompat
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.meeting7.R

/**
 * The colours of the selection lists and the room list: item backgrounds for weekdays and
 * weekends (resource ids), and the name colour of open and closed rooms.
 */
object TimeColors {
    @JvmField
    val weekendColor: Int = R.color.nms_weekend_background

    @JvmField
    val normalColor: Int = R.color.nms_normal_background

    @JvmStatic
    fun getClosedColor(): Int = ContextCompat.getColor(CoreZygote.getContext(), R.color.nms_meeting_text_off)

    @JvmStatic
    fun getOpenColor(): Int = ContextCompat.getColor(CoreZygote.getContext(), R.color.nms_meeting_text_on)
}
