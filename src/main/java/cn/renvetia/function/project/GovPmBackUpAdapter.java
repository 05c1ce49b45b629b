/*
 * Lists project detail rows of two kinds: type 1 shows a section title, and type 2 shows a key
 * with its value. BackUpDetailItem carries the type plus either a title or a key/value pair,
 * depending on the constructor used. convert branches on the view type registered for each layout.
 * An empty value is shown as the R.string.empty placeholder.
 */
package cn.renvetia.function.project;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovPmBackUpAdapter extends BaseMultiItemQuickAdapter<GovPmBackUpAdapter.BackUpDetailItem, BaseViewHolder> {

    /**
     * Type numbers map to layouts here, and BackUpDetailItem.getItemType must return one of these
     * two numbers.
     */
    public GovPmBackUpAdapter(List<BackUpDetailItem> data) {
        super(data);
        addItemType(1, R.layout.item_gov_title);
        addItemType(2, R.layout.item_gov_pm_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BackUpDetailItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView tvTitleGovItem = helper.getView(R.id.tv_title_gov_item);
                // The cast requires the title TextView's parent in item_gov_title to be a
                // RelativeLayout. The 7dp bottom margin is converted to pixels on each bind.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitleGovItem.getLayoutParams();
                layoutParams.bottomMargin = PixelUtil.dipToPx(7f);
                tvTitleGovItem.setLayoutParams(layoutParams);
                tvTitleGovItem.setText(item.title);
                break;
            case 2:
                TextView tvNameProjectDetail = helper.getView(R.id.tv_name_project_detail);
                TextView tvValueProjectDetail = helper.getView(R.id.tv_value_project_detail);
                tvNameProjectDetail.setText(item.getKey());
                // isEmpty covers both null and "", and either case shows the placeholder.
                if (TextUtils.isEmpty(item.getValue())) {
                    tvValueProjectDetail.setText(getContext().getString(R.string.empty));
                } else {
                    tvValueProjectDetail.setText(item.getValue());
                }
                break;
        }
    }

    /**
     * The constructors do not tie the type to the fields they fill. For example, new
     * BackUpDetailItem(2, "x") gives a key-value row with a null key and the placeholder as its
     * value.
     */
    static class BackUpDetailItem implements MultiItemEntity {
        private String title;
        private int itemType;
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * For type 1 rows; key and value stay null.
         */
        public BackUpDetailItem(int itemType,String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * For type 2 rows; title stays null.
         */
        public BackUpDetailItem(int itemType, String key, String value) {
            this.itemType = itemType;
            this.key = key;
            this.value = value;
        }
    }
}
