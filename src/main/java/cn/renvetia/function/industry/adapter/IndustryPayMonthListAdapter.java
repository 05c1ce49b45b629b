/*
 * ListView adapter for monthly pay entries using its own month row layout. It keeps each row's
 * binding in the root view tag so reused views are rebound, and it sets the pay item and applies
 * it before returning the row.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayBinding4;

public class IndustryPayMonthListAdapter extends BaseListAdapter<IndustryPayVO.ListDatasBean> {

    public IndustryPayMonthListAdapter(Context context) {
        super(context);
    }

    public static class PayMonthHolder {
        public IndustryPayBinding4 binding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayMonthHolder payHolder;
        // Inflates only when nothing is offered for reuse; the tag stored here lets later calls
        // recover the binding by cast.
        if (convertView == null) {
            payHolder = new PayMonthHolder();
            payHolder.binding = (IndustryPayBinding4) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.yq_industry_pay_list_item_month, parent, false
            );
            payHolder.binding.getRoot().setTag(payHolder);
        } else {
            payHolder = (PayMonthHolder) convertView.getTag();
        }
        IndustryPayVO.ListDatasBean item = this.items.get(position);
        payHolder.binding.setPayItem(item);
        // Applies the item immediately so a reused row does not briefly show the previous month.
        payHolder.binding.executePendingBindings();
        return payHolder.binding.getRoot();
    }
}
