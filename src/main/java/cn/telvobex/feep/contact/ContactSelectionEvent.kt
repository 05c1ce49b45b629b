/*
 * Holds a single user id string, fixed when the object is built.
 */
package cn.telvobex.feep.contact

class ContactSelectionEvent(val userid: String)
