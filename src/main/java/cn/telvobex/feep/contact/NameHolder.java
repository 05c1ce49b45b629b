/*
 * Holds one mutable title string, which is null until it is assigned.
 */
package cn.telvobex.feep.contact;

/**
 * 标题
 */
public class NameHolder {
    public String title;
}
