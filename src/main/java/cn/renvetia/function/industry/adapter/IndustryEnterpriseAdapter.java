/*
 * Shows enterprise records as tappable rows. Each row binds its record and adds a status line
 * whose label and field depend on the timeType given at construction. Tapping a row opens
 * IndustryEnterpriseMainActivity for the record's YEMI00 value. The static getStatusDrawable maps
 * a status code string to a background drawable and does not use any adapter instance.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseBinding;

public class IndustryEnterpriseAdapter extends BaseRecyclerAdapter<IndustryEnterpriseVO> {

    private Context context;
    /**
     * Set once in the constructor and compared only against "1", so it applies to every row for
     * the whole life of the adapter.
     */
    private String timeType;

    public IndustryEnterpriseAdapter(Context context, String timeType) {
        super(context);
        this.context = context;
        this.timeType = timeType;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EnterpriseViewHolder holder = (EnterpriseViewHolder) viewHolder;
        holder.binding.setIndustryEnterprise(getItems().get(position));
        // The position captured at bind time decides which record the tap opens.
        holder.binding.containerLayout.setOnClickListener(view -> openEnterpriseMain(position, view));
        // timeType "1" shows the park-out time, anything else the park-in time
        if (TextUtils.equals("1", timeType)) {
            // Example: with timeType "1", the text is the park-out label followed by " : " and
            // getYemi63(). Because Java string concatenation is used, a null field shows as the
            // text "null".
            holder.binding.statusView.setText(context.getString(R.string.industry_park_out_time) + " : " + getItems().get(position).getYemi63());
        } else {
            holder.binding.statusView.setText(context.getString(R.string.industry_parkin_time) + " : " + getItems().get(position).getYEMI19());
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryEnterpriseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_enterprise_list_item, parent, false);
        EnterpriseViewHolder holder = new EnterpriseViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class EnterpriseViewHolder extends RecyclerView.ViewHolder {
        private IndustryEnterpriseBinding binding;

        public EnterpriseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openEnterpriseMain(int position, View view) {
        // Starts the activity from the context passed to the constructor and gives it the YEMI00
        // value of the tapped record.
        context.startActivity(IndustryEnterpriseMainActivity.createIntent(context, getItems().get(position).getYEMI00()));
    }

    /**
     * Uses CoreZygote's context rather than an adapter's, so it can be called statically. Null or
     * empty gives the normal background; "1", "2", "3" and "4" give the production, build, prepare
     * and stop backgrounds; any other code falls back to normal.
     */
    public static Drawable getStatusDrawable(String YemiAccurate) {
        if (TextUtils.isEmpty(YemiAccurate)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_state_normal_bg);
        } else {
            // The emptiness check above also catches null, which matters because a switch on a
            // null String throws NullPointerException.
            switch (YemiAccurate) {
                case "1":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_production_bg);
                case "2":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
                case "3":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_prepare_bg);
                case "4":
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_stop_bg);
                default:
                    return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_state_normal_bg);
            }
        }
    }
}
