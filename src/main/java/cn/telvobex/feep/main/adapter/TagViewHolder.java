/*
 * Holds the tag-name text and a divider view of one tag row, looked up once by id in the
 * constructor.
 */
package cn.telvobex.feep.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class TagViewHolder extends RecyclerView.ViewHolder {

    public View splitLine;

    public TextView tagName;

    public TagViewHolder(View itemView) {
        super(itemView);
        tagName = (TextView) itemView.findViewById(R.id.tvMainTagName);
        splitLine = itemView.findViewById(R.id.viewSplitLine16);
    }
}
