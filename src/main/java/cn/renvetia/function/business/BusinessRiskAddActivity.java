/*
 * Provides a form for adding a risk point to a project. The information source and the risk level
 * are chosen from bottom sheets filled by a reference-list request, and those sheets stay closed
 * until that list arrives. The user also types a description, contact and remark and attaches
 * files through a picker whose result goes to the presenter. The RiskAddPresenter is built with
 * this activity and its RiskAddView getters, and the toolbar save action starts its save only
 * after validation. On success the page closes and posts a RiskAddEvent.
 */
package cn.renvetia.function.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;
import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.business.contract.RiskAddPresenter;
import cn.renvetia.function.business.contract.RiskAddView;
import cn.renvetia.function.business.presenter.RiskAddPresenterImpl;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.business.BusinessSourceVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.BottomSheetDialogBuilder;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TakeFileFormBinding2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 风险点新增
 */
public class BusinessRiskAddActivity
        extends NotTranslucentBarYQActivity implements RiskAddView {
    /**
     * Holds the source and risk-level lists from the reference request; it is null until that
     * request succeeds, and both sheet methods return silently until then.
     */
    private EnterpriseRiskRefListResponse response;
    // The form's views: textLabelC source, editFieldA description (textLabelD its count),
    // editFieldB contact (textLabelE), editFieldC remark (textLabelF), textLabelB risk level,
    // textLabelA attachment count.
    private TakeFileFormBinding2 binding;

    /**
     * Kept so a tapped option can close its own sheet and onDestroy can close any sheet still
     * showing.
     */
    private Dialog typeDialog;
    private Dialog levelDialog;

    /**
     * Created in onCreate; it receives picked-file results and performs the save.
     */
    private RiskAddPresenter presenter;

    /**
     * 封装该页面的Intent
     *
     * @param context  Context
     * @param vo       项目VO
     * @return 页面Intent
     */
    public static Intent newIntent(Context context, BusinessProjectItemVO vo) {
        // The project goes under "vo", which onCreate passes to the presenter.
        Intent starter = new Intent(context, BusinessRiskAddActivity.class);
        starter.putExtra("vo", vo);
        return starter;
    }

    /**
     * Both lists are null until the picker first returns; from then on they are handed back to the
     * picker on each addAttachment call.
     */
    protected List<String> localFiles;
    protected List<NetworkAttachment> networkFiles;
    private EnterpriseRiskRefListRequest refListRequest;

    /**
     * Checks the source, the description and the risk level in that order, and stops at the first
     * empty one with a toast; contact and remark may stay empty.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(binding.textLabelC.getText().toString())) {
            ToastUtils.showToast("请选择信息来源");
            return false;
        }
        if (StringUtils.isEmpty(binding.editFieldA.getText().toString())) {
            ToastUtils.showToast("请输入描述信息");
            return false;
        }
        if (StringUtils.isEmpty(binding.textLabelB.getText().toString())) {
            ToastUtils.showToast("请选择风险级别");
            return false;
        }
        return true;
    }

    @Override
    public String getSourceText() {
        return binding.textLabelC.getText().toString();
    }

    @Override
    public String getContactText() {
        return binding.editFieldB.getText().toString();
    }

    /**
     * Request code 100 must match the check in onActivityResult, or the picked files are never
     * read back.
     */
    public void addAttachment(View v) {
        AttachmentPicker.pick(this, localFiles, networkFiles, 100);
    }

    @Override
    public void onSaveSuccess() {
        // Hides the loading dialog only if it is up, then closes the page and posts a RiskAddEvent
        // on the default EventBus.
        if (LoadingDialog.isShowing()) {
            LoadingDialog.hide();
        }
        finish();
        RiskAddEvent riskAddEvent = new RiskAddEvent();
        EventBus.getDefault().post(riskAddEvent);
    }

    @Override
    public String getDescriptionText() {
        return binding.editFieldA.getText().toString();
    }

    @Override
    public String getRemarkText() {
        return binding.editFieldC.getText().toString();
    }

    @Override
    public String getRiskLevelText() {
        return binding.textLabelB.getText().toString();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // The reference list is kept for the sheets; any other request that succeeds through this
        // activity closes the page.
        if (request instanceof EnterpriseRiskRefListRequest) {
            response = (EnterpriseRiskRefListResponse) responseContent;
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 &&
                resultCode == Activity.RESULT_OK) {
            // The presenter gets the whole result first; the lists are then kept here so the next
            // pick starts from them.
            presenter.handleFileResult(data);

            // 附件
            localFiles = data.getStringArrayListExtra("extra_local_file");
            networkFiles = data.getParcelableArrayListExtra("extra_network_file");
            // The label counts local files only; three picked local files show (已选3).
            binding.textLabelA.setText("(已选" + localFiles.size() + ")");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_risk_add_activity);
        // The presenter receives this activity twice, the project from the "vo" extra, and the
        // file list view.
        presenter = new RiskAddPresenterImpl(
                this,
                this,
                this.getIntent().getParcelableExtra("vo"),
                binding.fileListView);
        // 请求
        if (null == refListRequest) {
            refListRequest = new EnterpriseRiskRefListRequest();
        }
        requestData(refListRequest, EnterpriseRiskRefListResponse.class);

        // 字数
        binding.editFieldA.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                binding.textLabelD.setText(String.valueOf(s.length()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        binding.editFieldC.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                binding.textLabelF.setText(String.valueOf(s.length()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        binding.editFieldB.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                binding.textLabelE.setText(String.valueOf(s.length()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sheets still showing are dismissed so their windows do not outlive the activity.
        if (typeDialog != null && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
        if (levelDialog != null && levelDialog.isShowing()) {
            levelDialog.dismiss();
        }
    }

    // 选择信息来源
    public void showType(View v) {
        if (response == null) {
            return;
        }
        BottomSheetDialogBuilder bottomSheetDialogBuilder;
        LinearLayout items = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        for (BusinessSourceVO vo : response.getSourceList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item,
                    null);
            TextView textView = view.findViewById(R.id.item);
            // The tag holds refId and the text shows refName; the tap handler copies the tag, so
            // the source label ends up holding the refId.
            textView.setTag(vo.getRefId());
            textView.setText(vo.getRefName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.textLabelC.setText((String) v.getTag());
                    typeDialog.dismiss();
                }
            });
            items.addView(view);
        }

        // A new sheet is built on every tap, replacing the stored dialog reference.
        bottomSheetDialogBuilder = new BottomSheetDialogBuilder(this);
        typeDialog = bottomSheetDialogBuilder.create(items);
        typeDialog.show();
    }

    // 选择风险级别
    public void showType2(View v) {
        if (response == null) {
            return;
        }
        BottomSheetDialogBuilder bottomSheetDialogBuilder;
        LinearLayout items = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        // Same pattern as showType: the list shows refName, and the risk-level label receives the
        // refId from the tag.
        for (BusinessRiskLevelVO vo : response.getRiskLevelList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item,
                    null);
            TextView textView = view.findViewById(R.id.item);

            textView.setText(vo.getRefName());
            textView.setTag(vo.getRefId());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.textLabelB.setText((String) v.getTag());
                    levelDialog.dismiss();
                }
            });
            items.addView(view);
        }

        bottomSheetDialogBuilder = new BottomSheetDialogBuilder(this);
        levelDialog = bottomSheetDialogBuilder.create(items);
        levelDialog.show();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_risk_add));
        toolBar.setRightText(getResources().getString(R.string.yq_save));
        toolBar.setRightTextColor(getResources().getColor(R.color.yq_while));
        // Save runs only after validateInput passes, and the save action is then disabled so
        // further taps cannot start a second save.
        toolBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    presenter.save();
                    toolBar.setRightTextClickable(false);
                }
            }
        });
    }

    @Override
    public void onDismissed() {
    }
}
