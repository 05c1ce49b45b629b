/*
 * Search screen hooks for keyboard, input, keyword changes, search start and end, and an empty
 * state.
 */
package cn.telvobex.feep.knowledge.contract;

public interface FileSearchView {
    void hideKeyboard();

    void onSearchStart();

    void onSearchEnd();

    void clearInput();

    void onKeywordChanged(String keyword);

    void showEmpty();
}
