/*
 * Declares an empty public class with no fields or methods.
 */
package cn.telvobex.feep.push;

public class PushStub {
}
