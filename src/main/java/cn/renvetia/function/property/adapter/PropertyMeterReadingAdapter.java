/*
 * Binds meter reading entries into a RecyclerView through BaseRecyclerAdapter, with one data-bound
 * row per entry. Each bind hands the entry to the binding. It decides whether the second icon is
 * shown by comparing the entry's ZWMR05 with the logged-in user's id from CoreZygote. It then
 * wires both icons to the ReadingListener: the first icon asks for details and the second asks for
 * editing. Taps are ignored until setListener is called.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterReadingItemBinding;

import app.ui.utils.StringUtils;

public class PropertyMeterReadingAdapter extends BaseRecyclerAdapter<PropertyMeterReadingResponse.ListBean> {
    private ReadingListener listener;

    public PropertyMeterReadingAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReadingViewHolder viewHolder = (ReadingViewHolder) holder;
        viewHolder.setIsRecyclable(false);
        // Kept final so the handlers below report this exact entry.
        final PropertyMeterReadingResponse.ListBean bean = getItems().get(position);
        viewHolder.binding.setItem(bean);
        //ZWMR05为空或等于当前用户时显示修改按钮
        String status = getItems().get(position).getZWMR05();
        // Both branches set visibility explicitly, so each view shows the result for its current
        // entry and never keeps the state from an earlier bind.
        if (StringUtils.isEmpty(status) || status.equals(CoreZygote.getLoginUserServices().getUserId())) {
            viewHolder.binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.iconSecond.setVisibility(View.GONE);
        }
        // The edit handler is attached even when the icon is hidden. A GONE view receives no taps,
        // so onItemEdit can fire only from rows where the icon is visible.
        viewHolder.binding.iconSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(bean);
                }
            }
        });
        viewHolder.binding.iconFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDetail(bean);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterReadingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_reading_list_item, parent, false);
        ReadingViewHolder readingViewHolder = new ReadingViewHolder(binding.getRoot());
        readingViewHolder.binding = binding;
        return readingViewHolder;
    }

    /**
     * Read on each tap, so it can be set at any time after construction.
     */
    public void setListener(ReadingListener listener) {
        this.listener = listener;
    }

    public interface ReadingListener {
        void onItemEdit(PropertyMeterReadingResponse.ListBean item);
        void onItemDetail(PropertyMeterReadingResponse.ListBean item);
    }

    public static class ReadingViewHolder extends RecyclerView.ViewHolder {
        public PropertyMeterReadingItemBinding binding;

        public ReadingViewHolder(View v) {
            super(v);
        }
    }


}
