/*
 * Shows meter-reading figures for one meter type as a bar chart and a history list, and lets the
 * user scan a meter box to enter a new reading. onCreate requests the meter type list. Its reply
 * selects the first type and requests that type's record data, whose reply fills the history
 * adapter, the data-bound chart fields and the bar chart. Tapping a type in the horizontal list,
 * or pulling to refresh, requests the record data again for the stored typeId. A scanned code
 * arrives either as a result from the capture screen or as a ScanResultEvent on the event bus.
 * Both paths fetch the box's old data and open the edit dialog with it. Every reply comes back
 * through onRequestSuccess, which branches on the class of the request.
 */
package cn.renvetia.function.yqwy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.ToastUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionDialog;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.PropertyMeterBoxEditDialog;
import cn.renvetia.function.property.adapter.PropertyRecordOnlineAdapter;
import cn.renvetia.function.yqwy.adapter.MeterTypeAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRecordOnlineBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//抄表在线统计柱状图
public class RecordOnlineActivity extends BaseYqActivity {
    private PropertyRecordOnlineBinding binding;
    private MeterTypeAdapter meterTypeAdapter;
    private PropertyRecordOnlineAdapter historyAdapter;

    private YqwyMeterTypeListRequest meterTypeRequest;
    private YqwyMeterTypeListResponse meterTypeResponse;

    private PropertyRecordOnlineRequest recordOnlineRequest;
    private PropertyRecordOnlineResponse recordOnlineResponse;
    /**
     * Type whose records are shown. It is set from the first entry of the type list or from a tap,
     * and the refresh listener reuses it, so a pull before the type list has loaded passes null to
     * requestRecordOnline.
     */
    private String typeId;

    /**
     * Sent with startActivityForResult to the capture screen; onActivityResult ignores any result
     * that does not carry this code.
     */
    private static final int CAMER_REQUEST_CODE = 1001;


