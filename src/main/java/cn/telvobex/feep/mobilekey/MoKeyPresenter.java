/*
 * Declares the mobile key actions that a view asks a presenter to run.
 */
package cn.telvobex.feep.mobilekey;

public interface MoKeyPresenter {

    void resetPassword(String pw);

    void logout(String pw);

    void modifyPassword();

    void activate(String pw);
}
