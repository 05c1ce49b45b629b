/*
 * Holds one progress checkpoint of a plan: plan id and number, point name and time, status, a
 * paper string, and a list of events recorded against that point. Every value is a string or list
 * that is stored and returned as given, with no checks and nothing derived. ProgressEvent is the
 * holder for one entry of that list, with an operator, content, time and type.
 */
package cn.renvetia.model.entity.project;

import java.util.List;

/**
 * The warning about a collection that is read but never updated is silenced because eventList is
 * only ever replaced as a whole through setEventList, never added to inside this class.
 */
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class ProgressEntity {

    private String planId;
    private String pointName;
    private String pointTime;

    // Stays null until setEventList is called, and the getter hands back the same list object, so
    // a caller that edits the returned list also changes this entity.
    private List<ProgressEvent> eventList;

    public List<ProgressEvent> getEventList() {
        return eventList;
    }

    public String getPaper() {
        return paper;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointTime() {
        return pointTime;
    }

    public String getStatus() {
        return status;
    }

    public void setEventList(List<ProgressEvent> eventList) {
        this.eventList = eventList;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointTime(String pointTime) {
        this.pointTime = pointTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // These fields sit below the accessors, but Java instance fields are visible to every method
    // whatever their position, so moving them changes nothing.
    private String planNum;
    private String paper;

    private String status;

    // Being static, an event can be built on its own without an enclosing ProgressEntity.
    public static class ProgressEvent {
        private String operator;
        private String content;
        private String time;
        private String type;

        public ProgressEvent(String operator, String content, String time, String type) {
            this.operator = operator;
            this.content = content;
            this.time = time;
            this.type = type;
        }

        public String getContent() {
            return content;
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

        public void setContent(String content) {
            this.content = content;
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

        /**
         * This constructor never assigns operator, so getOperator returns null for events made
         * this way, and callers showing the operator must allow for that.
         */
        public ProgressEvent(String content, String time, String type) {
            this.content = content;
            this.time = time;
            this.type = type;
        }
    }
}
