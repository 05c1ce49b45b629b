/*
 * Edits the supplementary text of one service activity. The screen opens with the current text,
 * and the toolbar's save button sends it with the activity id from the "act_id" extra. When the
 * server answers success, the screen closes and posts an AppendAddEvent, which
 * ActivityDetailActivity uses to refresh its detail.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.eventbus.AppendAddEvent;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDescAddRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDescAddResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.InputBinding;

import org.greenrobot.eventbus.EventBus;

public class AppendActivity extends BaseYqActivity {

    private InputBinding binding;

    /**
     * The text travels under the key "comtent"; onCreate reads the same spelling, so the two must
     * change together.
     */
    public static Intent createIntent(Context context,String id,String content){
        Intent intent=new Intent(context,AppendActivity.class);
        intent.putExtra("act_id",id);
        intent.putExtra("comtent",content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.yq_service_append_activity);
        binding.inputText.setText(getIntent().getStringExtra("comtent"));
        binding.inputText.requestFocus();
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Past 200 characters a toast is shown on each further change, but the text is
                // neither cut nor kept from saving; 201 characters still go to submitAppend as
                // typed.
                if(editable.length()>200){
                    FEToast.showMessage("输入内容字数不能大于200字");
                }
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        ServiceActivityDescAddResponse response= (ServiceActivityDescAddResponse) responseContent;
        // Closes the screen only for a non-null detail whose isSuccess matches "SUCCESS";
        // otherwise the screen stays open with the typed text.
        if(response!=null&&response.getDetail()!=null&&StringUtils.equalsNonEmpty("SUCCESS",response.getDetail().getIsSuccess())){
            finish();
            // Posted after finish; the detail screen stays registered for this event until it is
            // destroyed, so it reloads.
            EventBus.getDefault().post(new AppendAddEvent());
        }
    }

    private void submitAppend() {
        ServiceActivityDescAddRequest request=new ServiceActivityDescAddRequest();
        // Without an intent the master key is left unset.
        if(getIntent()!=null){
            request.setMasterKey(getIntent().getStringExtra("act_id"));
        }
        request.setContent(binding.inputText.getText().toString());
        requestData(request,ServiceActivityDescAddResponse.class);
    }

    private void onBackClicked(View v) {
        submitAppend();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("正文补充");
        toolbar.setRightText("保存");
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        // The save button goes through onBackClicked to submitAppend.
        toolbar.setRightTextClickListener(v -> onBackClicked(v));
    }
}
