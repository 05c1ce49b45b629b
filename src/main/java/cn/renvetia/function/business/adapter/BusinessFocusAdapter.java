/*
 * Lists followed users with their avatar and bound data. A long press reveals a remove icon on the
 * row of any user other than the one logged in. Tapping that icon passes the row position to the
 * registered OnFocusUserRemoveListener. The adapter itself never changes its items.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessFocusBinding;

public class BusinessFocusAdapter extends BaseListAdapter<BusinessFocusVO> {

    private OnFocusUserRemoveListener listener;
    private Context context;

    public interface OnFocusUserRemoveListener {
        void onRemove(int position);
    }

    public void setRemoveListener(OnFocusUserRemoveListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder {
        public BusinessFocusBinding binding;
    }

    public BusinessFocusAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are reused through the tag, which holds the binding. New rows come from data
        // binding inflation.
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_user_list_item,
                    parent,
                    false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar is loaded from the image plus the user's id and name.
        ImageLoader.loadAvatarImage(context, holder.binding.iconA, items.get(position).getFocusUserImg(), items.get(position).getFocusUserId(), items.get(position).getFocusUserName());
        holder.binding.setFocus(items.get(position));
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled row does not briefly show the previous user.
        holder.binding.executePendingBindings();
        // The icon is hidden on every bind, so a recycled row whose icon an earlier long press
        // revealed starts hidden again.
        holder.binding.iconB.setVisibility(View.GONE);
        holder.binding.actionLayout.setOnLongClickListener((v) -> onItemLongClick(position, holder, v));
        holder.binding.iconB.setOnClickListener((v) -> onRemoveClick(position, v));
        return holder.binding.getRoot();
    }

    private boolean onItemLongClick(int position, ViewHolder holder, View v) {
        String id = items.get(position).getFocusUserId();
        String user = CoreZygote.getLoginUserServices().getUserId();
        // Ids are compared as strings. When the row's user id equals the login id, the remove icon
        // stays hidden on that row.
        if (!TextUtils.equals(id, user)) {
            holder.binding.iconB.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void onRemoveClick(int position, View v) {
        if (listener != null)
            listener.onRemove(position);
    }
}
