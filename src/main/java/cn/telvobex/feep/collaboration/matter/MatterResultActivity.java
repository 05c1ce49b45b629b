/*
 * Lists the matters passed in the "associations" extra, each starting as selected, and sorts them
 * by matterType in ascending order. Unticking an item records it in selectedMatters, and ticking
 * it again removes it, so that list holds the matters to drop. On confirm, a non-empty list is
 * returned as "deleteAssociations" with RESULT_OK; otherwise the activity finishes without setting
 * a result, which reports RESULT_CANCELED.
 */
package cn.telvobex.feep.collaboration.matter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.collaboration.matter.adapter.MatterListAdapter;
import cn.telvobex.feep.collaboration.matter.adapter.MatterSelectAdapter;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatterResultActivity extends BaseActivity {
    private MatterSelectAdapter adapter;
    /**
     * Despite its name, this holds the matters the user has unticked, which are the ones returned
     * for deletion.
     */
    private List<Matter> selectedMatters = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(com.govparks.parksonline.R.layout.activity_matter_result);
    }

    @Override
    protected void toolBar(FEToolbar mToolBar) {
        mToolBar.setTitle(com.govparks.parksonline.R.string.select_matter);
        mToolBar.setRightText(com.govparks.parksonline.R.string.collaboration_recorder_ok);
        mToolBar.setRightTextClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        if (CommonUtil.nonEmptyList(selectedMatters)) {
            Intent intent = new Intent();
            intent.putExtra("deleteAssociations", selectedMatters.toArray(new Matter[0]));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MatterSelectAdapter();
        recyclerView.setAdapter(adapter);

        Parcelable[] parcelables = getIntent().getParcelableArrayExtra("associations");
        // The extra must be present and hold only Matter objects: a missing extra gives null, and
        // length then throws, while a wrong element type makes copyOf throw ArrayStoreException.
        Matter[] matters = Arrays.copyOf(parcelables, parcelables.length, Matter[].class);
        List<Matter> list = new ArrayList<>();
        for (Matter matter : matters) {
            list.add(matter);
            adapter.addSelectedMatter(matter);
        }

        // Collections.sort is stable, so matters of equal type keep the order in which they
        // arrived.
        Collections.sort(list, (o1, o2) -> {
            if (o1.matterType < o2.matterType) {
                return -1;
            } else if (o1.matterType == o2.matterType) {
                return 0;
            }
            return 1;
        });

        adapter.setMatterList(list);

        adapter.setSelectionListener(new MatterListAdapter.SelectionListener() {
            @Override
            public void onMatterSelected(Matter matter) {
                // Membership here is decided by Matter.equals, and the checks keep each matter in
                // the list at most once.
                if (selectedMatters.contains(matter)) {
                    selectedMatters.remove(matter);
                }
            }

            @Override
            public void onMatterUnselected(Matter matter) {
                if (!selectedMatters.contains(matter)) {
                    selectedMatters.add(matter);
                }
            }
        });

    }
}
