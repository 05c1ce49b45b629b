package cn.renvetia.mvp.ocr;

import java.util.List;

import cn.renvetia.function.ocr.OcrCardListBean;

/**
 * What the card list screen asks of its presenter: the first load (quota and first page), reloads,
 * further pages, the sort order and deleting the picked cards.
 */
public abstract class CardListPresenterBase {

    public abstract void start();

    public abstract void refreshListData();

    public abstract void loadMoreData();

    public abstract void sortCards(String property, String order);

    public abstract void deleteCards(List<OcrCardListBean> cards);
}
