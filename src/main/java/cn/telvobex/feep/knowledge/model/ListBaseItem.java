package cn.telvobex.feep.knowledge.model;

/**
 * An item of a list that can be picked in select mode; {@link #isChoice} tells whether it is
 * picked. Subclasses take the two extra values a list row may carry.
 */
public abstract class ListBaseItem {

    public boolean isChoice;

    public abstract void setIgnoredValue1(String value);

    public abstract void setIgnoredValue2(String value);
}
