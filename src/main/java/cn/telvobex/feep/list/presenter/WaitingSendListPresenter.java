/*
 * Fetches the waiting-send list in one request and passes the outcome to the list view.
 * refreshListData sends a WaitingSendListRequest through the shared AppConfig instance. An error
 * code of "0" hands the response's result list to the view, while any other code or a request
 * failure calls refreshListFail. There is no paging or search here: loadMoreData and the search
 * overload do nothing, and hasMoreData returns false.
 */
package cn.telvobex.feep.list.presenter;

import cn.telvobex.android.protocol.entity.WaitingSendListRequest;
import cn.telvobex.android.protocol.entity.WaitingSendListResponse;
import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import java.util.List;

public class WaitingSendListPresenter implements ListLoader
{
    private ListDataView<WaitingSend> view;

    public WaitingSendListPresenter(ListDataView<WaitingSend> view)
    {
        this.view = view;
    }

    @Override
    public void refreshListData(String searchKey) {

    }

    @Override
    public void refreshListData()
    {
        AppConfig.getInstance().request(new WaitingSendListRequest(), new RequestCallback<WaitingSendListResponse>()
        {
            @Override
            public void onCompleted(WaitingSendListResponse response)
            {
                // The literal is on the left, so a null error code goes to the failure branch
                // instead of throwing.
                if ("0".equals(response.getErrorCode()))
                {
                    List<WaitingSend> result = response.result;
                    view.refreshListData(result);
                }
                else
                {
                    view.refreshListFail();
                }
            }

            @Override
            public void onFailure(RequestException exception)
            {
                view.refreshListFail();
            }
        });
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public boolean hasMoreData() {
        // Reports no further pages, which matches the empty loadMoreData.
        return false;
    }
}
