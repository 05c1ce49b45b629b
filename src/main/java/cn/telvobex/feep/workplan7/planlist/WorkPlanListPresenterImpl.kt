/*
 * Loads a paged work plan list from the server and pushes parsed rows into a WorkPlanListView,
 * through the PlanFilterView interface. applyFilter starts over at page 1 and replaces the view's
 * items, while resetFilter advances pageNo and appends the next page. Each request runs on an IO
 * thread and its result is handled on the main thread. pageNo and userId are shared by every
 * request, so setKeyword changes the id that later requests send.
 */
package cn.telvobex.feep.workplan7.planlist

import cn.telvobex.android.protocol.entity.ListRequest
import cn.telvobex.android.protocol.entity.ListResponse
import cn.telvobex.android.protocol.model.ListTable
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.workplan7.model.PlanFilterContent
import cn.telvobex.feep.workplan7.model.WorkPlanListItemBean
import cn.telvobex.feep.workplan7.view2.PlanFilterView
import cn.telvobex.feep.workplan7.view2.WorkPlanListView
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WorkPlanListPresenterImpl(private val view: WorkPlanListView, isUrlRequest: Boolean) : PlanFilterView {

    private val pageSize = 20
    private var pageNo = 1
    private var userId: String? = null

    init {
        // When this is not a URL request, requests use the logged-in user's id; otherwise the id
        // stays null until setKeyword supplies one.
        userId = if (!isUrlRequest) {
            CoreZygote.getLoginUserServices().userId
        } else {
            null
        }
    }

    /**
     * Nothing is sent until subscription, and each subscription sends a fresh request.
     */
    private fun requestPage(userId: String?, pageNo: Int, pageSize: Int): Observable<ListResponse> {
        return Observable.create(ListOnSubscribe(pageNo, pageSize, userId))
    }

    override fun setKeyword(keyword: String?) {
        this.userId = keyword
    }

    override fun setFilter(filterContent: PlanFilterContent?) {
    }

    override fun resetFilter() {
        pageNo += 1
        requestPage(userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val table = it.table
                    val list = parseTable(table)
                    // The flag tells the view whether more pages remain: with 45 total and
                    // pageSize 20, page 2 gives 45 > 40 (true) and page 3 gives 45 > 60 (false).
                    view.appendItems(list, it.totalNums.toInt() > pageNo * pageSize)
                }, {
                    // Undo the increment so the next call requests this page again instead of
                    // skipping it.
                    pageNo -= 1
                    view.showEmptyState()
                })
    }

    override fun applyFilter() {
        // Back to the first page so that the result replaces the view's items instead of extending
        // them.
        pageNo = 1
        requestPage(this.userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val table = it.table
                    val list = parseTable(table)
                    view.setItems(list, it.totalNums.toInt() > pageNo * pageSize)
                }, {
                    view.showEmptyState()
                })
    }

    override fun getFilter(): PlanFilterContent? {
        return null
    }

    // Requests one page of the work plan list (request type 14)
    private class ListOnSubscribe(private val page: Int, private val perPage: Int, private val id: String?) : Observable.OnSubscribe<ListResponse> {

        override fun call(subscriber: Subscriber<in ListResponse>) {
            val request = ListRequest()
            request.let {
                it.requestType = 14
            }
            request.page = page.toString()
            request.perPageNums = perPage.toString()
            request.id = id
            AppConfig.getInstance().request(request, ListResponseCallback(subscriber))
        }

        private class ListResponseCallback(val subscriber: Subscriber<in ListResponse>) : RequestCallback<ListResponse>() {

            override fun onCompleted(t: ListResponse) {
                t.let { _it ->
                    if (_it.errorCode == "0") {
                        subscriber.onNext(_it)
                    } else {
                        subscriber.onError(Throwable(_it.errorMessage))
                    }
                }
            }

            override fun onFailure(exception: RequestException?) {
                super.onFailure(exception)
                // Network failures reach the subscriber with a fixed message, which sends the
                // presenter into its error branch.
                subscriber.onError(Throwable("Get workPlan list error"))
            }

        }

    }

    private fun parseTable(table: ListTable): ArrayList<WorkPlanListItemBean> {
        val beans = ArrayList<WorkPlanListItemBean>()
        for (list in table.getTableRows()) {
            val bean = WorkPlanListItemBean()
            for (data in list) {
                // Cells without a name can't be matched to a field, so they are skipped.
                data.name ?: continue
                @Suppress("MoveVariableDeclarationIntoWhen")
                val name = data.name
                // Column names must match exactly and unknown columns are ignored; news is true
                // only for the literal value "true".
                when (name) {
                    "id" -> bean.id = data.value
                    "UserId" -> bean.sendUserId = data.value
                    "title" -> bean.title = data.value
                    "status" -> bean.status = data.value
                    "sendTime" -> bean.sendTime = data.value
                    "sendUser" -> bean.sendUser = data.value
                    "isNews" -> bean.news = data.value == "true"
                    "sectionName" -> bean.sectionName = data.value
                }
            }
            // Every row yields a bean, even when none of its cells matched a field.
            beans.add(bean)
        }
        return beans
    }
}
