package cn.telvobex.feep.collaboration.matter.presenter;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;

import java.util.List;

/**
 * The knowledge directory browser: the path to the directory shown, its subdirectories, whether
 * there is a parent to go back to, and the files of the directory.
 */
public interface MatterKnowledgeView {

    void showDirectoryPath(List<DirectoryNode> list);

    void showParentHeader(boolean visible);

    void showDirectories(List<DirectoryNode> list);

    void showDirectoryMatters(DirectoryNode directoryNode, MatterPageInfo pageInfo);
}
