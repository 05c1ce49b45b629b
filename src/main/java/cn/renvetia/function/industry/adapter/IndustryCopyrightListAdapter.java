package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryCopyrightBinding;

/**
 * 版权适配器
 */
public class IndustryCopyrightListAdapter extends BaseListAdapter<IndustryCopyrightVO> {

    public static class CopyrightListHolder {
        public IndustryCopyrightBinding binding;
    }

    public IndustryCopyrightListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CopyrightListHolder copyrightListHolder;
        // Inflates only when no view is offered for reuse; storing the holder as the root tag is
        // what lets the else branch recover the binding later.
        if (convertView == null) {
            copyrightListHolder = new CopyrightListHolder();
            copyrightListHolder.binding = (IndustryCopyrightBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_copyright_list_item, parent, false);
            copyrightListHolder.binding.getRoot().setTag(copyrightListHolder);
        } else {
            // Assumes any convertView is one this adapter produced, since its tag is cast straight
            // to the holder type.
            copyrightListHolder = (CopyrightListHolder) convertView.getTag();
        }
        IndustryCopyrightVO item = this.items.get(position);
        copyrightListHolder.binding.setItem(item);
        // Applies the new item at once so a reused view does not briefly show the old entry.
        copyrightListHolder.binding.executePendingBindings();
        return copyrightListHolder.binding.getRoot();
    }
}
