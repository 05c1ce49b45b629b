package cn.telvobex.feep.knowledge.model;

/**
 * Base of the rows of a list whose items can be chosen one by one (isChoice).
 */
public abstract class ListBaseItem {

    public boolean isChoice;

    public abstract void setIgnoredValue1(String ignoredValue1);

    public abstract void setIgnoredValue2(String ignoredValue2);
}
