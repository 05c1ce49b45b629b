/*
 * Feeds a list-style view with focus users from the project main-page response, using the
 * convertView pattern: a holder carrying the data binding is stored as the row root's tag and
 * recovered on later calls. Each call loads the avatar through ImageLoader, then data-binds the
 * item and flushes the binding.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.model.protocol.business.InvestProMainPageResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FocusUserBinding;

public class FocusUserAdapter extends BaseListAdapter<InvestProMainPageResponse.FocusUserListBean> {
    private Context context;

    public FocusUserAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FocusUserViewHolder holder;
        // With no view to reuse, the row is inflated and its root tagged with the holder so later
        // calls can take the else branch.
        if (convertView == null) {
            holder = new FocusUserViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_home_people_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            // A reused convertView always carries the holder tagged when it was first inflated.
            holder = (FocusUserViewHolder) convertView.getTag();
        }

        //头像
        ImageLoader.loadAvatarImage(context, holder.binding.avatarImage,
                items.get(position).getFocusUserImg(),
                "", items.get(position).getFocusUserName());

        // The avatar is loaded before the binding runs; its image and name both come from the same
        // item.
        holder.binding.setFocusUser(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class FocusUserViewHolder {
        public FocusUserBinding binding;
    }
}
