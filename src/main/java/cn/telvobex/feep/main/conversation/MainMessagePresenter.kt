/*
 * Loads the home screen's message sections and hands them to a ConversationListCallback.
 * loadWarnings fetches the first 20 warnings in one call. loadTodoList starts a chain in which
 * request types 0, 5 and 6 are fetched one after another, each only after the previous one has
 * arrived. Any failure stops the chain and reports showLoadError. convertTable turns each table
 * into a group header followed by one content bean per row.
 */
package cn.telvobex.feep.main.conversation

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.ListRequest
import cn.telvobex.android.protocol.entity.warning.WarningMessageRequest
import cn.telvobex.android.protocol.model.ListTable
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.main.ConversationListCallback
import cn.telvobex.feep.main.message.GovMainMessageBean
import cn.telvobex.feep.main.repository.MessageRepository

class MainMessagePresenter(private val messageView: ConversationListCallback, private val repository: MessageRepository) {


    fun loadWarnings() {
        val warningRequest = WarningMessageRequest()
        warningRequest.setCurrentpage("1")
        warningRequest.setLimit("20")
        repository.getWarningMessages(warningRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ warnings -> messageView.showWarnings(warnings) }, { messageView.showWarningError() })
    }

    fun loadTodoList() {
        requestList(0)
    }

    /**
     * Always asks for page 1 with three rows per page. The table is converted before the switch to
     * the main thread, so the view receives either ready beans or null.
     */
    private fun requestList(requestType: Int) {
        val listRequest = ListRequest()
        listRequest.page = "1"
        listRequest.requestType = requestType
        listRequest.perPageNums = "3"
        listRequest.sumId = 0
        repository.getToDoList(listRequest)
                .map { t -> convertTable(requestType, t.table) }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    when (requestType) {
                        // A null list from convertTable still counts as success, so the chain
                        // continues past an empty section.
                        0 -> {
                            messageView.showTodoList(list)
                            requestList(5)//加载园区新闻
                        }
                        5 -> {
                            messageView.showGardenNews(list)
                            requestList(6)//加载园区公告
                        }
                        6 -> messageView.showGardenAnnouncements(list)
                    }
                }, { messageView.showLoadError() })
    }

    /**
     * A null table or a table with no rows gives null, not a lone header. Otherwise, two rows of
     * type 5 give three beans: the -99 header, then two -100 beans.
     */
    private fun convertTable(requestType: Int, table: ListTable?): List<GovMainMessageBean>? {
        table ?: return null
        val rows = table.tableRows

        return when {
            CommonUtil.isEmptyList(rows) -> null
            else -> {
                val beanList = ArrayList<GovMainMessageBean>()
                var headName: String? = null
                when (requestType) {
                    0 -> headName = "待办事项"
                    5 -> headName = "园区新闻"
                    6 -> headName = "园区公告"
                }
                beanList.add(GovMainMessageBean(-99, headName))//分组标题
                rows.forEach { row ->
                    val bean = GovMainMessageBean(-100)//消息内容
                    // Cells are matched by name and unknown names are ignored. count is set to the
                    // request type once per cell, so a row without cells keeps its default count.
                    row.forEach { item ->
                        bean.count = requestType
                        when (item.name) {
                            "id" -> bean.url = item.value
                            "title" -> bean.title = item.value
                            "sendTime" -> bean.content = item.value
                            "isNews" -> bean.isRead = TextUtils.equals(item.value, "true")
                            "category" -> bean.imageUrl = item.value
                            "sendUser" -> bean.time = item.value
                            "sendUserId" -> bean.subtitle = item.value
                            "termination" -> bean.category = item.value
                            "PICTURE"-> bean.status = item.value
                        }
                    }
                    beanList.add(bean)
                }
                beanList
            }
        }
    }

}
