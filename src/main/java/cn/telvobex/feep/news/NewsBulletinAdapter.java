package cn.telvobex.feep.news;

import android.view.View;

import java.util.List;

import cn.telvobex.feep.commonality.adapter.ListItemAdapter;
import cn.telvobex.feep.commonality.bean.FEListItem;

/**
 * The rows of a news or notice list, with the loading footer and an empty view that shows when
 * the list has no rows.
 */
public class NewsBulletinAdapter extends ListItemAdapter {

    public interface OnNewsClickListener {
        void onNewsClick(FEListItem item);
    }

    private View emptyView;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setItems(List<FEListItem> items) {
        setDataList(items);
        if (emptyView != null) emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void addItems(List<FEListItem> items) {
        addDataList(items);
    }

    public int getDataSourceCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnNewsClickListener listener) {
        setOnItemClickListener((view, item) -> listener.onNewsClick(item));
    }
}
