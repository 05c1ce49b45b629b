/*
 * Recycler adapter for tutors. Each row binds its ListBean to the item layout, and tapping the
 * card opens TutorDetailActivity for that tutor's master key, using the context given to the
 * constructor.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.servicecenter.TutorDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorItemBinding;

public class TutorListAdapter extends BaseRecyclerAdapter<ServiceTutorListResponse.ListBean> {

    private Context context;

    public TutorListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TutorListViewHolder holder = (TutorListViewHolder) viewHolder;
        // A new listener is set on every bind and captures this bind's position, so a recycled
        // card opens the tutor it currently shows.
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(position, v);
            }
        });

        holder.binding.setTutorItem(getItems().get(position));
    }

    private void openDetail(int position, View v) {
        // Looks up the item at tap time and passes its master key to the detail activity.
        context.startActivity(TutorDetailActivity.createIntent(context, getItems().get(position).getMasterKey()));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row. The binding is stored on the holder so bindItemViewHolder
        // can reach cardView and the item variable.
        ServiceTutorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_tutor_list_item, parent, false);
        TutorListViewHolder viewHolder = new TutorListViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public static class TutorListViewHolder extends RecyclerView.ViewHolder {
        public ServiceTutorItemBinding binding;
        public TutorListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
