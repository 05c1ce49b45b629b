/*
 * Recycler adapter for contract expiry warnings. Each row binds its item, gets a day badge chosen
 * from the item's DAYS value, and opens the item's url in a Cordova page when tapped. Items
 * without a url show an alert dialog instead of navigating.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyContractWarnItemBinding;

public class ContractWarnAdapter extends BaseRecyclerAdapter<YqwyContractWarnListResponse.ListBean> {

    /**
     * Used to look up drawables, build the dialog and start the URL activity.
     */
    private Context context;

    public ContractWarnAdapter(Context context){
        super(context);
        this.context = context;
    }

    @Override public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ContractWarnViewHolder holder = (ContractWarnViewHolder) viewHolder;
        holder.binding.setContractWarn(getItems().get(position));

        // Flushing first means the text and background set by hand below are applied after the
        // binding's own updates.
        holder.binding.executePendingBindings();

        // DAYS must be non-null, since switching on a null String throws NullPointerException. "0"
        // gets text plus a red badge, "1" red, "2" orange; any other value has no badge.
        switch (getItems().get(position).getDAYS()){
            case "0":
                holder.binding.dayText.setText("今日到期");
                holder.binding.dayText.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
                break;
            case "1":
               holder.binding.dayText.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
               break;
            case "2":
                holder.binding.dayText.setBackground(context.getResources().getDrawable(R.drawable.yq_orange_fill_bg));
                break;
            default:
                // Clearing the background removes a badge left on a recycled row.
                holder.binding.dayText.setBackground(null);
                break;
        }

        // position is captured at bind time, so the tap looks up whatever item is at that index
        // when it fires.
        holder.itemView.setOnClickListener(view -> openWarnUrl(position,view));

    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyContractWarnItemBinding binding =
                (YqwyContractWarnItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_contract_warn_item, parent, false);
        ContractWarnViewHolder holder = new ContractWarnViewHolder(binding.getRoot());

        holder.binding = binding;
        return holder;
    }

    /**
     * A null or empty url gives the alert dialog; otherwise the url opens through
     * ModuleIntentFactory in the same context.
     */
    private void openWarnUrl(int position,View view){
        if(TextUtils.isEmpty(getItems().get(position).url)){
            DialogBuilder builder = new DialogBuilder(context);
            builder.setTitle("温馨提示");
            builder.setMessage("暂不支持查看");
            builder.build().show();
        }else {
            Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context,getItems().get(position).url);
            context.startActivity(intent);
        }
    }

    public static class ContractWarnViewHolder extends RecyclerView.ViewHolder{
        private YqwyContractWarnItemBinding binding;
        public ContractWarnViewHolder(View itemView) {
            super(itemView);
        }
    }
}
