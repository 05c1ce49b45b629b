/*
 * Renders repair records, optionally with an extra row of handler names, and routes a tap on a
 * record's left area to either a web form or a native detail screen. The route depends on the
 * record's status and on which link fields it carries. The static helpers map the status text to a
 * drawable or a color and use the application context from CoreZygote, so they need no adapter
 * instance. bindItemViewHolder reads the expanded flag, which is set through setExpanded.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairItemBinding2;

public class PropertyRepairAdapter extends BaseRecyclerAdapter<YqwyPropertyRepairResponse.ListBean> {

    /**
     * When true, each bound row shows rightLayout and a list of the record's node user names in
     * middleLayout; when false, rightLayout is hidden.
     */
    private Boolean expanded;

    public PropertyRepairAdapter(Context context) {
        super(context);
    }

    /**
     * An empty status gives the rent background drawable. "未处理", "处理中" and "已解决" each get their
     * own drawable, and any other text falls back to the same drawable as "已解决".
     */
    public static Drawable getStatusDrawable(String status) {
        if (StringUtils.isEmpty(status)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }
        switch (status) {
            case "未处理":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_undo);
            case "处理中":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_doing);
            case "已解决":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
            default:
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
        }
    }

    /**
     * Unlike getStatusDrawable, an empty status does not get a separate resource here: it returns
     * the same color as "已解决" and as any unknown status.
     */
    public static int getStatusColor(String status) {
        if (StringUtils.isEmpty(status)) {
            return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
        }
        switch (status) {
            case "未处理":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_undo);
            case "处理中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_doing);
            case "已解决":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
            default:
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
        }
    }

    /**
     * A record whose status is exactly "未处理" opens its redirectUrl, or does nothing when that URL
     * is empty. Any other status is tried in order: first the viewForm URL, then the viewParams
     * field, and failing both a "parameters missing" toast is shown.
     */
    private void handleItemClick(int position, View v) {
        if (StringUtils.equalsNonEmpty("未处理", getItems().get(position).getSTATUS())) {
            if (StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())) {
                String url = getItems().get(position).getRedirectUrl();
                Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
                context.startActivity(intent);
            }
        } else {
            if (StringUtils.isNotEmpty(getItems().get(position).viewForm)) {
                final String url = getItems().get(position).viewForm;
                final Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
                context.startActivity(intent);
            } else if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                // viewParams holds the body of a JSON object without its braces. Wrapping it turns
                // text such as "k":"v" into {"k":"v"}, which Gson then maps onto ViewDate.
                final String json = "{" + getItems().get(position).getViewParams() + "}";
                final ViewDate date = GsonUtil.getInstance().fromJson(json, ViewDate.class);
                // getRequestType() that is not integer text shows the same notice as missing
                // parameters.
                final int requestType;
                try {
                    requestType = Integer.parseInt(date.getRequestType());
                } catch (NumberFormatException e) {
                    FEToast.showMessage("参数丢失，暂时不能查看");
                    return;
                }
                // Opens the native detail route with particular type fixed at 4, the parsed task
                // id as the business id, and the request type parsed above.
                FRouter.build(context, "/particular/detail")
                        .withInt("extra_particular_type", 4)
                        .withString("extra_business_id", date.getTaskId())
                        .withInt("extra_request_type", requestType)
                        .go();
            } else {
                FEToast.showMessage("参数丢失，暂时不能查看");
            }
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The holder is kept out of recycling because rows can carry different numbers of
        // dynamically added name views.
        vh.setIsRecyclable(false);
        // middleLayout is emptied before names are added, so binding a row again does not
        // duplicate them. Every name gets zero width and weight 1, which splits the row evenly:
        // three users each take a third.
        if (expanded) {
            vh.binding.rightLayout.setVisibility(View.VISIBLE);
            vh.binding.middleLayout.removeAllViews();
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            l.weight = 1f;

            for (YqwyPropertyRepairResponse.ListBeanChile nodeUser : getItems().get(position).getNodeUser()) {
                TextView textView = new TextView(context);
                textView.setText(nodeUser.getUsername());
                textView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
                vh.binding.middleLayout.addView(textView, l);
            }
        } else {
            vh.binding.rightLayout.setVisibility(View.GONE);
        }
        vh.binding.setRepairItem(getItems().get(position));
        // The lambda captures the position from bind time, and handleItemClick uses it to look up
        // the item when the tap happens.
        vh.binding.leftLayout.setOnClickListener(v -> handleItemClick(position, v));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRepairItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_property_repair_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Only affects rows bound after the call; it does not notify the adapter.
     */
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PropertyRepairItemBinding2 binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
