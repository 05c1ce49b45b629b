/*
 * Shows enterprise distribution rows, each with a logo and a tap that opens an industry-map page
 * in the in-app browser. bindItemViewHolder binds the entry and picks the logo URL through
 * resolveLogoUrl. It then loads the logo with a default placeholder and wires the tap to openMap,
 * which builds the map URL from the entry's id and routes to the browser.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseDistriVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryDistriBinding;

public class IndustryDistriAdapter extends BaseRecyclerAdapter<IndustryEnterpriseDistriVO> {
    private Context context;
    public IndustryDistriAdapter(Context context) {
        super(context);
        this.context = context;
    }
    public static class DistriViewHolder extends RecyclerView.ViewHolder{
        private IndustryDistriBinding binding;
        public DistriViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryDistriBinding industryDistriBinding = (IndustryDistriBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.gov_industry_enterprise_distri_list_item,parent,false
        );
        DistriViewHolder distriViewHolder = new DistriViewHolder(industryDistriBinding.getRoot());
        distriViewHolder.binding = industryDistriBinding;
        return distriViewHolder;
    }

    /**
     * Picks the logo source in this order: an absolute oss URL, a relative oss path prefixed with
     * the server address, an absolute corp_logo URL, and finally corp_logo prefixed with the
     * server address even when it is empty or null. E.g. oss "/files/a.png" gives server address +
     * "/files/a.png".
     */
    private String resolveLogoUrl(IndustryEnterpriseDistriVO item) {
        if (isWebUrl(item.getOss())) {
            return item.getOss();
        }
        if (!TextUtils.isEmpty(item.getOss())) {
            return AppConfig.getInstance().getServerAddress() + item.getOss();
        }
        if (isWebUrl(item.getCorp_logo())) {
            return item.getCorp_logo();
        }
        return AppConfig.getInstance().getServerAddress() + item.getCorp_logo();
    }

    /**
     * Only http and https URLs count as absolute; URLUtil returns false for null, so a null field
     * falls through to the next rule.
     */
    private boolean isWebUrl(String url) {
        return URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url);
    }

    private void openMap(int position, View view) {
        // The page path is relative; the browser route receives it with the enterprise's Yemi00 as
        // firmId and the Yemi01 as title.
        String appendURL = "/govsp/mobile/model/industry_map/index.html?firmId=" + getItems().get(position).getYemi00();
        FRouter.build(context, "/x5/browser")
                .withString("appointURL", appendURL)
                .withString("titleName", getItems().get(position).getYemi01())
                .withInt("moduleId", 10011)
                .go();
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DistriViewHolder distriViewHolder = (DistriViewHolder) holder;
        IndustryEnterpriseDistriVO distriVO = getItems().get(position);
        distriViewHolder.binding.setDistriVO(distriVO);
        final String mediaUrl = resolveLogoUrl(distriVO);
        // The default picture is passed as placeholder for the image load.
        ImageLoader.loadImageWithPlaceholder(context, distriViewHolder.binding.ivIcon,
                mediaUrl, R.drawable.icon_pic_default);
        distriViewHolder.binding.executePendingBindings();
        // The tap uses the position captured at bind time to look the entry up again.
        distriViewHolder.binding.llRoot.setOnClickListener(v -> openMap(position, v));
    }


}
