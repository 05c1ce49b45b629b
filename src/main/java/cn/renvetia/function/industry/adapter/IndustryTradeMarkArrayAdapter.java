/*
 * A ListView-style adapter for the same trademark row layout and binding as the RecyclerView
 * version. It reuses rows by keeping the holder in the root view's tag.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TradeMarkBinding;

public class IndustryTradeMarkArrayAdapter extends BaseListAdapter<IndustryTradeMarkVO> {

    public IndustryTradeMarkArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeMarkItemHolder holder = null;
        // A row is inflated only when no recycled view is offered, and its holder is stored in the
        // tag so later calls can get it back.
        if (convertView == null) {
            holder = new TradeMarkItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_trademark_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            // Assumes any convertView was created by this method, so its tag is always a
            // TradeMarkItemHolder.
            holder = (TradeMarkItemHolder) convertView.getTag();
        }
        // The items list comes from BaseListAdapter, and the binding is applied at once so the
        // reused view shows the new trademark.
        holder.binding.setTradeMark(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class TradeMarkItemHolder {
        public TradeMarkBinding binding;
    }
}
