package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * A page of the folders and files in a folder, with the number of pages.
 */
public class FolderAndFileListResponse extends ResponseContent {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        public boolean firstfolder;//the list is of top folders
        private String totalPage;
        private List<FileAndFolder> list;

        public List<FileAndFolder> getList() {
            return list;
        }

        public String getTotalPage() {
            return totalPage;
        }
    }
}
