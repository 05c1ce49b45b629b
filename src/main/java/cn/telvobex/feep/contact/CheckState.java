/*
 * Holds a single mutable checked flag, which starts as false.
 */
package cn.telvobex.feep.contact;

public class CheckState {
    public boolean checked = false;
}
