/*
 * Lists project statistics rows with an empty-state view. For type 0, the main value text depends
 * on the statistic type and a progress bar appears only when a progress string is present. Type 1
 * is the empty view, resized to half the screen height.
 */
package cn.renvetia.function.project;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.helper.NumberFormatter;
import app.ui.utils.DisplayUtils;

import cn.renvetia.model.entity.project.ProjectStatisticsEntity;
import cn.renvetia.view.ProgressView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovProjectStaAdapter extends BaseMultiItemQuickAdapter<ProjectStatisticsEntity, BaseViewHolder> {

    public GovProjectStaAdapter(List<ProjectStatisticsEntity> data) {
        super(data);
        // Item type 1 uses the shared empty layout. The entity's item type decides which branch of
        // convert runs.
        addItemType(0, R.layout.item_gov_project_statis);
        addItemType(1, R.layout.yq_empty_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProjectStatisticsEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                String value = "";
                //项目进展,节点类型
                if (TextUtils.equals(item.type, "完成百分比")) {
                    value = item.progress;
                } else if (TextUtils.equals(item.type, "逾期天数")) {
                    value = item.value + "天";
                } else {
                    value = item.value;
                }
                helper.setText(R.id.tv_value, value);
                // The digits are pulled out of the progress string and divided by 100. If
                // extraction yields "45", the bar gets 0.45. A non-null progress with no parseable
                // number makes parseFloat throw.
                if (item.progress != null) {
                    helper.setVisible(R.id.progress_view, true);
                    String progressStr = NumberFormatter.extractNumeric(item.progress);
                    float pro = Float.parseFloat(progressStr) / 100;
                    ((ProgressView) helper.getView(R.id.progress_view)).setProgress(pro);
                    ((ProgressView) helper.getView(R.id.progress_view)).setColor(ContextCompat.getColor(getContext(), R.color.color_blue_normal));
                } else {
                    helper.setVisible(R.id.progress_view, false);
                }
                helper.setText(R.id.tv_name, item.name);
                helper.setText(R.id.tv_point, "当前节点：" + item.point);
                helper.setText(R.id.tv_end_time, "预计完成时间：" + item.time);
                helper.setText(R.id.tv_project_type, item.type);
                break;
            case 1:
                // Empty state: drops the icon's top margin and sets the container to half the
                // screen height, for example 960px on a 1920px screen, so the placeholder sits in
                // a bounded block.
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
