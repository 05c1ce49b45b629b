/*
 * Shows a tutor's profile, topic tags, and the questions asked of that tutor with their replies,
 * and lets the user reply to one question. The detail request keyed by the "tutorid" extra is sent
 * on create, on pull-to-refresh and after each successful reply. Tapping a question through
 * VisitorAdapter's callback makes its master key the reply target and reveals the input bar.
 * addComment sends the reply, and onRequestSuccess routes each response by the request's type.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.KeyboardUtils;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.servicecenter.adapter.VisitorAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorDetailBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class TutorDetailActivity extends NotTranslucentBarYQActivity implements VisitorAdapter.VisitorClickListener {


    private ServiceTutorDetailBinding binding;

    public static Intent createIntent(Context context, String tutorId) {
        Intent intent = new Intent(context, TutorDetailActivity.class);
        intent.putExtra("tutorid", tutorId);
        return intent;
    }

    private VisitorAdapter adapter;

    /**
     * One request object shared by the first load, pull-to-refresh and the reload after a reply.
     */
    ServiceTutorDetailRequest detailRequest;

    @Override
    public void onVisitorClick(ServiceTutorWrap item) {
        // Clearing the cached reply request makes the next addComment build one for the newly
        // chosen key. Without this, a reply would go to the question tapped before.
        masterKey = item.getItem().getMasterKey();
        replyRequest = null;
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    private ServiceAskAddReplyRequest replyRequest;

    /**
     * Key of the question tapped last; null until onVisitorClick has run.
     */
    private String masterKey;


    public void addComment(View v) {
        // Blank input shows a prompt and sends nothing. A non-blank reply is tagged "EXPERT" and
        // sent to masterKey.
        if (StringUtils.isEmpty(binding.commentInput.getText().toString())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        if (replyRequest == null) {
            replyRequest = new ServiceAskAddReplyRequest("EXPERT", masterKey);
        }
        replyRequest.setContent(binding.commentInput.getText().toString());
        requestData(replyRequest, ServiceAskAddReplyResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Any request other than the detail request is handled as a reply response.
        if (requestContent instanceof ServiceTutorDetailRequest) {
            final ServiceTutorDetailResponse detailResponse = (ServiceTutorDetailResponse) responseContent;
            binding.setDetail(detailResponse.getDetail());

            // Each string in the profile's proName list becomes one tag, inflated fresh from the
            // tip item layout.
            TagAdapter tagAdapter = new TagAdapter<String>(binding.getDetail().getProName()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.yq_service_tutor_tip_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            binding.tagLayout.setAdapter(tagAdapter);

            // Flattens questions and replies into one list: each question is a type "0" row
            // followed by its replies as type "1" rows. For example, question A with 2 replies and
            // question B with none give the rows A, reply, reply, B. When there are no questions,
            // the adapter keeps whatever it held before.
            if (detailResponse.getDetail().getAskList().size() != 0) {
                List<ServiceTutorWrap> tutorWrapList = new ArrayList<>();
                for (ServiceTutorDetailResponse.DetailBean.AskListBean b : detailResponse.getDetail().getAskList()) {
                    ServiceTutorWrap tutorWrap = new ServiceTutorWrap();
                    tutorWrap.setType("0");
                    tutorWrap.setItem(b);
                    tutorWrapList.add(tutorWrap);
                    if (b.getReplyList().size() != 0) {
                        for (ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean replyListBean : b.getReplyList()) {
                            ServiceTutorWrap tutorWrap1 = new ServiceTutorWrap();
                            tutorWrap1.setType("1");
                            tutorWrap1.setSecond(replyListBean);
                            tutorWrapList.add(tutorWrap1);
                        }
                    }
                }

                adapter.replaceItems(tutorWrapList);
            }
            // The scroll is posted so that it runs after the newly bound views have been laid out.
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                }
            });
            binding.refreshLayout.setRefreshing(false);
        } else {
            ServiceAskAddReplyResponse response = (ServiceAskAddReplyResponse) responseContent;
            // A successful reply clears and hides the input bar, then reloads the detail so the
            // new reply shows in the list.
            if ("SUCCESS".equals(response.getDetail().getIsSuccess())) {
                binding.commentInput.setText("");
                KeyboardUtils.hideKeyboard(this, binding.commentInput);
                binding.bottomLayout.setVisibility(View.GONE);
                ToastUtils.showToast("回复成功");
                requestData(detailRequest, ServiceTutorDetailResponse.class);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_tutor_detail_activity);
        detailRequest = new ServiceTutorDetailRequest(getIntent().getStringExtra("tutorid"));
        requestData(detailRequest, ServiceTutorDetailResponse.class);

        // The activity is the adapter's click listener, which is how taps reach onVisitorClick.
        adapter = new VisitorAdapter(this);
        adapter.setClickListener(this);
        binding.listView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(detailRequest, ServiceTutorDetailResponse.class);
            }
        });

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_tutor_detail_tip));
    }
}
