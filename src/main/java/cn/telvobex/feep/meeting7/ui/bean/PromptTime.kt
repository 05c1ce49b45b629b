package cn.telvobex.feep.meeting7.ui.bean

/**
 * A time before a meeting at which its attendees can be reminded.
 */
open class PromptTime {
    var id: String? = null
    var name: String? = null
}
