/*
 * Shows menu entries as a name plus an icon, with an optional highlight of one chosen position.
 * The icon comes from a drawable resource when getIconRes is non-zero; otherwise getSubIcon is
 * loaded through ImageLoader. setHighlight stores the flag and position and rebinds all rows, so
 * convert can mark the chosen row as selected.
 */
package cn.renvetia.function.project;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.model.entity.govland.GovMainMenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

public class GovMainQuickAdapter extends BaseQuickAdapter<GovMainMenuBean, BaseViewHolder> {
    public GovMainQuickAdapter(int layoutResId, @Nullable List<GovMainMenuBean> data) {
        super(layoutResId, data);
    }

    /**
     * 点击item 高亮显示
     */
    private boolean highlightEnabled;
    private int selectedPosition = 0;
    /**
     * notifyDataSetChanged rebinds every row, which also clears the selected state of the
     * previously chosen row.
     */
    public void setHighlight(boolean enabled, int position) {
        this.highlightEnabled = enabled;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GovMainMenuBean item) {
        TextView textView = helper.getView(R.id.item_text);
        ImageView imageParent = helper.getView(R.id.item_image);

        textView.setTextSize(12);//设置父Item显示文字大小
        textView.setText(item.getName());
        // 0 here means no resource id, so the icon is loaded from the sub-icon source instead.
        if (item.getIconRes() == 0) {
            ImageLoader.loadImage(getContext(), imageParent, item.getSubIcon());
        } else {
            helper.setImageResource(R.id.item_image, item.getIconRes());
        }

        if (highlightEnabled) {
            // Both views are selected only on the row whose position equals selectedPosition.
            helper.getView(R.id.item_view).setSelected(helper.getAdapterPosition() == selectedPosition);
            helper.getView(R.id.item_bg).setSelected(helper.getAdapterPosition() == selectedPosition);
            // White text depends on position 0, not on selectedPosition. With the highlight at 2,
            // row 0 has white text but is not selected, while row 2 is selected with black text.
            if (helper.getAdapterPosition() == 0) {
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setTextColor(Color.BLACK);
            }
        } else {
            // With the highlight off, the selected states are left as they were last set; only the
            // text colour is reset.
            textView.setTextColor(Color.BLACK);
        }
    }
}
