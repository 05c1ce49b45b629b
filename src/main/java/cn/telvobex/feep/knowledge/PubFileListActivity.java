/*
 * Shows the user's published knowledge files in a list and lets them pick files to cancel
 * publishing. It reuses the base list screen: the download, share, rename, move and delete actions
 * are hidden, and only the cancel-publish action is shown. The adapter is created in bindData and
 * reports changes back through listeners. A long press toggles edit mode, the select-all state
 * switches the toolbar's right text, and the selected count enables or dims the cancel button.
 * Edit mode shows the animated bottom bar and turns off pull-to-refresh. Back and the navigation
 * button leave edit mode before they close the screen.
 */
package cn.telvobex.feep.knowledge;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.knowledge.adapter.KnowledgeListAdapter;
import cn.telvobex.feep.knowledge.adapter.PubFileListAdapter;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;
import cn.telvobex.feep.knowledge.presenter.PublishListPresenter;

import com.govparks.parksonline.R;

public class PubFileListActivity extends PubAndRecBaseListActivity<PubAndRecFile> {
    private Animation bottomInAnimation;
    private Animation bottomOutAnimation;
    private LinearLayout cancelPublishLayout;
    private PubFileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_pubished_file_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.know_published));
    }


    @Override
    public void bindView() {
        super.bindView();
        findViewById(R.id.down_layout).setVisibility(View.GONE);
        findViewById(R.id.share_layout).setVisibility(View.GONE);
        findViewById(R.id.rename_layout).setVisibility(View.GONE);
        findViewById(R.id.move_layout).setVisibility(View.GONE);
        findViewById(R.id.delete_layout).setVisibility(View.GONE);
        cancelPublishLayout = (LinearLayout) findViewById(R.id.cancel_publish_layout);
        cancelPublishLayout.setVisibility(View.VISIBLE);
        // Both animations are loaded here, so setBottomBarVisible only works after bindView has
        // run.
        bottomInAnimation = AnimationUtils.loadAnimation(this, com.hyphenate.chatui.R.anim.push_bottom_in);
        bottomOutAnimation = AnimationUtils.loadAnimation(this, com.hyphenate.chatui.R.anim.push_bottom_out);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        cancelPublishLayout.setOnClickListener(this::onCancelPublishClick);
        // The adapter is assigned in bindData, so it must run before bindListener or these calls
        // hit a null adapter.
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        // The adapter calls these when the selection becomes full or empty, so the toolbar button
        // always offers the opposite action.
        adapter.setOnSelectAllListener(new KnowledgeListAdapter.OnSelectAllListener() {
            @Override
            public void onAllSelected() {
                toolbar.setRightText(R.string.know_unSelectAll);
            }

            @Override
            public void onNoneSelected() {
                toolbar.setRightText(R.string.know_selectAll);
            }
        });
        adapter.setOnSelectedCountListener(this::updateCancelButton);
        adapter.setOnItemClickListener(this::openFileDetail);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setRightTextClickListener(this::onSelectAllClick);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the first back press only leaves selection; a second press finishes the
        // activity.
        if (adapter.isEditMode()) {
            toggleSelectMode();
        } else {
            finish();
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        adapter = new PubFileListAdapter(this);
        listView.setAdapter(adapter);
        setListAdapter(adapter);
        PublishListPresenter<PubAndRecFile> presenter = new PublishListPresenter<>(48, this);
        setPresenter(presenter);
        // Delay the first load until the view has been laid out
        rootView.postDelayed(presenter::showEmpty, 500);
    }

    private void openFileDetail(View view, Object o) {
        // The cast assumes every adapter item is a PubAndRecFile.
        FileDetailActivity.start(this, (PubAndRecFile) o);
    }

    private void onNavigationClick(View view) {
        // Routes through onBackPressed so the toolbar arrow also exits edit mode before closing.
        onBackPressed();
    }

    private void onSelectAllClick(View view) {
        adapter.toggleSelectAll();
    }

    /**
     * Edit mode and pull-to-refresh are always switched in opposite directions. Leaving edit mode
     * also clears and hides the select-all text.
     */
    private void toggleSelectMode() {
        if (adapter.isEditMode()) {
            adapter.setEditMode(false);
            toolbar.clearRightText();
            toolbar.setRightTextVisbility(View.GONE);
            setBottomBarVisible(false);
            listView.setCanRefresh(true);
        } else {
            adapter.setEditMode(true);
            toolbar.setRightText(R.string.know_selectAll);
            setBottomBarVisible(true);
            listView.setCanRefresh(false);
        }
    }

    private void onCancelPublishClick(View view) {
        // Passes the adapter's whole data list to the presenter's showFiles.
        presenter.showFiles(adapter.getDataList());
    }

    private void onItemLongClick(View view, Object o) {
        toggleSelectMode();
    }


    /**
     * A count of 0 dims the button to 30% opacity and disables it. Any count of 1 or more, such as
     * 2 selected files, restores full opacity and enables it.
     */
    private void updateCancelButton(int count) {
        if (count == 0) {
            cancelPublishLayout.setAlpha(0.3f);
            cancelPublishLayout.setEnabled(false);
        } else {
            cancelPublishLayout.setAlpha(1.0f);
            cancelPublishLayout.setEnabled(true);
        }
    }

    /**
     * bottomBar comes from the base list activity. On hiding, the view is set to GONE before the
     * out animation starts.
     */
    public void setBottomBarVisible(boolean visible) {
        if (visible) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(bottomInAnimation);
        } else {
            bottomBar.setVisibility(View.GONE);
            bottomBar.startAnimation(bottomOutAnimation);
        }
    }
}
