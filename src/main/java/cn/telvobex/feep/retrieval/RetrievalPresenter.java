package cn.telvobex.feep.retrieval;

/** The search screen's logic: show the kinds that can be searched, and search a key word. */
public interface RetrievalPresenter {

    void start();

    void search(String keyword);
}
