/*
 * Abstract data-binding base for a file-taking form with no bound variable: a concrete subclass
 * passes in the found views, and the constructor keeps the six labels, three edit fields and the
 * file list view as public non-null fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.takefile.TakeFileListView;

public abstract class TakeFileFormBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textLabelA;
    @NonNull
    public final TextView textLabelB;
    @NonNull
    public final EditText editFieldA;
    @NonNull
    public final EditText editFieldB;
    @NonNull
    public final EditText editFieldC;
    @NonNull
    public final TextView textLabelC;
    @NonNull
    public final TakeFileListView fileListView;
    @NonNull
    public final TextView textLabelD;
    @NonNull
    public final TextView textLabelE;
    @NonNull
    public final TextView textLabelF;

    /**
     * Labels A and B come before the edit fields, and labels C–F come after the scroll view.
     * Because six TextView and three EditText arguments share one positional list, a subclass has
     * to keep exactly this order or labels land in the wrong fields.
     */
    protected TakeFileFormBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout fieldA, TextView textLabelA, TextView textLabelB, EditText editFieldA, EditText editFieldB, EditText editFieldC, ScrollView scrollView, TextView textLabelC, TakeFileListView fileListView, TextView textLabelD, TextView textLabelE, TextView textLabelF) {
        super(bindingComponent, root, localFieldCount);
        this.textLabelA = textLabelA;
        this.textLabelB = textLabelB;
        this.editFieldA = editFieldA;
        this.editFieldB = editFieldB;
        this.editFieldC = editFieldC;
        this.textLabelC = textLabelC;
        this.fileListView = fileListView;
        this.textLabelD = textLabelD;
        this.textLabelE = textLabelE;
        this.textLabelF = textLabelF;
    }
}
