/*
 * Contract for a searcher that runs a keyword over a list of retrieval types, emits the results as
 * an Observable, and highlights matches in displayed text.
 */
package cn.telvobex.feep.retrieval;

import android.content.Context;
import android.text.Spannable;

import cn.telvobex.feep.retrieval.vo.RetrievalResults;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

import java.util.List;

import rx.Observable;

/**
 * 所有高亮处理统一调用
 */
public interface RetrievalSearcher {

    Spannable highlight(Context context, String source);

    Observable<RetrievalResults> search(List<RetrievalType> retrievalTypes, String keyword);

    void setContext(Context context);

}
