/*
 * Loads a department's contacts in pages of 50 for a ContactListView. loadContacts starts again at
 * page 0, and loadMoreContacts asks for the next page only while no request is running and pages
 * remain. Each query runs on a new thread and posts its result through the Handler to
 * onPageLoaded, which updates the page count and tells the view whether to replace or append rows
 * and whether to keep the footer. The fields pageIndex, totalPage and loading are shared by these
 * calls. Until a first page arrives totalPage is 0, so loadMoreContacts only hides the footer.
 */
package cn.telvobex.feep.addressbook;

import android.os.Handler;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.core.common.FELog;

public class ContactPresenter implements ContactLoader {
    private ContactListView query;
    private Handler handler;
    /**
     * True from the moment loadMoreContacts starts a request until its page arrives, so repeated
     * scrolls don't start overlapping loads.
     */
    private boolean loading;
    private int pageIndex;
    /**
     * Taken from every response. At 0 or 1, pageIndex is pushed up to it so no further page is
     * requested.
     */
    private int totalPage;

    public ContactPresenter(ContactListView query, Handler handler) {
        this.query = query;
        this.handler = handler;
    }

    // Runs on a worker thread; the result is posted back through the handler
    private void loadPage(String deptId) {
        // Runs on the worker thread and reads pageIndex at that moment; the offset is pageIndex ×
        // 50, e.g. 100 for page 2.
        final ContactQueryVO vo = DepartmentService.getInstance().queryContacts(deptId, pageIndex * 50);
        handler.post(() -> onPageLoaded(vo));
    }

    private void onPageLoaded(ContactQueryVO vo) {
        totalPage = vo.totalPage;
        FELog.i("Total Page = " + totalPage);
        loading = false;
        // With more than one page the footer stays, even after the last page; loadMoreContacts
        // hides it on the next scroll, once pageIndex + 1 reaches totalPage.
        if (totalPage > 1) {
            query.showFooterLoading();
            if (pageIndex == 0) {
                query.showContacts(vo.contacts);
            } else {
                query.appendContacts(vo.contacts);
            }
        } else {
            // With totalPage 1, pageIndex becomes 1, so in loadMoreContacts 1 + 1 < 1 fails and
            // only the footer is hidden.
            pageIndex = totalPage;
            query.hideFooter();
            query.showContacts(vo.contacts);
        }
    }

    private void startLoad(String deptId) {
        (new Thread(() ->
                loadPage(deptId))).start();
    }

    @Override
    public void loadContacts(String deptId) {
        pageIndex = 0;
        startLoad(deptId);
    }

    @Override
    public void loadMoreContacts(String deptId) {
        // Example: with totalPage 3 and pageIndex 1, page 2 is requested; after that 2 + 1 < 3
        // fails and the footer is hidden instead.
        if (!loading && pageIndex + 1 < totalPage) {
            loading = true;
            pageIndex++;
            startLoad(deptId);
        } else {
            if (pageIndex + 1 >= totalPage) {
                query.hideFooter();
            }
        }
    }
}
