package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import java.util.List;

/**
 * A page of the files published or received, with the number of pages.
 */
public class PublishAndReceiveListResponse extends ResponseContent {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private int totalPage;
        private List<PubAndRecFile> list;

        public List<PubAndRecFile> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
