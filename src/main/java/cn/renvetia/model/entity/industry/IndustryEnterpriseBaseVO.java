/*
 * A Parcelable record of one enterprise that can be passed between Android components: nineteen
 * string fields plus two lists, one of IndustryEnterpriseItemVO detail rows and one of ThirdModule
 * entries. Fields are public and also have getters and setters, except ENTERPRISE_TYPE_VAL and
 * ENTERPRISE_SCALE_VAL, which are reached only as fields. writeToParcel flattens the fields in a
 * fixed order and the protected Parcel constructor, called through CREATOR, reads them back in
 * that same order. Several codes come in pairs, such as YEMI55 with YEMI55_VAL, and each half is
 * stored and parceled separately.
 */
package cn.renvetia.model.entity.industry;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renvetia.model.entity.vo.ThirdModule;

import java.util.List;

public class IndustryEnterpriseBaseVO implements Parcelable {
    public List<IndustryEnterpriseItemVO> getDetailsList() {
        return detailsList;
    }

    public String getENTERPRISE_CODE() {
        return ENTERPRISE_CODE;
    }

    public String getQualityId() {
        return qualityId;
    }

    public List<ThirdModule> getSubModuleList() {
        return SubModuleList;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI02() {
        return YEMI02;
    }

    public String getYEMI02_VAL() {
        return YEMI02_VAL;
    }

    public String getYEMI14() {
        return YEMI14;
    }

    public String getYEMI24() {
        return YEMI24;
    }

    public String getYEMI55() {
        return YEMI55;
    }

    public String getYEMI55_VAL() {
        return YEMI55_VAL;
    }

    public String getYEMI56() {
        return YEMI56;
    }

    public String getYEMI56_VAL() {
        return YEMI56_VAL;
    }

    public String getYEMI58() {
        return YEMI58;
    }

    public String getYEMI59() {
        return YEMI59;
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public String getYEMI60() {
        return YEMI60;
    }

    public String getYEMI60_VAL() {
        return YEMI60_VAL;
    }

    public void setDetailsList(List<IndustryEnterpriseItemVO> detailsList) {
        this.detailsList = detailsList;
    }

    public void setENTERPRISE_CODE(String ENTERPRISE_CODE) {
        this.ENTERPRISE_CODE = ENTERPRISE_CODE;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    /**
     * The parameter differs from the field SubModuleList only by case, so the assignment needs no
     * this prefix; the list reference itself is kept, not copied.
     */
    public void setSubModuleList(List<ThirdModule> subModuleList) {
        SubModuleList = subModuleList;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI02(String YEMI02) {
        this.YEMI02 = YEMI02;
    }

    public void setYEMI02_VAL(String YEMI02_VAL) {
        this.YEMI02_VAL = YEMI02_VAL;
    }

    public void setYEMI14(String YEMI14) {
        this.YEMI14 = YEMI14;
    }

    public void setYEMI24(String YEMI24) {
        this.YEMI24 = YEMI24;
    }

    public void setYEMI55(String YEMI55) {
        this.YEMI55 = YEMI55;
    }

    public void setYEMI55_VAL(String YEMI55_VAL) {
        this.YEMI55_VAL = YEMI55_VAL;
    }

    public void setYEMI56(String YEMI56) {
        this.YEMI56 = YEMI56;
    }

    public void setYEMI56_VAL(String YEMI56_VAL) {
        this.YEMI56_VAL = YEMI56_VAL;
    }

    public void setYEMI58(String YEMI58) {
        this.YEMI58 = YEMI58;
    }

    public void setYEMI59(String YEMI59) {
        this.YEMI59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }

    public void setYEMI60(String YEMI60) {
        this.YEMI60 = YEMI60;
    }

    public void setYEMI60_VAL(String YEMI60_VAL) {
        this.YEMI60_VAL = YEMI60_VAL;
    }

    public String YEMI00;

    public String YEMI01;

    public String ENTERPRISE_CODE;//企业代码

    public String YEMI24;

    public List<IndustryEnterpriseItemVO> detailsList;//明细数据

    public String YEMI55;
    public String YEMI55_VAL;

    public String YEMI56;
    public String YEMI56_VAL;

    public String YEMI59;
    public String YEMI59_VAL;//企业状态

    public String YEMI58;

    public String YEMI60;
    public String YEMI60_VAL;

    public String YEMI02;
    public String YEMI02_VAL;

    public String YEMI14;

    /**
     * Has no getter or setter, yet it is written and read with the other strings, so it survives
     * parceling.
     */
    public String ENTERPRISE_TYPE_VAL;//企业类型

    public String ENTERPRISE_SCALE_VAL;//企业规模


    public List<ThirdModule> SubModuleList;

    public String qualityId;

    /**
     * Returns 0 because none of the written values are file descriptors, the only flag this method
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.YEMI00);
        dest.writeString(this.YEMI01);
        dest.writeString(this.ENTERPRISE_CODE);
        dest.writeString(this.YEMI24);
        dest.writeString(this.YEMI55);
        dest.writeString(this.YEMI55_VAL);
        dest.writeString(this.YEMI56);
        dest.writeString(this.YEMI56_VAL);
        dest.writeString(this.YEMI59);
        dest.writeString(this.YEMI59_VAL);
        dest.writeString(this.YEMI58);
        dest.writeString(this.YEMI60);
        dest.writeString(this.YEMI60_VAL);
        dest.writeString(this.YEMI02);
        dest.writeString(this.YEMI02_VAL);
        dest.writeString(this.YEMI14);
        dest.writeString(this.ENTERPRISE_TYPE_VAL);
        dest.writeString(this.ENTERPRISE_SCALE_VAL);
        dest.writeString(this.qualityId);
        // writeTypedList records -1 for a null list, which createTypedArrayList turns back into
        // null, so a missing list stays null rather than becoming empty.
        dest.writeTypedList(this.detailsList);
        dest.writeTypedList(this.SubModuleList);
    }

    /**
     * Leaves every field null, for callers that fill the object through setters or direct field
     * access.
     */
    public IndustryEnterpriseBaseVO() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; the typed lists rely on
     * IndustryEnterpriseItemVO.CREATOR and ThirdModule.CREATOR to rebuild each element.
     */
    protected IndustryEnterpriseBaseVO(Parcel in) {
        this.YEMI00 = in.readString();
        this.YEMI01 = in.readString();
        this.ENTERPRISE_CODE = in.readString();
        this.YEMI24 = in.readString();
        this.YEMI55 = in.readString();
        this.YEMI55_VAL = in.readString();
        this.YEMI56 = in.readString();
        this.YEMI56_VAL = in.readString();
        this.YEMI59 = in.readString();
        this.YEMI59_VAL = in.readString();
        this.YEMI58 = in.readString();
        this.YEMI60 = in.readString();
        this.YEMI60_VAL = in.readString();
        this.YEMI02 = in.readString();
        this.YEMI02_VAL = in.readString();
        this.YEMI14 = in.readString();
        this.ENTERPRISE_TYPE_VAL = in.readString();
        this.ENTERPRISE_SCALE_VAL = in.readString();
        this.qualityId = in.readString();
        this.detailsList = in.createTypedArrayList(IndustryEnterpriseItemVO.CREATOR);
        this.SubModuleList = in.createTypedArrayList(ThirdModule.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly so; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<IndustryEnterpriseBaseVO> CREATOR = new Parcelable.Creator<IndustryEnterpriseBaseVO>() {
        @Override
        public IndustryEnterpriseBaseVO createFromParcel(Parcel source) {
            return new IndustryEnterpriseBaseVO(source);
        }

        @Override
        public IndustryEnterpriseBaseVO[] newArray(int size) {
            return new IndustryEnterpriseBaseVO[size];
        }
    };
}