    //利用MPAndroidChart显示柱状图的MPAndroidChart式样
    private BarData createBarData(PropertyRecordOnlineResponse result) {
        List<BarEntry> data = new ArrayList<>();
        // Each data point becomes one bar at x = its position, with the month attached as entry
        // data; for example the points {month "1", amount "12.5"} and {month "2", amount "8"} give
        // BarEntry(0, 12.5f, "1") and BarEntry(1, 8f, "2"). An amount that is not a number makes
        // Float.parseFloat throw, and no chart is built.
        List<PropertyRecordOnlineResponse.DetailBean.ChartsListBean.DataListBean> dataList = result.getDetail().getChartsList().getDataList();
        for (int index = 0; index < dataList.size(); index++) {
            data.add(new BarEntry(index, Float.parseFloat(dataList.get(index).getAmount()), dataList.get(index).getMonth()));
        }

        BarDataSet barDataSet = new BarDataSet(data, "表");
        barDataSet.setColor(Color.parseColor("#1ac88d"));
        barDataSet.setBarShadowColor(Color.rgb(203, 203, 203));
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // The bars sit one x unit apart, so a width of 0.9 leaves a gap of 0.1 between
        // neighbouring bars.
        barData.setBarWidth(0.9f);
        barData.setValueTextSize(9f);
        return barData;

    }


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RecordOnlineActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_record_online_activity);
        // Both adapters are attached before any request is sent, because the success handlers
        // write into them.
        historyAdapter = new PropertyRecordOnlineAdapter(this);
        binding.listView.setAdapter(historyAdapter);
        meterTypeAdapter = new MeterTypeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(meterTypeAdapter);
        // A tap stores the type, re-requests the records, and passes the same type id to the
        // history adapter as its meter box id.
        meterTypeAdapter.setOnTypeSelectListener(new MeterTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(YqwyMeterTypeListResponse.ListBean result) {
                typeId = result.getTypeId();
                requestRecordOnline(typeId);
                historyAdapter.setMeterBoxId(result.getTypeId());
            }
        });
        if (meterTypeRequest == null) {
            meterTypeRequest = new YqwyMeterTypeListRequest();
        }
        // The reply is handled in the first branch of onRequestSuccess, which starts the first
        // record request.
        requestData(meterTypeRequest, YqwyMeterTypeListResponse.class);
        //设置没有数据情况下的文本显示
        binding.barChart.setNoDataText("");
        // Registration lets onMessageEvent receive scan results. It is undone in onDestroy so the
        // bus does not keep the destroyed activity.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRecordOnline(typeId);
            }
        });
    }

    private void requestRecordOnline(String typeId) {
        // The request object is created once, and only here is its year set, to the current year.
        // Later calls reuse the object and change only the type, so every query in this class asks
        // for the year of the first call.
        if (recordOnlineRequest == null) {
            recordOnlineRequest = new PropertyRecordOnlineRequest();
            //默认查询当年的数据
            int year = Calendar.getInstance().get(Calendar.YEAR);
            recordOnlineRequest.setYear(year + "");
        }
        recordOnlineRequest.setType(typeId);
        requestData(recordOnlineRequest, PropertyRecordOnlineResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent result) {
        super.onRequestSuccess(request, result);
        if (request instanceof YqwyMeterTypeListRequest) {
            meterTypeResponse = (YqwyMeterTypeListResponse) result;
            // The type list is shown as received. Since the first entry is selected automatically,
            // the record data loads without a tap.
            meterTypeAdapter.setItems(meterTypeResponse.getList());
            // The first type becomes the default selection when the list holds at least one entry.
            if (!meterTypeResponse.getList().isEmpty()) {
                typeId = meterTypeResponse.getList().get(0).getTypeId();
                historyAdapter.setMeterBoxId(typeId);
                requestRecordOnline(typeId);
            }
            // The spinner is stopped and the loading mask is cleared even when the type list is
            // empty, so the screen does not stay masked.
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMaskView.showContent();
        } else if (request instanceof PropertyRecordOnlineRequest) {
            recordOnlineResponse = (PropertyRecordOnlineResponse) result;
            // The history list and the bound chart bean are replaced before the chart is drawn;
            // executePendingBindings applies the bound values at once instead of on the next
            // frame.
            historyAdapter.replaceItems(recordOnlineResponse.getDetail().getHistoryList());
            binding.setChartsListBean(recordOnlineResponse.getDetail().getChartsList());
            binding.executePendingBindings();
            setupChart(recordOnlineResponse);
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMaskView.showContent();
        } else if (request instanceof PropertyMeterBoxOldDataRequest) {
            PropertyMeterBoxOldDataResponse response = (PropertyMeterBoxOldDataResponse) result;
            // Only the detail part of the old data goes to the edit dialog.
            showMeterBoxDialog(response.getDetail());
        } else if (request instanceof PropertyMeterBoxSaveDataRequest) {
            // Only success is reported here; the save reply is parsed as a plain ResponseContent
            // and its contents are not read.
            ToastUtils.showToast("抄表成功");
        }
    }

    /**
     * Runs on every record reply: the bar data and the styling are rebuilt each time, and the Y
     * animation of 1000 ms replays on each refresh. setData comes last, after the chart has been
     * configured.
     */
    private void setupChart(PropertyRecordOnlineResponse recordOnlineResponse) {
        BarData data = createBarData(recordOnlineResponse);
        // 设置值文本颜色
        data.setValueTextColor(Color.BLACK);
        //描述表
        binding.barChart.getDescription().setEnabled(false);
        // 禁止绘制图表背景的矩形
        binding.barChart.setDrawGridBackground(false);
        Legend legend = binding.barChart.getLegend();
        legend.setEnabled(false);
        binding.barChart.animateY(1000);
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E8E8E8"));
        YAxis rightAxis = binding.barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(Color.parseColor("#E8E8E8"));
        binding.barChart.setData(data);
    }

    /**
     * Delivered on the main thread. The event's result is used as the box id, the same path
     * onActivityResult takes for a scan from the capture screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultEvent event) {
        PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
        request.setId(event.getResult());
        requestData(request, PropertyMeterBoxOldDataResponse.class);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.property_yidongchaobiao));
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 113 ties this request to onCameraPermissionGranted, which carries
                // @PermissionGranted(113); the two numbers must stay equal.
                PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(RecordOnlineActivity.this);
                builder.permissions(new String[]{Manifest.permission.CAMERA});
                builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
                builder.requestCode(113);
                builder.request();
            }
        });
    }

    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // Even with the permission granted, the camera may not be usable. In that case a dialog is
        // shown instead of opening the capture screen, which is looked up by its router path.
        if (DevicesUtil.isCameraCanUsed(this)) {
            Intent intent = new Intent(this, FRouter.getRouteClasss("/capture/activity"));
            startActivityForResult(intent, CAMER_REQUEST_CODE);
            return;
        }
        PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.permission_title_confirm));
        builder.setMessage(getResources().getString(R.string.permission_msg_request_failed_camera));
        builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
        builder.setCancelText(getResources().getString(R.string.permission_text_go_setting));
        PermissionDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result for another request code is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != CAMER_REQUEST_CODE) {
            return;
        }
        // The "result" extra holds the scanned code, which is sent as the id of the meter box
        // whose old data is fetched.
        final Bundle bundle = data.getExtras();
        //二维码结果
        String result = bundle.getString("result");
        //扫描成功后查询表箱信息
        PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
        request.setId(result);
        requestData(request, PropertyMeterBoxOldDataResponse.class);
    }

    public void showMeterBoxDialog(PropertyMeterBoxOldDataResponse.DetailBean result) {
        // The edit dialog is built from the fetched old data and shown with a fade transition
        // under the tag "df2".
        DialogFragment dialog2 = PropertyMeterBoxEditDialog.newInstanceFromOldData(result);
        FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
        supportTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog2.show(supportTransaction, "df2");
    }

    /**
     * Saves the reading entered in the edit dialog for the scanned box; the answer shows the toast
     * in onRequestSuccess.
     */
    public void saveMeterReading(PropertyMeterBoxOldDataResponse.DetailBean detail, String reading) {
        // The ZWMR fields are copied from the old data, except ZWMR04, which takes the new
        // reading. The reply reaches the save branch of onRequestSuccess, which shows a toast.
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(detail.getZWMR01());
        request.setZWMR02(detail.getZWMR02());
        request.setZWMR03(detail.getZWMR03());
        request.setZWMR04(reading);
        request.setZWMR08(detail.getZWMR08());
        request.setZWMR09(detail.getZWMR09());
        requestData(request, ResponseContent.class);
    }
}
