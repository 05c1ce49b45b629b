/*
 * ListView adapter for patent entries, using the same row layout as the RecyclerView version. The
 * row's binding is kept in its root view tag so reused views are rebound rather than inflated
 * again.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryPatenVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPatentBinding;

public class IndustryPatentListAdapter extends BaseListAdapter<IndustryPatenVO> {

    public static class PatentListHolder {
        public IndustryPatentBinding binding;
    }

    public IndustryPatentListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatentListHolder patentListHolder;
        // A new holder is made only when no view is offered for reuse; the tag set here is what
        // the else branch casts back.
        if (convertView == null) {
            patentListHolder = new PatentListHolder();
            patentListHolder.binding = (IndustryPatentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_patent_list_item, parent, false);
            patentListHolder.binding.getRoot().setTag(patentListHolder);
        } else {
            patentListHolder = (PatentListHolder) convertView.getTag();
        }
        IndustryPatenVO item = this.items.get(position);
        patentListHolder.binding.setPatent(item);
        // Flushes the binding now so a reused view shows the new patent immediately.
        patentListHolder.binding.executePendingBindings();
        return patentListHolder.binding.getRoot();
    }
}
