/*
 * Wraps a track entry form layout. The constructor maps eighteen view slots, keeps the root and
 * hands the other seventeen views to the base class. No variables are bound, so executeBindings
 * only clears the dirty flags under the lock and writes no view. invalidateAll and the first pass
 * still run, and they leave hasPendingBindings false once that pass is done.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.takefile.TakeFileListView;

import com.renvetia.yq_parks.R;

public class TrackFormBinding extends TakeFileFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id fills one slot from 1 to 17 of the eighteen-slot array from mapBindings, and
        // slot 0 is the root layout. This map and the casts in the base constructor call must
        // agree slot by slot.
        sViewsWithIds.put(R.id.add_wrap, 1);
        sViewsWithIds.put(R.id.track_method, 2);
        sViewsWithIds.put(R.id.track_describe, 3);
        sViewsWithIds.put(R.id.tv_input_content, 4);
        sViewsWithIds.put(R.id.per_wrap, 5);
        sViewsWithIds.put(R.id.pe_list, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.voice_list, 8);
        sViewsWithIds.put(R.id.dress_wrap, 9);
        sViewsWithIds.put(R.id.dress_des, 10);
        sViewsWithIds.put(R.id.take_file_list, 11);
        sViewsWithIds.put(R.id.icon_aite, 12);
        sViewsWithIds.put(R.id.icon_location, 13);
        sViewsWithIds.put(R.id.icon_voice, 14);
        sViewsWithIds.put(R.id.icon_file, 15);
        sViewsWithIds.put(R.id.icon_img, 16);
        sViewsWithIds.put(R.id.file_num, 17);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Starts at all ones. In this class only invalidateAll sets it again, to 0x2, and only
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public TrackFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is still needed because hasPendingBindings reports true for any non-zero
            // value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TrackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own parameter order, not slot order: slot 1
        // first, then slots 10, 9, 17 and so on.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[10],
                (LinearLayout) bindings[9],
                (TextView) bindings[17],
                (ImageView) bindings[12],
                (RelativeLayout) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (TextView) bindings[6],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[7],
                (TakeFileListView) bindings[11],
                (EditText) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (NoScrollListView) bindings[8]);
        this.root = (LinearLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared before the
        // binding registers itself on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variable ids, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
