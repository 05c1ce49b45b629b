/*
 * Shows contract cards bound through data binding, each with a title strip built from ZWC23.
 * Tapping a card tries three ways to open it, in order: a web form URL opened through a Cordova
 * intent, then view parameters parsed as JSON and routed to a detail page, and otherwise a "cannot
 * view" toast. The title strip's text and optional background colour are parsed from ZWC23, and
 * any failure there leaves the title as the binding set it.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.industry.IndustryContractVO;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.view.suitlines.DensityUtil;

import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryContractBinding;

public class IndustryContractAdapter extends BaseRecyclerAdapter<IndustryContractVO> {
    /**
     * Used to start activities on tap and to resolve the fallback title colour.
     */
    private Context context;
    public IndustryContractAdapter(Context context) {
        super(context);
        this.context = context;
    }
    public static class ContractViewHolder extends RecyclerView.ViewHolder{
        public IndustryContractBinding binding;
        public ContractViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContractViewHolder contractViewHolder = (ContractViewHolder)holder;
        contractViewHolder.binding.setContract(getItems().get(position));
        contractViewHolder.binding.executePendingBindings();
        // The click handler reads the item again at the bound position when tapped, rather than
        // holding the item from bind time.
        contractViewHolder.binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(getItems().get(position).getViewForm())) {
                    String url = getItems().get(position).getViewForm();
                    Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
                    context.startActivity(intent);
                } else if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                    // The view parameters are stored as a JSON object body without the braces, so
                    // they are wrapped before parsing. E.g. "taskId":"7","requestType":"2" becomes
                    // a full object.
                    String json = "{"+getItems().get(position).getViewParams()+"}";
                    ViewDate date = GsonUtil.getInstance().fromJson(json,ViewDate.class);
                    // A requestType that is not an integer string shows the same message as a
                    // card without view data.
                    int requestType;
                    try {
                        requestType = Integer.parseInt(date.getRequestType());
                    } catch (NumberFormatException e) {
                        FEToast.showMessage("暂时无法查看");
                        return;
                    }
                    // Routes to the detail page with particular type 4, the task id as business
                    // id, and the parsed request type.
                    FRouter.build(context, "/particular/detail")
                            .withInt("extra_particular_type", 4)
                            .withString("extra_business_id", date.getTaskId())
                            .withInt("extra_request_type", requestType)
                            .go();
            }else {
                    FEToast.showMessage("暂时无法查看");
                }
            }
        });
        // Any exception in building the title is swallowed, e.g. a null ZWC23, a value such as
        // "red:" with no text after the colon, or a colour that Color.parseColor rejects. In those
        // cases the title keeps what the binding set.
        try {
            // ZWC23 holds "color:text"
            if (getItems().get(position).getZWC23().contains(":")){
                // Only the first two colon-separated parts are used. E.g. "#FF0000:Signed" gives
                // colour "#FF0000" and text "Signed", while ":Signed" has an empty colour and
                // falls back to yq_primary.
                String color = getItems().get(position).getZWC23().split(":")[0];
                String text = getItems().get(position).getZWC23().split(":")[1];
                contractViewHolder.binding.titleView.setText(text);
                // Two corners are rounded at 10dp and the other two stay square.
                Drawable bg = new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(10.0F), DensityUtil.dpToPx(10.0F), 0, 0)
                        .setSolidColor(TextUtils.isEmpty(color) ? context.getResources().getColor(R.color.yq_primary) :  Color.parseColor(color))
                        .build();
                contractViewHolder.binding.titleView.setBackground(bg);
            }else {
                // Without a colon the whole value is the title text and the background is not
                // changed.
                contractViewHolder.binding.titleView.setText(getItems().get(position).getZWC23());
            }
        }catch (Exception e){
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryContractBinding industryContractBinding =  (IndustryContractBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.yq_industry_contract_item, parent, false
        );
        ContractViewHolder contractViewHolder = new ContractViewHolder(industryContractBinding.getRoot());
        // The binding is attached after construction; bindItemViewHolder reads it from the holder.
        contractViewHolder.binding = industryContractBinding;
        return contractViewHolder;
    }
}
