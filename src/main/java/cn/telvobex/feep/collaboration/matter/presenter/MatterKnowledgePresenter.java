package cn.telvobex.feep.collaboration.matter.presenter;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.knowledge.action.FolderRepository;
import cn.telvobex.feep.knowledge.model.Folder;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks the unit knowledge folders (the tree under root folder "2"): keeps the path from the root
 * to the directory shown, loads its subfolders, and keeps each directory's file pages so that a
 * directory visited again shows its first page without a new request.
 */
public class MatterKnowledgePresenter {

    private static final int FOLDER_TYPE = 1;
    private static final String ROOT_ID = "2";

    private final MatterKnowledgeView view;
    private final FolderRepository repository = new FolderRepository();
    private final List<DirectoryNode> path = new ArrayList<>();
    private final Map<String, MatterPageInfo> pages = new HashMap<>();

    public MatterKnowledgePresenter(MatterKnowledgeView view) {
        this.view = view;
    }

    public void start() {
        DirectoryNode root = new DirectoryNode();
        root.id = ROOT_ID;
        root.name = CoreZygote.getContext().getString(R.string.module_knowledge);
        root.attr = String.valueOf(FOLDER_TYPE);
        path.clear();
        path.add(root);
        showCurrent();
    }

    public void openDirectory(DirectoryNode node) {
        path.add(node);
        showCurrent();
    }

    public void backToParent() {
        if (path.size() > 1) path.remove(path.size() - 1);
        showCurrent();
    }

    public void jumpToDirectory(DirectoryNode node) {
        int index = path.indexOf(node);
        if (index < 0) return;
        while (path.size() > index + 1) path.remove(path.size() - 1);
        showCurrent();
    }

    public DirectoryNode currentDirectory() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Shows the path at once; the subfolders and the files follow once the folder tree is in, so
     * the view has been built by then.
     */
    private void showCurrent() {
        DirectoryNode current = currentDirectory();
        view.showDirectoryPath(new ArrayList<>(path));
        view.showParentHeader(path.size() > 1);
        view.showDirectories(Collections.emptyList());
        repository.loadFolderTree(current.id, FOLDER_TYPE, new FolderRepository.FolderTreeCallback() {
            @Override
            public void onLoaded(List<Folder> folders) {
                if (current != currentDirectory()) return;
                List<DirectoryNode> nodes = new ArrayList<>();
                for (Folder folder : folders) {
                    DirectoryNode node = new DirectoryNode();
                    node.id = folder.id;
                    node.name = folder.name;
                    node.attr = current.attr;
                    nodes.add(node);
                }
                view.showDirectories(nodes);
                showMatters(current);
            }

            @Override
            public void onEmpty() {
                if (current == currentDirectory()) showMatters(current);
            }
        });
    }

    private void showMatters(DirectoryNode directory) {
        MatterPageInfo pageInfo = pages.get(directory.id);
        if (pageInfo == null) {
            pageInfo = new MatterPageInfo();
            pages.put(directory.id, pageInfo);
        }
        view.showDirectoryMatters(directory, pageInfo);
    }
}
