/*
 * Recycler adapter for tutor questions. Each row binds its ListBean and then sets the title to
 * "@", the expert name and the content. The "@name" prefix gets a rounded coloured background.
 * Tapping the card opens TutorAskDetailActivity with the item's master key.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.RoundedBackgroundSpan;

import cn.renvetia.function.servicecenter.TutorAskDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TutorAskItemBinding;

public class TutorAskAdapter extends BaseRecyclerAdapter<ServiceTutorAskListResponse.ListBean> {

    /**
     * Used both for colour resources and for starting the detail activity.
     */
    private Context context;

    public TutorAskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Looks up the item by position at the moment of the tap and passes its master key to the
     * detail activity.
     */
    private void openDetail(int position, View view) {
        context.startActivity(TutorAskDetailActivity.createIntent(context, getItems().get(position).getMasterKey()));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TutorAskViewHolder holder = (TutorAskViewHolder) viewHolder;
        holder.binding.setTutorAsk(getItems().get(position));

            // The span runs from index 0 to the name length plus one, exclusive. For a
            // four-character name that gives indexes 0 to 4, covering the "@" and all four
            // characters but none of the content.
            SpannableString ss = new SpannableString("@" + getItems().get(position).getExpertName() + getItems().get(position).getContent());
            // Background from the yq_property_undo colour with white text. The value 50 is passed
            // unchanged to RoundedBackgroundSpan.
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(context.getResources().getColor(R.color.yq_property_undo),
                    Color.WHITE, 50);
            ss.setSpan(span, 0, getItems().get(position).getExpertName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.titleText.setText(ss);


        // The click listener captures the position at bind time and is replaced on every bind.
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(position, v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so viewType is ignored.
        TutorAskItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_tutor_ask_list_item, parent, false);
        TutorAskViewHolder viewHolder = new TutorAskViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public static class TutorAskViewHolder extends RecyclerView.ViewHolder {
        public TutorAskItemBinding binding;

        public TutorAskViewHolder(View itemView) {
            super(itemView);
        }
    }
}
