package cn.telvobex.feep.knowledge.model;

/**
 * One file published by or to the user (publishid), chosen in the list by isChoice.
 */
public class PubAndRecFile extends ListBaseItem {

    public String publishid;
    public String fileid;
    public String title;
    public String publishUser;
    public String publishTime;

    /**
     * Nothing is kept here.
     */
    @Override
    public void setIgnoredValue1(String ignoredValue1) {
    }

    @Override
    public void setIgnoredValue2(String ignoredValue2) {
    }
}
