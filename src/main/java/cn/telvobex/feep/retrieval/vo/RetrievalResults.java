/*
 * Carries the type number and found rows of one search. The constructor is private, so Builder is
 * the only way to make one. Builder starts with type 0 and an empty list and never stores null, so
 * getResults on a built instance never returns null.
 */
package cn.telvobex.feep.retrieval.vo;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.retrieval.bean.Retrieval;

/** What one search of one kind found, as rows ready to show. */
public class RetrievalResults {

    private final int retrievalType;
    private final List<Retrieval> results;

    private RetrievalResults(int retrievalType, List<Retrieval> results) {
        this.retrievalType = retrievalType;
        this.results = results;
    }

    public int getRetrievalType() {
        return retrievalType;
    }

    public List<Retrieval> getResults() {
        return results;
    }

    public static class Builder {

        private int retrievalType;
        private List<Retrieval> results = new ArrayList<>();

        public Builder setRetrievalType(int retrievalType) {
            this.retrievalType = retrievalType;
            return this;
        }

        public Builder setResults(List<? extends Retrieval> results) {
            // Copies the rows into a new list, so later changes to the caller's list do not reach
            // a built result; a null argument becomes an empty list.
            this.results = results == null ? new ArrayList<>() : new ArrayList<>(results);
            return this;
        }

        public RetrievalResults build() {
            return new RetrievalResults(retrievalType, results);
        }
    }
}
