/*
 * Requests one page of list data by keyword, page, status and type, and an overload also takes a
 * record type. ListCallback carries back the loaded list with a total count, or an error code.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.commonality.bean.FEListInfo;

public interface ListRequester {

    interface ListCallback {
        void onDataLoaded(FEListInfo list, int totalCount);

        void onError(int errorCode);

    }

    void request(String keyword, int page, String status, int type);

    void request(String keyword, int page, String status, int type, int recordType);

    void cancleRquestData();

}
