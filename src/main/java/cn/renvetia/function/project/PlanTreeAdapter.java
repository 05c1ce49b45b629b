/*
 * Feeds a two-level expandable list: each group row shows a plan-tree entry's title with an
 * expand/collapse arrow, and each child row shows a child entry's title. Groups and children come
 * in as two parallel lists, where children.get(i) holds the rows under groups.get(i). The one
 * highlighted child is tracked by position in selectedChild, and setSelectedChild redraws the list
 * so getChildView can paint it.
 */
package cn.renvetia.function.project;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.pm.PmProjectPlanTreeResponse;

import com.renvetia.yq_parks.R;

import java.util.List;

public class PlanTreeAdapter extends BaseExpandableListAdapter {

    private List<PmProjectPlanTreeResponse.DetailBean.DataBean> groups;
    /**
     * Indexed like groups; a null or too-short outer list gives zero children for that group in
     * getChildrenCount rather than an error.
     */
    private List<List<PmProjectPlanTreeResponse.DetailBean.DataBean.ChildBean>> children;
    private Context context;
    private OnPlanSelectListener listener;
    /**
     * Child position to highlight; -1 matches no row, since child positions start at 0.
     */
    private int selectedChild = -1;

    public interface TreeAdapterListener {
    }

    /**
     * Keeps the given lists by reference; nothing is copied here.
     */
    public PlanTreeAdapter(Context context, List<PmProjectPlanTreeResponse.DetailBean.DataBean> list,
                           List<List<PmProjectPlanTreeResponse.DetailBean.DataBean.ChildBean>> plans) {
        this.context = context;
        groups = list;
        children = plans;
    }

    public void setTreeListener(TreeAdapterListener listener) {
    }

    /**
     * Stores only the child position, not its group, and triggers a redraw so every visible child
     * row works out its background again.
     */
    public void setSelectedChild(int location) {
        selectedChild = location;
        notifyDataSetChanged();
    }

    public interface OnPlanSelectListener {
        void onPlanSelected(String projectId, String planId);
    }

    public void setPlanListener(OnPlanSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return CommonUtil.nonEmptyList(groups) ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Guards both a null outer list and an index past its end, returning 0 in those cases.
        return children != null && i < children.size() ? children.get(i).size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return groups != null && i < groups.size() ? groups.get(i) : null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return CommonUtil.nonEmptyList(children.get(i)) ? children.get(i).get(i1) : null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Uses the child position alone, so children at the same position in different groups share an
     * id.
     */
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Reuses the holder stored in the view's tag when the list recycles a row, so the view
        // lookups run only when a row is first inflated.
        GroupViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gov_pm_file_type_parent_item, viewGroup, false);
            holder = new GroupViewHolder();
            LinearLayout parent = view.findViewById(R.id.rlParent);
            holder.titleView = view.findViewById(R.id.tv_parent);
            holder.arrowView = view.findViewById(R.id.iv_arrow);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.titleView.setText(groups.get(i).getTitle());
        // Both branches set the icon because a recycled row keeps whatever arrow it showed before.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.drawable.gov_tree_attachment_ex);
        } else {
            holder.arrowView.setImageResource(R.drawable.gov_tree_attachment_ec);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gov_pm_file_type_child_item, viewGroup, false);
            holder = new ChildViewHolder();
            holder.titleView = view.findViewById(R.id.tv_child);
            holder.layout = view.findViewById(R.id.rl_child);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        holder.titleView.setText(children.get(i).get(i1).getTitle());
        // Only the child position is compared, so a row at position 2 is white whenever
        // selectedChild is 2; the else branch resets recycled rows to transparent.
        if (i1 == selectedChild) {
            holder.layout.setBackgroundColor(Color.WHITE);
        } else {
            holder.layout.setBackgroundColor(Color.TRANSPARENT);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    class GroupViewHolder {
        TextView titleView;
        ImageView arrowView;
    }

    class ChildViewHolder {
        TextView titleView;
        RelativeLayout layout;
    }
}
