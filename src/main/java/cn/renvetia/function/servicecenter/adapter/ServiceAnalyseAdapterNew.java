/*
 * BaseQuickAdapter that turns each ServiceAnalyseResponse.ListBean into an analysis card. The card
 * has a title, a large total bar built from the item's percentage and application count, and three
 * status bars filled from the first three entries of the item's list. Percentage strings become
 * bar fractions: the numeric part is extracted, parsed and divided by 100. Each bar is described
 * by a HistogramVO built with a Builder and handed to its histogram view.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.ui.helper.NumberFormatter;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.histogram.GovBigHistogramView;
import cn.renvetia.support.view.histogram.GovHistogramView;
import cn.renvetia.support.view.histogram.HistogramVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceAnalyseAdapterNew extends BaseQuickAdapter<ServiceAnalyseResponse.ListBean, BaseViewHolder> {


    public ServiceAnalyseAdapterNew(int layoutResId, @Nullable List<ServiceAnalyseResponse.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceAnalyseResponse.ListBean item){

        // Margins are reset on every bind, to 0 at the top and 15dp at the bottom, so recycled
        // rows keep the same spacing.
        RelativeLayout rlTitle=holder.getView(R.id.rl_title);
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        params.setMargins(0, PixelUtil.dipToPx(0),0,PixelUtil.dipToPx(15));
        rlTitle.setLayoutParams(params);

        holder.setText(R.id.tv_title_gov_item,item.getTitle());


        GovBigHistogramView mSegmentTotal = holder.getView(R.id.horizontal_total);
        GovHistogramView mSegmentUndo = holder.getView(R.id.horizontal_undo);
        GovHistogramView mSegmentDoing = holder.getView(R.id.horizontal_doing);
        GovHistogramView mSegmentDone = holder.getView(R.id.horizontal_done);

        // backColor index 0 belongs to the total bar and indexes 1 to 3 to the undo, doing and
        // done bars. highColor indexes 0 to 2 give those three bars' highlight and value-text
        // colours. The total bar's highlight comes from a colour resource instead.
        int[] backColor = {0xFFDEEAFA, 0xFFFEE8E4, 0xFFFFEDD4, 0xFFCDF1E8};
        int[] highColor = {0xFFF3715A, 0xFFFBAF46, 0xFF1CC196};

        // An empty or null percentage gives 0. Otherwise a string whose numeric part is 45 gives a
        // fraction of 0.45.
        double totalValue = TextUtils.isEmpty(item.getPercentage()) ? 0 : Double.parseDouble(NumberFormatter.extractNumeric(item.getPercentage())) / 100;
        // The label shows the raw percentage text, while the bar length uses the fraction computed
        // above.
        String totalLabel = item.getPercentage();

        HistogramVO.Builder variateTotal = new HistogramVO.Builder();
        variateTotal.setId(1L);
        variateTotal.setValue(totalValue);
        variateTotal.setLabel(totalLabel);
        variateTotal.setBackColor(backColor[0]);
        variateTotal.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_blue_normal));
        variateTotal.setLabelSize(16f);
        variateTotal.setValueTextSize(20f);
        // The big value text is the application count followed by the "次" suffix.
        variateTotal.setValueText(item.getApplynumber()+"次");

        mSegmentTotal.setHistogramVO(variateTotal.build());
        mSegmentTotal.setDrawText(true);

        // With fewer than three entries, only the total bar is set and the status bars are
        // hidden. Entries after the third are ignored.
        if (item.getList().size() < 3) {
            holder.setVisible(R.id.horizontal_undo, false);
            holder.setVisible(R.id.horizontal_doing, false);
            holder.setVisible(R.id.horizontal_done, false);
            return;
        }
        // Visibility is set back to visible explicitly, because a recycled holder may have been
        // hidden by an earlier item with fewer than three entries.
        holder.setVisible(R.id.horizontal_undo, true);
        holder.setVisible(R.id.horizontal_doing, true);
        holder.setVisible(R.id.horizontal_done, true);
        // Entry 0 feeds the undo bar. Its value becomes the value text, and its radio string
        // serves as both the label and, once parsed like the percentage, the bar fraction.
        String valueUndo = "" + item.getList().get(0).getValue();
        String labelUndo = item.getList().get(0).getRadio();
        double valueDoublelUndo = TextUtils.isEmpty(labelUndo) ? 0 : Double.parseDouble(NumberFormatter.extractNumeric(labelUndo)) / 100;

        // Entry 1 feeds the doing bar, parsed the same way as entry 0.
        String valueDoing = "" + item.getList().get(1).getValue();
        String labelDoing = item.getList().get(1).getRadio();
        double valueDoublelDoing = TextUtils.isEmpty(labelDoing) ? 0 : Double.parseDouble(NumberFormatter.extractNumeric(labelDoing)) / 100;

        // Entry 2 feeds the done bar, parsed the same way as entries 0 and 1.
        String valueDone = "" + item.getList().get(2).getValue();
        String labelDone = item.getList().get(2).getRadio();
        double valueDoublelDone = TextUtils.isEmpty(labelDone) ? 0 : Double.parseDouble(NumberFormatter.extractNumeric(labelDone)) / 100;
        //待完成
        HistogramVO.Builder variateUndo = new HistogramVO.Builder();
        // Every bar uses id 1. Each one is drawn in its own view, so the ids do not clash.
        variateUndo.setId(1L);
        variateUndo.setValue(valueDoublelUndo);
        variateUndo.setLabel(labelUndo);
        variateUndo.setBackColor(backColor[1]);
        // Each status bar takes its highlight and value-text colour from the same highColor entry.
        variateUndo.setHighlightColor(highColor[0]);
        variateUndo.setValueTextSize(20f);
        variateUndo.setValueTextColor(highColor[0]);
        variateUndo.setValueText(valueUndo);
        variateUndo.setLabelSize(14f);

        mSegmentUndo.setHistogramVO(variateUndo.build());
        mSegmentUndo.setDrawText(true);
        //处理中
        HistogramVO.Builder variateDoing = new HistogramVO.Builder();
        variateDoing.setId(1L);
        variateDoing.setValue(valueDoublelDoing);
        variateDoing.setLabel(labelDoing);
        variateDoing.setBackColor(backColor[2]);
        variateDoing.setHighlightColor(highColor[1]);
        variateDoing.setValueTextSize(20f);
        variateDoing.setValueTextColor(highColor[1]);
        variateDoing.setValueText(valueDoing);
        variateDoing.setLabelSize(14f);

        mSegmentDoing.setHistogramVO(variateDoing.build());
        mSegmentDoing.setDrawText(true);
        //已经完成
        HistogramVO.Builder variateDone = new HistogramVO.Builder();
        variateDone.setId(1L);
        variateDone.setValue(valueDoublelDone);
        variateDone.setLabel(labelDone);
        variateDone.setBackColor(backColor[3]);
        variateDone.setHighlightColor(highColor[2]);
        variateDone.setValueTextSize(20f);
        variateDone.setValueTextColor(highColor[2]);
        variateDone.setValueText(valueDone);
        variateDone.setLabelSize(14f);

        mSegmentDone.setHistogramVO(variateDone.build());
        mSegmentDone.setDrawText(true);


    }
}
