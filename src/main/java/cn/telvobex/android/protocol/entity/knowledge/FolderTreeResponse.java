package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The folder tree of one kind of knowledge.
 */
public class FolderTreeResponse extends ResponseContent {

    private List<FolderTree> result;

    public List<FolderTree> getResult() {
        return result;
    }

    /**
     * One folder, whether the user may manage it, and the folders in it.
     */
    public static class FolderTree {

        public String id;
        public String name;
        public boolean canManage;
        public List<FolderTree> list;
    }
}
