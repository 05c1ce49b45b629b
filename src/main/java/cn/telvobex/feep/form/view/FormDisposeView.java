/*
 * Contract for a form disposal screen: reports validity, read-only, submitting and selection
 * state, shows messages, errors and confirmations, and accepts a mode.
 */
package cn.telvobex.feep.form.view;

public interface FormDisposeView {

    boolean isValid();

    boolean isReadOnly();

    void showMessage(String message);

    void showError(String message);

    boolean isSubmitting();

    void showConfirm(String title, String nextNodeName);

    String getSelectedId();

    boolean isDisposeEnabled();

    boolean isNodeSelectable();

    void setMode(int mode);
}
