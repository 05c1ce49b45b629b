/*
 * Shows the detail of one service activity, identified by the "act_id" extra. An
 * ActivityDetailFragment loads the list, and this screen keeps the comment box. Tapping reply on a
 * comment in the adapter shows the input container and remembers that comment; addComment then
 * sends the typed text as a reply request. A successful response hides and clears the input and
 * refreshes the fragment. The fragment passes the first append text into this activity, and the
 * toolbar's edit button opens AppendActivity with it; a saved append comes back as an
 * AppendAddEvent, which also refreshes the fragment.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.KeyboardUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityDetailAdapter;
import cn.renvetia.model.entity.eventbus.AppendAddEvent;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityAddReplyResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.InputFormBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class ActivityDetailActivity extends NotTranslucentBarYQActivity implements ServiceActivityDetailAdapter.CommentClickListener {
    private ActivityDetailFragment detailFragment;
    private ServiceActivityDetailResponse.DetailBean.CommentBean selectedComment;
    /**
     * Created on the first send and reused for later ones; each send overwrites its content before
     * the request goes out.
     */
    private ServiceActivityAddReplyRequest addReplyRequest;
    /**
     * Starts as an empty string so the edit button can open AppendActivity before any detail has
     * loaded; setAppendContent replaces it, and a null value there makes the edit button do
     * nothing.
     */
    private String appendContent="";

    /**
     * The id goes in under "act_id", the same key the fragment and the edit button read back.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("act_id", id);
        return intent;
    }

    private InputFormBinding binding;

    public void addComment(View view) {
        // TextUtils.isEmpty is true only for null or zero length, so text made of spaces still
        // passes this check.
        if (TextUtils.isEmpty(binding.inputEdit.getText())) {
            FEToast.showMessage("请输入评论内容");
            return;
        }
        if (addReplyRequest == null)
            addReplyRequest = new ServiceActivityAddReplyRequest();
        if (selectedComment != null) {
            // A reply click leaves selectedComment set, and its comment id becomes the master key
            // of the request.
            addReplyRequest.setMasterKey(selectedComment.getCommentId());
        }
        addReplyRequest.setContent(binding.inputEdit.getText().toString());
        requestData(addReplyRequest, ServiceActivityAddReplyResponse.class);
    }

    @Override
    public void onCommentReplyClick(ServiceActivityDetailResponse.DetailBean.CommentBean comment) {
        binding.container.setVisibility(View.VISIBLE);
        selectedComment = comment;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        ServiceActivityAddReplyResponse response = (ServiceActivityAddReplyResponse) responseContent;
        binding.container.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(this, binding.inputEdit);
        binding.inputEdit.setText("");
        binding.inputEdit.clearFocus();
        detailFragment.refresh();
        if (response != null && response.getDetail() != null) {
            if (TextUtils.equals("SUCCESS",response.getDetail().getIsSuccess()))
                ToastUtils.showToast("回复成功");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.yq_service_activity_detail_activity);
        // Looked up right after setContentView, so the fragment comes from that layout under the
        // id content; the refresh calls below depend on it.
        detailFragment = (ActivityDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // Registered here and unregistered in onDestroy, so AppendAddEvent posts reach onEvent for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AppendAddEvent event) {
        // AppendActivity posts this event after a saved append; reloading shows the new text.
        detailFragment.refresh();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_activity_detail_head));
        toolbar.setRightText("编辑");
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // act_id is read from this activity's intent so AppendActivity saves against the
                // same activity.
                if(appendContent!=null)
                    startActivity(AppendActivity.createIntent(ActivityDetailActivity.this,getIntent().getStringExtra("act_id"),appendContent));
            }
        });
    }

    /**
     * Called from the fragment's parseList with the first append's description.
     */
    public void setAppendContent(String appendContent) {
        this.appendContent = appendContent;
    }
}
