/*
 * Runs one keyword search over all retrieval categories and flattens the reply into a single list
 * of rows for a grouped list. search stores the keyword and sends one request. Its callback walks
 * each category block of the response that reports hits and passes it to addRetrievalItems. That
 * method appends a header row, one row per result built by a type-specific mapper, and a trailing
 * more row when the reported count reaches three. The mappers read the shared searchKeyword for
 * highlight, so search sets it before requesting. Both outcomes reach the subscriber as a single
 * onNext call.
 */
package cn.telvobex.feep.retrieval.s

import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.media.common.FileIcons
import cn.telvobex.feep.retrieval.bean.ApprovalRetrieval
import cn.telvobex.feep.retrieval.bean.FileRetrieval
import cn.telvobex.feep.retrieval.bean.MeetingRetrieval
import cn.telvobex.feep.retrieval.bean.NewsRetrieval
import cn.telvobex.feep.retrieval.bean.NoticeRetrieval
import cn.telvobex.feep.retrieval.bean.PlanRetrieval
import cn.telvobex.feep.retrieval.bean.Retrieval
import cn.telvobex.feep.retrieval.bean.ScheduleRetrieval
import cn.telvobex.feep.retrieval.protocol.AllRetrievalResponse
import cn.telvobex.feep.retrieval.protocol.DRApproval
import cn.telvobex.feep.retrieval.protocol.DRFile
import cn.telvobex.feep.retrieval.protocol.DRMeeting
import cn.telvobex.feep.retrieval.protocol.DRNews
import cn.telvobex.feep.retrieval.protocol.DRNotice
import cn.telvobex.feep.retrieval.protocol.DRPlan
import cn.telvobex.feep.retrieval.protocol.DRSchedule
import cn.telvobex.feep.retrieval.protocol.RetrievalSearchRequest
import cn.telvobex.feep.retrieval.vo.RetrievalResults
import com.govparks.parksonline.R
import rx.Subscriber

/**
 * 描述：全部检索的数据仓库类
 */
class AllRetrievalRepository : RetrievalTypeRepository() {

    override fun search(subscriber: Subscriber<in RetrievalResults>, keyword: String) {
        // Stored in the shared field because the mappers run later inside the callback and
        // highlight against this value.
        searchKeyword = keyword
        val request = RetrievalSearchRequest.searchAll(keyword)

        AppConfig.getInstance().request(request, object : RequestCallback<AllRetrievalResponse>() {
            // A null response or null data leaves the list empty, and the subscriber still gets a
            // result carrying only the combined type.
            override fun onCompleted(response: AllRetrievalResponse?) {
                val retrievals = ArrayList<Retrieval?>()
                // 检索类型：4 新闻，5 文件，6 审批，7 日程，8 计划，9 通知，10 会议
                if (response != null && response.data != null) {
                    // Block order fixes group order: approvals, files, schedules, plans, news,
                    // notices, meetings. A block whose maxCount is zero or negative adds no header
                    // and no rows.
                    if (response.data.S1001.maxCount > 0) {
                        addRetrievalItems(retrievals, 6, response.data.S1001.results, response.data.S1001.maxCount)
                    }
                    if (response.data.S1002.maxCount > 0) {
                        addRetrievalItems(retrievals, 5, response.data.S1002.results, response.data.S1002.maxCount)
                    }
                    if (response.data.S1003.maxCount > 0) {
                        addRetrievalItems(retrievals, 7, response.data.S1003.results, response.data.S1003.maxCount)
                    }
                    if (response.data.S1004.maxCount > 0) {
                        addRetrievalItems(retrievals, 8, response.data.S1004.results, response.data.S1004.maxCount)
                    }
                    if (response.data.S1007.maxCount > 0) {
                        addRetrievalItems(retrievals, 4, response.data.S1007.results, response.data.S1007.maxCount)
                    }
                    if (response.data.S1008.maxCount > 0) {
                        addRetrievalItems(retrievals, 9, response.data.S1008.results, response.data.S1008.maxCount)
                    }
                    if (response.data.S1009.maxCount > 0) {
                        addRetrievalItems(retrievals, 10, response.data.S1009.results, response.data.S1009.maxCount)
                    }
                }
                // The whole list is tagged with retrievalType() (101), while each row keeps its
                // own category code.
                subscriber.onNext(RetrievalResults.Builder()
                        .setRetrievalType(retrievalType())
                        .setResults(retrievals)
                        .build())
            }

            // A failed request is delivered as emptyResults() through onNext, never onError, so
            // subscribers see a failure as no hits.
            override fun onFailure(repositoryException: RequestException) {
                subscriber.onNext(emptyResults())
            }
        })
    }

