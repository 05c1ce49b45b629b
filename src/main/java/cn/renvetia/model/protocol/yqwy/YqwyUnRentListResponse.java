/*
 * Models a list response of UnRentInfo records, each a flat bean of an id, user, park, room count,
 * start and end dates, contract name and type, view form, source and a list of room path strings.
 * The outer class only adds the list field to YqwyBaseResponse.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * 列表
 */
public class YqwyUnRentListResponse extends YqwyBaseResponse {


    /**
     * Null until set; a missing list and an empty one are different states, so callers checking
     * emptiness should test for null first.
     */
    private List<UnRentInfo> list;

    public List<UnRentInfo> getList() {
        return list;
    }

    public void setList(List<UnRentInfo> list) {
        this.list = list;
    }

    public static class UnRentInfo {

        private String id;
        private String userName;
        private String parkName;
        /**
         * roomNum is an int and reads 0 when unset, which looks the same as a real count of zero.
         */
        private int roomNum;
        /**
         * Dates are plain strings, so comparing or sorting them needs parsing unless their format
         * sorts lexically, as yyyy-MM-dd does.
         */
        private String startDate;
        private String endDate;
        private String contractName;
        private String contractType;
        private String viewForm;
        private String source;
        /**
         * getRoomPathData returns the held list itself, so changes a caller makes to it show in
         * this record.
         */
        private List<String> roomPathData;

        public String getContractName() {
            return contractName;
        }

        public String getContractType() {
            return contractType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getParkName() {
            return parkName;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public List<String> getRoomPathData() {
            return roomPathData;
        }

        public String getSource() {
            return source;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getViewForm() {
            return viewForm;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public void setRoomPathData(List<String> roomPathData) {
            this.roomPathData = roomPathData;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setViewForm(String viewForm) {
            this.viewForm = viewForm;
        }
    }
}
