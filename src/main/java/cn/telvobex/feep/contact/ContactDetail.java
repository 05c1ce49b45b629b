/*
 * Plain mutable record of a contact's id, name, department, phone and email strings.
 */
package cn.telvobex.feep.contact;

public class ContactDetail {

    public String id;

    public String name;

    public String department;

    public String phone;

    public String email;
}
