/*
 * Callbacks the presenter uses to drive the search screen: setting the highlighter, switching view
 * state, and showing types, results or a type-load error.
 */
package cn.telvobex.feep.retrieval;

import android.content.Context;

import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

import java.util.List;

public interface RetrievalView {

    void setHighlighter(RetrievalSearcher searcher);

    void setViewState(byte state);

    Context getContext();

    void showSearchTypes(List<RetrievalType> retrievalTypes);

    void showResults(List<? extends Retrieval> results);

    void onRetrievalTypesError();

}
