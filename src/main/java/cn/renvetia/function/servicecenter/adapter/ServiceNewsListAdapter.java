/*
 * Lists news announcements with two tap targets per row. Tapping the image goes to the registered
 * OnNewsClickListener, if there is one, with the item. Tapping the card opens a Cordova web page
 * at the server address joined with the item's viewUrl, titled with the item's title, and does
 * nothing when viewUrl is empty.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.project.event.WebIntents;
import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceNewsItemBinding;

public class ServiceNewsListAdapter extends BaseRecyclerAdapter<ServiceNewsListResponse.ListBean> {

    private Context context;
    /**
     * May stay null, in which case image taps are ignored.
     */
    private OnNewsClickListener newsClickListener;

    public ServiceNewsListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // Image taps go to the external listener, while card taps are handled inside this adapter.
        holder.binding.imageView.setOnClickListener(v -> onNewsItemClick(position, v));

        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewUrl is treated as a path: "/news/1" becomes the server address followed by
                // "/news/1".
                if (StringUtils.isNotEmpty(getItems().get(position).getViewUrl())){
                    context.startActivity(WebIntents.buildCordovaIntent(context,
                            AppConfig.getInstance().getServerAddress() + getItems().get(position).getViewUrl(), getItems().get(position).getTitle()));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceNewsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_announcement_list_item, parent, false);
        NewsViewHolder holder = new NewsViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    /**
     * A missing listener makes the image tap a no-op rather than an error.
     */
    private void onNewsItemClick(int position, View view) {
        if (newsClickListener != null) {
            newsClickListener.onNewsClick(getItems().get(position));
        }
    }

    public interface OnNewsClickListener {
        void onNewsClick(ServiceNewsListResponse.ListBean item);
    }

    public void setNewsClickListener(OnNewsClickListener listener) {
        this.newsClickListener = listener;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ServiceNewsItemBinding binding;

        public NewsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
