/*
 * Wraps one mutable int index, set through the constructor, in an object.
 */
package cn.telvobex.feep.contact;

/**
 * Index
 */
public class IndexHolder {
    public IndexHolder(int index) {
        this.index = index;
    }

    public int index;
}