    /**
     * 对不同的检索结果做区别处理
     * 视图类型：1 分组标题，2 加载更多，3 列表项
     */
    private fun addRetrievalItems(list: MutableList<Retrieval?>, type: Int, data: List<Any>, limit: Int) {
        // Header row, view type 1, labelled with the category name.
        list.add(makeHeaderItem(1, type, getHintForType(type)))
        for (o in data) {
            // Each element is converted according to its runtime class. The row's retrievalType
            // comes from the type argument, not from that class.
            val r: Retrieval? = when (o) {
                is DRApproval -> approvalToRetrieval(o, type)
                is DRFile -> fileToRetrieval(o, type)
                is DRSchedule -> scheduleToRetrieval(o, type)
                is DRPlan -> planToRetrieval(o, type)
                is DRNews -> newsToRetrieval(o, type)
                is DRNotice -> noticeToRetrieval(o, type)
                is DRMeeting -> meetingToRetrieval(o, type)
                else -> null
            }
            // Elements of any other class become null and are still added, which is why the list
            // is typed Retrieval?.
            list.add(r)
        }
        // The more row depends on the reported maxCount, not on the rows added. With maxCount 5
        // and three results the group is header, three rows and a more row. With maxCount 2 there
        // is no more row. Its label is the more string followed by the category name.
        if (limit >= 3) {
            list.add(makeHeaderItem(2, type, context.getString(R.string.retrieval_repository_more) + getHintForType(type)))
        }
    }

    /**
     * 101 lies outside the per-row category codes 4 to 10.
     */
    override fun retrievalType(): Int {
        return 101
    }

    private fun meetingToRetrieval(meeting: DRMeeting, retrievalType: Int): MeetingRetrieval {
        val retrieval = MeetingRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        // Each mapper sets view type 3 for a result row; here both the title and the text "来自 "
        // plus the sender name pass through highlight.
        retrieval.content = highlight(meeting.title, searchKeyword)
        retrieval.extra = highlight("来自 " + meeting.username, searchKeyword)
        retrieval.businessId = meeting.id
        retrieval.userId = meeting.userId
        retrieval.username = meeting.username
        return retrieval
    }

