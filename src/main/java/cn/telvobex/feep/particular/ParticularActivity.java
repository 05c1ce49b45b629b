package cn.telvobex.feep.particular;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

/**
 * The detail of a news item, notice, meeting or park task, as {@link ParticularLauncher} names
 * it: title, sender and time over the content.
 */
@Route("/particular/detail")
@RequestExtras({"extra_particular_type", "extra_business_id", "extra_request_type"})
public class ParticularActivity extends BaseActivity {

    private ParticularLauncher model;
    private TextView titleView;
    private TextView senderView;
    private WebView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        model = ParticularLauncher.fromIntent(getIntent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particular);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // A module's own list names its module; the home page's sections only the kind.
        int module = model.getModuleId();
        int kind = module == 5 ? 1 : module == 6 ? 2 : module == 9 ? 3 : module != 0 ? 0 : model.getParticularType();
        switch (kind) {
            case 1: toolbar.setTitle(R.string.particular_news_title); break;
            case 2: toolbar.setTitle(R.string.particular_notice_title); break;
            case 3: toolbar.setTitle(R.string.particular_meeting_title); break;
            default: toolbar.setTitle(R.string.particular_title); break;
        }
    }

    @Override
    public void bindView() {
        titleView = findViewById(R.id.tvParticularTitle);
        senderView = findViewById(R.id.tvParticularSender);
        contentView = findViewById(R.id.webParticularContent);
    }

    @Override
    public void bindData() {
        ParticularDetailRequest request = new ParticularDetailRequest(model.getParticularType(), model.getBusinessId(), model.getListRequestType());
        AppConfig.getInstance().request(request, new RequestCallback<ParticularDetailResponse>(this) {
            @Override
            public void onCompleted(ParticularDetailResponse response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                titleView.setText(response.getTitle());
                String sender = response.getSendUser() == null ? "" : response.getSendUser();
                senderView.setText(TextUtils.isEmpty(response.getSendTime()) ? sender : sender + "  " + response.getSendTime());
                contentView.loadDataWithBaseURL(AppConfig.getInstance().getServerAddress(),
                        response.getContent() == null ? "" : response.getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(RequestException exception) {
                FEToast.showMessage(getString(R.string.particular_load_failed));
            }
        });
    }

    @Override
    protected void onDestroy() {
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
