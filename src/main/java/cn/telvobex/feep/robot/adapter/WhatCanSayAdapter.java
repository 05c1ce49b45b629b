/*
 * Feeds a RecyclerView whose first row is a header and whose later rows each show one
 * WhatCanSayItem. The constructor puts a null at index 0 ahead of the caller's items, so list
 * indexes match adapter positions and the header is counted in getItemCount. onBindViewHolder
 * shows only the head title for row 0. Other rows get an icon, title, content and a click that
 * passes the item's title and mores to the OnMoreClickListener. Every row uses the same layout,
 * and the header and content parts are switched only by visibility.
 */
package cn.telvobex.feep.robot.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.WhatCanSayItem;

import java.util.ArrayList;
import java.util.List;

public class WhatCanSayAdapter extends RecyclerView.Adapter<WhatCanSayAdapter.MoreViewHolder>  {

    private List<WhatCanSayItem> items = new ArrayList<>();
    private OnMoreClickListener listener;

    public WhatCanSayAdapter(List<WhatCanSayItem> items, OnMoreClickListener listener) {
        // The null placeholder takes position 0, the header row, so a caller list of 4 items gives
        // 5 rows. A null items argument makes addAll throw NullPointerException.
        this.items.add(null);
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, final int position) {
        // Both branches set both visibilities because one holder can be recycled between the
        // header and an item row.
        if (position == 0) {
            holder.headTitleView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            return;
        }
        holder.headTitleView.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.VISIBLE);

        final WhatCanSayItem whatCanSayItem = items.get(position);

        // A null entry from the caller's list returns here, after the content part is made visible
        // but before its icon, text or click are set.
        if (whatCanSayItem == null) {
            return;
        }
        holder.iconView.setImageResource(getMoreImage(whatCanSayItem.id));

        holder.titleView.setText(whatCanSayItem.title);
        holder.contentView.setText(whatCanSayItem.content);
        // The lambda captures the item bound at this moment, so a recycled holder reports the item
        // from its latest bind.
        holder.contentLayout.setOnClickListener(view -> notifyMoreClick(whatCanSayItem, view));
    }

    /**
     * Builds the drawable name "robot_more_say_" + id, so id "3" looks up robot_more_say_3.
     * getIdentifier returns 0 when no drawable has that name. The fallback icon is used only for an
     * empty id or a null context.
     */
    private int getMoreImage(String id) {
        if (TextUtils.isEmpty(id)) {
            return R.drawable.robot_more_say_1;
        }
        StringBuilder fileName = new StringBuilder("robot_more_say_");
        fileName.append(id);
        Context context = CoreZygote.getContext();
        if (context == null) {
            return R.drawable.robot_more_say_1;
        }
        Resources resources = context.getResources();
        return resources.getIdentifier(fileName.toString(), "drawable", context.getPackageName());
    }

    private void notifyMoreClick(WhatCanSayItem whatCanSayItem, View view) {
        if (listener != null) {
            listener.onMoreClick(whatCanSayItem.title, whatCanSayItem.mores);
        }
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.robot_more_item_layout, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        TextView contentView;

        TextView headTitleView;

        ImageView iconView;

        RelativeLayout contentLayout;

        public MoreViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            contentView = (TextView) itemView.findViewById(R.id.content);
            headTitleView = (TextView) itemView.findViewById(R.id.head_title);
            iconView = (ImageView) itemView.findViewById(R.id.img_icon);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.content_layout);
        }
    }

    /**
     * Receives the tapped item's title and its mores list. The adapter skips the call when no
     * listener was given.
     */
    public interface OnMoreClickListener {
        void onMoreClick(String title, List<String> mores);
    }
}
