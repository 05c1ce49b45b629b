package cn.telvobex.feep.location.model;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.feep.commonality.bean.FEListInfo;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.location.contract.ListRequester;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests a user's sign-in records of a month (the list of type requestType): keyword is the
 * month, status the user id, type the page size; the rows, or the error code, come back to the
 * callback (which shows any error itself).
 */
public class LocationHistoryModel implements ListRequester {

    private final int requestType;
    private final ListCallback callback;
    private Object tag = new Object();

    public LocationHistoryModel(Context context, boolean showError, int requestType, ListCallback callback) {
        this.requestType = requestType;
        this.callback = callback;
    }

    @Override
    public void request(String keyword, int page, String status, int type) {
        request(keyword, page, status, type, page);
    }

    @Override
    public void request(String keyword, int page, String status, int type, int recordType) {
        SignInHistoryRequest request = new SignInHistoryRequest();
        request.requestType = requestType;
        request.month = keyword;
        request.userId = status;
        request.page = String.valueOf(Math.max(page, 1));
        request.perPageNums = String.valueOf(type);
        Object current = tag;
        AppConfig.getInstance().request(request, new RequestCallback<ListResponse>(current) {
            @Override
            public void onCompleted(ListResponse response) {
                if (current != tag) return;
                if (response == null || !TextUtils.equals("0", response.getErrorCode())) {
                    callback.onError(response == null ? RequestException.NETWORK_ERROR : CommonUtil.parseInt(response.getErrorCode()));
                    return;
                }
                List<FEListItem> items = new ArrayList<>();
                if (response.getTable() != null && response.getTable().getTableRows() != null) {
                    for (List<ListDataItem> row : response.getTable().getTableRows()) items.add(new FEListItem(row));
                }
                callback.onDataLoaded(new FEListInfo(items, CommonUtil.parseInt(response.getTotalNums())), recordType);
            }

            @Override
            public void onFailure(RequestException exception) {
                if (current == tag) callback.onError(exception.getErrorCode());
            }
        });
    }

    /** Answers to earlier requests are dropped. */
    @Override
    public void cancleRquestData() {
        AppConfig.cancelRequest(tag);
        tag = new Object();
    }
}
