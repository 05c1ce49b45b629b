/*
 * Holds one mutable selected flag, which is false by default like any boolean field.
 */
package cn.telvobex.feep.contact;

public class SelectFlag {

    public boolean selected;
}
