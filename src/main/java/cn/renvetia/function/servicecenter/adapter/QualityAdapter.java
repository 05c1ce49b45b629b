/*
 * Fills a plain list view with quality level rows, reusing each row's binding through the view
 * tag. A side indicator is coloured by position, with five fixed colours repeating every five
 * rows. The level item at that position is then bound and applied at once.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceQualityLevelBinding;

public class QualityAdapter extends BaseListAdapter<ServiceQualityResponse.DetailBean.LevelListBean> {
    public QualityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QualityViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new QualityViewHolder();
            viewHolder.binding = (ServiceQualityLevelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_quality_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (QualityViewHolder) convertView.getTag();
        }
        // The colour is set on every call, including on reuse, so a recycled row takes its new
        // position's colour. For example, position 7 gives 7 % 5 = 2 and the third colour.
        switch (position%5){
            case 0:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
            case 1:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#f2565c"));
                break;
            case 2:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#3ed56c"));
                break;
            case 3:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#60ceb9"));
                break;
            case 4:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#c8e7e3"));
                break;
            // Only a negative position can reach here, since every other remainder is 0 to 4.
            default:
                viewHolder.binding.indicator.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
        }
        viewHolder.binding.setLevel(items.get(position));
        // Applies the level immediately so a reused row does not draw the previous level.
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class QualityViewHolder {
        public ServiceQualityLevelBinding binding;
    }
}
