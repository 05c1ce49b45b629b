package cn.telvobex.feep.retrieval.bean;

/**
 * One row of the search results: a section header (view type 1), a "more" row (2) or a found item
 * (3), of a kind of data (retrievalType: 4 news, 5 file, 6 approval, 7 schedule, 8 plan, 9
 * notice, 10 meeting), with its text and a second line.
 */
public class Retrieval {

    public int viewType;
    public int retrievalType;
    public CharSequence content;
    public CharSequence extra;
}
