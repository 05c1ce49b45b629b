/*
 * Lists places, each with a sign button that passes its place to the OnSignClickListener. The
 * adapter keeps the places, the enabled flag and the sign time, and any change to one of them
 * redraws every row.
 */
package cn.telvobex.feep.location.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.location.bean.SignPoiItem;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby places to sign in at: name, address, distance and a sign button, which is enabled while
 * signing is allowed and shows the sign time.
 */
public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {

    public interface OnSignClickListener {
        void onSignClick(SignPoiItem item);
    }

    /**
     * The adapter owns this list: callers' lists are copied in, and getItems returns this list
     * itself rather than a copy.
     */
    private final List<SignPoiItem> items = new ArrayList<>();
    private boolean signEnabled = true;
    private String signTime;
    private OnSignClickListener listener;

    public void setItems(List<SignPoiItem> list) {
        items.clear();
        // A null list just empties the adapter; null entries are skipped, so onBindViewHolder
        // never receives one.
        if (list != null) for (SignPoiItem item : list) if (item != null) items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows with the same null filtering, without clearing them first.
     */
    public void addItems(List<SignPoiItem> list) {
        if (list != null) for (SignPoiItem item : list) if (item != null) items.add(item);
        notifyDataSetChanged();
    }

    public List<SignPoiItem> getItems() {
        return items;
    }

    /**
     * Every row is redrawn because each bound button reads this flag.
     */
    public void setSignEnabled(boolean enabled) {
        signEnabled = enabled;
        notifyDataSetChanged();
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }

    /**
     * A null time shows the bare button label; otherwise the label is followed by a space and the
     * time.
     */
    public void setSignTime(String time) {
        signTime = time;
        notifyDataSetChanged();
    }

    public void setOnSignClickListener(OnSignClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_poi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        SignPoiItem item = items.get(position);
        holder.title.setText(item.title);
        holder.address.setText(item.address);
        // The distance is rounded to the nearest whole number, so 12.6 shows as 13.
        holder.distance.setText(holder.itemView.getContext().getString(R.string.location_distance_metres, Math.round(item.distance)));
        String sign = holder.itemView.getContext().getString(R.string.location_sign_button);
        holder.sign.setText(signTime == null ? sign : sign + " " + signTime);
        // Outside the sign time the button stays pressable (the page tells why it can't sign).
        holder.sign.setAlpha(signEnabled ? 1f : 0.4f);
        // The listener is read when the button is clicked, so one set after binding still receives
        // clicks; with no listener, a click does nothing.
        holder.sign.setOnClickListener(v -> {
            if (listener != null) listener.onSignClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PoiViewHolder extends RecyclerView.ViewHolder {
        final TextView title, address, distance, sign;

        PoiViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.location_title);
            address = view.findViewById(R.id.location_context);
            distance = view.findViewById(R.id.location_distance);
            sign = view.findViewById(R.id.location_sign);
        }
    }
}
