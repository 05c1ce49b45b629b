/*
 * Shows one online consultation, identified by the "key" extra. An AskOnlineDetailFragment loads
 * its content and replies, and a reply box sits below. addComment sends the typed text as a reply
 * of kind "ASK" for that key; on success the input is cleared and the fragment reloaded. A text
 * watcher caps the input at 50 characters, cutting longer text and showing a dialog.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.KeyboardUtils;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskAddReplyResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EditTextBinding;

public class AskOnlineDetailActivity extends NotTranslucentBarYQActivity {
    public static Intent createIntent(Context context,String key){
        Intent intent=new Intent(context,AskOnlineDetailActivity.class);
        // AskOnlineDetailFragment reads the same "key" extra to build its detail request.
        intent.putExtra("key",key);
        return intent;
    }
    private EditTextBinding binding;
    private AskOnlineDetailFragment detailFragment;
    private ServiceAskAddReplyRequest addReplyRequest;

    public void addComment(View view){
        if(StringUtils.isEmpty(binding.input.getText().toString())){
            ToastUtils.showToast("请输入内容");
            return;
        }
        if(addReplyRequest==null)
            addReplyRequest=new ServiceAskAddReplyRequest("ASK",getIntent().getStringExtra("key"));
        addReplyRequest.setContent(binding.input.getText().toString());
        requestData(addReplyRequest,ServiceAskAddReplyResponse.class);
    }
    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        // The response is cast to the reply type, the only request this screen sends. Input and
        // list are reset on every success callback; the toast needs isSuccess to equal "SUCCESS".
        super.onRequestSuccess(requestContent, responseContent);
        ServiceAskAddReplyResponse response= (ServiceAskAddReplyResponse) responseContent;
        KeyboardUtils.hideKeyboard(this, binding.input);
        binding.input.setText("");
        binding.input.clearFocus();
        detailFragment.refresh();
        if("SUCCESS".equals(response.getDetail().getIsSuccess())){
            ToastUtils.showToast("回复成功");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.yq_service_askonline_detail_activity);
        // Found right after setContentView, so the fragment comes from that layout under the id
        // content.
        detailFragment= (AskOnlineDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 51 or more characters the text is cut to its first 50, the cursor is moved to
                // the end and a dialog is shown; pasting 60 characters leaves 50. setText fires
                // this watcher again, but the new length is 50, so it stops there.
                if(s.length()>=51){
                    binding.input.setText(s.subSequence(0,50));
                    binding.input.setSelection(50);
                    DialogBuilder builder=new DialogBuilder(AskOnlineDetailActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("输入的字数过长，应控制在50个字以内");
                    builder.build().show();
                }
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_ask_detail_head));
    }
}
