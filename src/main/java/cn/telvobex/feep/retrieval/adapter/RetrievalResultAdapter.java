/*
 * Shows search result rows in a RecyclerView, picking each row's layout from its viewType: 1
 * header, 2 "more", anything else a found item. setResults replaces the rows; binding sets the
 * content text, highlighted through the searcher, and wires clicks to the listener, where items
 * report their Retrieval, "more" rows their retrievalType, and headers nothing. The searcher
 * should be set before rows are bound, or plain text shows without colouring.
 */
package cn.telvobex.feep.retrieval.adapter;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.retrieval.RetrievalSearcher;
import cn.telvobex.feep.retrieval.bean.FileRetrieval;
import cn.telvobex.feep.retrieval.bean.Retrieval;

import com.govparks.parksonline.R;

/**
 * The search results: section headers, found rows (key word coloured) and "more" rows. A row
 * reports its item, a "more" row its kind.
 */
public class RetrievalResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnResultActionListener {
        void onItemClick(Retrieval retrieval);

        void onMoreClick(int type);
    }

    private final Context context;
    /**
     * The adapter's own list: setResults copies into it, so later changes to the caller's list do
     * not show until setResults is called again.
     */
    private final List<Retrieval> results = new ArrayList<>();
    private RetrievalSearcher searcher;
    private OnResultActionListener listener;

    public RetrievalResultAdapter(Context context) {
        this.context = context;
    }

    public void setSearcher(RetrievalSearcher searcher) {
        this.searcher = searcher;
    }

    public void setOnResultActionListener(OnResultActionListener listener) {
        this.listener = listener;
    }

    public void setResults(List<? extends Retrieval> results) {
        this.results.clear();
        if (results != null) {
            // Null entries are dropped, so [a, null, b] shows 2 rows and positions count only the
            // non-null ones.
            for (Retrieval r : results) if (r != null) this.results.add(r);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's own viewType is handed to onCreateViewHolder, so a found item may carry 3 or
        // any other value.
        return results.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type but 1 and 2 gets the item layout, so items with viewType 3 and 0 look alike.
        int layout = viewType == 1 ? R.layout.dr_item_result_header : viewType == 2 ? R.layout.dr_item_result_more : R.layout.dr_item_result;
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; child
        // views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Retrieval retrieval = results.get(position);
        TextView content = holder.itemView.findViewById(R.id.drTvContent);
        content.setText(text(retrieval.content));
        if (retrieval.viewType == 1) {
            // Header rows set only their text and take no clicks.
            holder.itemView.setOnClickListener(null);
            return;
        }
        if (retrieval.viewType == 2) {
            holder.itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after binding still gets the
                // click.
                if (listener != null) listener.onMoreClick(retrieval.retrievalType);
            });
            return;
        }
        TextView extra = holder.itemView.findViewById(R.id.drTvExtra);
        extra.setText(text(retrieval.extra));
        // The second line is hidden when extra is null or empty, so the item shows as a single
        // line.
        extra.setVisibility(retrieval.extra == null || retrieval.extra.length() == 0 ? View.GONE : View.VISIBLE);
        ImageView icon = holder.itemView.findViewById(R.id.drIvIcon);
        // The icon is shown only for a file with a non-zero resource; every other row hides it, so
        // a recycled holder keeps no earlier file's icon.
        if (retrieval instanceof FileRetrieval && ((FileRetrieval) retrieval).iconRes != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(((FileRetrieval) retrieval).iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(retrieval);
        });
    }

    /** Plain text gets the key word coloured here; text already coloured is shown as it is. */
    private CharSequence text(CharSequence text) {
        // Null text is shown as empty.
        if (text == null) return "";
        // Spanned text already carries its styling and is not coloured again; with no searcher
        // set, plain text is shown as it is.
        if (text instanceof Spanned || searcher == null) return text;
        return searcher.highlight(context, text.toString());
    }
}
