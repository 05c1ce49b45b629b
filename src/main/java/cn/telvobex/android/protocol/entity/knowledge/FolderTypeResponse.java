package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Whether a folder holds pictures and whether it holds documents.
 */
public class FolderTypeResponse extends ResponseContent {

    public Result result;

    public static class Result {

        public boolean isPic;
        public boolean isDoc;
    }
}
