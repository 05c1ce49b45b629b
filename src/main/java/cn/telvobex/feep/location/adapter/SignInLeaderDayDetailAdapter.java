/*
 * Lists a day's people from setData, one row each with the name and what that person signed, using
 * the month row layout.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.location.bean.SignInLeaderDayItem;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a day's sign-in detail: name, and the time and place signed (empty for those not
 * signed in).
 */
public class SignInLeaderDayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<SignInLeaderDayItem> items = new ArrayList<>();

    public SignInLeaderDayDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SignInLeaderDayItem> list) {
        items.clear();
        // Copies the given list; null just clears the rows.
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.location_leader_month_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignInLeaderDayItem item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.location_title)).setText(item.userName);
        // Without a send time the second line is empty even if content is set; with one, the time
        // and the content are joined by a space, and trim drops the trailing space when content is
        // null, so "08:30 " becomes "08:30".
        String signed = item.sendTime == null ? "" : item.sendTime + " " + (item.content == null ? "" : item.content);
        ((TextView) view.findViewById(R.id.location_context)).setText(signed.trim());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
