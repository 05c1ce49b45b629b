/*
 * Holds one mutable expanded flag, which is false by default like any boolean field.
 */
package cn.telvobex.feep.contact;

public class OpenFlag {

    public boolean expanded;
}
