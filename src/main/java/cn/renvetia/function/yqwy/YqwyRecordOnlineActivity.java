/*
 * Runs the online meter-reading screen: a two-level building picker in a drop-down popup, a room
 * filter fragment, a meter list fragment, QR scanning and reading submission. onCreate requests
 * level "0"; that response fills the first list and requests level "1" for its first entry, whose
 * response fills the second list and creates the room fragment once. Picks in the popup or the
 * room fragment end in showDataListFragment, which creates the meter list once and afterwards only
 * refilters it. Submitted readings either refresh that list or raise a warning, and offline
 * records are written to ObjectStore on each onStop.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.ObjectStore;
import app.ui.utils.ToastUtils;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.popup.CustomPopupWindow;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter2;
import cn.renvetia.function.yqwy.adapter.MeterBoxAdapter;
import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordAddRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecordAddResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线抄表
 */
public class YqwyRecordOnlineActivity extends BaseYqActivity implements BuildingFilterAdapter2.OnFilterSelectedListener, MeterBoxAdapter.OnMeterActionListener, BuildingFilterAdapter.OnItemSelectListener {
    /**
     * Kept from toolBar so that responses and popup picks can retitle the screen with the chosen
     * entry's name.
     */
    private YQToolbar toolbar16;
    private View areaCenterView;
    /**
     * The most recently shown popup; onItemSelected dismisses it after a level-"1" pick.
     */
    private CustomPopupWindow popupWindow;
    private BuildingFilterAdapter buildingAdapter;
    private BuildingFilterAdapter roomAdapter;
    /**
     * Created once, by the first level-"1" response; onItemSelected and onFilterSelected call into
     * it, so those picks need it to exist.
     */
    private BuildingFilterFragment roomListFragment;
    /**
     * Null until the first filter pick; onRequestSuccess checks it before refreshing.
     */
    private MeterListFragment dataListFragment;
    /**
     * Offline records, loaded from ObjectStore under off_line_data in onCreate (possibly null) and
     * written back under the same key in onStop.
     */
    private List<OffLineMeterBoxRecord> offLineRecords;
    /**
     * One request object reused for both levels: its choosetype and typeid are overwritten before
     * each send, and onRequestSuccess branches on the choosetype this object holds when the
     * response arrives.
     */
    private YqwyBuildingFilterTypeListRequest filterRequest;
    private YqwyBuildingFilterTypeListResponse filterResponse;

