/*
 * Screen that either adds a competitor record to a business project or shows one stored
 * competitor, depending on the "type" extra. In add mode, the toolbar save text calls
 * submitCompetitor. That method checks the two required fields and sends a manage request built
 * from the form and the "vov" project. In detail mode, onCreate hides the form and sends a query
 * keyed by the competitor's master key. onRequestSuccess tells the two replies apart by request
 * class: a saved record posts CompetitorAddEvent and closes the screen, and a query result is
 * bound into the detail layout.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;
import cn.renvetia.model.protocol.business.InvestProMainPageResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jakewharton.rxbinding.view.RxView;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseCompetitorBinding;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BusinessCompetitorManagerActivity extends NotTranslucentBarYQActivity {

    /**
     * True only when the "type" extra equals "detail". Both onCreate and toolBar derive it from
     * the intent themselves, so neither depends on the other having run first.
     */
    boolean detailMode = false;
    private EnterpriseCompetitorBinding binding;

    /**
     * Receives each click that passes the 500 ms throttle on the toolbar save text. The Void item
     * carries no data.
     */
    private void onSaveClick(Void x) {
        submitCompetitor();
    }

    /**
     * Builds the add-mode launch. The project goes under "vov", which submitCompetitor reads back
     * for its id and project type. Any type other than "detail" opens the form.
     */
    public static Intent createIntent(Context context, BusinessProjectItemVO projectItemVO, String type) {
        Intent intent = new Intent(context, BusinessCompetitorManagerActivity.class);
        intent.putExtra("vov", projectItemVO);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Builds the detail-mode launch. The competitor travels under "item" and is read back with
     * getSerializableExtra in onCreate. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start it.
     */
    public static Intent createCompetitorDetailIntent(Context context, InvestProMainPageResponse.Competitor vo, String type) {
        Intent intent = new Intent(context, BusinessCompetitorManagerActivity.class);
        intent.putExtra("item", vo);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Validation stops at the first empty required field, checking competitor name and then
     * company name, and shows a prompt dialog. The other four text fields are sent as typed, empty
     * or not.
     */
    private void submitCompetitor() {
        if (StringUtils.isEmpty(binding.competitorName.getText().toString())) {
            DialogBuilder dialogBuilder = new DialogBuilder(BusinessCompetitorManagerActivity.this);
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("请输入招商经理姓名");
            dialogBuilder.build().show();
            return;
        }

        if (StringUtils.isEmpty(binding.companyName.getText().toString())) {
            DialogBuilder dialogBuilder = new DialogBuilder(BusinessCompetitorManagerActivity.this);
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("请输入对手单位");
            dialogBuilder.build().show();
            return;
        }

        // The save action that leads here is wired only outside detail mode. The project is read
        // from the "vov" extra set by createIntent and is dereferenced directly.
        BusinessProjectItemVO projectItemVO = getIntent().getParcelableExtra("vov");

        EnterpriseCompetitorManageRequest request = new EnterpriseCompetitorManageRequest();
        // Request type "0" marks this request as an add.
        request.setRequestType("0");
        request.setIntentionId(projectItemVO.getId());
        request.setProjectType(projectItemVO.getProjectType());
        request.setCompetitor(binding.competitorName.getText().toString());
        request.setCompanyName(binding.companyName.getText().toString());
        request.setCurrentProgress(binding.currentProgress.getText().toString());
        request.setOtherAdvantage(binding.otherAdvantage.getText().toString());
        request.setOtherDisadvantage(binding.otherDisadvantage.getText().toString());
        request.setSolutions(binding.solutions.getText().toString());
        requestData(request, CommonResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Both request kinds share this callback, so the request's class picks the branch. Replies
        // to any other request class do nothing here beyond the superclass handling.
        if (requestContent instanceof EnterpriseCompetitorManageRequest) {
            CompetitorAddEvent event = new CompetitorAddEvent();
            EventBus.getDefault().post(event);
            finish();
        } else if (requestContent instanceof EnterpriseCompetitorQueryRequest) {
            EnterpriseCompetitorQueryResponse response = (EnterpriseCompetitorQueryResponse) responseContent;
            // executePendingBindings pushes the bound response into the views at once, before the
            // detail layout becomes visible, instead of waiting for the next frame.
            binding.setResponse(response);
            binding.executePendingBindings();
            binding.detailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_competitor_manager_activity);

        // In detail mode only the edit layout is hidden here. The detail layout keeps its
        // layout-defined visibility until the query reply sets it to visible.
        if ("detail".equals(getIntent().getStringExtra("type"))) {
            detailMode = true;
            binding.editLayout.setVisibility(View.GONE);
            InvestProMainPageResponse.Competitor vo = (InvestProMainPageResponse.Competitor) getIntent().getSerializableExtra("item");
            requestData(new EnterpriseCompetitorQueryRequest(vo.getMasterKey()), EnterpriseCompetitorQueryResponse.class);
        } else {
            detailMode = false;
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        if ("detail".equals(getIntent().getStringExtra("type"))) {
            detailMode = true;
            toolbar.setTitle(getString(R.string.business_competitor_detail));
        } else {
            toolbar.setTitle(getString(R.string.business_competitor_add));
        }

        // Outside detail mode, the right-hand toolbar text becomes the save button with its own
        // colour.
        if (!detailMode) {
            toolbar.setRightText(getResources().getString(R.string.yq_save));
            toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_title));
            // Ignore repeated taps on the save button within 500 ms
            RxView.clicks(toolbar.getRightTextView()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(x -> onSaveClick(x));
        }

    }

}
