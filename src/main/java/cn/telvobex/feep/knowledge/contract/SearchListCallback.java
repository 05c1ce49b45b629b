/*
 * Delivers SearchFile results with a count, or asks for them to be cleared.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.SearchFile;

import java.util.List;

public interface SearchListCallback {

    void showResults(List<SearchFile> data, int count);

    void clearResults();
}
