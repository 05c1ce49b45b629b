/*
 * Response body for one project, holding its descriptive fields, follow flag, milestone,
 * per-method track counts with a separate total, and a list of track records. Every scalar, counts
 * and dates included, is a String, so callers parse them. Most fields are public and also have
 * accessors, so a direct write and a setter change the same state; projectXingzhiIcon and
 * trackInfoList are private.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessProjectTrackVO;

import java.util.List;

/**
 * Description：项目跟踪记录
 * <p>
 */
public class EnterpriseProjectBasicInfoResponse extends ResponseContent {

    /**
     * Public fields stay null until a setter or direct assignment fills them; no accessor here
     * substitutes a default.
     */
    public String dyntime;
    public String enterPark;
    public String industryType;
    public String inputDate;
    public String inputUser;
    /**
     * Held as a String like FollowEvent.isFollow; nothing in this class checks its contents.
     */
    public String isFollow;
    public String managerName;
    public String milestoneId;
    public String milestoneName;
    public String projectId;
    public String projectName;
    public String projectProperty;
    public String projectSource;
    public String projectType;
    /**
     * Per-method counts; trackCountsTotal is stored on its own and nothing here recomputes it from
     * this list, so the two agree only if whoever fills them keeps them so.
     */
    public List<TrackCountsListBean> trackCountsList;
    public String trackCountsTotal;
    public String typeImage;
    public String updateDate;
    /**
     * Private, unlike the fields above, so only its getter and setter reach it.
     */
    private String projectXingzhiIcon;
    /**
     * Track records; the getter returns this same list object, so a caller adding or removing
     * entries changes this response.
     */
    private List<BusinessProjectTrackVO> trackInfoList;

    public String getDyntime() {
        return dyntime;
    }

    public String getEnterPark() {
        return enterPark;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getInputDate() {
        return inputDate;
    }

    public String getInputUser() {
        return inputUser;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectProperty() {
        return projectProperty;
    }

    public String getProjectSource() {
        return projectSource;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    /**
     * Returns the stored reference, or null when never set, so check for null before iterating.
     */
    public List<TrackCountsListBean> getTrackCountsList() {
        return trackCountsList;
    }

    public String getTrackCountsTotal() {
        return trackCountsTotal;
    }

    public List<BusinessProjectTrackVO> getTrackInfoList() {
        return trackInfoList;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setDyntime(String dyntime) {
        this.dyntime = dyntime;
    }

    public void setEnterPark(String enterPark) {
        this.enterPark = enterPark;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setInputUser(String inputUser) {
        this.inputUser = inputUser;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectProperty(String projectProperty) {
        this.projectProperty = projectProperty;
    }

    public void setProjectSource(String projectSource) {
        this.projectSource = projectSource;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    /**
     * Stores the given list without copying, so later changes to that list show through
     * getTrackCountsList.
     */
    public void setTrackCountsList(List<TrackCountsListBean> trackCountsList) {
        this.trackCountsList = trackCountsList;
    }

    public void setTrackCountsTotal(String trackCountsTotal) {
        this.trackCountsTotal = trackCountsTotal;
    }

    public void setTrackInfoList(List<BusinessProjectTrackVO> trackInfoList) {
        this.trackInfoList = trackInfoList;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Static nested bean for one entry of trackCountsList, so it can be created without an outer
     * response; each entry pairs a method id and name with its count, all as Strings.
     */
    public static class TrackCountsListBean {

        /**
         * A count kept as text, e.g. "3"; parse it before summing entries to compare with
         * trackCountsTotal.
         */
        public String methodCounts;
        public String methodId;
        public String methodName;

        public String getMethodCounts() {
            return methodCounts;
        }

        public String getMethodId() {
            return methodId;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodCounts(String methodCounts) {
            this.methodCounts = methodCounts;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
    }
}
