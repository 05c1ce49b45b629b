/*
 * Holds one asset's catalogue values as plain strings, read and written only through its getters
 * and setters. Nothing here checks or converts the values, so the value and the buy date keep
 * whatever text they were given.
 */
package cn.renvetia.model.entity.asset;

/**
 * One asset of the catalogue.
 */
public class AssetInfoVO {

    private String assetName;
    private String assetNo;
    private String assetStatus;//使用中 / 已报废 / 已捐出 / 维修中
    /**
     * Kept as text, so any sum or comparison must parse it first.
     */
    private String assetValue;
    private String buyDate;
    private String isWarning;//"YES" when a warning is raised for the asset
    /**
     * The asset's key; the class does not use it itself.
     */
    private String masterKey;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public String getAssetValue() {
        return assetValue;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public void setAssetValue(String assetValue) {
        this.assetValue = assetValue;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }
}
