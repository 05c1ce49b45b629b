/*
 * Loads a paged publish-and-receive list, cancels a publication by document ID, and loads the
 * receive list for one document. Lists go to ItemListCallback.onItemsSelected together with a
 * count, and failed list requests go to onClear. The cancel outcome goes to ControlListener as
 * onShow or onHide. No state is kept between calls.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.CancelPublishRequest;
import cn.telvobex.android.protocol.entity.knowledge.GetReceiveListForMsgRequest;
import cn.telvobex.android.protocol.entity.knowledge.GetReceiveListForMsgResponse;
import cn.telvobex.android.protocol.entity.knowledge.PublishAndReceiveListRequest;
import cn.telvobex.android.protocol.entity.knowledge.PublishAndReceiveListResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.ControlListener;
import cn.telvobex.feep.knowledge.contract.ItemListCallback;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import java.util.List;

public class PublishService {

    /**
     * Requests the given page and state with a page size of 20. It passes the list together with
     * the server's total page count, not the item count.
     */
    public void loadPublishList(int pageNumber, int state, ItemListCallback listener) {
        PublishAndReceiveListRequest request = new PublishAndReceiveListRequest(pageNumber, state, 20);
        AppConfig.getInstance().request(request, new RequestCallback<PublishAndReceiveListResponse>() {
            @Override public void onCompleted(PublishAndReceiveListResponse response) {
                // Both values are read from getResult, so the reply must carry a result object for
                // this callback to complete.
                int totalPage = response.getResult().getTotalPage();
                List<PubAndRecFile> list = response.getResult().getList();
                listener.onItemsSelected(list, totalPage);
            }

            @Override public void onFailure(RequestException e) {
                super.onFailure(e);
                listener.onClear();
            }
        });
    }

    /**
     * Calls onShow only when the server reports success; a negative reply and a failed request
     * both call onHide.
     */
    public void cancelPublish(String docID, ControlListener controlListener) {
        CancelPublishRequest request = new CancelPublishRequest(docID);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    controlListener.onShow();
                } else {
                    controlListener.onHide();
                }
            }

            @Override public void onFailure(RequestException e) {
                super.onFailure(e);
                controlListener.onHide();
            }
        });
    }

    public void loadReceiveList(String docID, ItemListCallback listener) {
        GetReceiveListForMsgRequest request = new GetReceiveListForMsgRequest(docID);
        AppConfig.getInstance().request(request, new RequestCallback<GetReceiveListForMsgResponse>() {
            @Override public void onCompleted(GetReceiveListForMsgResponse response) {
                // Fills the count argument, which loadPublishList uses for the total page count,
                // with a fixed 1.
                int size = 1;
                List<FileDetail> list = response.getList();
                listener.onItemsSelected(list, size);
            }

            @Override public void onFailure(RequestException e) {
                super.onFailure(e);
                listener.onClear();
            }
        });
    }


}
