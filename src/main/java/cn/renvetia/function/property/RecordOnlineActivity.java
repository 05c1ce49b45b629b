/*
 * Runs the meter-reading screen. It loads the meter type list and selects the first type, then
 * loads that type's records for the current year into a history list and a bar chart. Every
 * response comes back through onRequestSuccess, which dispatches on the class of the request. The
 * toolbar scan icon asks for camera permission (code 113) and then opens the scan route (code
 * 1001). The scanned id, or an id from a ScanResultEvent, fetches the box's old data, and that
 * response opens the edit dialog. saveMeterReading posts a new reading built from the same old
 * data. EventBus stays registered from onCreate to onDestroy.
 */
package cn.renvetia.function.property;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.StringUtils;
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
import cn.renvetia.function.property.adapter.PropertyMeterTypeAdapter;
import cn.renvetia.function.property.adapter.PropertyRecordOnlineAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterTypeListRequest;
import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRecordOnlineBinding;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordOnlineActivity extends BaseYqActivity {

    /**
     * Backs historyList, not the bar chart. It is also given the selected type id as its meter box
     * id.
     */
    private PropertyRecordOnlineAdapter chartAdapter;
    private PropertyMeterTypeAdapter typeAdapter;

    private PropertyMeterTypeListResponse typeListResponse;
    private PropertyMeterTypeListRequest typeListRequest;

    private PropertyRecordOnlineResponse onlineResponse;
    private PropertyRecordOnlineRequest onlineRequest;

    private PropertyRecordOnlineBinding binding;

    /**
     * Null until the type list arrives or the user picks a type. Pull-to-refresh reloads whatever
     * it holds at that moment.
     */
    private String currentTypeId;

    public static Intent createIntent(Context context) {
        return new Intent(context, RecordOnlineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_record_online_activity);
        chartAdapter = new PropertyRecordOnlineAdapter(this);
        binding.historyList.setAdapter(chartAdapter);

        typeAdapter = new PropertyMeterTypeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.typeList.setLayoutManager(linearLayoutManager);
        binding.typeList.setAdapter(typeAdapter);

        // Picking a type reloads its records and updates the history adapter's meter box id to the
        // same type id.
        typeAdapter.setOnTypeSelectListener(new PropertyMeterTypeAdapter.TypeSelectListener() {
            @Override
            public void onTypeSelected(PropertyMeterTypeListResponse.ListBean data) {
                currentTypeId = data.getTypeId();
                requestOnlineRecords(currentTypeId);
                chartAdapter.setMeterBoxId(data.getTypeId());
            }
        });

        if (typeListRequest == null) {
            typeListRequest = new PropertyMeterTypeListRequest();
        }
        // The response arrives in onRequestSuccess, which fills the type list and auto-selects its
        // first entry.
        requestData(typeListRequest, PropertyMeterTypeListResponse.class);

        // An empty no-data text keeps the chart blank until showChart supplies data.
        binding.chart.setNoDataText("");

        EventBus.getDefault().register(this);

        binding.swipeRefresh.setColorSchemeResources(R.color.yq_primary);
        // Refresh reuses currentTypeId. Before any type is known, this sends a request with a null
        // type.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestOnlineRecords(currentTypeId);
            }
        });
    }

    private void requestOnlineRecords(String typeId) {
        // The request object is built once, so the year is fixed when it is first created. Later
        // calls only change the type, so a screen left open past New Year keeps asking for the old
        // year.
        if (onlineRequest == null) {
            onlineRequest = new PropertyRecordOnlineRequest();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            onlineRequest.setYear(year + "");
        }
        onlineRequest.setType(typeId);

        requestData(onlineRequest, PropertyRecordOnlineResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The request's class decides how the response is cast and handled.
        if (request instanceof PropertyMeterTypeListRequest) {
            typeListResponse = (PropertyMeterTypeListResponse) response;
            typeAdapter.setData(typeListResponse.getList());

            // When the list has entries, the first entry becomes the default type.
            if (!typeListResponse.getList().isEmpty()) {
                currentTypeId = typeListResponse.getList().get(0).getTypeId();
                chartAdapter.setMeterBoxId(currentTypeId);
                requestOnlineRecords(currentTypeId);
            }

        } else if (request instanceof PropertyRecordOnlineRequest) {
            this.onlineResponse = (PropertyRecordOnlineResponse) response;
            // One response feeds three things: the history list, the bound charts summary and the
            // bar chart.
            chartAdapter.replaceItems(onlineResponse.getDetail().getHistoryList());
            binding.setChartsListBean(onlineResponse.getDetail().getChartsList());
            binding.executePendingBindings();
            showChart(onlineResponse);

            // Stops the pull-to-refresh spinner and replaces the loading view with the content.
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingView.showContent();
        } else if (request instanceof PropertyMeterBoxOldDataRequest) {
            PropertyMeterBoxOldDataResponse oldDataResponse = (PropertyMeterBoxOldDataResponse) response;
            showBoxDetailDialog(oldDataResponse.getDetail());

        } else if (request instanceof PropertyMeterBoxSaveDataRequest) {
            // A successful save only shows a toast; the chart and history are not reloaded.
            ToastUtils.showToast("抄表成功");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the scan launched from onCameraPermissionGranted. The scanner puts the scanned
        // text under "result", and it is used here as the meter box id.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Bundle bundle = data.getExtras();
            String id = bundle.getString("result");

            PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
            request.setId(id);
            requestData(request, PropertyMeterBoxOldDataResponse.class);
        }
    }

    /**
     * 113 matches the request code set in onBackClicked, so this runs once camera permission is
     * granted.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // If the camera can be used, the scan activity is started by its route. Otherwise a dialog
        // explains the camera failure.
        if (DevicesUtil.isCameraCanUsed(this)) {
            startActivityForResult(new Intent(this, FRouter.getRouteClasss("/capture/activity")), 1001);
        } else {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.permission_title_confirm));
            builder.setMessage(getResources().getString(R.string.permission_msg_request_failed_camera));
            builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
            builder.setCancelText(getResources().getString(R.string.permission_text_go_setting));
            builder.build().show();
        }
    }

    /**
     * Wired to the toolbar's right scan icon. It starts the camera permission request whose grant
     * calls onCameraPermissionGranted.
     */
    private void onBackClicked(View view) {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.CAMERA});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
        builder.requestCode(113);
        builder.request();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // The "app_title" extra overrides the default title when it is non-empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_yidongchaobiao) : getIntent().getStringExtra("app_title"));
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        toolbar.setRightImageClickListener((view) -> onBackClicked(view));
    }

    /**
     * Each bar's x is the month number left after removing "月" from the month text, and its y is
     * the amount parsed as a float. A month or amount that is not numeric throws
     * NumberFormatException.
     */
    private BarData buildChartData(PropertyRecordOnlineResponse response) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<PropertyRecordOnlineResponse.DetailBean.ChartsListBean.DataListBean> list = response.getDetail().getChartsList().getDataList();
        for (int i = 0; i < list.size(); i++) {
            String monthStr = list.get(i).getMonth().replace("月", "");
            entries.add(new BarEntry(Float.parseFloat(monthStr), Float.parseFloat(list.get(i).getAmount())));
        }
        //不足6个月时用0补齐最后一个月之后的月份
        if (list.size() < 6 && !list.isEmpty()) {
            int diff = 6 - list.size();
            for (int i = 1; i <= diff; i++) {
                Float month = Float.parseFloat(list.get(list.size() - 1).getMonth().replace("月", "")) + i;
                if (month > 12) {
                    month -= 12;
                }
                entries.add(new BarEntry(month.floatValue(), 0f));
            }
        }
        final BarDataSet dataSet = new BarDataSet(entries, "表");

        dataSet.setColor(Color.parseColor("#1ac88d"));
        dataSet.setBarShadowColor(Color.rgb(203, 203, 203));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData d = new BarData(dataSets);
        // Months are one x unit apart, so a width of 0.9 leaves a small gap between bars.
        d.setBarWidth(0.9f);
        d.setValueTextSize(9f);

        return d;
    }

    private void showChart(final PropertyRecordOnlineResponse detail) {
        BarData data = buildChartData(detail);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars that round to zero, including the padded months and any amount below 0.5,
                // show no value label.
                if (Math.round(value) == 0) {
                    return "";
                }
                return "" + value;
            }
        });

        String xStr = "月";

        binding.chart.getDescription().setEnabled(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.animateY(1000);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are the rounded month plus "月"; for example, 3.0 becomes "3月".
                return Math.round(value) + xStr;
            }
        });

        YAxis yAxis = binding.chart.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(Color.parseColor("#E8E8E8"));

        YAxis yAxisRight = binding.chart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.setGridColor(Color.parseColor("#E8E8E8"));

        // Data is set before the chart is made visible, so it never appears empty after a
        // response.
        binding.chart.setData(data);
        binding.chart.setVisibility(View.VISIBLE);
    }

    public void showBoxDetailDialog(PropertyMeterBoxOldDataResponse.DetailBean detail) {
        // The dialog is built from the fetched old data and shown under the tag "df2".
        DialogFragment propertyMeterBoxEditDialog = PropertyMeterBoxEditDialog.newInstanceFromOldData(detail);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        propertyMeterBoxEditDialog.show(ft, "df2");
    }

    /**
     * Delivered on the main thread. It triggers the same old-data request as a scan result
     * returned to onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultEvent event) {
        String id = event.getResult();

        PropertyMeterBoxOldDataRequest oldDataRequest = new PropertyMeterBoxOldDataRequest();
        oldDataRequest.setId(id);
        requestData(oldDataRequest, PropertyMeterBoxOldDataResponse.class);
    }

    /**
     * Copies the identifying ZWMR fields from the old data and puts the new reading in ZWMR04.
     * onRequestSuccess shows the success toast.
     */
    public void saveMeterReading(PropertyMeterBoxOldDataResponse.DetailBean detail, String reading) {
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(detail.getZWMR01());
        request.setZWMR02(detail.getZWMR02());
        request.setZWMR03(detail.getZWMR03());
        request.setZWMR04(reading);
        request.setZWMR08(detail.getZWMR08());
        request.setZWMR09(detail.getZWMR09());
        requestData(request, PropertyMeterBoxSaveDataResponse.class);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
