/*
 * Pairs a track method's id with its display name; both are plain strings set through setters,
 * with no checks on either value.
 */
package cn.renvetia.model.entity.business;

/**
 * One track method (visit, call...).
 */
public class BusinessTrackTypeVO {

    private String methodId;
    private String methodName;

    public String getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
