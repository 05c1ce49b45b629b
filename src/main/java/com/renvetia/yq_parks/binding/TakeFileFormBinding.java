/*
 * Declares the data-binding base for a file upload form. The constructor receives seventeen views
 * from the inflated layout and keeps ten of them as public final fields. Among them are the label
 * and hint texts, the upload layout and its container, a RecyclerView and a TakeFileListView for
 * files, an EditText with a count text, an action text and a NoScrollListView. There is no
 * bindable variable and no setter, so callers fill every view directly through these fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.takefile.TakeFileListView;

public abstract class TakeFileFormBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and marked NonNull, so callers use it without
     * a null check.
     */
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final LinearLayout layoutUpload;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerFiles;
    @NonNull
    public final TakeFileListView fileList;
    @NonNull
    public final EditText editRemark;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final NoScrollListView listView;

    /**
     * Seven arguments are not stored: layoutTop, textTop, imageTop, layoutMiddle, imageMiddle,
     * imageBottom and imageExtra. The ten that are stored go into fields of the same name.
     */
    protected TakeFileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTop, TextView textLabel, LinearLayout layoutUpload, TextView textTop, ImageView imageTop, RelativeLayout layoutMiddle, ImageView imageMiddle, ImageView imageBottom, ImageView imageExtra, TextView textHint, LinearLayout layoutContainer, RecyclerView recyclerFiles, TakeFileListView fileList, EditText editRemark, TextView textCount, TextView textAction, NoScrollListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.layoutUpload = layoutUpload;
        this.textHint = textHint;
        this.layoutContainer = layoutContainer;
        this.recyclerFiles = recyclerFiles;
        this.fileList = fileList;
        this.editRemark = editRemark;
        this.textCount = textCount;
        this.textAction = textAction;
        this.listView = listView;
    }

}
