package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of strings for a selection dialog, with one highlighted index.
 */
public class SpinnerDialogAdapter extends BaseAdapter {
    private final Context context;
    private List<String> items = new ArrayList<>();
    private Object data = new Object();
    private int selectedIndex = 0;
    private boolean useReferenceItem = true;

    public SpinnerDialogAdapter(Context context, List<String> items, boolean useReferenceItem) {
        this.context = context;
        this.items = items;
        this.useReferenceItem = useReferenceItem;
    }

    /**
     * Indexes the raw list given to setData. items only holds entries with a non-empty name, so
     * positions here match getItem positions only when no entry was skipped. data must be an
     * ArrayList by this point.
     */
    public Object getDataItem(int position) {
        return ((ArrayList) data).get(position);
    }

    @Override
    public String getItem(int position) {
        if (items != null) {
            return items.get(position);
        } else {
            return "";
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * data must be an ArrayList of ReferenceItem when useReferenceItem is set, otherwise of
     * FormNodeToSubNode. Names are appended to items rather than replacing them, so each call adds
     * to what is already there. Null data only redraws.
     */
    public void setData(Object data) {
        this.data = data;
        String text;
        if (data != null) {
            for (Object object : (ArrayList) data) {
                if (object != null) {
                    String name;
                    if (useReferenceItem) {
                        ReferenceItem refItem = (ReferenceItem) object;
                        name = refItem.getValue();
                    } else {
                        FormNodeToSubNode subs = (FormNodeToSubNode) object;
                        FormNodeItem item = subs.getFormNodeItem();
                        name = item == null ? null : item.getName();
                    }
                    // Null entries and null or empty names produce no row.
                    if (!TextUtils.isEmpty(name)) {
                        text = name;
                        items.add(text);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Get a View that displays the data at the specified position in the data
     * set. You can either create a View manually or inflate it from an XML
     * layout file.
     *
     * @param position    The position of the item within the adapter's data set of the
     *                    item whose view we want.
     * @param contentView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before
     *                    using. If it is not possible to convert this view to display
     *                    the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new view is inflated on every call and contentView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.spiner_dialog_item, null);
        TextView textView = view.findViewById(com.renvetia.yq_parks.R.id.text);
        textView.setBackgroundResource(R.drawable.form_dispose_listview_item_selecter);
        textView.setText(items.get(position));
        // Only the selected row gets the checked colour. Every other row keeps the layout's
        // default colour, because its view is always freshly inflated.
        if (selectedIndex == position) {
            textView.setTextColor(context.getResources().getColor(R.color.text_checked_color));
        }
        return view;
    }
}
