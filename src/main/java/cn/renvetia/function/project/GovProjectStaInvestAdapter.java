/*
 * Lists investment statistics using the same entity as the progress list, with an empty-state view
 * as item type 1. Each other row shows name, investment value, a fixed unit label and the project
 * type. The value is tinted by importance.
 */
package cn.renvetia.function.project;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.utils.DisplayUtils;

import cn.renvetia.model.entity.project.ProjectStatisticsEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovProjectStaInvestAdapter extends BaseMultiItemQuickAdapter<ProjectStatisticsEntity, BaseViewHolder> {

    public GovProjectStaInvestAdapter(List<ProjectStatisticsEntity> data) {
        super(data);
        addItemType(0, R.layout.item_gov_project_statis_invest);
        addItemType(1, R.layout.yq_empty_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProjectStatisticsEntity item) {
        switch (helper.getItemViewType()) {
            // The default branch covers type 0 and any type other than 1, so an unexpected type
            // still binds as a data row.
            default:
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.name) ? "" : item.name);
                int tvValue = R.id.tv_value;
                // A missing or empty value shows "--" instead of a blank field. A missing name or
                // type becomes an empty string, so "null" text never appears.
                helper.setText(tvValue, TextUtils.isEmpty(item.value) ? "--" : item.value);
                helper.setText(R.id.tv_unit, "投资金额(亿)");
                helper.setText(R.id.tv_type, "项目类型：" + (TextUtils.isEmpty(item.type) ? "" : item.type));
                // Important projects get the orange value colour and the rest get the blue one.
                helper.setTextColor(tvValue, item.isImportant ? ContextCompat
                        .getColor(getContext(), R.color.color_org_normal) : ContextCompat.getColor(getContext(), R.color.color_blue_normal));
                break;
            // Same empty-state sizing as the progress list: no icon top margin and a container
            // half the screen tall.
            case 1:
                LinearLayout ll_container = (LinearLayout) helper.getView(R.id.ll_container);
                ImageView iv_status = (ImageView) helper.getView(R.id.iv_status);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_status.getLayoutParams();
                lp.topMargin = 0;
                iv_status.requestLayout();
                int screenHeight = DisplayUtils.getScreenHeight();
                ll_container.getLayoutParams().height = (screenHeight / 2);
                ll_container.requestLayout();
                break;
        }
    }
}
