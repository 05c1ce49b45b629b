/*
 * Lets the user pick a risk level from a bottom sheet, choose attachments and save them through an
 * attachment presenter. onCreate sends a risk reference list request, and its response is cached
 * in riskRefResponse to feed the sheet that showType2 builds. The toolbar save button checks that
 * a level was picked before calling the presenter's save. onRiskAdded closes the screen and posts
 * a RiskAddEvent on the default EventBus. The attachment lists are shared: addAttachment hands
 * them to the picker, and onActivityResult replaces them with the picker's result.
 */
package cn.renvetia.function.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;
import app.ui.helper.LoadingDialog;

import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.contract.AttachmentPresenter;
import cn.renvetia.function.business.contract.RiskAddView2;
import cn.renvetia.function.business.presenter.AttachmentPresenterImpl;
import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TextScrollBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BusinessToolsAddActivity extends BaseYqActivity implements RiskAddView2 {

    /**
     * Created in onCreate only if still null, so the same request instance is reused for that
     * send.
     */
    private EnterpriseRiskRefListRequest riskRefRequest;
    private TextScrollBinding binding;
    private AttachmentPresenter attachmentPresenter;
    /**
     * Both lists stay null until the picker first returns a result; they are passed to the picker
     * as they are, so it reopens with the previous selection.
     */
    protected List<NetworkAttachment> networkFiles;
    protected List<String> localFiles;
    /**
     * Kept as a field so each item's click listener can dismiss the sheet it belongs to.
     */
    private Dialog sheetDialog;
    /**
     * Null until the reference list request succeeds; showType2 returns early while it is null.
     */
    private EnterpriseRiskRefListResponse riskRefResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_tools_add_activity);
        attachmentPresenter = new AttachmentPresenterImpl(this, this);
        if (riskRefRequest == null) {
            riskRefRequest = new EnterpriseRiskRefListRequest();
        }
        // The result comes back through onRequestSuccess, which caches it for showType2.
        requestData(riskRefRequest, EnterpriseRiskRefListResponse.class);
    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Only the reference list response is kept; any other successful request closes the
        // activity.
        if (request instanceof EnterpriseRiskRefListRequest) {
            riskRefResponse = (EnterpriseRiskRefListResponse) response;
        } else {
            finish();
        }
    }


    public void addAttachment(View view) {
        // 100 is the request code that onActivityResult matches to recognise the picker's result.
        AttachmentPicker.start(this, localFiles, networkFiles, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the current attachment lists unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The presenter receives the raw result first; the lists are then stored here so the
            // next addAttachment reopens the picker with them.
            attachmentPresenter.handleAttachmentResult(data);
            //保存附件的完整信息
            localFiles = data.getStringArrayListExtra("extra_local_file");
            networkFiles = data.getParcelableArrayListExtra("extra_network_file");
            Log.d("dd", "===" + localFiles.size() + "===" + localFiles.toString());
        }
    }

    @Override
    public void onRiskAdded() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.hide();
        }
        // finish only schedules the close, so the event below is still posted.
        finish();
        EventBus.getDefault().post(new RiskAddEvent());
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("添加招商工具");
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        // Saving is gated by validateRiskLevel, so with no level chosen a toast is shown and save
        // is never called.
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            //在这里实现右边按钮点击事件
            @Override
            public void onClick(View v) {
                if (validateRiskLevel()) {
                    attachmentPresenter.save();
                }
            }
        });
    }

    /**
     * A new dialog is built on each call, with one item per risk level in the order the cached
     * response lists them.
     */
    public void showType2(View view) {
        if (riskRefResponse == null) {
            return;
        }
        sheetDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LinearLayout sheetView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        for (BusinessRiskLevelVO vo : riskRefResponse.getRiskLevelList()) {
            final View item = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
            TextView textView = (TextView) item.findViewById(R.id.item);
            textView.setText(vo.getRefName());
            // The item shows the level's name but carries its id as a tag; a click writes that id,
            // cast to String, into emptyText, not the shown name.
            textView.setTag(vo.getRefId());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.emptyText.setText((String) v.getTag());  //类型Id的赋值
                    sheetDialog.dismiss();
                }
            });
            sheetView.addView(item);
        }
        sheetDialog.setContentView(sheetView);
        Window w = sheetDialog.getWindow();
        // With bottom gravity, a y of 20 lifts the sheet 20 pixels above the bottom edge of the
        // window.
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.y = 20;
        w.setAttributes(lp);
        sheetDialog.show();
    }

    /**
     * The check passes only when emptyText holds non-empty text, which in this class is set only
     * by a sheet item click.
     */
    private boolean validateRiskLevel() {
        if (StringUtils.isEmpty(binding.emptyText.getText().toString())) {
            ToastUtils.showToast("请选择风险级别");
            return false;
        }
        return true;
    }
}
