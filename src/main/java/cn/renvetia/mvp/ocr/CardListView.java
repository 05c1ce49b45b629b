/*
 * Callbacks the card list screen implements: the first page, further pages, end of list, scan
 * quota, empty view, load and operation errors, a reload after deletion, item removal and refresh
 * control.
 */
package cn.renvetia.mvp.ocr;

import java.util.List;

import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;

/**
 * The card list screen as the list presenter drives it.
 */
public interface CardListView {

    void showCardList(List<OcrCardListBean> list);

    void showMoreCards(List<OcrCardListBean> list);

    void showNoMoreData();

    void showOperationError();

    void removeItem(int position);

    void showLoadError();

    void showEmptyView();

    void onRefreshAfterDelete();

    void showScanQuota(QueryCardScanResponse response);

    void setRefreshEnabled(boolean isTop);
}