    /**
     * The first call creates the meter list with the filter pair and places it in data_list; each
     * later call reuses that instance through filterByChoice, so this method adds only one meter
     * list.
     */
    private void showDataListFragment(String type,String id) {
        if (dataListFragment == null){
            dataListFragment = MeterListFragment.newInstance(type,id);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.data_list, dataListFragment);
            transaction.commit();
        }else {
            dataListFragment.filterByChoice(type,id);
        }

    }

    private void initRecyclerViews() {
        // Inflated once with no parent; showPopupMenu reuses this same view as the content of each
        // new popup.
        areaCenterView = LayoutInflater.from(this).inflate(R.layout.yq_wy_area_center_layout, null);
        RecyclerView rv = areaCenterView.findViewById(R.id.yq_xiaoqu_ly);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        // Each adapter is tagged with its level, "0" here and "1" for the second list, matching
        // the two cases handled in onItemSelected.
        buildingAdapter = new BuildingFilterAdapter(this,true);
        buildingAdapter.updateFooterState(2);
        buildingAdapter.setChooseType("0");
        buildingAdapter.setOnItemSelectListener(this);
        rv.setAdapter(buildingAdapter);

        rv = areaCenterView.findViewById(R.id.yq_loudong_ly);
        lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        roomAdapter = new BuildingFilterAdapter(this,false);
        roomAdapter.updateFooterState(2);
        roomAdapter.setChooseType("1");
        roomAdapter.setOnItemSelectListener(this);
        rv.setAdapter(roomAdapter);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, YqwyRecordOnlineActivity.class);
        return intent;
    }

    /**
     * A new popup is built on each title tap around the shared content view, and it is kept in the
     * field so that a later pick can close it.
     */
    private void showPopupMenu(View view) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this);
        builder.setContentView(areaCenterView);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.enableBackgroundDark(true);
        //设置窗口背景色透明度
        builder.setBackgroundDarkAlpha(0.7f);
        CustomPopupWindow popupWindow = builder.create();
        popupWindow.showAsDropDown(view, 0, 20);
        this.popupWindow = popupWindow;
    }

    /**
     * Sends a single-value reading for a meter list row; the answer is handled by the
     * YqwyRecordAddRequest branch of onRequestSuccess.
     */
    public void submitReading(YqwyMeterListResponse.ListBean item,String value){
        YqwyRecordAddRequest recordRequest = new YqwyRecordAddRequest();
        recordRequest.setReadingid(item.getReadingId());
        recordRequest.setReadingthis(value);
        requestData(recordRequest,YqwyRecordAddResponse.class);
    }

    /**
     * Same request as submitReading, but it carries the four separate values j, f, p and g instead
     * of one.
     */
    public void submitDetailedReading(YqwyMeterListResponse.ListBean item,String j,String f,String p,String g){
        YqwyRecordAddRequest recordRequest = new YqwyRecordAddRequest();
        recordRequest.setReadingid(item.getReadingId());
        recordRequest.setReadingthisj(j);
        recordRequest.setReadingthisf(f);
        recordRequest.setReadingthisp(p);
        recordRequest.setReadingthisg(g);
        requestData(recordRequest,YqwyRecordAddResponse.class);
    }

    /**
     * Variant for a scanned meter: the reading id comes from the search detail rather than from a
     * list row, and the same success handling applies.
     */
    public void submitSearchReading(YqwyRecordSearchResponse.DetailBean detail, String value) {
        YqwyRecordAddRequest recordRequest = new YqwyRecordAddRequest();
        recordRequest.setReadingid(detail.getReadingId());
        recordRequest.setReadingthis(value);
        requestData(recordRequest,YqwyRecordAddResponse.class);
    }

    public void submitSearchDetailedReading(YqwyRecordSearchResponse.DetailBean detail, String j, String f, String p, String g) {
        YqwyRecordAddRequest recordRequest = new YqwyRecordAddRequest();
        recordRequest.setReadingid(detail.getReadingId());
        recordRequest.setReadingthisj(j);
        recordRequest.setReadingthisf(f);
        recordRequest.setReadingthisp(p);
        recordRequest.setReadingthisg(g);
        requestData(recordRequest,YqwyRecordAddResponse.class);
    }

    //点击每层楼后获取下一层的回调
    @Override
    public void onItemSelected(YqwyBuildingFilterTypeListResponse.ListBean item,String type,int position) {
        // For type "0", filterRequest is reused to fetch level "1" for the picked entry, and
        // because roomListFragment already exists the response only refills roomAdapter. For type
        // "1", the room fragment is pointed at the picked key with auto-select on, the popup
        // closes and the title changes. Other types are ignored.
        switch (type){
            case "0":
                filterRequest.setChoosetype("1");
                filterRequest.setTypeid(item.getMasterKey());
                requestData(filterRequest, YqwyBuildingFilterTypeListResponse.class);
                break;
            case "1":
                roomListFragment.setAutoSelect(true);
                roomListFragment.selectTypeId(item.getMasterKey());
                popupWindow.dismiss();
                toolbar16.setTitle(item.getName());
                break;
        }
    }

    //房间筛选项点击后的回调
    @Override
    public void onFilterSelected(YqwyBuildingFilterTypeListResponse.ListBean item,String type,int position) {
        // Picks map to meter-list filters by row position. For example, position 2 of a type "3"
        // list shows ("3", that item's master key), position 1 shows ("2", its parent id), and
        // position 0 hands the item to selectParent. In a type "2" list, position 0 shows ("1",
        // parent id) and any other row opens that item as type "3".
        switch (type){
            case "2":
                if (position == 0){
                    showDataListFragment("1",item.getParentId());
                }else {
                    roomListFragment.selectTypeItem("3",item);
                }
                break;
            case "3":
                if (position == 0){
                    roomListFragment.selectParent(item);
                }else if (position == 1){
                    showDataListFragment("2",item.getParentId());
                }else {
                    showDataListFragment("3",item.getMasterKey());
                }
                break;
        }
    }

    public void saveOffline(OffLineMeterBoxRecord record) {
        // The list is created on first use because ObjectStore may have held nothing; records stay
        // in memory until onStop writes them out.
        if (offLineRecords == null){
            offLineRecords = new ArrayList<>();
        }
        offLineRecords.add(record);
        ToastUtils.showToast("本地保存成功");
    }

    @Override
    protected void onRequestError(RequestContent requestContent, String errorType, String message) {
        super.onRequestError(requestContent, errorType, message);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent response) {
        super.onRequestSuccess(requestContent, response);
        // Dispatches on the class of the finished request, since the record-add, search and filter
        // calls here all go through requestData.
        if (requestContent instanceof YqwyRecordAddRequest) {
            YqwyRecordAddResponse detail = (YqwyRecordAddResponse)response;
            if (detail == null)
                return;
            // Success needs a detail whose isSuccess is exactly "YES" (case-sensitive). A missing
            // detail or any other value shows the warning dialog, with a null message when detail
            // is null.
            if (detail.getDetail() != null && TextUtils.equals("YES", detail.getDetail().getIsSuccess())) {
                //保存成功刷新列表
                FEToast.showMessage("保存成功");
                // Reloads the meter list so the saved reading appears; if no list has been created
                // yet, the toast alone confirms.
                if (dataListFragment != null) {
                    dataListFragment.refresh();
                }
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("警告");
                dialogBuilder.setMessage(detail.getDetail() == null ? null : detail.getDetail().getInformation());
                dialogBuilder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogBuilder.create().show();
            }
        } else if (requestContent instanceof YqwyRecordSearchRequest){
            // Expects a non-null detail, because showSearchResult reads its fields directly.
            showSearchResult(((YqwyRecordSearchResponse)response).getDetail());
        }  else if (requestContent instanceof YqwyBuildingFilterTypeListRequest){
            filterResponse = (YqwyBuildingFilterTypeListResponse) response;
            switch (((YqwyBuildingFilterTypeListRequest) requestContent).getChoosetype()){
                // Fills the first list, then at once requests level "1" for its first entry, so
                // both lists and the room fragment fill without a tap; an empty list ends the
                // chain here.
                case "0":
                    buildingAdapter.replaceItems(filterResponse.getList());
                    if (CommonUtil.nonEmptyList(filterResponse.getList())){
                        filterRequest.setChoosetype("1");
                        filterRequest.setTypeid(filterResponse.getList().get(0).getMasterKey());
                        requestData(filterRequest, YqwyBuildingFilterTypeListResponse.class);
                    }
                    break;
                case "1":
                    roomAdapter.replaceItems(filterResponse.getList());
                    if (CommonUtil.nonEmptyList(filterResponse.getList())){
                        // The room fragment is created once, with the first entry's key, and the
                        // title names that entry. Later level-1 responses only refill the list
                        // until a building is picked.
                        if (roomListFragment == null){
                            roomListFragment = BuildingFilterFragment.newInstance(filterResponse.getList().get(0).getMasterKey());
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.rooms_list, roomListFragment);
                            transaction.commit();
                            toolbar16.setTitle(filterResponse.getList().get(0).getName());
                        }
                    }else {
                        // With no level-"1" entries the room fragment is still created, with an
                        // empty key, so later picks have an instance to call; the title is left
                        // unchanged.
                        if (roomListFragment == null){
                            roomListFragment = BuildingFilterFragment.newInstance("");
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.rooms_list, roomListFragment);
                            transaction.commit();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Used when a scan happens without a network: the scanned id goes to the offline dialog
     * instead of into a search request.
     */
    public void showNoNetworkDialog(String id) {
        DialogFragment dialogFragment = OfflineMeterDialog.newInstance(id);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(4099);
        dialogFragment.show(ft, "notnetwork");
    }

    public void showSearchResult(YqwyRecordSearchResponse.DetailBean detail) {
        // A result counts as a meter when MeterNo or MeterId is non-null; with both null, the code
        // is reported as invalid.
        if (detail.MeterNo != null || detail.MeterId != null){
            DialogFragment dialogFragment = MeterEditDialog.newRecordInstance(detail);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setTransition(4099);
            dialogFragment.show(ft, "df2");
        }else{
            FEToast.showMessage("二维码无效");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code that onRecordPermissionGranted uses when it opens the scanner,
        // so only its results are handled here; the scanned text is read from the "result" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001){
            String id = data.getExtras().getString("result");
            //二维码扫描结果在id中；
            if (NetworkUtil.isNetworkAvailable(this)) {
                requestData(new YqwyRecordSearchRequest(id),YqwyRecordSearchResponse.class);
            }else{
                ToastUtils.showToast("没有网络");
                showNoNetworkDialog(id);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this,R.layout.yq_wy_record_online_activity);
        // Unchecked cast of whatever onStop stored earlier; null when nothing has been stored yet.
        offLineRecords = (List<OffLineMeterBoxRecord>) ObjectStore.getObject("off_line_data");
        // Level "0" starts the chain in onRequestSuccess that fills both popup lists and creates
        // the room fragment.
        filterRequest = new YqwyBuildingFilterTypeListRequest("0");
        requestData(filterRequest,YqwyBuildingFilterTypeListResponse.class);
        initRecyclerViews();
    }

    /**
     * Annotated with 113, the code of the camera permission request built in toolBar; it opens the
     * screen routed at /capture/activity and waits for result 1001.
     */
    @PermissionGranted(113)
    public void onRecordPermissionGranted() {
        Intent openCameraIntent = new Intent(this, FRouter.getRouteClasss("/capture/activity"));
        startActivityForResult(openCameraIntent, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to PermissionHelper, which handles the request built with code 113 in
        // toolBar.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Written only when the list exists, so the store is never overwritten with null; the list
        // is saved on every stop, not only when the screen closes.
        if (offLineRecords != null){
            ObjectStore.putObject("off_line_data",offLineRecords);
        }

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar16 = toolbar;
        // The first title comes from the launching intent's app_title extra; level-"1" responses
        // and building picks replace it.
        toolbar.setTitle(getIntent().getStringExtra("app_title"));
        toolbar.setTitleDrawables(new int[] {R.drawable.yq_checkdown_icon,R.drawable.yq_location_while_icon},new int[]{2,0});
        toolbar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(view);
            }
        });
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan icon asks for the camera permission with code 113, which
                // @PermissionGranted(113) on onRecordPermissionGranted matches.
                PermissionHelper.PermissionRequestBuilder cameraPermission = PermissionHelper.with(YqwyRecordOnlineActivity.this);
                cameraPermission.permissions(new String[]{"android.permission.CAMERA"});
                cameraPermission.rationaleMessage(getResources().getString(com.renvetia.yq_parks.R.string.permission_rationale_camera));
                cameraPermission.requestCode(113);
                cameraPermission.request();
            }
        });

    }

    @Override
    public void onSwitchClick(YqwyMeterListResponse.ListBean item) {
        showMeterDialog(item);
    }

    @Override
    public void onDetailClick(YqwyMeterListResponse.ListBean item) {
    }

    /**
     * Meter rows and scan results both open MeterEditDialog, built from a list item here and from
     * a search detail in showSearchResult.
     */
    public void showMeterDialog(YqwyMeterListResponse.ListBean item) {
        DialogFragment dialogFragment = MeterEditDialog.newMeterInstance(item);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(4099);
        dialogFragment.show(ft, "df1");
    }
}
