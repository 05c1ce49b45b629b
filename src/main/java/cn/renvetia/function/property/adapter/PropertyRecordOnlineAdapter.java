/*
 * Lists a meter box's history records in a ListView-style list through BaseListAdapter and opens
 * MeterBoxCenterActivity when a row is tapped. getView reuses the RecordHolder stored on the row's
 * tag, binds the history entry and sets a fresh click handler for the current position. The meter
 * box id comes from setMeterBoxId and is read when a row is tapped, not when it is bound.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.property.MeterBoxCenterActivity;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRecordOnlineItemBinding;

public class PropertyRecordOnlineAdapter extends BaseListAdapter<PropertyRecordOnlineResponse.DetailBean.HistoryListBean> {
    private Context context;
    private String meterBoxId;

    public PropertyRecordOnlineAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecordHolder holder = null;
        if (convertView == null) {
            holder = new RecordHolder();
            PropertyRecordOnlineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_record_online_item, parent, false);
            holder.binding = binding;
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        // Replaced on every getView because list rows are reused. The handler passes createIntent
        // the stored meter box id, the entry's cost type and the first seven characters of its
        // recording time.
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(MeterBoxCenterActivity.createIntent(context, meterBoxId,
                        getItems().get(position).getCostType(), getItems().get(position).getRecordingTime().substring(0, 7)));
            }
        });
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public void setMeterBoxId(String meterBoxId) {
        this.meterBoxId = meterBoxId;
    }

    public static class RecordHolder {
        public PropertyRecordOnlineItemBinding binding;
    }

}
