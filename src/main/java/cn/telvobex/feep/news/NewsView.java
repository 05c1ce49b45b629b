/*
 * View contract for the news list: it receives a page of items with a has-more flag, a load
 * failure, or a loading signal.
 */
package cn.telvobex.feep.news;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.protocol.RequestException;

import java.util.List;

public interface NewsView {

    void showNewsList(List<FEListItem> newsList, boolean hasMore);

    void showLoadResult(RequestException exception);

    void showLoading();
}
