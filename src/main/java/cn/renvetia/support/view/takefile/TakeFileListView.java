/*
 * Shows attached files in a NoScrollListView and owns the only TakeFileAdapter it displays. Both
 * constructors end in the two-argument one, which creates the adapter, so every getter can rely on
 * it. The getters read the adapter's items back in list order, either as a list of paths or as
 * comma-joined strings of sizes or names.
 */
package cn.renvetia.support.view.takefile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.utils.StringUtils;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class TakeFileListView extends NoScrollListView {
    TakeFileAdapter adapter;

    public TakeFileListView(Context context) {
        this(context, null);
    }

    /**
     * Collects one path per item in adapter order, and returns an empty list when there are no
     * items.
     */
    public List<String> getAllFile() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            TakeFileAdapter.TakeFileItem item = adapter.getItem(i);
            list.add(item.getPath());
        }
        return list;
    }

    public String getAllFileSize() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < adapter.getCount(); i++) {
            TakeFileAdapter.TakeFileItem item = adapter.getItem(i);
            // Every size is followed by a comma before StringUtils.bufferToString builds the
            // result. For example, sizes "1KB" and "2KB" leave "1KB,2KB," in the buffer.
            buffer.append(item.getSize());
            buffer.append(",");
        }
        return StringUtils.bufferToString(buffer);
    }

    public String getAllName() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < adapter.getCount(); i++) {
            TakeFileAdapter.TakeFileItem item = adapter.getItem(i);
            // Commas inside a name become spaces so they cannot be mistaken for the separator,
            // e.g. "a,b.pdf" becomes "a b.pdf".
            buffer.append(item.getName().replaceAll(",", " "));
            buffer.append(",");
        }
        return StringUtils.bufferToString(buffer);
    }

    public TakeFileAdapter getFileAdapter() {
        return adapter;
    }

    public TakeFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TakeFileListView, 0, 0);
        a.getInteger(R.styleable.TakeFileListView_file_size, 20);
        // The adapter is created after the superclass constructor, so setAdapter always receives
        // this instance.
        adapter = new TakeFileAdapter(context);
        setAdapter(adapter);
    }
}
