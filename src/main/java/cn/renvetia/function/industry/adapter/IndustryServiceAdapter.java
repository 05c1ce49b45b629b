/*
 * Shows service request records as rows. Each row is data-bound, and its name label gets a rounded
 * background colored by the record's flow status text. Tapping a row opens the record's form in a
 * Cordova web screen. The form's address is the configured server address joined to the record's
 * VIEWFORM value, and the record's SP_TITLE is passed along with it.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.project.event.WebIntents;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.view.suitlines.DensityUtil;

import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryServiceInfoBinding;

public class IndustryServiceAdapter extends BaseRecyclerAdapter<IndustryServiceInfoResponse.ListBean> {

    private Context context;

    public IndustryServiceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        holder.binding.setServiceInfo(getItems().get(position));
        holder.binding.layout.setOnClickListener(view -> openServiceDetail(position, view));
        // The background is worked out again on every bind so a recycled row does not keep the
        // color of the previous status.
        holder.binding.nameText.setBackground(getStatusBackground(getItems().get(position).getFLOW_STATUS_VAL()));
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryServiceInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_service_list_item, parent, false);
        ServiceViewHolder holder = new ServiceViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        private IndustryServiceInfoBinding binding;

        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openServiceDetail(int position, View view) {
        // Plain concatenation with no separator added. For example, a server address ending in "/"
        // and a VIEWFORM of "form" give that address followed directly by "form".
        String url = AppConfig.getInstance().getServerAddress() + getItems().get(position).getVIEWFORM();
        context.startActivity(WebIntents.buildCordovaIntent(context, url, getItems().get(position).getSP_TITLE()));
    }

    /**
     * Matches three exact status strings with TextUtils.equals, which accepts null. Each match
     * builds a new drawable with a 5dp corner radius and its own solid color. Any other value,
     * including null, returns null, and setBackground(null) removes the background.
     */
    public Drawable getStatusBackground(String FLOW_STATUS_VAL) {
        if (TextUtils.equals(FLOW_STATUS_VAL, "受理中")) {
            return new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#FBAF46")).build();
        } else if (TextUtils.equals(FLOW_STATUS_VAL, "已办结")) {
            return new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#1CC196")).build();
        } else if (TextUtils.equals(FLOW_STATUS_VAL, "未受理")) {
            return new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(5.0F)).setSolidColor(Color.parseColor("#F3715A")).build();
        }
        return null;
    }
}
