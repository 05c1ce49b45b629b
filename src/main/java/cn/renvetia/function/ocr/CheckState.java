/*
 * Holds a single mutable checked flag, false until setChecked is called.
 */
package cn.renvetia.function.ocr;

public class CheckState {

    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
