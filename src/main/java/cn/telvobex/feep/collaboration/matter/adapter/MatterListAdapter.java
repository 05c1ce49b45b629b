/*
 * Keeps two lists. matters is a copy of what is shown, replaced or appended by the setters;
 * selectedMatters is held by reference, so a list passed to setSelectedMatters is changed in place
 * as rows are toggled. A row is checked when its matter is in that list by Matter.equals (id and
 * type). A footer row follows the last matter while footerLayout is nonzero. Every change redraws
 * the whole list, and changes to the rows also update the empty view.
 */
package cn.telvobex.feep.collaboration.matter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.collaboration.matter.MatterViewHolder;
import cn.telvobex.feep.collaboration.matter.model.Matter;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of matters that can be checked; a tap checks or unchecks a row and tells the
 * SelectionListener. Checked rows are the ones in the selected list (which may be shared with the
 * host). An optional footer row shows that the next page is loading; the empty view is shown
 * while there are no rows.
 */
public class MatterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public interface SelectionListener {
        void onMatterSelected(Matter matter);

        void onMatterUnselected(Matter matter);
    }

    protected final List<Matter> matters = new ArrayList<>();
    /**
     * Protected so subclasses can add to the same selection that rows are checked against.
     */
    protected List<Matter> selectedMatters = new ArrayList<>();
    private SelectionListener selectionListener;
    private View emptyView;
    private int footerLayout;

    public void setMatterList(List<Matter> list) {
        matters.clear();
        if (list != null) matters.addAll(list);
        notifyDataSetChanged();
        updateEmptyView();
    }

    public void appendMatterList(List<Matter> list) {
        if (list != null) matters.addAll(list);
        notifyDataSetChanged();
        updateEmptyView();
    }

    /** Adds a matter at the top of the list, checked. */
    public void insertMatter(Matter matter) {
        // The matter is checked even when it was already listed, and it is never added twice to
        // either list.
        if (!matters.contains(matter)) matters.add(0, matter);
        if (!selectedMatters.contains(matter)) selectedMatters.add(matter);
        notifyDataSetChanged();
        updateEmptyView();
    }

    public void setSelectedMatters(List<Matter> list) {
        // A null list is replaced by a fresh private one, so later toggles change no caller's
        // list.
        selectedMatters = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public void setFooterView(int layoutRes) {
        footerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        // Returns early when there is no footer, which saves a full redraw.
        if (footerLayout == 0) return;
        footerLayout = 0;
        notifyDataSetChanged();
    }

    private void updateEmptyView() {
        if (emptyView != null) emptyView.setVisibility(matters.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the last matter is the footer: with 10 matters and a footer,
        // positions 0 to 9 are matters and 10 is the footer.
        return position < matters.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return matters.size() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(footerLayout, parent, false)) {
            };
        }
        return new MatterViewHolder(inflater.inflate(R.layout.item_matter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind.
        if (!(holder instanceof MatterViewHolder)) return;
        MatterViewHolder h = (MatterViewHolder) holder;
        Matter matter = matters.get(position);
        h.typeView.setText(matter.typeName);
        h.titleView.setText(matter.title);
        h.sendUserView.setText(matter.sendUser);
        h.sendTimeView.setText(matter.sendTime);
        h.checkView.setSelected(selectedMatters.contains(matter));
        h.itemView.setOnClickListener(v -> toggle(matter));
    }

    /**
     * The list is changed before the listener is called, so the listener sees the new selection;
     * the full redraw then updates the check marks.
     */
    private void toggle(Matter matter) {
        if (selectedMatters.contains(matter)) {
            selectedMatters.remove(matter);
            if (selectionListener != null) selectionListener.onMatterUnselected(matter);
        } else {
            selectedMatters.add(matter);
            if (selectionListener != null) selectionListener.onMatterSelected(matter);
        }
        notifyDataSetChanged();
    }
}
