package cn.telvobex.feep.workplan7.model

/**
 * The content of a work plan as shown in its detail: title and text.
 */
class PlanContent {
    var title: String? = null
    var content: String? = null
}
