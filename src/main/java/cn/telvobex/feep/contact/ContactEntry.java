/*
 * Empty class with no fields or methods, so its instances carry only their type.
 */
package cn.telvobex.feep.contact;

public class ContactEntry {
}
