/*
 * ListView adapter for education entries that reuses row bindings through the view tag. Each row
 * can also take a background colour from a position-indexed list supplied by setColors.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.industry.IndustryEducationVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEducationBinding;

import java.util.ArrayList;

public class IndustryEducationListAdapter extends BaseListAdapter<IndustryEducationVO> {

    /**
     * Indexed by row position, so when it is non-empty it must hold at least as many colours as
     * there are items.
     */
    public ArrayList<Integer> colors;

    public static class EducationListHolder {
        public IndustryEducationBinding binding;
    }

    public void setColors(ArrayList<Integer> colors){
        this.colors = colors;
    }

    public IndustryEducationListAdapter(Context context) {
        super(context);
        // The context is stored in the base adapter's field.
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EducationListHolder holder;
        if (convertView == null) {
            holder = new EducationListHolder();
            holder.binding = (IndustryEducationBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_education_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (EducationListHolder) convertView.getTag();
        }
        // When colours are null or empty, the row background is left untouched.
        if(CommonUtil.nonEmptyList(colors)){
            holder.binding.educationView.setBackgroundColor(colors.get(position));
        }
        // The item is set after the colour, and executePendingBindings applies it before the view
        // is returned.
        holder.binding.setEducation(this.items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }
}
