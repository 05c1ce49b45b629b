/*
 * Shows repair requests in a RecyclerView, one data-bound row per item, and turns a tap on a row
 * into navigation. createItemViewHolder inflates the row and stores its binding on the holder.
 * bindItemViewHolder fills the row from getItems(), can list the item's node users, and wires the
 * tap. An unhandled request with a redirect URL stores its MASTERKEY in SpUtil and opens a form
 * screen. Any other status with view params opens a detail screen through FRouter. The static
 * status helpers map a status string to a drawable or a color for callers outside a bound row.
 */
package cn.renvetia.function.property.adapter;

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
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairBaseBinding;

import app.ui.utils.StringUtils;

import java.util.List;

/**
 * 报修 列表
 */
public class RepairListAdapter extends BaseRecyclerAdapter<PropertyRepairResponse.ListBean> {

    /**
     * Read on every bind to decide whether the child-user strip is shown; it is a boxed Boolean
     * with no default, so setShowChildren must run before the first row is bound.
     */
    private Boolean showChildren;

    /**
     * Context passed to the constructor, used to build the Intent and start the form activity on
     * tap.
     */
    private Context context34;

    /**
     * Row holder whose binding field stays null until createItemViewHolder sets it right after
     * construction.
     */
    public static class RepairViewHolder extends RecyclerView.ViewHolder{

        public PropertyRepairBaseBinding binding;

        public RepairViewHolder(View itemView) {
            super(itemView);
        }

    }

    public RepairListAdapter(Context context) {
        super(context);
        this.context34 = context;
    }

    /**
     * Static, so it works without an adapter instance and resolves resources through CoreZygote's
     * context. An empty status gets the rent background. Any status other than the three listed
     * falls back to the resolved drawable.
     */
    public static Drawable getStatusDrawable(String status) {
        if (StringUtils.isEmpty(status)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        } else
            switch (status) {
                case "未处理":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_undo);
                case "已解决":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
                case "处理中":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_doing);
                default:
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
            }
    }

    /**
     * Mirrors getStatusDrawable but yields a color int; here an empty status gets the done color,
     * the same as any status outside the three cases.
     */
    public static int getStatusColor(String status) {
        if (StringUtils.isEmpty(status)) {
            return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
        } else
            switch (status) {
                case "未处理":
                    return CoreZygote.getContext().getResources().getColor(R.color.yq_property_undo);
                case "已解决":
                    return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
                case "处理中":
                    return CoreZygote.getContext().getResources().getColor(R.color.yq_property_doing);
                default:
                    return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
            }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RepairViewHolder myHolder = (RepairViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView does not put it in its pool for
        // reuse at another position.
        myHolder.setIsRecyclable(false);

        /**
         *子节点用户
         */
        if(showChildren) {
            myHolder.binding.childrenView.setVisibility(View.VISIBLE);
            // A bind can run again on the same holder, so old child views are cleared first;
            // without this the names would pile up on each rebind.
            myHolder.binding.childContainer.removeAllViews();

            // Width 0 with weight 1 splits the row evenly, so three node users each take a third
            // of the container.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight =1;
            List<PropertyRepairResponse.ListBeanChile> nodeUser = getItems().get(position).getNodeUser();
            for (PropertyRepairResponse.ListBeanChile childUser:nodeUser) {
                TextView textView = new TextView(context);
                textView.setText(childUser.getUsername()); // 设置文本内容
                textView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary)); // 设置文本颜色
                myHolder.binding.childContainer.addView(textView, params);
            }
        }else {
            myHolder.binding.childrenView.setVisibility(View.GONE);
        }

        myHolder.binding.setItem(getItems().get(position));

        // The listener reads getItems() at tap time with the position captured at bind, so it acts
        // on whatever item sits at that index when tapped.
        myHolder.binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(StringUtils.equalsNonEmpty("未处理",getItems().get(position).getSTATUS())){
                    if(StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())){
                        SpUtil.put("YQPARAMS",getItems().get(position).getMASTERKEY());
                        Intent intent = new Intent(context34, FRouter.getRouteClasss("/form/new/activity"));
                        intent.putExtra("TITLE_DATA_KEY", getItems().get(position).getTitle());
                        intent.putExtra("URL_DATA_KEY", getItems().get(position).getRedirectUrl());
                        intent.putExtra("yqtype","PROPERTY_FORM");
                        context34.startActivity(intent);
                    }
                }else {
                    // Reached for every status other than the unhandled one; a row with empty view
                    // params does nothing on tap.
                    if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                        // viewParams carries JSON members without braces, so they are wrapped into
                        // an object here. A requestType that is not an integer string opens nothing.
                        ViewDate viewDate = GsonUtil.getInstance().fromJson("{" + getItems().get(position).getViewParams() + "}", ViewDate.class);
                        int requestType;
                        try {
                            requestType = Integer.parseInt(viewDate.getRequestType());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Opens the detail route with a fixed type of 4, the parsed task id and
                        // the request type parsed above.
                        FRouter.build(context, "/particular/detail")
                                .withInt("extra_particular_type", 4)
                                .withString("extra_business_id", viewDate.getTaskId())
                                .withInt("extra_request_type", requestType)
                                .go();
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parentView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the binding is kept on
        // the holder so bindItemViewHolder can reach the views.
        PropertyRepairBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext())
                , R.layout.yq_property_repair_list_item, parentView, false);

        RepairViewHolder holder = new RepairViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Takes effect on the next bind; rows already shown keep their current strip until they are
     * bound again.
     */
    public void setShowChildren(Boolean showChildren) {
        this.showChildren = showChildren;
    }
}
