/*
 * Sends a publish request for one file and turns the reply into a single ControlListener call:
 * onShow when the server reports success, and onHide when it reports failure or the request itself
 * fails.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.PublishFileRequest;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.ControlListener;

public class FilePublisher {

    public void publishFile(String fileID, String ownerID, String comments, String tagWords,
            String versionNO, String publicDate, ControlListener listener) {
        PublishFileRequest request =
                new PublishFileRequest(fileID, tagWords, ownerID, comments, versionNO, publicDate);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override public void onFailure(RequestException e) {
                listener.onHide();
            }

            @Override public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    listener.onShow();
                } else {
                    listener.onHide();
                }
            }
        });

    }
}
