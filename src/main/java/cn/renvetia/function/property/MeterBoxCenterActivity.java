/*
 * Manages meter readings for one meter type: a date fragment at the top and, for the chosen date,
 * a list fragment of meter boxes below. Rows in the list can be edited through an edit dialog or
 * deleted after a confirmation. A successful delete or update refreshes the current list fragment.
 * A meter code from the scanner (via onActivityResult or a ScanResultEvent on the EventBus) is
 * used to fetch that meter's earlier data, which opens the same edit dialog prefilled. All network
 * calls go through the inherited requestData, and onRequestSuccess branches on the request's
 * class.
 */
package cn.renvetia.function.property;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionDialog;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyMeterBoxDateAdapter;
import cn.renvetia.function.property.adapter.PropertyMeterBoxListAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyAmmeterDeleteRequest;
import cn.renvetia.model.protocol.property.PropertyAmmeterUpdateRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.DualFrameBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeterBoxCenterActivity extends BaseYqActivity implements PropertyMeterBoxDateAdapter.DateSelectListener, PropertyMeterBoxListAdapter.MeterBoxListener {

    /**
     * "type" picks which meter list is loaded, "title" becomes the toolbar title, and
     * "defaultdate" is handed to the date fragment.
     */
    public static Intent createIntent(Context context, String type, String title, String defaultDate) {
        Intent intent = new Intent(context, MeterBoxCenterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("defaultdate", defaultDate);
        return intent;
    }

    /**
     * Assigned only in onDateSelected; delete and update success handlers call refresh on it, so a
     * date must have been chosen before those requests complete.
     */
    PropertyMeterBoxListFragment listFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DualFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_property_meter_box_activity);

        PropertyMeterBoxDateFragment fragment = PropertyMeterBoxDateFragment.newInstance(getIntent().getStringExtra("defaultdate"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.date_list, fragment);

        transaction.commit();
        // Registered here and unregistered in onDestroy so onMessageEvent only receives scan
        // events while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title);
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        // Tapping the scan icon requests the camera permission with code 113, which matches the
        // @PermissionGranted(113) handler below.
        toolbar.setRightImageClickListener(view -> {
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.permissions(new String[]{Manifest.permission.CAMERA});
            builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
            builder.requestCode(113);
            builder.request();
        });
    }

    @Override
    public void onItemDetail(PropertyMeterBoxListResponse.ListBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PropertyAmmeterDeleteRequest request = new PropertyAmmeterDeleteRequest();
                request.setZWMR00(bean.getZWMR00());
                request.setZWMR08(bean.getZWMR08());
                requestData(request, ResponseContent.class);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();

    }

    @Override
    public void onDateSelected(String date, int position) {
        listFragment = PropertyMeterBoxListFragment.newInstance(getIntent().getStringExtra("type"), date);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        listFragment.onPositionChanged(position);
        transaction.replace(R.id.list_frg, listFragment);
        transaction.commit();
    }

    @Override
    public void onItemEdit(PropertyMeterBoxListResponse.ListBean bean) {
        showUpdateDialog(bean);
    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof PropertyAmmeterDeleteRequest || request instanceof PropertyAmmeterUpdateRequest) {
            listFragment.refresh();
        } else if (request instanceof PropertyMeterBoxOldDataRequest) {
            PropertyMeterBoxOldDataResponse despatchResponse = (PropertyMeterBoxOldDataResponse) response;
            showOldDataDialog(despatchResponse.getDetail());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10009 is the request code used to start the scanner. The scanned code is read from the
        // "result" extra and used as the id of the old-data request.
        if (requestCode == 10009 && data != null) {
            String result = data.getExtras().getString("result");
            PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
            request.setId(result);
            requestData(request, PropertyMeterBoxOldDataResponse.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultEvent event) {
        PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
        request.setId(event.getResult());
        requestData(request, PropertyMeterBoxOldDataResponse.class);
    }

    /**
     * Asked for by the toolbar's scan icon. If the camera can be used the scanner opens (its code
     * comes back in onActivityResult); otherwise a dialog reports that the camera request failed.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // Returns early once the scanner is started, so the failure dialog is shown only when the
        // camera cannot be used.
        if (DevicesUtil.isCameraCanUsed(MeterBoxCenterActivity.this)) {
            startActivityForResult(new Intent(this, PropertyNewScanActivity.class), 10009);
            return;
        }
        PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.permission_title_confirm));
        builder.setMessage(getResources().getString(R.string.permission_msg_request_failed_camera));
        builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
        builder.setCancelText(getResources().getString(R.string.permission_text_go_setting));
        PermissionDialog permissionDialog = builder.build();
        permissionDialog.show();
    }

    /**
     * Keeps the row's ZWMR00 and ZWMR08 keys and sends the new ZWMR04 value. Success refreshes the
     * list through onRequestSuccess.
     */
    public void updateAmmeter(PropertyMeterBoxListResponse.ListBean item, String zwmr04) {
        PropertyAmmeterUpdateRequest request = new PropertyAmmeterUpdateRequest();
        request.setZWMR00(item.getZWMR00());
        request.setZWMR08(item.getZWMR08());
        request.setZWMR04(zwmr04);
        requestData(request, ResponseContent.class);
    }

    /**
     * Copies the scanned meter's fields from the old-data detail and adds the new ZWMR04 value.
     * Its response class is not one onRequestSuccess branches on, so success does not refresh the
     * list.
     */
    public void saveMeterData(PropertyMeterBoxOldDataResponse.DetailBean item, String zwmr04) {
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(item.getZWMR01());
        request.setZWMR02(item.getZWMR02());
        request.setZWMR03(item.getZWMR03());
        request.setZWMR04(zwmr04);
        request.setZWMR08(item.getZWMR08());
        request.setZWMR09(item.getZWMR09());

        requestData(request, PropertyMeterBoxSaveDataResponse.class);
    }

    public void showUpdateDialog(PropertyMeterBoxListResponse.ListBean item) {
        // The dialog is filled from an existing list row; "df1" separates it from the old-data
        // dialog tagged "df2".
        DialogFragment dialog = PropertyMeterBoxEditDialog.newInstanceFromList(item);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setTransition(4099);
        dialog.show(transaction, "df1");
    }

    public void showOldDataDialog(PropertyMeterBoxOldDataResponse.DetailBean bean) {
        // Same dialog as showUpdateDialog but filled from scanned old data, under the tag "df2".
        DialogFragment dialog = PropertyMeterBoxEditDialog.newInstanceFromOldData(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setTransition(4099);
        dialog.show(transaction, "df2");
    }

}
