/*
 * Drives a directory browser for knowledge files: one list shows the current directory's
 * subdirectories, a horizontal list shows the path to it, and a child MatterListFragment shows the
 * files. Clicks on either list or on the header are forwarded to MatterKnowledgePresenter, which
 * calls back through the MatterKnowledgeView methods to refresh both lists and to hand the file
 * list its directory and paging state. The host pushes its selected matters in through setMatters,
 * and that list is forwarded to the child so selections stay shared. All public methods other than
 * setMatters assume onCreateView has already run.
 */
package cn.telvobex.feep.collaboration.matter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.collaboration.matter.adapter.DirectoryAdapter;
import cn.telvobex.feep.collaboration.matter.adapter.DirectoryTextAdapter;
import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.collaboration.matter.presenter.MatterKnowledgePresenter;
import cn.telvobex.feep.collaboration.matter.presenter.MatterKnowledgeView;

import com.govparks.parksonline.R;

import java.util.List;

public class MatterKnowledgeFragment extends Fragment implements MatterKnowledgeView {


    private DirectoryAdapter directoryAdapter;
    private DirectoryTextAdapter directoryTextAdapter;
    private RecyclerView directoryView;
    private RecyclerView directoryTextView;
    private MatterKnowledgePresenter presenter;
    private MatterListFragment fileListFragment;
    private List<Matter> matters;

    private void bindListeners() {
        // Adapters pass the clicked item as an Object, and it is cast to DirectoryNode in the
        // handlers below, so these adapters must only ever hold DirectoryNode items.
        directoryAdapter.setOnItemClickListener((v, o) -> onDirectoryItemClick(v, o));
        directoryAdapter.setOnHeadClickListener(v -> onDirectoryHeadClick(v));
        directoryTextAdapter.setOnItemClickListener((v, o) -> onDirectoryTextItemClick(v, o));
    }

    private void onDirectoryItemClick(View v, Object o) {
        // Opening a child directory goes down one level; the presenter decides what to load and
        // reports back through showDirectories and showDirectoryMatters.
        presenter.openDirectory((DirectoryNode)o);
    }

    private void onDirectoryHeadClick(View v) {
        presenter.backToParent();
    }

    private void onDirectoryTextItemClick(View v, Object o) {
        // A path entry can be any ancestor, so this jumps straight to it instead of stepping back
        // one level at a time.
        presenter.jumpToDirectory((DirectoryNode)o);
    }

    public MatterKnowledgeFragment() {
    }

    public static MatterKnowledgeFragment newInstance() {
        MatterKnowledgeFragment fragment = new MatterKnowledgeFragment();

        return fragment;
    }

    /**
     * Must run after initView, because the adapters are attached to views that initView looks up.
     * The presenter is started last so that any show callback it makes finds both adapters already
     * set.
     */
    private void initData() {
        directoryAdapter = new DirectoryAdapter();
        directoryView.setAdapter(directoryAdapter);

        directoryTextAdapter = new DirectoryTextAdapter();
        directoryTextView.setAdapter(directoryTextAdapter);

        presenter = new MatterKnowledgePresenter(this);
        presenter.start();
    }

    private void initView(View rootView) {
        directoryView = (RecyclerView) rootView.findViewById(R.id.lv_directory);
        directoryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        directoryTextView = (RecyclerView) rootView.findViewById(R.id.lv_directorytext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        directoryTextView.setLayoutManager(layoutManager);

        // matter type 3: knowledge files
        fileListFragment = (MatterListFragment) getChildFragmentManager().findFragmentById(R.id.fl_file);
        boolean restored = fileListFragment != null;
        if (!restored)
            fileListFragment = MatterListFragment.newInstance(3);

        // Passed before the child is added, so the child has the shared selection list when it
        // builds its adapter; matters may still be null here if the host has not called setMatters
        // yet.
        fileListFragment.setMatters(matters);
        if (!restored) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fl_file, fileListFragment);
            transaction.commit();
        }
    }

    @Override
    public void showDirectoryPath(List<DirectoryNode> list) {
        directoryTextAdapter.setDirectories(list);
        // The path is scrolled toward its end so the deepest entry is visible; a one-entry path is
        // left where it is.
        if (list.size() != 1) {
            directoryTextView.smoothScrollToPosition(list.size());
        }
    }

    @Override
    public void showParentHeader(boolean canceled) {
        // A true argument shows the header row that leads back to the parent; false removes it.
        if (canceled)
            directoryAdapter.setHeaderView(R.layout.item_matter_directory_head);
        else
            directoryAdapter.removeHeaderView();
    }

    public void addMatter(Matter matter) {
        fileListFragment.addMatter(matter);

    }

    public DirectoryNode getCurrentDirectory() {
        return presenter.currentDirectory();
    }

    public void notifyFileListChanged() {
        fileListFragment.notifyDataChanged();
    }

    /**
     * Kept in a field so initView can pass the list on if the child does not exist yet, and
     * forwarded right away when it does.
     */
    public void setMatters(List<Matter> list) {
        matters = list;
        if (fileListFragment != null)
            fileListFragment.setMatters(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_matter_knowledge, container, false);
        // The order matters: views first, then adapters and the presenter, then listeners, which
        // need the adapters to be non-null.
        initView(rootView);
        initData();
        bindListeners();
        return rootView;
    }

    @Override
    public void showDirectoryMatters(DirectoryNode directoryNode, MatterPageInfo pageInfo) {
        fileListFragment.setDirectoryData(directoryNode, pageInfo);
    }

    @Override
    public void showDirectories(List<DirectoryNode> list) {
        directoryAdapter.setDirectories(list);
    }
}
