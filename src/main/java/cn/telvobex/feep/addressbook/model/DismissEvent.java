package cn.telvobex.feep.addressbook.model;

/**
 * Posted when a filter of the address book was used, so its popup closes.
 */
public class DismissEvent {
}
