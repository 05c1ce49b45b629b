/*
 * Shows one question put to a tutor, with its replies, and lets the user post a reply. onCreate
 * sends a detail request keyed by the "askid" extra, and pull-to-refresh resends that same
 * request. addComment sends a reply request. onRequestSuccess tells the two responses apart by the
 * request's type: it binds the detail and reply list for one, and clears the input for the other.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.KeyboardUtils;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.servicecenter.adapter.TrackAskAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorAskDetailBinding;

public class TutorAskDetailActivity extends NotTranslucentBarYQActivity {

    private ServiceTutorAskDetailBinding binding;

    public static Intent createIntent(Context context, String askId) {
        Intent intent = new Intent(context, TutorAskDetailActivity.class);
        intent.putExtra("askid", askId);
        return intent;
    }

    /**
     * Created on the first reply and reused afterwards, with only its content replaced.
     */
    private ServiceAskAddReplyRequest replyRequest;
    TrackAskAdapter adapter;

    /**
     * Blank input only shows a prompt and sends nothing. Otherwise the reply is tagged "EXPERT"
     * and tied to the question id from the intent.
     */
    public void addComment(View v) {
        if (StringUtils.isEmpty(binding.inputText.getText().toString())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        if (replyRequest == null) {
            replyRequest = new ServiceAskAddReplyRequest("EXPERT", getIntent().getStringExtra("askid"));
        }
        replyRequest.setContent(binding.inputText.getText().toString());
        requestData(replyRequest, ServiceAskAddReplyResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Any request that is not the detail request is treated as a reply request, so another
        // request type sent from here would need its own branch.
        if (requestContent instanceof ServiceTutorAskDetailRequest) {
            ServiceTutorAskDetailResponse response = (ServiceTutorAskDetailResponse) responseContent;
            // The reply list replaces the adapter's items as a whole, and the refresh spinner is
            // stopped only on this path.
            binding.setDetail(response.getDetail());
            adapter.replaceItems(response.getDetail().getReplyList());
            binding.refreshLayout.setRefreshing(false);
        } else {
            ServiceAskAddReplyResponse response1 = (ServiceAskAddReplyResponse) responseContent;
            // On success the input is cleared and the keyboard hidden. The reply list is not
            // reloaded, so the new reply appears on the next refresh.
            if ("SUCCESS".equals(response1.getDetail().getIsSuccess())) {
                binding.inputText.setText("");
                KeyboardUtils.hideKeyboard(this, binding.inputText);
                ToastUtils.showToast("回复成功");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_tutor_ask_detail_activity);
        // Final so that the refresh listener can resend the very same request object.
        final ServiceTutorAskDetailRequest request = new ServiceTutorAskDetailRequest(getIntent().getStringExtra("askid"));
        requestData(request, ServiceTutorAskDetailResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(request, ServiceTutorAskDetailResponse.class);
            }
        });
        adapter = new TrackAskAdapter(this);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_cefe_tip));
    }
}
