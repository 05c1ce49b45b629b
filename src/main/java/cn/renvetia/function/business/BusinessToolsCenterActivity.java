/*
 * Shows investment tool files in two panes: a type list fragment in content1 and an attachment
 * list in content2. When a type is chosen, its id is set on one shared request and the request is
 * sent. Each successful response is turned into NetworkAttachment objects that replace the
 * fragment in content2. The title comes from the "app_title" extra when it has text, else a fixed
 * title.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIcons;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessToolsTypeAdapter;
import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.renvetia.model.entity.business.BusinessToolsVO;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsListRequest;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusViewBinding2;

import java.util.ArrayList;
import java.util.List;

public class BusinessToolsCenterActivity extends BaseYqActivity implements BusinessToolsTypeAdapter.OnToolsTypeSelectedListener {

    /**
     * One request object serves every type; only its request type changes between sends.
     */
    EnterpriseInvesToolsListRequest toolsRequest = new EnterpriseInvesToolsListRequest();

    public static Intent createIntent(Context context) {
        return new Intent(context, BusinessToolsCenterActivity.class);
    }

    @Override
    public void onTypeSelected(BusinessToolsTypeVO data) {
        toolsRequest.setRequestType(data.getToolsTypeId());
        requestData(toolsRequest, EnterpriseInvesToolsListResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseInvesToolsListRequest) {
            EnterpriseInvesToolsListResponse toolsResponse = (EnterpriseInvesToolsListResponse) response;
            // Each file maps as follows: id to id, file name to name, download URL to path, and
            // file type to a FileIcons type code.
            List attachments = new ArrayList<>();
            for (BusinessToolsVO fileVO : toolsResponse.getList()) {
                Attachment attachment = new NetworkAttachment();
                attachment.setId(fileVO.getId());
                attachment.name = fileVO.getFileName();
                attachment.path = fileVO.getDownloadUrl();
                attachment.type = FileIcons.getFileTypeCode(fileVO.getFileType());
                attachments.add(attachment);
            }
            // Replacing content2 drops the previous type's list, so only the latest response is
            // shown.
            NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(attachments, null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content2, fragment);
            transaction.show(fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusViewBinding2 binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_file_center_activity);
        // The type list is placed once here; its choices come back through onTypeSelected, which
        // this activity implements.
        BusinessToolsTypeFragment fragment = BusinessToolsTypeFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content1, fragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // With an empty "app_title" extra, the fixed title is used instead.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? "招商工具" :
                getIntent().getStringExtra("app_title"));
    }
}
