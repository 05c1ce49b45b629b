/*
 * Lists contract manager records and opens a detail view when a card is tapped. Each bind sets the
 * item on the data binding and attaches a click handler. The handler prefers the item's viewForm
 * URL, opened through a Cordova URL intent. Otherwise it parses viewParams as JSON and routes to
 * the particular detail page, and items with neither value ignore taps.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyContractItemBinding;

public class ContractManagerAdapter extends BaseRecyclerAdapter<YqwyContractManagerListResponse.ListBean> {

    /**
     * Kept to build intents and start activities from the click handler.
     */
    private Context context;

    public ContractManagerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ContractManagerViewHolder holder = (ContractManagerViewHolder) viewHolder;
        holder.binding.setContractItem(getItems().get(position));
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // viewForm wins when both viewForm and viewParams are present.
                if(StringUtils.isNotEmpty(getItems().get(position).getViewForm())){
                    String url = getItems().get(position).getViewForm();
                    Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
                    context.startActivity(intent);
                }else if(StringUtils.isNotEmpty(getItems().get(position).getViewParams())){
                    // viewParams holds a JSON body without its braces, so they are added before
                    // parsing; for example, a:1,b:2 is parsed as {a:1,b:2}.
                    ViewDate viewDate =  GsonUtil.getInstance().fromJson("{" + getItems().get(position).getViewParams() + "}",ViewDate.class);
                    // A requestType that is not an integer string opens nothing.
                    int requestType;
                    try {
                        requestType = Integer.parseInt(viewDate.getRequestType());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The detail page receives the contract-manager flag, a fixed particular type
                    // of 4, the task id and the parsed request type.
                    FRouter.build(context, "/particular/detail")
                            .withBool("extra_from_contract_manager",true)
                            .withInt("extra_particular_type", 4)
                            .withString("extra_business_id", viewDate.getTaskId())
                            .withInt("extra_request_type", requestType)
                            .go();
                }
            }
        });

        // Applies the binding now, so the row shows the current item when it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyContractItemBinding binding =
                (YqwyContractItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_contract_manager_item, parent, false);
        ContractManagerViewHolder holder = new ContractManagerViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ContractManagerViewHolder extends RecyclerView.ViewHolder{

        private YqwyContractItemBinding binding;

        public ContractManagerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
