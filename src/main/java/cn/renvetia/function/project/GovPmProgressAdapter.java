/*
 * Lays out progress nodes as a vertical timeline using data binding. The first row hides its top
 * connector and the last row hides its bottom one, so the line runs only between nodes. The point
 * name is coloured primary when it equals "当前节点". The status chip uses the done colour for "已汇报"
 * and the in-progress colour otherwise. A nested list of events is shown only when the node has
 * any.
 */
package cn.renvetia.function.project;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.project.ProgressEntity;
import cn.renvetia.view.suitlines.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ProgressItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GovPmProgressAdapter extends BaseQuickAdapter<ProgressEntity, BaseDataBindingHolder<ProgressItemBinding>> {

    public GovPmProgressAdapter(int layoutResId, @Nullable List<ProgressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ProgressItemBinding> helper, ProgressEntity item) {
        ProgressItemBinding databinding = helper.getDataBinding();
        databinding.setItem(item);
        // With three items, row 0 hides the top line, row 1 shows both, and row 2 hides the bottom
        // line. A single item hides both.
        if(helper.getAdapterPosition()==getData().size()-1){
            databinding.bottomLine.setVisibility(View.GONE);
        }else {
            databinding.bottomLine.setVisibility(View.VISIBLE);
        }
        if(helper.getAdapterPosition()==0){
            databinding.topLine.setVisibility(View.GONE);
        }else {
            databinding.topLine.setVisibility(View.VISIBLE);
        }

        // TextUtils.equals handles a null point name and simply treats it as not matching.
        if(TextUtils.equals("当前节点", item.getPointName())){
            databinding.pointNameText.setTextColor(ContextCompat.getColor(getContext(),R.color.yq_primary));
        }else {
            databinding.pointNameText.setTextColor(ContextCompat.getColor(getContext(),R.color.gov_black_80));
        }

        // Every status other than "已汇报", null included, gets the in-progress colour.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(5f))
                .setSolidColor(TextUtils.equals("已汇报", item.getStatus()) ? ContextCompat.getColor(getContext(), R.color.yq_property_done) : ContextCompat.getColor(getContext(), R.color.yq_property_doing))
                .build();
        databinding.statusBackground.setBackground(drawable);

        // Visibility is set in both branches because rows are recycled. A nested adapter and
        // layout manager are created on each bind.
        if (CommonUtil.nonEmptyList(item.getEventList())) {
            databinding.eventRecycler.setVisibility(View.VISIBLE);
            databinding.eventRecycler.setAdapter(new ProgressEventAdapter(R.layout.item_gov_pm_progress_event, item.getEventList()));
            databinding.eventRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            databinding.eventRecycler.setVisibility(View.GONE);
        }
    }
}
