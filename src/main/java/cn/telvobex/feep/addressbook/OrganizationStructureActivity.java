/*
 * Shows the organization as a department tree on one side and a paged list of the selected
 * department's people on the other. bindData builds the first tree level on an io thread.
 * onRootDepartmentsLoaded then expands the login user's top-level department, flattens the tree
 * into adapter rows and loads that department's people. Clicking a department expands or collapses
 * its branch under rootNode, flattens the tree again and reloads the people list when the
 * department changes. People are paged through pageIndex, totalPage and loading, with onLoadMore
 * asking for the next page of the adapter's selected department. Every load is kept in one
 * CompositeSubscription, which is unsubscribed when the screen is destroyed.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.helper.UnauthorizedHandler;
import cn.telvobex.feep.addressbook.list.DepartmentTreeAdapter;
import cn.telvobex.feep.addressbook.list.PersonListAdapter;
import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DepartmentNode;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.LoadingDialog.Builder;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.watermark.SectionDecoration;
import cn.telvobex.feep.core.watermark.WMStamp;
import cn.telvobex.feep.core.user.contact.Contact;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrganizationStructureActivity extends BaseActivity {

    /**
     * The node whose people were last requested; clicking it again doesn't reload the list.
     */
    private DepartmentNode selectedNode;
    private LoadingDialog loadingDialog;
    /**
     * Parent of the tree's top rows. loadRootDepartments fills it on an io thread, later clicks
     * change it on the main thread, and collectDepartments reads it on an io thread.
     */
    private final DepartmentNode rootNode = new DepartmentNode();
    /**
     * Top-level department of the login user, set in loadRootDepartments. It is expanded, marked
     * selected and has its people loaded first.
     */
    private String currentDeptId;

    private ListView departmentListView;
    private DepartmentTreeAdapter departmentAdapter;
    private FrameLayout departmentLayout;

    private LoadMoreRecyclerView personListView;
    private PersonListAdapter personAdapter;

    /**
     * True only while a next page requested by onLoadMore is running; loadPersons and every
     * response or error set it back to false.
     */
    private boolean loading = false;
    /**
     * Zero-based page of the people list. It is set to totalPage when there is at most one page,
     * so no further page is asked for.
     */
    private int pageIndex;
    /**
     * Read only from the page-0 response of the current department.
     */
    private int totalPage;

    /** The loads still running, given up when the screen is destroyed. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The latest people request. requestContacts removes it from the composite, which unsubscribes
     * it, before starting another one, so a late page for an earlier department never reaches the
     * adapter.
     */
    private Subscription contactsSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later steps read the login user's server address and user type, so the screen closes at
        // once when there is no login user service.
        if (CoreZygote.getLoginUserServices() == null) {
            finish();
            return;
        }

        setContentView(com.govparks.parksonline.R.layout.activity_organization_structure);
    }

    @Override
    public void bindView() {
        departmentLayout = findViewById(com.govparks.parksonline.R.id.layoutDepartment);
        departmentListView = findViewById(com.govparks.parksonline.R.id.listViewDepartment);
        departmentAdapter = new DepartmentTreeAdapter();
        departmentListView.setAdapter(departmentAdapter);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The people list gets half the screen width, e.g. 540 px on a display 1080 px wide.
        int width = dm.widthPixels / 2;
        String imageBaseUrl = CoreZygote.getLoginUserServices().getServerAddress();
        personListView = findViewById(com.govparks.parksonline.R.id.listViewPersons);
        ViewGroup.LayoutParams params = personListView.getLayoutParams();
        params.width = width;
        String sectionKey = WMStamp.getInstance().getWaterMarkText();
        // The watermark text is drawn over the people list through this decoration.
        personListView.addItemDecoration(new SectionDecoration(sectionKey));
        personListView.setLayoutParams(params);
        personListView.setHasFixedSize(true);
        personListView.setLayoutManager(new LinearLayoutManager(this));
        personListView.setAdapter(personAdapter = new PersonListAdapter(this, imageBaseUrl));
        SimpleItemAnimator animator = (SimpleItemAnimator) personListView.getItemAnimator();
        // Without change animations, rows that are notified as changed are redrawn without the
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
    }

    @Override
    public void bindListener() {
        departmentListView.setOnItemClickListener((parent, view, position, id) -> onDepartmentClick(parent, view, position, id));

        personAdapter.setOnItemClickListener((int position, Contact itemData) -> openPersonDetail(position, itemData));
        personListView.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void bindData() {
        // User type 4 is handed over to the guard instead of loading the structure
        if (CoreZygote.getLoginUserServices().getUserType() == 4) {
            UnauthorizedHandler.handle(this);
            return;
        }
        showLoading();
        // loadRootDepartments builds the first level and emits once. flatMap then flattens
        // rootNode on the io thread, and onRootDepartmentsLoaded continues on the main thread.
        // onBindDataError handles a failure in any step.
        subscriptions.add(Observable.<Object>create(this::loadRootDepartments)
                .flatMap(this::createDepartments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRootDepartmentsLoaded, this::onBindDataError));
    }

    private void openPersonDetail(int position, Contact itemData) {
        Intent intent = new Intent(OrganizationStructureActivity.this, AddressBookDetailActivity.class);
        intent.putExtra("user_id", itemData.userId);
        intent.putExtra("department_id", itemData.deptId);
        // The forward message id this screen was opened with is passed on unchanged to the detail
        // page.
        intent.putExtra("forward_msg_id", getIntent().getStringExtra("forward_msg_id"));
        startActivity(intent);
    }

    private void showLoading() {
        // Any dialog still open is dismissed first, so only one is ever referenced. The new dialog
        // can be cancelled by the user, and hideLoading copes with it being gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        Builder mBuilder = new Builder(this);
        mBuilder.setMessage(getResources().getString(com.govparks.parksonline.R.string.core_loading_wait));
        mBuilder.setCancelable(true);
        loadingDialog = mBuilder.create();
        loadingDialog.show();
    }

    private void onDepartmentClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is cleared first, so a click that returns early leaves no department
        // marked.
        departmentAdapter.setSelectedDeptId(null);
        DepartmentNode treeNode = (DepartmentNode) departmentAdapter.getItem(position);
        if (treeNode == null) {
            return;
        }
        Department department = treeNode.value;
        if (department == null) {
            return;
        }
        // Level-0 departments take no clicks.
        if (department.level == 0) {
            return;
        }

        departmentAdapter.setSelectedDeptId(department.deptId);
        // A leaf only changes the people list; the tree keeps its shape. Clicking the leaf that is
        // already selected just marks it again.
        if (treeNode.isLeafNode()) {
            if (isSelectedNode(treeNode)) return;
            loadPersons(treeNode.value.deptId);
            selectedNode = treeNode;
            departmentAdapter.notifyDataSetChanged();
            return;
        }


        // Searches the tree under rootNode depth first and takes the first node with this deptId.
        DepartmentNode node = findNode(rootNode, treeNode.value.deptId);
        // Collapsing drops the children. Expanding rebuilds them from the service on every click,
        // and a child counts as a leaf when it has no children of its own.
        if (treeNode.isExpand) {
            if (node != null) node.removeChildren();
        } else {
            for (Department de : DepartmentService.getInstance().getSubDepartments(treeNode.value.deptId)) {
                boolean isLeaf = CommonUtil.isEmptyList(DepartmentService.getInstance().getChildren(de.deptId));
                DepartmentNode r = DepartmentNode.build(de, isLeaf);
                node.addChild(r);
            }
        }

        // The new state is the opposite of the clicked row's state, so the next click on it does
        // the other action.
        node.isExpand = !treeNode.isExpand;


        // Flattens the changed tree on an io thread and gives the rows to the adapter on the main
        // thread.
        subscriptions.add(Observable.<List<DepartmentNode>>create(this::collectDepartments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNodeExpanded, Throwable::printStackTrace));

        // Expanding or collapsing the department that is already selected keeps its people list; a
        // different department starts again at page 0.
        if (isSelectedNode(treeNode)) return;

        loadPersons(treeNode.value.deptId);
        selectedNode = treeNode;
    }

    /**
     * Compares department ids. An exception, such as a node without a value, is logged and counts
     * as not selected.
     */
    private boolean isSelectedNode(DepartmentNode node) {
        if (selectedNode == null) return false;

        boolean isSelected = false;
        try {
            isSelected = TextUtils.equals(selectedNode.value.deptId, node.value.deptId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSelected;
    }

    private Observable<List<DepartmentNode>> createDepartments(Object param) {
        return createDepartmentObservable();
    }

    /**
     * Runs on an io thread. The root department is added as a leaf row beside its sub-departments,
     * not above them, so flattening doesn't descend into it. It emits one value and completes so
     * the chain moves on.
     */
    private void loadRootDepartments(Subscriber<? super Object> subscriber) {
        // Remember the top-level department of the current user so it can be pre-selected
        Department department = DepartmentService.getInstance().getUserDepartment(CoreZygote.getLoginUserServices().getUserId());
        if (department != null) {
            department = DepartmentService.getInstance().getTopDepartment(department.deptId);
            currentDeptId = department == null ? null : department.deptId;
        }

        Department root = DepartmentService.getInstance().getRootDepartment();
        rootNode.addChild(DepartmentNode.build(root, true));

        List<Department> departmentList = DepartmentService.getInstance().getSubDepartments(root.deptId);
        for (Department de : departmentList) {
            boolean isLeaf = CommonUtil.isEmptyList(DepartmentService.getInstance().getChildren(de.deptId));
            DepartmentNode r = DepartmentNode.build(de, isLeaf);
            rootNode.addChild(r);
        }

        subscriber.onNext(200);
        subscriber.onCompleted();
    }

    /**
     * Runs on the main thread. It finds the first-level row for currentDeptId, fills in its
     * sub-departments, marks it expanded and selected, then flattens and shows the tree. When
     * currentDeptId is empty no people are loaded.
     */
    private void onRootDepartmentsLoaded(Object param) {
        hideLoading();

        List<DepartmentNode> rootChild = rootNode.getChildren();

        DepartmentNode foundNode = null;
        if (CommonUtil.nonEmptyList(rootChild)) {
            for (DepartmentNode d : rootChild) {
                Department dep = d.value;
                if (dep == null) continue;
                if (TextUtils.equals(dep.deptId, currentDeptId)) {
                    foundNode = d;
                    break;
                }
            }

        }
        if (foundNode != null) {
            // These children are added here rather than through a click, and isExpand is true, so
            // the user's first click on this department collapses it.
            for (Department de : DepartmentService.getInstance().getSubDepartments(foundNode.value.deptId)) {
                boolean isLeaf = CommonUtil.isEmptyList(DepartmentService.getInstance().getChildren(de.deptId));
                DepartmentNode r = DepartmentNode.build(de, isLeaf);
                foundNode.addChild(r);
            }
            foundNode.isExpand = true;
            selectedNode = foundNode;
        }
        departmentAdapter.setSelectedDeptId(currentDeptId);
        subscriptions.add(createDepartmentObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDepartmentsLoaded, Throwable::printStackTrace));

        if (!TextUtils.isEmpty(currentDeptId)) {
            loadPersons(currentDeptId);
        }
    }

    /**
     * A failed first load closes the dialog and shows a failure toast; the tree stays empty.
     */
    private void onBindDataError(Throwable err) {
        hideLoading();
        err.printStackTrace();
        FEToast.showMessage(getResources().getString(com.govparks.parksonline.R.string.message_operation_fail));
    }

    private void onDepartmentsLoaded(List<DepartmentNode> departmentNodes) {
        departmentAdapter.setDepartmentNodes(departmentNodes);
        WMStamp.getInstance().attach(departmentLayout, departmentListView);
    }

    private void onNodeExpanded(List<DepartmentNode> departmentNodes) {
        departmentAdapter.setDepartmentNodes(departmentNodes);
        WMStamp.getInstance().attach(departmentLayout, departmentListView);
    }

    /**
     * Pre-order depth-first search that returns the first match, or null when the node is null or
     * no descendant matches.
     */
    private DepartmentNode findNode(DepartmentNode node, String deptId) {
        if (node == null) {
            return null;
        }

        Department department = node.value;
        if (department != null && TextUtils.equals(department.deptId, deptId)) {
            return node;
        }

        List<DepartmentNode> list = node.getChildren();
        if (CommonUtil.isEmptyList(list)) {
            return null;
        }

        for (DepartmentNode n : list) {
            DepartmentNode r = findNode(n, deptId);
            if (r != null) {
                return r;
            }
        }

        return null;
    }

    private Observable<List<DepartmentNode>> createDepartmentObservable() {
        return Observable.<List<DepartmentNode>>create(this::collectDepartments);
    }

    /**
     * Emits one flattened snapshot of the tree and completes.
     */
    private void collectDepartments(Subscriber<? super List<DepartmentNode>> subscriber) {
        List<DepartmentNode> result = new ArrayList<>();
        flattenNodes(rootNode, result);
        subscriber.onNext(result);
        subscriber.onCompleted();
    }


    /**
     * Pre-order walk that adds every node having a value and doesn't look below leaves. Collapsed
     * branches have no children, so only expanded ones show. Example: rootNode → [R, A (children
     * A1, A2), B] gives rows R, A, A1, A2, B.
     */
    private void flattenNodes(DepartmentNode node, List<DepartmentNode> result) {
        if (node == null) {
            return;
        }

        if (node.isLeafNode()) {
            if (node.value != null) {
                result.add(node);
            }
            return;
        }

        if (node.value != null) {
            result.add(node);
        }
        List<DepartmentNode> list = node.getChildren();
        if (CommonUtil.isEmptyList(list)) {
            return;
        }

        for (DepartmentNode n : list) {
            flattenNodes(n, result);
        }
    }

    /**
     * Each new department starts again from page 0; a page still coming for the last one is given up.
     */
    private void loadPersons(String deptId) {
        // Resetting loading lets onLoadMore page the new department even if a next page for the
        // old one was still running; requestContacts drops that request.
        pageIndex = 0;
        loading = false;
        showLoading();
        requestContacts(deptId);
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void requestContacts(String deptId) {
        subscriptions.remove(contactsSubscription);
        // The page is copied into a local, so the io-thread query uses the index from the time of
        // the request.
        int page = pageIndex;
        contactsSubscription = Observable.<ContactQueryVO>create((s) -> loadContactsPage(deptId, page, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onContactsLoaded, this::onContactsError);
        subscriptions.add(contactsSubscription);
    }

    private void loadContactsPage(String deptId, int page, Subscriber<? super ContactQueryVO> subscriber) {
        // The second argument is page × 50, e.g. 100 for page 2.
        ContactQueryVO vo = DepartmentService.getInstance().queryDepartmentContacts(deptId, page * 50);
        subscriber.onNext(vo);
        subscriber.onCompleted();
    }

    /**
     * With more than one page, page 0 replaces the rows and adds the loading footer, and later
     * pages append. The footer is removed after the last page. With 0 or 1 pages, pageIndex
     * becomes totalPage, so onLoadMore only removes the footer.
     */
    private void onContactsLoaded(ContactQueryVO contactQueryVO) {
        hideLoading();
        loading = false;
        if (pageIndex == 0) {
            totalPage = contactQueryVO.totalPage;
        }

        if (totalPage > 1) {
            if (pageIndex == 0) {
                personAdapter.setPersons(contactQueryVO.contacts);
                personAdapter.setFooterView(R.layout.core_refresh_bottom_loading);
            } else {
                personAdapter.appendPersons(contactQueryVO.contacts);
                // pageIndex starts at 0, so with totalPage 3 the footer is removed after the load
                // at index 2.
                if (pageIndex + 1 == totalPage) {
                    personAdapter.removeFooterView();
                } else {
                    personAdapter.setFooterView(R.layout.core_refresh_bottom_loading);
                }
            }
        } else {
            pageIndex = totalPage;
            personAdapter.removeFooterView();
            personAdapter.setPersons(contactQueryVO.contacts);
        }
    }

    /**
     * The dialog is closed and the list shown stays as it was. A failed next page is given back,
     * so the next scroll to the end asks for it again.
     */
    private void onContactsError(Throwable err) {
        hideLoading();
        // Only requests from onLoadMore set loading, so a failed page 0 keeps index 0.
        if (loading) pageIndex--;
        loading = false;
        err.printStackTrace();
    }

    /**
     * Example: with totalPage 3, pageIndex 1 and no request running, page 2 is requested for the
     * adapter's selected department. At pageIndex 2, 3 < 3 fails and the footer is removed. While
     * a request runs and pages remain, nothing happens.
     */
    private void onLoadMore() {
        if (!loading && pageIndex + 1 < totalPage) {
            loading = true;
            pageIndex++;
            requestContacts(departmentAdapter.getSelectedDeptId());
        } else {
            if (pageIndex + 1 >= totalPage) {
                personAdapter.removeFooterView();
            }
        }
    }


    @Override
    protected void toolBar(FEToolbar toolbar) {
        // The caller may pass a department name as the title; otherwise the default title is used.
        String title = getIntent().getStringExtra("department_name");
        toolbar.setTitle(TextUtils.isEmpty(title) ? getString(com.govparks.parksonline.R.string.organizational_structure) : title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending loads, so their callbacks don't touch the adapters or the
        // dialog after the screen is gone.
        subscriptions.unsubscribe();
        WMStamp.getInstance().detach(departmentLayout);
    }
}
