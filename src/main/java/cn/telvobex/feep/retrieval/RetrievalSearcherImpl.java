/*
 * Keyword searcher that fans one search out to a per-type repository and highlights the last
 * searched keyword in result text. search stores the keyword and returns an Observable that does
 * nothing until subscribed. On each subscription, repositories are looked up or created and handed
 * the current context and the subscriber. highlight relies on search having set the keyword first.
 */
package cn.telvobex.feep.retrieval;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.retrieval.s.RetrievalTypeRepository;
import cn.telvobex.feep.retrieval.vo.RetrievalResults;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RetrievalSearcherImpl implements RetrievalSearcher {

    private String keyword;
    private Context context;

    /**
     * 使用 RetrievalType#retrievalType 区分
     */
    private final SparseArray<RetrievalTypeRepository> REPOSITORIES = new SparseArray<>(9);

    @Override
    public Observable<RetrievalResults> search(List<RetrievalType> retrievalTypes, String keyword) {
        // Kept in a field because highlight reads it later.
        this.keyword = keyword;
        return Observable.create(subscriber -> searchRepositories(retrievalTypes, subscriber));
    }

    private void searchRepositories(List retrievalTypes, Subscriber subscriber) {
        for (RetrievalType it : (List<RetrievalType>) retrievalTypes) {
            int retrievalType = it.getRetrievalType();
            RetrievalTypeRepository repository = REPOSITORIES.get(retrievalType);
            if (repository != null) {
                // Context is reassigned on every search, so a reused repository sees the latest
                // one set through setContext.
                repository.context = context;
                repository.search(subscriber, keyword);
            } else {
                // When create gives no repository, the type is logged and skipped, and the loop
                // continues with the other types.
                RetrievalTypeRepository newRepository = RetrievalTypeRepository.create(retrievalType);
                if (newRepository != null) {
                    newRepository.context = context;
                    REPOSITORIES.put(retrievalType, newRepository);
                    newRepository.search(subscriber, keyword);
                } else {
                    FELog.e("Error retrieval type, create repository failed by using this type ${" + retrievalType + "}");
                }
            }
        }
    }

    @Override
    public Spannable highlight(Context context, String source) {
        SpannableString spannableString = new SpannableString(source);
        // Only the first occurrence is colored. Example: source "abcabc" with keyword "bc" gives
        // index 1 and a span from 1 to 3.
        int index = source.indexOf(keyword);
        if (index >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#00ADEF")),
                    index,
                    index + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        EaseSmileUtils.addSmiles(context, spannableString, false);
        return spannableString;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
}
