/*
 * Holds an enterprise's yemi00, yemi01, yemi19, yemi59, YEMI59_VAL and yemi63 strings behind
 * upper-case accessor names; only getYEMI59 transforms its value, turning the stored code into a
 * label.
 */
package cn.renvetia.model.entity.industry;

import android.text.TextUtils;

public class IndustryEnterpriseVO {

    public String getYEMI00() {
        return yemi00;
    }

    public String getYEMI01() {
        return yemi01;
    }

    public String getYEMI19() {
        return yemi19;
    }

    /**
     * Maps the stored code to text: "4" gives 退园, "5" gives 在园, "6" gives 未入园, and anything else,
     * including null or "7", gives "". TextUtils.equals is null-safe, so an unset code never
     * throws. The raw code itself has no getter.
     */
    public String getYEMI59() {
        if (TextUtils.equals(yemi59, "4")) {
            return "退园";
        } else if (TextUtils.equals(yemi59, "5")) {
            return "在园";
        } else if (TextUtils.equals(yemi59, "6")) {
            return "未入园";
        } else
            return "";
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public String getYemi63() {
        return yemi63;
    }

    public void setYEMI00(String YEMI00) {
        this.yemi00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.yemi01 = YEMI01;
    }

    public void setYEMI19(String YEMI19) {
        this.yemi19 = YEMI19;
    }

    public void setYEMI59(String YEMI59) {
        this.yemi59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }

    public void setYemi63(String yemi63) {
        this.yemi63 = yemi63;
    }

    private String yemi00;
    private String yemi01;
    private String yemi19;
    private String yemi59;
    private String YEMI59_VAL;
    private String yemi63;

}
