package cn.telvobex.feep.knowledge.presenter;

import cn.telvobex.feep.knowledge.action.FilePublisher;
import cn.telvobex.feep.knowledge.contract.ControlListener;
import cn.telvobex.feep.knowledge.contract.ShareCallback;
import cn.telvobex.feep.knowledge.contract.SimpleView;

import com.govparks.parksonline.R;

/**
 * 分享控制器
 */

public class PublishPresenter implements ShareCallback {
    private String sourceId;
    private String ownerId;
    private FilePublisher publishRepository;
    private SimpleView view;

    /**
     * Publishes the file fileId for ownerId, using the sharing choices made in the dialog.
     */
    public PublishPresenter(SimpleView view, String fileId, String ownerId) {
        this.view = view;
        this.sourceId = fileId;
        this.ownerId = ownerId;
        publishRepository = new FilePublisher();
    }

    @Override
    public void onShareComplete(String shareType, String shareUnitId, String reources, String shareList) {
        view.showLoading(true);
        // The owner goes in the owner slot; the four share values follow in order (comments, tag
        // words, version, date). On success the view is asked to retry and reload. On failure it
        // only shows an error.
        publishRepository.publishFile(sourceId, ownerId, shareType, shareUnitId, reources, shareList, new ControlListener() {
            @Override
            public void onShow() {
                view.showLoading(false);
                view.showMessage(R.string.know_publish_success);
                view.onRetry();
            }

            @Override
            public void onHide() {
                view.showLoading(false);
                view.showMessage(R.string.know_publish_error);
            }
        });

    }
}
