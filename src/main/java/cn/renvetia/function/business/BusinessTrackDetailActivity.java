/*
 * Shows one follow-up record with a comment box below it. The detail fragment comes from the
 * layout, and its adapter reports comment taps back to this activity. A tap switches the box into
 * reply mode, and addComment then sends request type "1" with the comment id; otherwise it sends
 * type "0". After a successful send the box is cleared, reply mode ends and the fragment reloads.
 * Input is capped at 50 characters.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.KeyboardUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.business.adapter.BusinessTrackDetailAdapter;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackCommentAddRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchInputBinding;

public class BusinessTrackDetailActivity extends NotTranslucentBarYQActivity implements BusinessTrackDetailAdapter.OnCommentClickListener {

    private SearchInputBinding binding;

    /**
     * NEW_TASK lets a context that is not an activity start this screen.
     */
    public static Intent newIntent(Context context, String trackId) {
        Intent intent = new Intent(context, BusinessTrackDetailActivity.class);
        intent.putExtra("trackId", trackId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * When showEdit is true, onCreate gives the comment box focus on open.
     */
    public static Intent newIntentWithEdit(Context context, String trackId, boolean showEdit) {
        Intent intent = new Intent(context, BusinessTrackDetailActivity.class);
        intent.putExtra("trackId", trackId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showEdit", showEdit);
        return intent;
    }

    /**
     * Built on the first send with the intent's trackId, then reused; type, content and comment id
     * are set on it before each send.
     */
    private EnterpriseTrackCommentAddRequest commentRequest;

    /**
     * Set in onCommentClick and cleared after a successful send; selectedComment is read only
     * while this is true.
     */
    private boolean replying = false;
    private BusinessCommentVO selectedComment;
    private BusinessTrackNewDetailFragment detailFragment;


    public void addComment(View view) {
        if (commentRequest == null) {
            commentRequest = new EnterpriseTrackCommentAddRequest(getIntent().getStringExtra("trackId"));
        }
        // Empty input shows a toast and sends no request.
        if (TextUtils.isEmpty(binding.searchEdit.getText())) {
            FEToast.showMessage("请输入评论内容");
            return;
        }
        if (replying) { //评论回复
            commentRequest.setRequestType("1");
            commentRequest.setCommentId(selectedComment.getCommentId());//评论回复
        } else {
            commentRequest.setRequestType("0");
        }
        commentRequest.setContent(binding.searchEdit.getText().toString());//跟进评论内容
        requestData(commentRequest, CommonResponse.class);
    }

    @Override
    public void onCommentClick(BusinessCommentVO item) {
        selectedComment = item;
        binding.searchEdit.setHint("回复" + item.getCommentUser());
        binding.searchEdit.requestFocus();
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard to open right away for the focused box.
        m.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_FORCED);
        replying = true;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Each success here resets the box and reloads the fragment, whatever request it was for.
        KeyboardUtils.hideKeyboard(this, binding.searchEdit);
        binding.searchEdit.setText("");
        binding.searchEdit.clearFocus();
        if (replying) {
            replying = false;
            binding.searchEdit.setHint(R.string.business_comment_apply);
        }
        detailFragment.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_track_detail_activity);
        // The fragment must already be in the layout; getAdapter returns null until the fragment's
        // createAdapter has run.
        detailFragment = (BusinessTrackNewDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        detailFragment.getAdapter().setCommentListener(this);
        if (getIntent().getBooleanExtra("showEdit", false)) {
            binding.searchEdit.requestFocus();
        }
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting text that brings the box to 60 characters shows the dialog,
                // keeps the first 50 and moves the cursor to the end. The setText call runs this
                // watcher again at length 50, which is under the limit, so it does not loop.
                if (s.length() >= 51) {
                    DialogBuilder dialogBuilder = new DialogBuilder(BusinessTrackDetailActivity.this);
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessage("输入的字数过长，应控制在50个字以内");
                    dialogBuilder.build().show();
                    binding.searchEdit.setText(s.subSequence(0, 50));
                    binding.searchEdit.setSelection(50);
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_track_detail));
    }
}
