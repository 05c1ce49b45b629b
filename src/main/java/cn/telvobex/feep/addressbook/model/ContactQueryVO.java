package cn.telvobex.feep.addressbook.model;

import cn.telvobex.feep.core.user.contact.Contact;

import java.util.List;

/**
 * A page of the contacts of a department and the number of pages.
 */
public class ContactQueryVO {

    public List<Contact> contacts;
    public int totalPage;
}
