/*
 * Declares the observable server calls behind mobile key actions and the local storage of a key.
 */
package cn.telvobex.feep.mobilekey;

import rx.Observable;

public interface MoKeyRepository {

    Observable<Integer> active();

    Observable<Integer> modifyPassword();

    Observable<String> logout(String pw);

    Observable<Integer> resetPassword(String pw);

    void saveKey(String key);
}
