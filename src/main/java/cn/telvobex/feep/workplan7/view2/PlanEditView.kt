package cn.telvobex.feep.workplan7.view2

import cn.telvobex.feep.core.user.contact.Contact

/**
 * Description: 计划编辑页
 */
interface PlanEditView{
//  获取标题
     val title: String

//  设置选择状态
     fun setItemStatus(planType: Int, checked: Boolean)

//  是否可以编辑视图
     val isEditable: Boolean

//  展示各种文件的视图
     fun showFiles(files: List<Contact>?)

//  存储草稿
     fun saveDraft(title: String, planType: String)

//  获取计划的类型
     val planType: String
}
