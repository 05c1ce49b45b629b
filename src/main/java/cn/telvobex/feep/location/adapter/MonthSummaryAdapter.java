/*
 * Lists month summary entries, marking with a check icon the one whose sumId, as a string, matches
 * selectedUserId from SelectableAdapterBase. It supplies that base class with the data count, row
 * creation and row binding through its overridden hooks. Tapping a row stores the entry's id as
 * the selection and then reports the id and row position to the base class listener.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.location.bean.SignInLeaderMonthItem;

import com.govparks.parksonline.R;

import java.util.List;

public class MonthSummaryAdapter extends SelectableAdapterBase {

    private final Context context;
    private List<SignInLeaderMonthItem> items;

    public MonthSummaryAdapter(Context context, List<SignInLeaderMonthItem> list) {
        this.context = context;
        this.items = list;
    }


    @Override
    public int getDataSourceCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MonthSummaryViewHolder viewHolder = (MonthSummaryViewHolder) holder;
        final SignInLeaderMonthItem item = items.get(position);
        // The id is compared as text, so sumId 12 is checked only when selectedUserId is "12"; a
        // null selectedUserId checks no row.
        viewHolder.checkedIcon.setVisibility(TextUtils.equals(selectedUserId, String.valueOf(item.sumId)) ? View.VISIBLE : View.GONE);
        viewHolder.nameText.setText(item.sumTitle);
        viewHolder.rootView.setOnClickListener(v -> onItemSelected(item, position, v));

    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.location_month_summary_selected_item,
                null);
        return new MonthSummaryViewHolder(view);
    }

    private class MonthSummaryViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkedIcon;
        public TextView nameText;
        public View rootView;

        public MonthSummaryViewHolder(View view) {
            super(view);
            checkedIcon = (ImageView) view.findViewById(R.id.person_checked);
            nameText = (TextView) view.findViewById(R.id.name);
            rootView = view;
        }
    }

    private void onItemSelected(SignInLeaderMonthItem item, int position, View v) {
        // The selection is stored first, so it is already set by the time the listener is called.
        setSelectedUserId(String.valueOf(item.sumId));
        listener.onItemSelected(String.valueOf(item.sumId), position);
    }
}
