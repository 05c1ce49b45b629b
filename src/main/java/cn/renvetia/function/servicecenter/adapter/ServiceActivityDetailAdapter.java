/*
 * Recycler adapter for an activity's detail page. A WebView header loads the url given to setUrl,
 * followed by rows of ServiceActivityWrap. Each wrap's getType selects one of four layouts: 8 for
 * the member grid, 9 for a comment, 10 for a reply and 11 for appended detail. getItemViewType
 * maps positions to those types, createItemViewHolder inflates the matching data-binding layout,
 * and bindItemViewHolder fills it. Call setUrl before the header is created and setActivityKey
 * before the member icon is tapped. Comment taps go out through CommentClickListener.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.servicecenter.UserJoinListActivity;
import cn.renvetia.model.entity.servicecenter.ServiceActivityWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ActivityCommentItemBinding;
import com.renvetia.yq_parks.binding.ImageGridBinding;
import com.renvetia.yq_parks.binding.ServiceActivityAppendBinding;
import com.renvetia.yq_parks.binding.ServiceActivityReplyItemBinding;

public class ServiceActivityDetailAdapter extends BaseRecyclerAdapter<ServiceActivityWrap> {
    private String activityKey;
    /**
     * Optional. While it is unset, comment taps do nothing.
     */
    private CommentClickListener commentListener;
    private String url;
    private Context context;

    public void setCommentListener(CommentClickListener commentListener) {
        this.commentListener = commentListener;
    }
    /**
     * The header view. It is replaced each time createHeaderView builds a new one.
     */
    WebView webView;
    public ServiceActivityDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Receives the comment bean of the comment row that was tapped.
     */
    public interface CommentClickListener {
        void onCommentReplyClick(ServiceActivityDetailResponse.DetailBean.CommentBean commentBean);
    }

    private void onCommentClick(int position, View view) {
        // Read once into a local so the null check and the call both see the same listener.
        CommentClickListener tempListener = commentListener;
        if (tempListener != null) {
            tempListener.onCommentReplyClick(getItems().get(position).getCommentBean());
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        // The WebView is built on the application context. JavaScript is enabled, and the url is
        // loaded as soon as the header is created.
        webView = new WebView(this.context.getApplicationContext());
        WebSettings mWebSettings = webView.getSettings();
        // 设置与Js交互的权限
        mWebSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new ActivityWebViewClient());
        // Uses whatever url setUrl stored before this moment. A later setUrl does not reload an
        // existing header.
        webView.loadUrl(url);
        return webView;
    }
    /**
     * Declares no overrides. Setting any WebViewClient keeps link navigation inside this WebView
     * instead of handing it to another app.
     */
    class ActivityWebViewClient extends WebViewClient {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class that createItemViewHolder chose for this row's view type.
        if (viewHolder instanceof CommentViewHolder) {
            CommentViewHolder holder = ((CommentViewHolder) viewHolder);
            holder.binding.setCommentBean(getItems().get(position).getCommentBean());
            // The lambda captures the position at bind time and passes it to onCommentClick.
            holder.binding.layoutRoot.setOnClickListener(v -> onCommentClick(position, v));
        } else if (viewHolder instanceof ReplyViewHolder) {
            ((ReplyViewHolder) viewHolder).binding.setReply(getItems().get(position).getReplyBean());
        } else if (viewHolder instanceof UserViewHolder) {
            UserViewHolder holder = (UserViewHolder) viewHolder;
            // Builds a fresh grid adapter on every bind from the wrap's applyUser list. The title
            // shows the member count; for example, three users gives a count of 3 inside the
            // brackets.
            BaseListAdapter<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> adapter = new ServiceActivityPeopleAdapter(context);
            adapter.setItems(getItems().get(position).getApplyUser());
            holder.binding.gridView.setAdapter(adapter);
            holder.binding.titleView.setText("活动成员（" + getItems().get(position).getApplyUser().size() + "）");
            holder.binding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full join list for activityKey, so setActivityKey must have been
                    // called first.
                    context.startActivity(UserJoinListActivity.createIntent(context, activityKey));
                }
            });
        } else if (viewHolder instanceof AppendViewHolder) {
            AppendViewHolder holder = (AppendViewHolder) viewHolder;
            // Only the first entry of the appended list is shown.
            holder.binding.setActivityAppend(getItems().get(position).getActivityAppend().get(0));
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The codes 9, 10, 8 and 11 must match the values the wraps return from getType. Any other
        // type falls through to null.
        if (viewType == 9) {//评论
            ActivityCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_detail_comment_item, parent, false);
            CommentViewHolder holder = new CommentViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else if (viewType == 10) {//回复
            ServiceActivityReplyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_detail_reply_item, parent, false);
            ReplyViewHolder holder = new ReplyViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else if (viewType == 8) {//成员
            ImageGridBinding binding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_detail_user_item, parent, false));
            UserViewHolder holder = new UserViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else if (viewType == 11) {//详情或补充
            ServiceActivityAppendBinding binding = (DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_detail_append_item, parent, false));
            AppendViewHolder holder = new AppendViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A base type of 0 is treated as a data row and replaced by the wrap's own type. The index
        // is position minus one, which skips the header, so adapter position 1 reads item 0. With
        // no items, or for any non-zero base type, the base value is returned unchanged.
        if (super.getItemViewType(position) == 0) {
            if(getItems().size() != 0){
                return getItems().get(position - 1).getType();
            }else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }

    /**
     * Each holder's binding field is assigned in createItemViewHolder right after construction, so
     * it is set before any bind.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private ActivityCommentItemBinding binding;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private ServiceActivityReplyItemBinding binding;

        public ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private ImageGridBinding binding;

        public UserViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AppendViewHolder extends RecyclerView.ViewHolder {
        private ServiceActivityAppendBinding binding;

        public AppendViewHolder(View itemView) {
            super(itemView);
        }
    }
}
