package cn.telvobex.feep.module.collaboration;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.feep.collaboration.activity.FlowEditActivity;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.list.presenter.CollaborationView;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drives passing a collaboration on: the collaboration named by the intent ("collaborationId",
 * "collaborationTitle"), the flow it goes along next (built on FlowEditActivity), the files
 * attached and the matters associated; submit sends them.
 */
public class CollaborationPresenter {

    public static final String EXTRA_ID = "collaborationId";
    public static final String EXTRA_TITLE = "collaborationTitle";
    static final int REQUEST_FLOW = 401;
    static final int REQUEST_ATTACHMENT = 402;
    static final int REQUEST_ASSOCIATION = 403;

    private final CollaborationView view;
    private final boolean isNew;
    private final Collaboration collaboration = new Collaboration();
    private final List<String> attachments = new ArrayList<>();
    private final List<Matter> associations = new ArrayList<>();
    private Flow flow;
    private int flowType;

    public CollaborationPresenter(CollaborationView view, boolean isNew) {
        this.view = view;
        this.isNew = isNew;
    }

    public void init(Intent intent) {
        collaboration.id = intent.getStringExtra(EXTRA_ID);
        collaboration.title = intent.getStringExtra(EXTRA_TITLE);
        view.showCollaboration(collaboration);
        view.showCount(0);
        view.showDeleteResult(0);
        view.setSendEnabled(false);
    }

    public Collaboration getCollaboration() {
        return collaboration;
    }

    public boolean hasFlow() {
        return flow != null;
    }

    public boolean hasEdits() {
        return !attachments.isEmpty() || !associations.isEmpty();
    }

    /** Builds the flow the collaboration goes along; flowType is sent with the flow. */
    public void selectFlow(Activity activity, int flowType) {
        this.flowType = flowType;
        FlowEditActivity.startForResult(activity, flow, REQUEST_FLOW);
    }

    public void selectAttachment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_ATTACHMENT);
    }

    public void selectAssociation(Activity activity) {
        MatterListActivity.startForResult(activity, associations, REQUEST_ASSOCIATION);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FLOW) {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            flow = GsonUtil.getInstance().fromJson(data.getStringExtra(FlowEditActivity.EXTRA_FLOW), Flow.class);
            view.setSendEnabled(flow != null);
        } else if (requestCode == REQUEST_ATTACHMENT) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
            attachments.add(data.getData().toString());
            view.showDeleteResult(attachments.size());
        } else if (requestCode == REQUEST_ASSOCIATION) {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            Parcelable[] picked = data.getParcelableArrayExtra(MatterListActivity.EXTRA_ASSOCIATIONS);
            associations.clear();
            if (picked != null) associations.addAll(Arrays.asList(Arrays.copyOf(picked, picked.length, Matter[].class)));
            view.showCount(associations.size());
        }
    }

    public void submit(Activity activity) {
        view.showLoading();
        TransmitCollaborationRequest request = new TransmitCollaborationRequest(collaboration.id,
                collaboration.getOption(), collaboration.isChangeIdea, flowType, flow, associations);
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>(activity) {
            @Override
            public void onCompleted(ResponseContent response) {
                view.hideLoading();
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(TextUtils.isEmpty(response.getErrorMessage())
                            ? activity.getString(R.string.collaboration_send_failed) : response.getErrorMessage());
                    return;
                }
                FEToast.showMessage(activity.getString(R.string.collaboration_sent));
                view.finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                FEToast.showMessage(activity.getString(R.string.collaboration_send_failed));
            }
        });
    }
}
