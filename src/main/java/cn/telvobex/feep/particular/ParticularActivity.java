/*
 * Shows one detail item. onCreate reads the launch extras into a ParticularLauncher before the
 * base class runs. toolBar then picks the title and the right-hand actions from that model,
 * bindView finds the title, sender and content views, and bindData asks the server for the detail
 * and fills them. The toolbar actions read the business id and title from the model and the loaded
 * views, and onDestroy cancels the requests made for this screen.
 */
package cn.telvobex.feep.particular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.collaboration.activity.TransmitActivity;
import cn.telvobex.feep.commonality.util.CachePathUtil;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.form.FormCirculateActivity;
import cn.telvobex.feep.form.FormSendToDisposeActivity;
import cn.telvobex.feep.module.collaboration.CollaborationPresenter;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail of a news item, notice, meeting or park task, as {@link ParticularLauncher} names
 * it: title, sender and time over the content. A collaboration is forwarded, a form circulated,
 * sent on or returned, from the toolbar.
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
        // The model is set before super.onCreate, so the overridden hooks already find it if the
        // base class calls them during creation.
        model = ParticularLauncher.fromIntent(getIntent());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particular);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // A module's own list names its module; the home page's sections only the kind.
        int module = model.getModuleId();
        // Modules 5, 6 and 9 map to kinds 1, 2 and 3, and any other non-zero module gives 0, the
        // generic title. Only module 0 falls back to the particular type. For example, module 6
        // gives the notice title whatever the type; module 0 with type 3 gives the meeting title,
        // and with type 4 the default one.
        int kind = module == 5 ? 1 : module == 6 ? 2 : module == 9 ? 3 : module != 0 ? 0 : model.getParticularType();
        switch (kind) {
            case 1: toolbar.setTitle(R.string.particular_news_title); break;
            case 2: toolbar.setTitle(R.string.particular_notice_title); break;
            case 3: toolbar.setTitle(R.string.particular_meeting_title); break;
            default: toolbar.setTitle(R.string.particular_title); break;
        }
        // These are parallel lists: the label at index i names the action at index i, and the
        // popup menu uses that index as its item id.
        List<Integer> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        // The list row's own request type wins when a row was passed and its type is non-zero;
        // otherwise the list's request type from the extras is used.
        int itemType = model.getListItem() != null && model.getListItem().getRequestType() != 0
                ? model.getListItem().getRequestType() : model.getListRequestType();
        if (itemType == CachePathUtil.TYPE_COLLABORATION) {
            labels.add(R.string.transmit);
            actions.add(() -> startActivity(new Intent(this, TransmitActivity.class)
                    .putExtra(CollaborationPresenter.EXTRA_ID, model.getBusinessId())
                    .putExtra(CollaborationPresenter.EXTRA_TITLE, itemTitle())));
        } else if (itemType == CachePathUtil.TYPE_FORM) {
            labels.add(R.string.circulate);
            actions.add(() -> startActivity(new Intent(this, FormCirculateActivity.class).putExtra("Form_ID", model.getBusinessId())));
            labels.add(R.string.form_dispose_sendtodo);
            actions.add(() -> disposeForm(0));
            labels.add(R.string.form_dispose_returnback);
            actions.add(() -> disposeForm(1));
        }
        // A single action (forwarding a collaboration) shows its own label and runs on tap.
        // Several actions (the three form ones) sit behind one actions text that opens a popup.
        // With no actions the right text is left unset.
        if (actions.size() == 1) {
            toolbar.setRightText(labels.get(0));
            toolbar.setRightTextClickListener(v -> actions.get(0).run());
        } else if (!actions.isEmpty()) {
            toolbar.setRightText(R.string.particular_actions);
            toolbar.setRightTextClickListener(v -> showActions(v, labels, actions));
        }
    }

    private void showActions(View anchor, List<Integer> labels, List<Runnable> actions) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Both the item id and the order are the list index, so the click handler can look the
        // runnable up by item id.
        for (int i = 0; i < labels.size(); i++) menu.getMenu().add(0, i, i, labels.get(i));
        menu.setOnMenuItemClickListener(item -> {
            actions.get(item.getItemId()).run();
            return true;
        });
        menu.show();
    }

    /** Sends the form on to its next step (0) or back (1). */
    private void disposeForm(int requestType) {
        FormDisposeData data = new FormDisposeData();
        data.id = model.getBusinessId();
        data.requestType = requestType;
        FormSendToDisposeActivity.start(this, data);
    }

    private String itemTitle() {
        // Prefers the loaded title, which is set once the detail arrives. Before that, or if the
        // title is empty, it falls back to the list row's title, or null when no row was passed.
        if (titleView != null && titleView.getText().length() > 0) return titleView.getText().toString();
        return model.getListItem() == null ? null : model.getListItem().getTitle();
    }

    @Override
    public void bindView() {
        titleView = findViewById(R.id.tvParticularTitle);
        senderView = findViewById(R.id.tvParticularSender);
        contentView = findViewById(R.id.webParticularContent);
    }

    @Override
    public void bindData() {
        // The kind, business id and list request type all come from the launch extras read in
        // onCreate.
        ParticularDetailRequest request = new ParticularDetailRequest(model.getParticularType(), model.getBusinessId(), model.getListRequestType());
        AppConfig.getInstance().request(request, new RequestCallback<ParticularDetailResponse>(this) {
            @Override
            public void onCompleted(ParticularDetailResponse response) {
                // Only error code "0" counts as success. Any other code shows the server's message
                // and leaves the views as they were.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                titleView.setText(response.getTitle());
                // A null sender becomes empty, and the time is appended after two spaces only when
                // present. For example, sender "A" with time "T" shows "A  T", and with no time
                // just "A".
                String sender = response.getSendUser() == null ? "" : response.getSendUser();
                senderView.setText(TextUtils.isEmpty(response.getSendTime()) ? sender : sender + "  " + response.getSendTime());
                // The server address is the base URL, so relative links and images in the HTML
                // resolve against it; null content loads an empty page.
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
        // Cancels the requests made for this activity before the base teardown; the detail
        // callback above was created with this activity.
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
