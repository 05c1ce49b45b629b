/*
 * Backs a list of form nodes. setNodes fills it from an exit line's nodes and setNodeItem from a
 * single node, and both clear the picked names. selectedTexts maps a row index to the names shown
 * under that row, and selectedIndex marks one row for highlighting. Every change calls
 * notifyDataSetChanged so the list redraws, and rows are reused through convertView.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The nodes of the chosen exit line, each with the names picked for it; the selected node is
 * highlighted. When returning, the one node shown is set with setNodeItem.
 */
public class SubNodeAdapter extends BaseAdapter {

    private final Context context;
    private final List<FormNodeItem> nodes = new ArrayList<>();
    /**
     * Keyed by row index, not by node, so it is cleared whenever the nodes are replaced; otherwise
     * old names would show on new rows at the same positions.
     */
    private final Map<Integer, String> selectedTexts = new HashMap<>();
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called; an index
     * outside the rows highlights none.
     */
    private int selectedIndex;

    public SubNodeAdapter(Context context) {
        this.context = context;
    }

    public void setNodes(List<FormNodeToSubNode> list) {
        nodes.clear();
        selectedTexts.clear();
        // A null list leaves the adapter empty. Only each entry's FormNodeItem is kept.
        if (list != null) for (FormNodeToSubNode node : list) nodes.add(node.getFormNodeItem());
        notifyDataSetChanged();
    }

    public void setNodeItem(FormNodeItem nodeItem) {
        nodes.clear();
        selectedTexts.clear();
        if (nodeItem != null) nodes.add(nodeItem);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /** The names picked for the node at this index, joined. */
    public void setSelectedText(String text, int index) {
        // Replaces any earlier text for that index. A text for an index with no row is kept but
        // never shown.
        selectedTexts.put(index, text);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public FormNodeItem getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, since the nodes carry no id used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.form_sub_node_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.form_sub_node_name);
        TextView picked = convertView.findViewById(R.id.form_sub_node_selected);
        name.setText(nodes.get(position).getName());
        String text = selectedTexts.get(position);
        // Both text views and the background are set on every bind, so a reused row never keeps
        // another row's text or highlight.
        picked.setText(text == null ? "" : text);
        // The selected row gets a light blue background and every other row white.
        convertView.setBackgroundColor(position == selectedIndex ? Color.rgb(0xE3, 0xF2, 0xFD) : Color.WHITE);
        return convertView;
    }
}
