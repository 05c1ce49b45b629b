package cn.telvobex.feep.workplan7.view2

/**
 * Description: 回复视图
 */
interface ReplyInputView{
//  提交数据
     fun submitInput()

//  设置回复框正在回复
     fun setHint(hintText: String)

//  清除当前正在提交的数据
     fun clearInput()
}
