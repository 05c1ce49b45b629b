/*
 * Carries one response payload, extending ResponseContent, that groups a project's headline record
 * with six lists: followers, process entries, documents, competitors, track records and sub-module
 * tiles. Each member is a plain field with a getter and, except SubModuleList, a setter. No method
 * validates, copies or derives anything, so getters return the same objects that setters or the
 * populating code stored. Any unset object or list reads as null, and the two int counts in
 * TrackInfoListBean read as 0. Static nested bean classes define the shape of each list's
 * elements, and InvestProcessBean nests ChildListBean one level deeper for sub-entries.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.vo.ThirdModule;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.io.Serializable;
import java.util.List;

public class InvestProMainPageResponse extends ResponseContent {

    /**
     * A single headline record rather than a list; it stays null until setMainInfo is called, so
     * callers must check it before reading its fields.
     */
    private MainInfoBean mainInfo;
    /**
     * Each list field keeps whatever reference it was given, whether null, empty or filled;
     * nothing here tells those cases apart, so code that iterates must guard against null itself.
     */
    private List<FocusUserListBean> focusUserList;
    /**
     * Entries whose own childList can carry sub-entries, so the full process history is a
     * two-level tree, not a flat list.
     */
    private List<InvestProcessBean> investProcess;
    private List<DocsListBean> docsList;
    /**
     * Elements are Competitor objects, which, unlike most beans here, are Serializable.
     */
    private List<Competitor> competitorList;
    /**
     * Track records whose counts are ints, so they never read as null even when the server sent
     * nothing for them.
     */
    private List<TrackInfoListBean> trackInfoList;
    /** The project's tiles (contacts, memoranda, risks, files...), as an enterprise's answer has its own. */
    private List<ThirdModule> SubModuleList;

    /**
     * No matching setter is declared, so public code can read this list but cannot replace it.
     */
    public List<ThirdModule> getSubModuleList() {
        return SubModuleList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this response.
     */
    public List<Competitor> getCompetitorList() {
        return competitorList;
    }

    /**
     * Same reference semantics as the other getters: the caller receives the live list or null.
     */
    public List<DocsListBean> getDocsList() {
        return docsList;
    }

    public List<FocusUserListBean> getFocusUserList() {
        return focusUserList;
    }

    public List<InvestProcessBean> getInvestProcess() {
        return investProcess;
    }

    /**
     * May return null; the beans inside are mutable, so changes made through the returned object
     * are visible to every holder of this response.
     */
    public MainInfoBean getMainInfo() {
        return mainInfo;
    }

    public List<TrackInfoListBean> getTrackInfoList() {
        return trackInfoList;
    }

    /**
     * Stores the given reference unchanged; passing null clears the list, and a later
     * getCompetitorList then returns null.
     */
    public void setCompetitorList(List<Competitor> competitorList) {
        this.competitorList = competitorList;
    }

    public void setDocsList(List<DocsListBean> docsList) {
        this.docsList = docsList;
    }

    public void setFocusUserList(List<FocusUserListBean> focusUserList) {
        this.focusUserList = focusUserList;
    }

    public void setInvestProcess(List<InvestProcessBean> investProcess) {
        this.investProcess = investProcess;
    }

    /**
     * Replaces the whole headline record at once; its previous fields are not merged into the new
     * one.
     */
    public void setMainInfo(MainInfoBean mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setTrackInfoList(List<TrackInfoListBean> trackInfoList) {
        this.trackInfoList = trackInfoList;
    }

    /**
     * All twelve fields are Strings, ids and isFollow included, so any numeric, boolean or date
     * meaning must be parsed by the reader. This bean does not implement Serializable.
     */
    public static class MainInfoBean {
        private String dynamicTime;
        private String industryType;
        private String intentionId;
        /**
         * isFollow and isFollowDesc are separate fields; nothing in this class keeps them
         * consistent with each other.
         */
        private String isFollow;
        private String isFollowDesc;
        private String managerId;
        private String managerName;
        private String milestoneName;
        private String projectName;
        /**
         * projectType and projecttype_str are independent; setting one does not update the other.
         */
        private String projectType;
        /**
         * The accessors keep the underscore (getProject_id, setProject_id), so code looking for
         * getProjectId will not find them.
         */
        private String project_id;
        private String projecttype_str;

        public String getDynamicTime() {
            return dynamicTime;
        }

        public String getIndustryType() {
            return industryType;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getIsFollowDesc() {
            return isFollowDesc;
        }

        public String getManagerId() {
            return managerId;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getMilestoneName() {
            return milestoneName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getProjecttype_str() {
            return projecttype_str;
        }

        public void setDynamicTime(String dynamicTime) {
            this.dynamicTime = dynamicTime;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public void setIntentionId(String intentionId) {
            this.intentionId = intentionId;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsFollowDesc(String isFollowDesc) {
            this.isFollowDesc = isFollowDesc;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public void setMilestoneName(String milestoneName) {
            this.milestoneName = milestoneName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        /**
         * Stores the id text as given; an empty or null value is accepted without complaint.
         */
        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public void setProjecttype_str(String projecttype_str) {
            this.projecttype_str = projecttype_str;
        }
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
     * class shape, and adding or removing fields changes it. Being static nested, it serializes
     * without any enclosing response.
     */
    public static class FocusUserListBean implements Serializable {
        private String focusDate;
        private String focusId;
        private String focusUserId;
        private String focusUserImg;
        private String focusUserName;

        /**
         * focusDate is kept as raw text; comparing dates needs parsing by the caller.
         */
        public String getFocusDate() {
            return focusDate;
        }

        public String getFocusId() {
            return focusId;
        }

        public String getFocusUserId() {
            return focusUserId;
        }

        public String getFocusUserImg() {
            return focusUserImg;
        }

        public String getFocusUserName() {
            return focusUserName;
        }

        public void setFocusDate(String focusDate) {
            this.focusDate = focusDate;
        }

        public void setFocusId(String focusId) {
            this.focusId = focusId;
        }

        public void setFocusUserId(String focusUserId) {
            this.focusUserId = focusUserId;
        }

        public void setFocusUserImg(String focusUserImg) {
            this.focusUserImg = focusUserImg;
        }

        public void setFocusUserName(String focusUserName) {
            this.focusUserName = focusUserName;
        }
    }

    /**
     * One process entry holding six String fields plus childList. Children reuse the same six
     * fields in ChildListBean, minus the list.
     */
    public static class InvestProcessBean {
        private List<ChildListBean> childList;
        private String content;
        private String id;
        private String operator;
        private String time;
        private String type;
        private String url;

        /**
         * Returns null when no children were set; an empty list is also possible, and both mean
         * there are no sub-entries.
         */
        public List<ChildListBean> getChildList() {
            return childList;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getOperator() {
            return operator;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Stores the list reference as-is; later changes to that list show up here.
         */
        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Has no childList field of its own, so sub-entries cannot nest deeper than this level.
         */
        public static class ChildListBean {
            private String content;
            private String id;
            private String operator;
            private String time;
            private String type;
            private String url;

            /**
             * Child entries expose the same content, id, operator, time, type and url accessors as
             * their parent, so both levels can be read with matching code.
             */
            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getOperator() {
                return operator;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Document record with nine fields. attaSize is a String, so size comparisons require parsing,
     * and attaUrlPath holds an AttaUrlPathBean object rather than text.
     */
    public static class DocsListBean {
        private String attaGuid;
        private String attaName;
        private String attaSize;
        private String attaType;
        private String attaTypeImg;
        private AttaUrlPathBean attaUrlPath;
        private String saveName;
        private String uploadDate;
        private String uploadUser;

        public String getAttaGuid() {
            return attaGuid;
        }

        public String getAttaName() {
            return attaName;
        }

        public String getAttaSize() {
            return attaSize;
        }

        public String getAttaType() {
            return attaType;
        }

        public String getAttaTypeImg() {
            return attaTypeImg;
        }

        /**
         * Returns the nested object, or null when none was set.
         */
        public AttaUrlPathBean getAttaUrlPath() {
            return attaUrlPath;
        }

        public String getSaveName() {
            return saveName;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public String getUploadUser() {
            return uploadUser;
        }

        public void setAttaGuid(String attaGuid) {
            this.attaGuid = attaGuid;
        }

        public void setAttaName(String attaName) {
            this.attaName = attaName;
        }

        public void setAttaSize(String attaSize) {
            this.attaSize = attaSize;
        }

        public void setAttaType(String attaType) {
            this.attaType = attaType;
        }

        public void setAttaTypeImg(String attaTypeImg) {
            this.attaTypeImg = attaTypeImg;
        }

        /**
         * Stores the reference without copying it.
         */
        public void setAttaUrlPath(AttaUrlPathBean attaUrlPath) {
            this.attaUrlPath = attaUrlPath;
        }

        public void setSaveName(String saveName) {
            this.saveName = saveName;
        }

        public void setUploadDate(String uploadDate) {
            this.uploadDate = uploadDate;
        }

        public void setUploadUser(String uploadUser) {
            this.uploadUser = uploadUser;
        }

        public static class AttaUrlPathBean {
        }
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so its serialized form depends on
     * the current set of four String fields.
     */
    public static class Competitor implements Serializable {
        private String companyName;
        private String competitor;
        private String masterKey;
        private String recordDate;

        public String getCompanyName() {
            return companyName;
        }

        /**
         * Returns the String field named competitor, not a Competitor object, despite sharing the
         * class's name.
         */
        public String getCompetitor() {
            return competitor;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompetitor(String competitor) {
            this.competitor = competitor;
        }

        /**
         * masterKey is plain text with no uniqueness check here; two Competitor objects may hold
         * the same value.
         */
        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }
    }

    /**
     * attaCounts and commentCounts are primitive ints, so an unset count reads as 0, not null.
     * They are stored independently of attaUrlList, so attaCounts need not equal that list's size.
     */
    public static class TrackInfoListBean {
        private int attaCounts;
        /**
         * Typed List<?>, so elements come back as Object, and the compiler rejects adding anything
         * but null; callers must cast each element to whatever type was stored.
         */
        private List<?> attaUrlList;
        private int commentCounts;
        private String milestone;
        /**
         * Same wildcard typing as attaUrlList: readable as Object only, and not addable through
         * this reference.
         */
        private List<?> thumbnailList;
        private String trackContent;
        private String trackId;
        private String trackMethod;
        private String trackUserFinal;
        private String trackUserImg;
        private String updateDate;

        public int getAttaCounts() {
            return attaCounts;
        }

        public List<?> getAttaUrlList() {
            return attaUrlList;
        }

        public int getCommentCounts() {
            return commentCounts;
        }

        public String getMilestone() {
            return milestone;
        }

        public List<?> getThumbnailList() {
            return thumbnailList;
        }

        public String getTrackContent() {
            return trackContent;
        }

        public String getTrackId() {
            return trackId;
        }

        public String getTrackMethod() {
            return trackMethod;
        }

        public String getTrackUserFinal() {
            return trackUserFinal;
        }

        public String getTrackUserImg() {
            return trackUserImg;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * Accepts any int, negative values included; nothing ties it to the length of attaUrlList.
         */
        public void setAttaCounts(int attaCounts) {
            this.attaCounts = attaCounts;
        }

        public void setAttaUrlList(List<?> attaUrlList) {
            this.attaUrlList = attaUrlList;
        }

        /**
         * Accepts any int; no count of comments is derived or checked here.
         */
        public void setCommentCounts(int commentCounts) {
            this.commentCounts = commentCounts;
        }

        public void setMilestone(String milestone) {
            this.milestone = milestone;
        }

        /**
         * Accepts a list of any element type because of the wildcard; the stored type is known
         * only to the code that set it.
         */
        public void setThumbnailList(List<?> thumbnailList) {
            this.thumbnailList = thumbnailList;
        }

        public void setTrackContent(String trackContent) {
            this.trackContent = trackContent;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public void setTrackMethod(String trackMethod) {
            this.trackMethod = trackMethod;
        }

        public void setTrackUserFinal(String trackUserFinal) {
            this.trackUserFinal = trackUserFinal;
        }

        public void setTrackUserImg(String trackUserImg) {
            this.trackUserImg = trackUserImg;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
