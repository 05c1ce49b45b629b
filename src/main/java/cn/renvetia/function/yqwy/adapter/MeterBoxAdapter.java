/*
 * Binds meter entries into rows and shows one of two layouts, chosen by the meter's type code.
 * Taps on the two images are forwarded to a listener as a switch action or a detail action. Each
 * row's click handlers capture the bean bound at that position, so the callback receives that
 * exact item.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyMeterItemBinding;

public class MeterBoxAdapter extends BaseRecyclerAdapter<YqwyMeterListResponse.ListBean> {
    private OnMeterActionListener listener;
    public MeterBoxAdapter(Context context) {
        super(context);
    }

    /**
     * Receives row actions: onSwitchClick comes from imageFirst and onDetailClick comes from
     * imageSecond.
     */
    public interface OnMeterActionListener {
        void onSwitchClick(YqwyMeterListResponse.ListBean item);
        void onDetailClick(YqwyMeterListResponse.ListBean item);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView will not hand this row's view to
        // another position while it is marked.
        vh.setIsRecyclable(false);
        YqwyMeterListResponse.ListBean bean = getItems().get(position);
        vh.binding.setItem(bean);
        // Only a type code exactly equal to METER-DIAN-FPG shows layoutFirst. Any other code,
        // including null, shows layoutSecond, because TextUtils.equals compares null safely.
        if (TextUtils.equals(bean.getMeterTypeNo(),"METER-DIAN-FPG")){
            vh.binding.layoutSecond.setVisibility(View.GONE);
            vh.binding.layoutFirst.setVisibility(View.VISIBLE);
        }else{
            vh.binding.layoutSecond.setVisibility(View.VISIBLE);
            vh.binding.layoutFirst.setVisibility(View.GONE);
        }
        // The detail callback is attached to imageSecond, and the switch callback on the next
        // handler is attached to imageFirst. Both do nothing while no listener is set.
        vh.binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailClick(bean);
                }
            }
        });
        vh.binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwitchClick(bean);
                }
            }
        });
    }
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyMeterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_meter_box_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
    public void setOnMeterActionListener(OnMeterActionListener listener) {
        this.listener = listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public YqwyMeterItemBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
