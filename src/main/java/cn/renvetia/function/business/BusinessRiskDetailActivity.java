/*
 * Shows one risk record. The id from the intent drives a query, and the response is bound to the
 * layout; its attachments appear in an attachment list fragment, or the attachment section is
 * hidden when there are none. The level extra, read separately, colors one section and the
 * toolbar.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIcons;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.protocol.business.EnterpriseRiskQueryRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskQueryResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseRiskBinding;

import java.util.ArrayList;
import java.util.List;

public class BusinessRiskDetailActivity extends BaseYqActivity {

    private EnterpriseRiskQueryRequest queryRequest;
    private EnterpriseRiskQueryResponse response;

    private EnterpriseRiskBinding binding;

    /**
     * These extra keys are shared by newIntent and the readers in onCreate and toolBar.
     */
    private static String idExtraKey = "id";
    private static String levelExtraKey = "level";

    /**
     * Both values travel as string extras; the level gets a color only if it is one of the three
     * strings handled below.
     */
    public static Intent newIntent(Context context, String id, String riskWarnLevel) {
        Intent starter = new Intent(context, BusinessRiskDetailActivity.class);
        starter.putExtra(idExtraKey, id);
        starter.putExtra(levelExtraKey, riskWarnLevel);
        return starter;
    }

    /**
     * Turns each file record into a NetworkAttachment whose id is the MD5 of its URL path, so the
     * same path always yields the same id, and whose type code comes from FileIcons. The fragment
     * then replaces whatever home_file_wrap held. Expects response and its list to be non-null,
     * which onRequestSuccess checks first.
     */
    private void loadAttachments() {
        List<NetworkAttachment> attachments = new ArrayList<>();
        for (BusinessFileVO vo : response.getAttaList()) {
            NetworkAttachment attachment = new NetworkAttachment();
            attachment.setId(CommonUtil.getMD5(vo.getAttaUrlPath()));
            attachment.name = vo.getAttaName();
            attachment.path = vo.getAttaUrlPath();
            attachment.type = FileIcons.getFileTypeCode(vo.getAttaType());
            attachments.add(attachment);
        }
        NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(attachments, null);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.home_file_wrap, fragment);
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // Every success is treated as the risk query, the only request this page sends.
        response = (EnterpriseRiskQueryResponse) responseContent;
        binding.setRisk(response);
        // A null or empty list hides the attachment section and its divider instead of building an
        // empty fragment.
        if (response.getAttaList() == null || response.getAttaList().size() == 0) {
            binding.llFirst.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        } else {
            loadAttachments();
        }
        // Applies the bound risk at once rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_risk_detail_activity);
        queryRequest = new EnterpriseRiskQueryRequest(getIntent().getStringExtra(idExtraKey));
        requestData(queryRequest, EnterpriseRiskQueryResponse.class);
        String level = getIntent().getStringExtra(levelExtraKey);
        // Only the level strings 低, 中 and 高 pick the low, among and height colors; any other value
        // leaves the section's background unchanged.
        switch (level) {
            case "低":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_low));
                break;
            case "中":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_among));
                break;
            case "高":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_height));
                break;
        }

    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_risk_detail));
        String level = getIntent().getStringExtra(levelExtraKey);
        // Same mapping as in onCreate, applied to the toolbar background.
        switch (level) {
            case "低":
                toolBar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_low));
                break;
            case "中":
                toolBar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_among));
                break;
            case "高":
                toolBar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_height));
                break;
        }
    }

}
