/*
 * Runs paged file searches against the server, 20 results per page, and hands each reply to a
 * SearchListCallback. It calls showResults with the documents and total hit count, or clearResults
 * when the reply has no documents or the request fails.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.knowledge.SearchFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.SearchFileResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.SearchListCallback;

public class FileSearcher {

    /**
     * Set by the constructor. search replaces 0 with 2 in place, so every later call on this
     * instance keeps 2.
     */
    private int searchType;

    public FileSearcher(int searchType) {
        this.searchType = searchType;
    }

    public void search(String keyword, int pageNum, SearchListCallback listener) {
        // an unset search type falls back to 2
        if (searchType == 0) {
            searchType = 2;
        }
        doSearch(keyword, searchType, pageNum, listener);
    }

    /**
     * Public path that uses the given searchType directly, without the 0 fallback that search
     * applies.
     */
    public void doSearch(String keyword, int searchType, int pageNum, SearchListCallback listener) {
        SearchFileRequest request = new SearchFileRequest(keyword, pageNum, 20, searchType);
        AppConfig.getInstance().request(request, new RequestCallback<SearchFileResponse>() {
            @Override public void onCompleted(SearchFileResponse response) {
                SearchFileResponse.Result result = response.getResult();
                // A missing result and a result without documents both end in clearResults, so
                // showResults never receives a null list.
                if (result != null && result.getDoc() != null) {
                    listener.showResults(result.getDoc(), result.getNumFound());
                } else {
                    listener.clearResults();
                }
            }

            @Override public void onFailure(RequestException e) {
                // The base callback's failure handling runs first, then the shown list is emptied.
                super.onFailure(e);
                listener.clearResults();
            }
        });
    }
}
