/*
 * ListView-style adapter for ServiceTutorWrap entries. getView reuses convert views through a
 * holder stored in the view's tag. It binds the wrap together with either its item (type "0") or
 * its second entry. Taps on the action view are forwarded to an optional VisitorClickListener.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorAskBindingBase;

public class VisitorAdapter extends BaseListAdapter<ServiceTutorWrap> {
    /**
     * Optional. While it is null, action taps are ignored.
     */
    private VisitorClickListener clickListener;

    public void setClickListener(VisitorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface VisitorClickListener{
        void onVisitorClick(ServiceTutorWrap item);
    }

    public VisitorAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        VisitorViewHolder holder;

        // A new row is inflated and tagged with its holder. A reused row gets its holder back from
        // the tag, which only works for views this method created.
        if (view == null) {
            holder = new VisitorViewHolder();
            ServiceTutorAskBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_tutor_vistor_list_item, parent, false);
            holder.binding = binding;

            binding.getRoot().setTag(holder);
        } else {
            holder = (VisitorViewHolder) view.getTag();
        }

        holder.binding.setWrap(items.get(position));
        // Type "0" sets the item variable. Any other type, including null, sets the second
        // variable instead.
        if("0".equals(items.get(position).getType())){
            holder.binding.setItem(items.get(position).getItem());
        } else {
            holder.binding.setSecond(items.get(position).getSecond());
        }
        // The listener is replaced on every call and captures this position, so a reused row
        // reports its current entry.
        holder.binding.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onVisitorClick(getItems().get(position));
                }
            }
        });
        // Applies the new variables immediately, so the returned view shows this entry rather than
        // the one from a previous use.
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class VisitorViewHolder {
        public ServiceTutorAskBindingBase binding;
    }
}
