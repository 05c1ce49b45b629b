/*
 * Lists news items in a RecyclerView and opens a news detail web page when a card is tapped. Each
 * bind sets the item on the binding and a click listener on its card view. On a tap, the page URL
 * is built from the configured server address, a fixed detail path and the item's master key. It
 * is then opened through a web-container intent titled from a string resource.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.project.event.WebIntents;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceNewsItemBinding3;

public class NewsAdapter extends BaseRecyclerAdapter<ServiceNewsListResponse.ListBean> {
    /**
     * Used to start the detail intent and to read its title string.
     */
    private Context context;

    public NewsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        newsViewHolder.binding.setNewsItem(getItems().get(position));

        newsViewHolder.binding.cardView.setOnClickListener(v -> onNewsClick(position, v));
    }

    private void onNewsClick(int position, View v) {
        // The server address is read at click time, so a changed server setting applies to the
        // next tap. The master key becomes the value of the newskey parameter.
        String url = AppConfig.getInstance().getServerAddress() + "/zhyq/mobile/news_details_index.jsp?newskey=" + getItems().get(position).getMasterKey();
        context.startActivity(WebIntents.buildCordovaIntent(context, url, context.getString(R.string.service_news_detail_head)));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceNewsItemBinding3 dataBing = (ServiceNewsItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_news_list_item, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(dataBing.getRoot());
        viewHolder.binding = dataBing;
        return viewHolder;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ServiceNewsItemBinding3 binding;
        public NewsViewHolder(View itemView) {
            super(itemView);
        }
    }

}
