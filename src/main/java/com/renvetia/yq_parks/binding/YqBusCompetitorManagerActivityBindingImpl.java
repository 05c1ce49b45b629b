/*
 * Shows a saved competitor, an EnterpriseCompetitorQueryResponse, in six read-only texts, and
 * hands the base class two scroll panels and six edit inputs that this class never writes.
 * setResponse, called directly or through setVariable with the id BR.item, stores the response in
 * mCompetitor, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock, then copies the six getters into the
 * six texts when either bit is set. A null response writes null to all six texts.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Competitor screen: the detail panel shows the saved competitor through the six bound texts, and
 * the edit panel holds the six inputs, found by id.
 */
public class YqBusCompetitorManagerActivityBindingImpl extends EnterpriseCompetitorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of the views that carry no bound text to fixed slots 7 to 14, so
        // mapBindings puts the two panels and six inputs where the base constructor reads them;
        // changing a slot number here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_layout, 7);
        sViewsWithIds.put(R.id.edit_layout, 8);
        sViewsWithIds.put(R.id.competitor_name, 9);
        sViewsWithIds.put(R.id.company_name, 10);
        sViewsWithIds.put(R.id.current_progress, 11);
        sViewsWithIds.put(R.id.other_advantage, 12);
        sViewsWithIds.put(R.id.other_disadvantage, 13);
        sViewsWithIds.put(R.id.solutions, 14);
    }

    /**
     * The root and the six detail texts occupy slots 0 to 6 and are held in private fields, since
     * only this class writes them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView competitorNameText;
    @NonNull
    private final TextView companyNameText;
    @NonNull
    private final TextView currentProgressText;
    @NonNull
    private final TextView otherAdvantageText;
    @NonNull
    private final TextView otherDisadvantageText;
    @NonNull
    private final TextView solutionsText;
    /**
     * Starts with every bit set, so a pass is pending from construction; invalidateAll then
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public YqBusCompetitorManagerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 for the root, 1 to 6 for the bound texts, and 7 to 14 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private YqBusCompetitorManagerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 go to the base as the detail and edit panels, and slots 9 to 14 as the
        // inputs, in the order R.id.competitor_name through R.id.solutions appear in the table.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[7]
                , (ScrollView) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.competitorNameText = (TextView) bindings[1];
        this.competitorNameText.setTag(null);
        this.companyNameText = (TextView) bindings[2];
        this.companyNameText.setTag(null);
        this.currentProgressText = (TextView) bindings[3];
        this.currentProgressText.setTag(null);
        this.otherAdvantageText = (TextView) bindings[4];
        this.otherAdvantageText.setTag(null);
        this.otherDisadvantageText = (TextView) bindings[5];
        this.otherDisadvantageText.setTag(null);
        this.solutionsText = (TextView) bindings[6];
        this.solutionsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setResponse(@Nullable EnterpriseCompetitorQueryResponse value) {
        this.mCompetitor = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The response is announced under BR.item, the same id setVariable accepts, so observers
        // of that id see the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value that is not an
        // EnterpriseCompetitorQueryResponse fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setResponse((EnterpriseCompetitorQueryResponse) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setResponse during this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseCompetitorQueryResponse response = this.mCompetitor;
        String competitorName = null;
        String companyName = null;
        String currentProgress = null;
        String otherAdvantage = null;
        String otherDisadvantage = null;
        String solutions = null;
        if ((dirtyFlags & 0x3L) != 0 && response != null) {
            competitorName = response.getCompetitor();
            companyName = response.getCompanyName();
            currentProgress = response.getCurrentProgress();
            otherAdvantage = response.getOtherAdvantage();
            otherDisadvantage = response.getOtherDisadvantage();
            solutions = response.getSolutions();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.competitorNameText, competitorName);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.currentProgressText, currentProgress);
            TextViewBindingAdapter.setText(this.otherAdvantageText, otherAdvantage);
            TextViewBindingAdapter.setText(this.otherDisadvantageText, otherDisadvantage);
            TextViewBindingAdapter.setText(this.solutionsText, solutions);
        }
    }
}
