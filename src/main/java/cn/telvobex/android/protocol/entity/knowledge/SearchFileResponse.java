package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.SearchFile;

import java.util.List;

/**
 * A page of the files found for a key word, with the number found in all.
 */
public class SearchFileResponse extends ResponseContent {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private int numFound;
        private List<SearchFile> doc;

        public List<SearchFile> getDoc() {
            return doc;
        }

        public int getNumFound() {
            return numFound;
        }
    }
}
