/*
 * Keeps one list of selected matters, and both tab fragments are given that same list through
 * setMatters. selectMatter and unselectMatter change the list and refresh the count row. Both
 * fragments are added once to one container and switched by hiding one and showing the other. The
 * selection comes from saved state when the activity is recreated, otherwise from the intent, and
 * is saved again on each onSaveInstanceState. Matters removed in MatterResultActivity are taken
 * out of the list, and both fragments are then told to refresh.
 */
package cn.telvobex.feep.collaboration.matter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.google.android.material.tabs.TabLayout;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the matters to associate: collaborations (matter type 1) in one tab, knowledge files by
 * directory (type 3) in the other. The matters passed in under "associations" start checked; the
 * count row opens MatterResultActivity to review them, and the done button returns the checked
 * matters under "associations".
 */
public class MatterListActivity extends BaseActivity {

    public static final String EXTRA_ASSOCIATIONS = "associations";
    private static final int REQUEST_REVIEW = 301;
    private static final String TAG_COLLABORATION = "collaboration";
    private static final String TAG_KNOWLEDGE = "knowledge";

    private final List<Matter> selectedMatters = new ArrayList<>();
    private MatterListFragment collaborationFragment;
    private MatterKnowledgeFragment knowledgeFragment;
    private TextView countView;
    private android.os.Bundle restoredState;

    public static void startForResult(Activity activity, List<Matter> associations, int requestCode) {
        Intent intent = new Intent(activity, MatterListActivity.class);
        intent.putExtra(EXTRA_ASSOCIATIONS, associations.toArray(new Matter[0]));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Kept in a field because bindView reads the selection from here, not from the intent,
        // when the activity is being recreated.
        restoredState = savedInstanceState;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matter_list);
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the current selection under the intent's key lets a recreated screen resume with
        // the user's changes, not with the original associations.
        outState.putParcelableArray(EXTRA_ASSOCIATIONS, selectedMatters.toArray(new Matter[0]));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.select_matter);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_ASSOCIATIONS, selectedMatters.toArray(new Matter[0]));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void bindView() {
        countView = findViewById(R.id.tvMatterSelectedCount);
        Parcelable[] passed = restoredState != null
                ? restoredState.getParcelableArray(EXTRA_ASSOCIATIONS)
                : getIntent().getParcelableArrayExtra(EXTRA_ASSOCIATIONS);
        // A Parcelable[] cannot be cast to Matter[], so Arrays.copyOf with Matter[].class builds a
        // typed copy before the matters are added.
        if (passed != null) selectedMatters.addAll(Arrays.asList(Arrays.copyOf(passed, passed.length, Matter[].class)));
        collaborationFragment = (MatterListFragment) getSupportFragmentManager().findFragmentByTag(TAG_COLLABORATION);
        knowledgeFragment = (MatterKnowledgeFragment) getSupportFragmentManager().findFragmentByTag(TAG_KNOWLEDGE);
        // After recreation the fragment manager has restored both tagged fragments. They are
        // reused and handed the new list, so a second pair is not stacked in the container. The
        // collaboration page is shown to match the first tab.
        if (collaborationFragment != null && knowledgeFragment != null) {
            collaborationFragment.setMatters(selectedMatters);
            knowledgeFragment.setMatters(selectedMatters);
            showPage(collaborationFragment);
        } else {
            collaborationFragment = MatterListFragment.newInstance(1);
            collaborationFragment.setMatters(selectedMatters);
            knowledgeFragment = MatterKnowledgeFragment.newInstance();
            knowledgeFragment.setMatters(selectedMatters);
            // commitNow adds both fragments at once, and the knowledge fragment starts hidden, so
            // the collaboration page matches tab 0 from the start.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutMatterContainer, collaborationFragment, TAG_COLLABORATION)
                    .add(R.id.layoutMatterContainer, knowledgeFragment, TAG_KNOWLEDGE)
                    .hide(knowledgeFragment)
                    .commitNow();
        }
        // Tabs are added in the order collaboration then knowledge, which is the order the
        // position test in onTabSelected relies on.
        TabLayout tabs = findViewById(R.id.tabLayout);
        tabs.addTab(tabs.newTab().setText(R.string.office_matter_collaboration));
        tabs.addTab(tabs.newTab().setText(R.string.module_knowledge));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition() == 0 ? collaborationFragment : knowledgeFragment);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        updateCount();
    }

    @Override
    public void bindListener() {
        countView.setOnClickListener(v -> {
            Intent intent = new Intent(this, MatterResultActivity.class);
            intent.putExtra(EXTRA_ASSOCIATIONS, selectedMatters.toArray(new Matter[0]));
            startActivityForResult(intent, REQUEST_REVIEW);
        });
    }

    /**
     * Whichever fragment is not the requested page gets hidden, so exactly one of the two is
     * visible.
     */
    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .hide(page == collaborationFragment ? knowledgeFragment : collaborationFragment)
                .show(page)
                .commit();
    }

    public void selectMatter(Matter matter) {
        // contains uses Matter.equals (id and type), so the same matter reported twice is kept
        // once; example: selecting id "7" of type 1 twice leaves one entry.
        if (!selectedMatters.contains(matter)) selectedMatters.add(matter);
        updateCount();
    }

    public void unselectMatter(Matter matter) {
        selectedMatters.remove(matter);
        updateCount();
    }

    private void updateCount() {
        countView.setText(getString(R.string.collaboration_has_matters, selectedMatters.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful review that returned data changes the selection.
        if (requestCode != REQUEST_REVIEW || resultCode != RESULT_OK || data == null) return;
        Parcelable[] removed = data.getParcelableArrayExtra("deleteAssociations");
        if (removed == null) return;
        // Each returned Matter is a parcelled copy, and remove finds the original by id and type
        // through Matter.equals.
        for (Parcelable matter : removed) selectedMatters.remove((Matter) matter);
        // Both fragments hold the same list, so both are refreshed after the removals.
        collaborationFragment.notifyDataChanged();
        knowledgeFragment.notifyFileListChanged();
        updateCount();
    }
}
