/*
 * Declares an empty class with no members or behavior.
 */
package cn.telvobex.feep.location.holder

class LocationPlaceholder
