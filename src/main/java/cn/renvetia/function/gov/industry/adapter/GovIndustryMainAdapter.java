/*
 * Feeds the government industry home list with two row kinds, chosen by
 * IndustryRecordVO.getItemType: type 1 is a section title with a more icon, and type 0 is a
 * data-bound enterprise record. Tapping the more icon opens RecordMainActivity. Tapping a record
 * opens IndustryEnterpriseMainActivity for that record's id.
 */
package cn.renvetia.function.gov.industry.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.function.industry.RecordMainActivity;
import cn.renvetia.model.entity.industry.IndustryRecordVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryRecordBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovIndustryMainAdapter extends BaseMultiItemQuickAdapter<IndustryRecordVO, BaseViewHolder> {

    public GovIndustryMainAdapter(List<IndustryRecordVO> data) {
        super(data);
        // Type 1 maps to the title layout and type 0 to the record layout. convert sends any type
        // other than 1 down the record branch.
        addItemType(1, R.layout.item_gov_title);
        addItemType(0, R.layout.item_gov_industry_business);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IndustryRecordVO item) {
        if (item.getItemType() == 1) {
            TextView titleTextView = helper.getView(R.id.tv_title_gov_item);
            // The title's margins are changed on its existing RelativeLayout params, in dp
            // converted to pixels: 30dp top, 14dp bottom and 16dp left. The cast requires the text
            // view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
            params.topMargin = PixelUtil.dipToPx(30);
            params.bottomMargin = PixelUtil.dipToPx(14);
            params.leftMargin = PixelUtil.dipToPx(16);
            helper.setText(R.id.tv_title_gov_item, item.getItemTitle());
            helper.setVisible(R.id.item_iv_more, true);
            helper.getView(R.id.item_iv_more).setOnClickListener(view -> openRecordMain(view));
        } else {
            View view = helper.itemView;
            // The tag lets DataBindingUtil.bind map the row to IndustryRecordBinding. If the
            // binding is null, the row stays unfilled but is still clickable.
            view.setTag("layout/item_gov_industry_business_0");
            IndustryRecordBinding binding = (IndustryRecordBinding) DataBindingUtil.bind(view);
            if (binding != null) binding.setRecord(item);
            view.setOnClickListener(v -> openEnterpriseDetail(item, v));
        }
    }

    private void openEnterpriseDetail(IndustryRecordVO item, View view) {
        getContext().startActivity(IndustryEnterpriseMainActivity.createIntent(getContext(), item.getId()));
    }

    private void openRecordMain(View view) {
        getContext().startActivity(RecordMainActivity.createIntent(getContext()));
    }
}
