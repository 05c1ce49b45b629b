/*
 * Shows the address-book header: a toolbar with a search shortcut and two tappable rows naming the
 * current company and department, each opening one shared popup list. Company and department lists
 * are fetched through requestSafely, and onDataLoaded fills the matching adapter and then opens
 * the popup. Picking an entry posts an FdChooseEvent on the EventBus, with TYPE "0" for a company
 * or "1" for a department, so the staff list can filter on it. A StaffEvent from that list seeds
 * the header text and company id once, before the user has chosen anything.
 */
package cn.renvetia.project.fd;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.model.entity.fd.FdChooseEvent;
import cn.renvetia.model.entity.fd.FdCompanyVO;
import cn.renvetia.model.entity.fd.FdDeptVO;
import cn.renvetia.model.entity.fd.StaffEvent;
import cn.renvetia.model.protocol.fd.FdCompanyRequest;
import cn.renvetia.model.protocol.fd.FdCompanyResponse;
import cn.renvetia.model.protocol.fd.FdDeptRequest;
import cn.renvetia.model.protocol.fd.FdDeptResponse;
import cn.renvetia.project.fd.adapter.CompanyAdapter;
import cn.renvetia.project.fd.adapter.DeptAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ToolbarLayoutBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public class FdAddressBookFragment extends BaseRequestFragment implements View.OnClickListener, CompanyAdapter.OnCompanySelectedListener, DeptAdapter.OnDeptSelectedListener {

    public FEToolbar toolbar;
    private ToolbarLayoutBinding binding;

    /**
     * One window holds both RecyclerViews; which list the user sees depends on the visibility set
     * just before the window is shown.
     */
    private PopupWindow popupWindow;
    private RecyclerView companyList;
    private RecyclerView deptList;

    private CompanyAdapter companyAdapter;
    private DeptAdapter deptAdapter;

    /**
     * Stays null until the first tap on the company row; after that the loaded list is reused and
     * never fetched again.
     */
    private FdCompanyRequest companyRequest;
    /**
     * Created on the first department tap and then reused; only its unit id changes between
     * requests.
     */
    private FdDeptRequest deptRequest;

    /**
     * Empty means no company is known yet; onInfoGet fills it only in that state, and
     * onCompanySelected overwrites it.
     */
    private String selectedCompanyId = "";
    /**
     * Unit id the department list was last requested for; onClick compares it with
     * selectedCompanyId to choose between querying again and reopening the cached list.
     */
    private String lastQueriedUnitId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_fd_addressbook_fragment, container, false);
        View root = binding.getRoot();
        toolbar = root.findViewById(R.id.toolBar);
        initToolBar();

        // The adapters must exist before initPopup runs, because initPopup attaches them to the
        // popup's lists.
        companyAdapter = new CompanyAdapter(new ArrayList<>());
        companyAdapter.setListener(this);
        deptAdapter = new DeptAdapter(new ArrayList<>());
        deptAdapter.setListener(this);

        initPopup();

        // Both rows route to onClick, which tells them apart by view id.
        binding.headerLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription lasts as long as the
        // fragment and ends with it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initPopup() {
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.yq_fd_popup_recycle, null);
        companyList = popupView.findViewById(R.id.popup_company_list);
        companyList.setAdapter(companyAdapter);
        companyList.setLayoutManager(new LinearLayoutManager(getContext()));
        deptList = popupView.findViewById(R.id.popup_dept_list);
        deptList.setAdapter(deptAdapter);
        deptList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Width fills the parent and height is fixed at 500 pixels. The trailing true makes the
        // window focusable, so it takes input while it is open.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 500, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // With outside touches enabled, a tap beyond the window dismisses it without making a
        // selection.
        popupWindow.setOutsideTouchable(true);
    }

    private void initToolBar() {
        String titleName = getResources().getString(R.string.the_contact_title);
        // Title and status-bar padding are applied only when the title string is non-empty and the
        // toolbar view was found. On KitKat and newer, unless DevicesUtil flags the device, the
        // toolbar is pushed down by the status-bar height.
        if (!TextUtils.isEmpty(titleName) && toolbar != null) {
            toolbar.setTitle(titleName);
            toolbar.setNavigationVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                    !DevicesUtil.isSpecialDevice()) {
                int statusBarHeight = DevicesUtil.getStatusBarHeight(getActivity());
                toolbar.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        toolbar.setRightIcon(R.drawable.icon_search);
        // The search icon opens the search screen through FRouter path routing.
        toolbar.setRightImageClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        FRouter.build(getContext(), "/contact/search/activity").go();
    }


    /**
     * Reopens the already loaded company list anchored under the header row; the argument is not
     * read.
     */
    private void showCompanyPopup(View clickedView) {
        companyList.setVisibility(View.VISIBLE);
        deptList.setVisibility(View.GONE);
        popupWindow.showAsDropDown(binding.headerLayout, 0, 0);
    }

    /**
     * Reopens the cached department list, anchored under the content row instead.
     */
    private void showDeptPopup(View clickedView) {
        companyList.setVisibility(View.GONE);
        deptList.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(binding.contentLayout, 0, 0);
    }

    /**
     * Routes a finished request by its type; each cast matches the response class passed to
     * requestSafely in onClick. The popup opens here on the first load, so a first tap shows
     * nothing until the data arrives.
     */
    @Override
    protected void onDataLoaded(RequestContent requestContent, ResponseContent responseContent) {
        super.onDataLoaded(requestContent, responseContent);
        if (requestContent instanceof FdCompanyRequest) {
            FdCompanyResponse resp = (FdCompanyResponse) responseContent;
            companyAdapter.setCompanies(resp.getList());
            companyList.setVisibility(View.VISIBLE);
            deptList.setVisibility(View.GONE);
            popupWindow.showAsDropDown(binding.headerLayout, 0, 0);
        } else if (requestContent instanceof FdDeptRequest) {
            FdDeptResponse resp = (FdDeptResponse) responseContent;
            deptAdapter.setDepts(resp.getList());
            deptList.setVisibility(View.VISIBLE);
            companyList.setVisibility(View.GONE);
            popupWindow.showAsDropDown(binding.contentLayout, 0, 0);
        }
    }

    /**
     * Posts TYPE "1" with the department id so the staff list filters again, then shows the
     * department name and closes the popup.
     */
    @Override
    public void onDeptSelected(FdDeptVO dept) {
        FdChooseEvent deptEvent = new FdChooseEvent();
        deptEvent.setDeptID(dept.getId());
        deptEvent.setTYPE("1");
        EventBus.getDefault().post(deptEvent);
        this.binding.valueText.setText(dept.getDeptName());
        popupWindow.dismiss();
    }

    /**
     * Storing the new id first means the next department tap differs from lastQueriedUnitId and
     * fetches this company's departments. The department label resets to "全部" because no
     * department has been chosen under the new company.
     */
    @Override
    public void onCompanySelected(FdCompanyVO company) {
        this.selectedCompanyId = company.getId();
        FdChooseEvent companyEvent = new FdChooseEvent();
        companyEvent.setCompanyID(this.selectedCompanyId);
        companyEvent.setTYPE("0");
        EventBus.getDefault().post(companyEvent);
        binding.titleText.setText(company.getCompanyName());
        binding.valueText.setText("全部");
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The first company tap sends the request and leaves it to onDataLoaded to open the popup;
        // later taps only reopen it.
        if (v.getId() == R.id.staff_comp_wrap) {
            if (companyRequest == null) {
                companyRequest = new FdCompanyRequest();
                requestSafely(companyRequest, FdCompanyResponse.class);
            } else {
                showCompanyPopup(v);
            }
        } else if (v.getId() == R.id.staff_dept_wrap) {
            if (deptRequest == null) {
                deptRequest = new FdDeptRequest();
            }
            // Example: onInfoGet sets unit A while lastQueriedUnitId is still empty, so the first
            // tap requests A's departments and records A. Further taps with A still selected
            // reopen the popup without a request.
            if (StringUtils.isEqual(selectedCompanyId, lastQueriedUnitId)) {
                showDeptPopup(v);
            } else {
                deptRequest.setDeptOrUnitId(selectedCompanyId);
                this.lastQueriedUnitId = selectedCompanyId;
                requestSafely(deptRequest, FdDeptResponse.class);
            }
        }
    }

    /**
     * Every staff list load posts a StaffEvent, so the empty check stops later loads from
     * overwriting a company the user has picked. It also means the header is seeded from the first
     * load only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoGet(StaffEvent event) {
        //添加判断 防止多次修改
        if (StringUtils.isEmpty(selectedCompanyId)) {
            selectedCompanyId = event.getCurrUnitId();
            String currDeptId = event.getCurrDeptId();
            binding.titleText.setText(event.getCurrCompany());
            binding.valueText.setText(event.getCurrDept());
        }
    }

}
