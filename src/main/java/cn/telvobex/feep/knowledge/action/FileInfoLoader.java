/*
 * Fetches one file's details by id through the shared AppConfig request channel and reports to a
 * FileDetailListener: showDetail receives the result only when the error code is "0", and onReady
 * is called otherwise.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.knowledge.GetFileInfoRequest;
import cn.telvobex.android.protocol.entity.knowledge.GetFileInfoResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.FileDetailListener;

public class FileInfoLoader {
    public void loadFileInfo(String fileId, FileDetailListener listener) {
        GetFileInfoRequest request = new GetFileInfoRequest(fileId);
        AppConfig.getInstance().request(request, new RequestCallback<GetFileInfoResponse>() {
            @Override
            public void onCompleted(GetFileInfoResponse response) {
                // A non-"0" code and a transport failure both end in onReady, so the listener
                // cannot tell them apart.
                if ("0".equals(response.getErrorCode())) {
                    listener.showDetail(response.getResult());
                } else {
                    listener.onReady();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                listener.onReady();
            }
        });
    }
}
