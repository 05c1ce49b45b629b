/*
 * Holds five independent on/off flags for quick-menu features. Each starts false until its setter
 * is called, and nothing ties the flags to each other.
 */
package cn.renvetia.model.entity.govland;

public class GovQuickMenuBean {
    private boolean hasAllLandMap;
    private boolean hasBusinessRes;
    private boolean hasProjectManager;
    private boolean hasLandRes;
    private boolean hasKXGT;

    /**
     * Getters are named isHas... because each boolean field already starts with has and the
     * JavaBean is-prefix for booleans is added in front.
     */
    public boolean isHasAllLandMap() {
        return hasAllLandMap;
    }

    public boolean isHasBusinessRes() {
        return hasBusinessRes;
    }

    public boolean isHasKXGT() {
        return hasKXGT;
    }

    public boolean isHasLandRes() {
        return hasLandRes;
    }

    public boolean isHasProjectManager() {
        return hasProjectManager;
    }

    public void setHasAllLandMap(boolean hasAllLandMap) {
        this.hasAllLandMap = hasAllLandMap;
    }

    public void setHasBusinessRes(boolean hasBusinessRes) {
        this.hasBusinessRes = hasBusinessRes;
    }

    public void setHasKXGT(boolean hasKXGT) {
        this.hasKXGT = hasKXGT;
    }

    public void setHasLandRes(boolean hasLandRes) {
        this.hasLandRes = hasLandRes;
    }

    public void setHasProjectManager(boolean hasProjectManager) {
        this.hasProjectManager = hasProjectManager;
    }
}
