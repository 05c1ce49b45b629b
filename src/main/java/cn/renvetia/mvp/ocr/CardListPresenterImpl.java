/*
 * Keeps the list's paging and sort state and sends one search request per page, each with an empty
 * search key and 20 cards. start() asks for the scan quota and loads page one without waiting for
 * it, so the two answers can reach the view in either order. A load-more request advances page
 * first and steps it back when that page fails or comes back empty, so the next attempt asks for
 * the same page again.
 */
package cn.renvetia.mvp.ocr;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.DeleteXmghRequest;
import cn.renvetia.model.protocol.ocr.QueryCardScanRequest;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.model.protocol.ocr.SearchXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghResponse;

/**
 * Loads the scan quota and the cards a page at a time in the chosen order (newest first at the
 * start), and deletes the picked cards.
 */
public class CardListPresenterImpl extends CardListPresenterBase {

    /**
     * Kept as a string because the request's page size setter takes one.
     */
    private static final String PAGE_SIZE = "20";

    private final CardListView view;
    /**
     * Pages count from 1; refreshListData resets to 1.
     */
    private int page = 1;
    /**
     * Sort field and direction sent with each page request; sortCards replaces them.
     */
    private String orderBy = "ZIL01";
    private String orderType = "desc";

    public CardListPresenterImpl(CardListView view) {
        this.view = view;
    }

    @Override
    public void start() {
        AppConfig.getInstance().request(new QueryCardScanRequest(), new RequestCallback<QueryCardScanResponse>() {
            @Override
            public void onCompleted(QueryCardScanResponse response) {
                if (response != null && TextUtils.equals("0", response.getErrorCode()) && response.getDetail() != null) {
                    view.showScanQuota(response);
                } else {
                    view.showEmptyView();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                view.showEmptyView();
            }
        });
        refreshListData();
    }

    @Override
    public void refreshListData() {
        page = 1;
        requestPage(false);
    }

    @Override
    public void loadMoreData() {
        page++;
        requestPage(true);
    }

    @Override
    public void sortCards(String property, String order) {
        // Only stores the new order; nothing is requested until the next refreshListData or
        // loadMoreData, which then uses it.
        orderBy = property;
        orderType = order;
    }

    @Override
    public void deleteCards(List<OcrCardListBean> cards) {
        List<String> ids = new ArrayList<>();
        // Only cards with isChoice set are deleted; a null list or no picked card sends no
        // request.
        if (cards != null) for (OcrCardListBean card : cards) if (card.isChoice) ids.add(card.getId());
        if (ids.isEmpty()) return;
        DeleteXmghRequest request = new DeleteXmghRequest();
        // Ids go out as one comma-joined string: cards with ids 7 and 9 become "7,9".
        request.setIds(TextUtils.join(",", ids));
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                if (response != null && TextUtils.equals("0", response.getErrorCode())) {
                    view.onRefreshAfterDelete();
                } else {
                    view.showOperationError();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                view.showOperationError();
            }
        });
    }

    private void requestPage(boolean more) {
        SearchXmghRequest request = new SearchXmghRequest();
        request.setOrderBy(orderBy);
        request.setOrderType(orderType);
        request.setSearchKey("");
        request.setPage(String.valueOf(page));
        request.setPageSize(PAGE_SIZE);
        AppConfig.getInstance().request(request, new RequestCallback<SearchXmghResponse>() {
            @Override
            public void onCompleted(SearchXmghResponse response) {
                if (response == null || !TextUtils.equals("0", response.getErrorCode())) {
                    // A bad answer is routed through onFailure(null), so it gets the same page
                    // rollback and error message as a transport failure.
                    onFailure(null);
                    return;
                }
                List<OcrCardListBean> cards = toCards(response);
                if (!more) {
                    // A first page always replaces the list, even when it has no cards.
                    view.showCardList(cards);
                } else if (cards.isEmpty()) {
                    // Example: with pages 1 to 3 loaded, loadMoreData asks for page 4. It comes
                    // back empty, so page goes back to 3 and the next attempt asks for 4 again.
                    page--;
                    view.showNoMoreData();
                } else {
                    view.showMoreCards(cards);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                // A failed first page leaves page at 1, since refreshListData has already set it.
                if (more) page--;
                view.showLoadError();
            }
        });
    }

    /** The cards of every group, in order (as the search screen lists them). */
    private static List<OcrCardListBean> toCards(SearchXmghResponse response) {
        // Flattens the response's groups into one list in order. A null group list yields an empty
        // result, and a null group is skipped.
        List<OcrCardListBean> cards = new ArrayList<>();
        if (response.getList() == null) return cards;
        for (SearchXmghResponse.ListBean listBean : response.getList()) {
            List<SearchXmghResponse.ListBean.CardBean> group = listBean.getList();
            if (group == null) continue;
            for (SearchXmghResponse.ListBean.CardBean card : group) {
                OcrCardListBean bean = new OcrCardListBean();
                // The card code is set blank; the other fields are copied one to one, with isScan
                // becoming the status.
                bean.setCardCode("");
                bean.setId(card.getId());
                bean.setName(card.getName());
                bean.setCompany(card.getCompanyName());
                bean.setTelephone(card.getTelphone());
                bean.setImageUrl(card.getAvaUrl());
                bean.setStatus(card.getIsScan());
                cards.add(bean);
            }
        }
        return cards;
    }
}