    private fun noticeToRetrieval(notice: DRNotice, retrievalType: Int): NoticeRetrieval {
        val retrieval = NoticeRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(notice.title, searchKeyword)
        val time = notice.sendTime
        // Keeps the text before the first space. A blank sendTime leaves no parts, and an empty
        // date is used.
        val timeParts = Regex(" ").split(time, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        // With category A and sendTime "X Y", the text before highlighting is "A X".
        retrieval.extra = highlight(notice.category + " " + timeParts.getOrElse(0) { "" }, searchKeyword)
        retrieval.businessId = notice.id
        retrieval.userId = notice.userId
        retrieval.username = notice.userName
        return retrieval
    }

    private fun newsToRetrieval(news: DRNews, retrievalType: Int): NewsRetrieval {
        val retrieval = NewsRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(news.title, searchKeyword)
        val time = news.sendTime
        // Same date split as for notices, with the same handling of blank sendTime.
        val timeParts = Regex(" ").split(time, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        retrieval.extra = highlight(news.category + " " + timeParts.getOrElse(0) { "" }, searchKeyword)
        retrieval.businessId = news.id
        retrieval.userId = news.userId
        retrieval.username = news.userName
        return retrieval
    }

    private fun planToRetrieval(plan: DRPlan, retrievalType: Int): PlanRetrieval {
        val retrieval = PlanRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(plan.title, searchKeyword)
        // Unlike most mappers, the plan content is used as extra without highlighting.
        retrieval.extra = plan.content
        retrieval.businessId = plan.id
        retrieval.userId = plan.userId
        retrieval.username = plan.username
        return retrieval
    }

    private fun scheduleToRetrieval(schedule: DRSchedule, retrievalType: Int): ScheduleRetrieval {
        val retrieval = ScheduleRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(schedule.title, searchKeyword)
        retrieval.extra = highlight(schedule.content, searchKeyword)
        retrieval.userId = schedule.userId
        // Schedules put their id in scheduleId rather than businessId, add the meeting and
        // event-source ids, and set no username.
        retrieval.scheduleId = schedule.id
        retrieval.meetingId = schedule.meetingId
        retrieval.eventSource = schedule.eventSource
        retrieval.eventSourceId = schedule.eventSourceId
        return retrieval
    }

    private fun fileToRetrieval(file: DRFile, retrievalType: Int): FileRetrieval {
        val retrieval = FileRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(file.title, searchKeyword)
        retrieval.extra = highlight("来自 " + file.remark, searchKeyword)
        retrieval.businessId = file.id
        retrieval.userId = file.userId
        retrieval.username = file.username
        // The download url joins the configured server address, the attachment servlet path and
        // the file id as fileGuid.
        retrieval.url = AppConfig.getInstance().serverAddress + "/servlet/mobileAttachmentServlet?fileGuid=" + file.id
        val remark = file.remark
        // Keeps the text after the last '/': "a/b/c.doc" gives "c.doc". With no '/', lastIndexOf
        // returns -1 and the whole remark is kept.
        retrieval.filename = remark.substring(remark.lastIndexOf("/") + 1)
        // fileattr is mapped to a file type code and then to an icon resource.
        retrieval.iconRes = FileIcons.getIconRes(FileIcons.getFileTypeCode(file.fileattr))
        return retrieval
    }

    private fun approvalToRetrieval(approval: DRApproval, retrievalType: Int): ApprovalRetrieval {
        val retrieval = ApprovalRetrieval()
        retrieval.viewType = 3
        retrieval.retrievalType = retrievalType
        retrieval.content = highlight(approval.title, searchKeyword)
        // Importance and sendTime are joined without highlighting, and sendTime is kept whole
        // rather than cut at the first space as for notices and news.
        retrieval.extra = approval.important + " " + approval.sendTime
        retrieval.businessId = approval.id
        retrieval.userId = approval.userId
        retrieval.username = approval.username
        retrieval.type = approval.type
        return retrieval
    }

    /**
     * Header and more rows are plain Retrieval objects that carry only view type, category code
     * and label, with no business or user ids.
     */
    private fun makeHeaderItem(viewType: Int, retrievalType: Int, content: String): Retrieval {
        val retrieval = createRetrieval()
        retrieval.retrievalType = retrievalType
        retrieval.viewType = viewType
        retrieval.content = content
        return retrieval
    }

    /**
     * Codes outside 4 to 10 give an empty string, so the header has no text and the more row shows
     * only its prefix.
     */
    private fun getHintForType(type: Int): String {
        when (type) {
            6 -> return context.getString(R.string.retrieval_repository_approval)
            5 -> return context.getString(R.string.retrieval_repository_file)
            4 -> return context.getString(R.string.retrieval_repository_new)
            7 -> return context.getString(R.string.retrieval_repository_schedule)
            9 -> return context.getString(R.string.retrieval_repository_notice)
            8 -> return context.getString(R.string.retrieval_repository_plan)
            10 -> return context.getString(R.string.retrieval_repository_meeting)
            else -> return ""
        }
    }

    /**
     * Supplies the base instance that makeHeaderItem fills for header and more rows.
     */
    override fun createRetrieval(): Retrieval {
        return Retrieval()
    }
}
