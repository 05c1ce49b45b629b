/*
 * Shows one competitor entry: the company name goes unlabelled to textName, while the record date
 * and the competitor value go to two text views behind labels from string resources. setCompetitor
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, builds the texts and sets all three views. The private constructor takes
 * four tagged views from the root and calls invalidateAll to queue the first bind.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.business.InvestProMainPageResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CompetitorItemBindingImpl extends CompetitorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so every slot of the four-slot array comes from view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView managerView;

    @NonNull
    private final TextView timeView;

    private long dirtyFlags = -1;
    public CompetitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCompetitor(@Nullable InvestProMainPageResponse.Competitor competitor) {

        this.competitor = competitor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets a setter called mid-pass queue
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textBeforecompetitorCompetitor = null;
        java.lang.String textCompetitorName = null;
        java.lang.String textRecordDate = null;
        cn.renvetia.model.protocol.business.InvestProMainPageResponse.Competitor competitor = this.competitor;

        if ((dirtyFlags & 0x3L) != 0) {



                if (competitor != null) {
                    // read competitor.companyName
                    textCompetitorName = competitor.getCompanyName();
                    // read competitor.recordDate
                    textRecordDate = competitor.getRecordDate();
                    // read competitor.competitor
                    textBeforecompetitorCompetitor = competitor.getCompetitor();
                }


                // textRecordDate first holds the raw date and is then replaced by the labelled
                // form. For recordDate "R" the time view shows the update-time label + " : R", and
                // a null bean shows " : null" after the label.
                textRecordDate = timeView.getResources().getString(R.string.yq_update_time)
                    + " : " + textRecordDate;
                // The value from getCompetitor is shown after the manager label; the company name
                // is the one that goes unlabelled to textName.
                textBeforecompetitorCompetitor = managerView.getResources().getString(R.string.business_base_manager)
                    + " : " + textBeforecompetitorCompetitor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.managerView, textBeforecompetitorCompetitor);
            TextViewBindingAdapter.setText(this.timeView, textRecordDate);
            TextViewBindingAdapter.setText(this.textName, textCompetitorName);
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
            // Setting only 0x2 still triggers a full pass, because executeBindings checks the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CompetitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0, the root LinearLayout, and slot 1, the name view, go to the superclass, which is
        // where containerLayout and textName come from.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.containerLayout.setTag(null);
        this.managerView = (android.widget.TextView) bindings[2];
        this.managerView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item is the only accepted id; setCompetitor then notifies BR.item as well.
        if (BR.item == variableId) {
            setCompetitor((InvestProMainPageResponse.Competitor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
