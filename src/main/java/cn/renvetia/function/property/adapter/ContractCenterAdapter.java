/*
 * Binds contract rows using the quick-adapter library. The source code picks a badge icon, and
 * status "4" switches the row to a signing-date layout without the type, end date or badge. Room
 * paths appear as tag chips, with the park name and a greyed room count. Tapping a row opens the
 * contract's form URL. setStatus changes the layout for rows bound afterwards; rows already on
 * screen change only when they are bound again.
 */
package cn.renvetia.function.property.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 合同中心
 */

public class ContractCenterAdapter extends BaseQuickAdapter<YqwyContractReleaseListResponse.ListBean, BaseViewHolder> {
    /**
     * Adapter-wide mode, null until setStatus is called. Any value other than "4" uses the lease
     * layout.
     */
    private String status;

    public ContractCenterAdapter(@LayoutRes int layoutResId, @Nullable List<YqwyContractReleaseListResponse.ListBean> data) {
        super(layoutResId, data);

    }


    //打开合同表单页面
    private void openContractForm(YqwyContractReleaseListResponse.ListBean item, View view) {
        String url = item.getViewForm();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = ModuleIntentFactory.createCordovaUrlIntent(getContext(), url);
            getContext().startActivity(intent);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, YqwyContractReleaseListResponse.ListBean item) {
        ImageView tag = helper.getView(R.id.item_constract_sign);
        TextView company = helper.getView(R.id.item_constract_company);
        TextView type = helper.getView(R.id.item_constract_status);
        TextView park = helper.getView(R.id.item_constract_park);
        TextView register = helper.getView(R.id.item_constract_register);
        TextView timeStart = helper.getView(R.id.item_constract_time_start);
        TextView timeEnd = helper.getView(R.id.item_constract_time_end);
        TagFlowLayout roomTags = helper.getView(R.id.item_constract_flowlayout);
        // Codes "0" to "4" each pick an icon. Any other code leaves whatever image the reused view
        // already showed.
        if ("1".equals(item.getSource())) {
            tag.setImageResource(R.mipmap.icon_contract_change);
        } else if ("2".equals(item.getSource())) {
            tag.setImageResource(R.mipmap.icon_contract_continue);
        } else if ("3".equals(item.getSource())) {
            tag.setImageResource(R.mipmap.icon_contract_end);
        } else if ("0".equals(item.getSource())) {
            tag.setImageResource(R.mipmap.icon_contract_new);
        } else if ("4".equals(item.getSource())) {
            tag.setImageResource(R.mipmap.icon_contract_yu);
        }
        company.setText(item.getContractName());
        register.setText("登记人:" + item.getUserName());

        // Status "4" shows only a signing date; the type, end date and badge are hidden.
        if (TextUtils.equals(status, "4")) {
            type.setVisibility(View.GONE);
            timeEnd.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getStartDate())) {
                timeStart.setText("签订日期: " + item.getStartDate());
            } else {
                timeStart.setText("");
            }
            tag.setVisibility(View.GONE);
        } else {
            // Views are reused, so this branch must restore the visibility that the status "4"
            // branch hides.
            tag.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
            type.setText(item.getContractType());
            timeEnd.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getStartDate())) {
                timeStart.setText("起租日期: " + item.getStartDate());
            } else {
                timeStart.setText("");
            }
            if (!TextUtils.isEmpty(item.getEndDate())) {
                timeEnd.setText("止租日期: " + item.getEndDate());
            } else {
                timeEnd.setText("");
            }
        }


        String text = "";
        List<String> listRoom = item.getRoomPathData();
        if (CommonUtil.nonEmptyList(listRoom)) {
            roomTags.setVisibility(View.VISIBLE);
            roomTags.setAdapter(new TagAdapter<String>(listRoom) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ContractCenterAdapter.this.getContext()).inflate(R.layout.yq_contract_room_label_item, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // Example: park "X" with three room paths gives "X(3间房)". No rooms gives "X(0间房)" and
            // hides the chips.
            text = item.getParkName() + "(" + listRoom.size() + "间房)";
        } else {
            roomTags.setVisibility(View.GONE);
            text = item.getParkName() + "(0间房)";
        }
        SpannableString span = new SpannableString(text);
        // The grey span runs from just after the first "(" to just before the last character. For
        // "X(3间房)" it greys "3间房".
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), text.indexOf("(") + 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        park.setText(span);
        // The listener is set again on each bind so it opens the item now shown in the row.
        helper.itemView.setOnClickListener(v -> openContractForm(item, v));

    }

    /**
     * Does not refresh the list. The new mode applies as rows are bound.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
