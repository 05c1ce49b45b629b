/*
 * Drives the search screen: start builds a searcher from the data source, gives it to the view for
 * highlighting, and shows the searchable kinds in view state 1. Each search cancels the one
 * before, returns to state 1 for blank input, or searches the combined kind and handles results on
 * the main thread. start must run before search, which uses the searcher that start creates.
 */
package cn.telvobex.feep.retrieval;

import android.text.TextUtils;

import java.util.Collections;

import cn.telvobex.feep.retrieval.vo.RetrievalType;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the searchable kinds, then searches every kind at once for the key word: the results
 * (state 3), or the error view when nothing is found (state 2).
 */
public class DataRetrievalPresenter implements RetrievalPresenter {

    private final RetrievalView view;
    private final RetrievalDataSource dataSource;
    private RetrievalSearcher searcher;
    private Subscription subscription;

    public DataRetrievalPresenter(RetrievalView view, RetrievalDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void start() {
        searcher = dataSource.createSearcher();
        searcher.setContext(view.getContext());
        view.setHighlighter(searcher);
        view.showSearchTypes(dataSource.getRetrievalTypes());
        view.setViewState((byte) 1);
    }

    @Override
    public void search(String keyword) {
        // Cancelling the earlier subscription keeps a slow older search from overwriting the
        // results of a newer one.
        if (subscription != null) subscription.unsubscribe();
        // Whitespace-only input counts as empty: "  " trims to "" and sends the screen back to
        // state 1.
        if (TextUtils.isEmpty(keyword == null ? null : keyword.trim())) {
            view.setViewState((byte) 1);
            return;
        }
        // Only the type 101 (TYPE_ALL) matters to the search; the name is empty and the icon and
        // module id are zero.
        RetrievalType all = new RetrievalType(RetrievalDataSource.TYPE_ALL, "", 0, 0);
        subscription = searcher.search(Collections.singletonList(all), keyword.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    // An empty result and a failed search both end in state 2.
                    if (results.getResults().isEmpty()) {
                        view.setViewState((byte) 2);
                    } else {
                        view.setViewState((byte) 3);
                        view.showResults(results.getResults());
                    }
                }, error -> view.setViewState((byte) 2));
    }
}
