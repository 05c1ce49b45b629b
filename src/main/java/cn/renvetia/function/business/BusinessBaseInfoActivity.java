/*
 * Shows the basic information of one business project and lets the user follow or unfollow it. The
 * project arrives in the intent, and its type and id drive a basic-info request whose response
 * fills the binding and the badge image. The follow toggle flips the project's local flag, posts
 * the new state on EventBus and sends the change to the server. The response to that change
 * rebinds the title from the flipped flag.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.image.BusinessBadgeBinder;
import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseProjectBasicInfoBinding;

import org.greenrobot.eventbus.EventBus;

public class BusinessBaseInfoActivity extends BaseYqActivity {
    private EnterpriseProjectBasicInfoBinding binding;
    BusinessProjectItemVO projectItem;

    public static Intent createIntent(Context context, BusinessProjectItemVO vo) {
        Intent intent = new Intent(context, BusinessBaseInfoActivity.class);
        intent.putExtra("vo", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_base_info_activity);
        // The "vo" extra is required: createIntent supplies it, and the request below reads its
        // type and id.
        projectItem = getIntent().getParcelableExtra("vo");
        EnterpriseProjectBasicInfoRequest request = new EnterpriseProjectBasicInfoRequest();
        request.setProjectType(projectItem.getProjectType());
        request.setIntentionId(projectItem.getId());
        requestData(request, EnterpriseProjectBasicInfoResponse.class);
        // The title binding takes the follow flag, so it shows the follow state before any
        // response arrives.
        binding.setTitle(projectItem.getIsFollow());
        binding.executePendingBindings();
    }


    @Override
    protected void onRequestSuccess(RequestContent res, ResponseContent response) {
        super.onRequestSuccess(res, response);
        if (res instanceof EnterpriseProjectBasicInfoRequest) {
            EnterpriseProjectBasicInfoResponse basicInfo = (EnterpriseProjectBasicInfoResponse) response;
            binding.setProject(basicInfo);
            String projectType = basicInfo.getProjectType();
            // The icon path is joined to the server URL only when present; otherwise the badge
            // binder receives null for the URL.
            String url = !TextUtils.isEmpty(basicInfo.getProjectXingzhiIcon()) ?
                    CoreZygote.getInstance().getServerUrl() + basicInfo.getProjectXingzhiIcon() : null;
            BusinessBadgeBinder.bindBusinessBadge(this, binding.imageIcon, projectType, url);
            binding.executePendingBindings();
        } else {
            // Any other success here is the follow-change response. Rebinding the title shows the
            // flag that cancleFollow already flipped.
            binding.setTitle(projectItem.getIsFollow());
            binding.executePendingBindings();
        }
    }

    /**
     * Toggles the follow state. The local flag and the EventBus event change at once, before the
     * server has answered the request.
     */
    public void cancleFollow(View v) {
        EnterpriseMyFollowManageRequest manageRequest = new EnterpriseMyFollowManageRequest();
        manageRequest.setProjectType(projectItem.getProjectType());
        // Only "1" counts as followed; null or any other value takes the follow branch. The
        // request type is the opposite of the new flag: unfollowing sends "1" and following sends
        // "0".
        if (StringUtils.isEqual(projectItem.getIsFollow(), "1")) {
            //取消
            projectItem.setIsFollow("0");
            EventBus.getDefault().post(new FollowProjectEvent("0"));
            manageRequest.setRequestType("1");
        } else {
            //未关注
            projectItem.setIsFollow("1");
            EventBus.getDefault().post(new FollowProjectEvent("1"));
            manageRequest.setRequestType("0");
        }
        manageRequest.setIntentionId(projectItem.getId());
        requestData(manageRequest, CommonResponse.class);
    }


    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_base_info));
    }
}
