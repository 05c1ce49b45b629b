/*
 * The toolbar's send action trims the title and refuses an empty one with a toast. Otherwise it
 * builds a NewCollaborationRequest from the title and the untrimmed content and sends it through
 * AppConfig. The callback treats error code "0" as success, showing a confirmation and finishing.
 * Any other code shows the server's message and keeps the screen open, and a failed request shows
 * a generic failure toast, so in both cases the user can edit and send again.
 */
package cn.telvobex.feep.collaboration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

/**
 * Writes and sends a new collaboration (a title and its content); the screen closes once the
 * server has it.
 */
@Route("/collaboration/create")
public class NewCollaborationActivity extends BaseActivity {

    private EditText titleEdit;
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collaboration);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.main_menu_new_collaboration);
        toolbar.setRightText(R.string.chat_send);
        toolbar.setRightTextClickListener(v -> send());
    }

    @Override
    public void bindView() {
        titleEdit = findViewById(R.id.etCollaborationTitle);
        contentEdit = findViewById(R.id.etCollaborationContent);
    }

    private void send() {
        // Trimming makes a title of only spaces count as empty.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            FEToast.showMessage(getString(R.string.collaboration_title_empty));
            return;
        }
        // The content is sent as typed, neither trimmed nor required.
        NewCollaborationRequest request = new NewCollaborationRequest(title, contentEdit.getText().toString());
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>(this) {
            @Override
            public void onCompleted(ResponseContent response) {
                // TextUtils.equals treats a null error code as not "0", so a response without a
                // code takes the error branch.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                FEToast.showMessage(getString(R.string.collaboration_sent));
                finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                FEToast.showMessage(getString(R.string.collaboration_send_failed));
            }
        });
    }
}
