package cn.telvobex.feep.news.bean;

/**
 * A news item related to the one shown in a detail screen.
 */
public class RelatedNews {

    public String id;
    public String title;
    public String sendTime;
}
