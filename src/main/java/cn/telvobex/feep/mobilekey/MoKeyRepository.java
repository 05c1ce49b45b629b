package cn.telvobex.feep.mobilekey;

import rx.c_2;

/**
 * Mobile-key operations; saveKey receives the password only after activation succeeds.
 */
public interface MoKeyRepository {

    c_2<Integer> active();

    c_2<Integer> modifyPassword();

    c_2<String> logout(String pw);

    c_2<Integer> resetPassword(String pw);

    void saveKey(String key);
}
