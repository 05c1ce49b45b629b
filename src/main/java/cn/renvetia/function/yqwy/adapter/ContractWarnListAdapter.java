/*
 * ListView counterpart of ContractWarnAdapter. getView binds a contract warning to a recycled or
 * new row and sets the same day badge, with no click handling. Rows are reused through a holder
 * stored as the root view's tag.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyContractWarnItemBinding;

public class ContractWarnListAdapter extends BaseListAdapter<YqwyContractWarnListResponse.ListBean> {

    private Context context;

    public ContractWarnListAdapter(Context context){
        super(context);
        this.context = context;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        ContractWarnItemHolder holder;
        // A null view means no row to recycle, so a new binding is inflated and its holder
        // attached as the tag. Reuse depends on that tag being a ContractWarnItemHolder.
        if(view == null){
            holder = new ContractWarnItemHolder();
            holder.binding = (YqwyContractWarnItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.yq_wy_contract_warn_item, viewGroup, false);
            holder.binding.getRoot().setTag(holder);
        }else {
            holder = (ContractWarnItemHolder) view.getTag();
        }

        holder.binding.setContractWarn(items.get(i));

        // Applied at once, so the row returned below already shows this item.
        holder.binding.executePendingBindings();

        // Same mapping as ContractWarnAdapter. DAYS must be non-null, and values other than "0" to
        // "2" get no badge.
        switch (getItems().get(i).getDAYS()){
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
                // Clears a badge left on a recycled row.
                holder.binding.dayText.setBackground(null);
                break;
        }

        return holder.binding.getRoot();
    }

    public static class ContractWarnItemHolder{
        public YqwyContractWarnItemBinding binding;
    }
}
