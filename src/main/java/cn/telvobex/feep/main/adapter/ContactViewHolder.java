/*
 * Holds the five views of one contact row (letter, name, position, company and icon), looked up by
 * id once when the holder is built so binding code can set them directly.
 */
package cn.telvobex.feep.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public TextView letterView;
    public TextView nameView;
    public TextView positionView;
    public TextView companyView;
    public ImageView iconView;

    public ContactViewHolder(View itemView) {
        super(itemView);
        // Each lookup is cast without a check, so the inflated layout must define these ids as
        // views of these types.
        this.letterView = (TextView) itemView.findViewById(R.id.tvLetter);
        this.positionView = (TextView) itemView.findViewById(R.id.tvPosition);
        this.nameView = (TextView) itemView.findViewById(R.id.tvUserName);
        this.companyView = (TextView) itemView.findViewById(R.id.tvUserCompany);
        this.iconView = (ImageView) itemView.findViewById(R.id.ivUserIcon);
    }
}
