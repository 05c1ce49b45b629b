/*
 * Loads plan lists page by page for a WorkPlanListView. applyFilter reloads from page 1 and
 * replaces the items, while resetFilter fetches the next page and appends it. Both subscribe a
 * deferred Observable on the io scheduler and handle results on the main thread.
 */
package cn.telvobex.feep.workplan7.planlist

import cn.telvobex.android.protocol.entity.workplan.PlanListResponse
import cn.telvobex.feep.workplan7.model.PlanFilterContent
import cn.telvobex.feep.workplan7.view2.PlanFilterView
import cn.telvobex.feep.workplan7.view2.WorkPlanListView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class PlanListPresenter(private val view: WorkPlanListView, private val mySend: Boolean)
    : PlanFilterView {
    private val pageSize = 20
    /**
     * Last page requested: applyFilter sets it back to 1, and resetFilter advances it before each
     * append.
     */
    private var page = 1

    private var filterContent: PlanFilterContent? = null

    override fun setKeyword(keyword: String?) {
    }

    override fun setFilter(content: PlanFilterContent?) {
        filterContent = content
    }

    override fun getFilter(): PlanFilterContent? {
        return filterContent
    }

    override fun resetFilter() {
        //load more
        buildPlanListObservable(filterContent, mySend, ++page, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // More pages remain while totalPage exceeds page, e.g. totalPage 3 gives true
                    // after page 2 and false after page 3.
                    view.appendItems(it.data!!, it.totalPage!! > page)
                }, {
                    // Rolls the counter back so the next call asks for the same page again.
                    page--
                    view.showEmptyState()
                })
    }

    override fun applyFilter() {
        page = 1
        buildPlanListObservable(filterContent, mySend, 1, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //下拉刷新
                    view.setItems(it.data!!, it.totalPage!! > page)
                }, {
                    view.showEmptyState()
                })
    }

    private fun buildPlanListObservable(content: PlanFilterContent?, mySend: Boolean, page: Int, pageSize: Int): Observable<PlanListResponse> {
        // No request is sent until the returned Observable is subscribed.
        return Observable.create(PlanListOnSubscribe(mySend, page, pageSize, content))
    }
}
