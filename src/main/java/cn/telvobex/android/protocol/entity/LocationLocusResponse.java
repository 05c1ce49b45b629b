package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.location.bean.LocationLists;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;

import java.util.List;

/**
 * A user's sign-in track: the user, the days with a track and the places of the day asked for;
 * or (requestType "1") the people and departments whose tracks may be seen.
 */
public class LocationLocusResponse extends ResponseContent {

    private String requestType;
    private String userId;
    private String userName;
    private String phone;
    private List<LocusDates> dateList;
    private List<LocationLists> locationList;
    private List<LocusPersonLists> personList;
    private List<String> departmentList;
    private List<String> departmentList2;

    public List<LocusDates> getDateList() {
        return dateList;
    }

    public List<String> getDepartmentList() {
        return departmentList;
    }

    public List<String> getDepartmentList2() {
        return departmentList2;
    }

    public List<LocationLists> getLocationList() {
        return locationList;
    }

    public List<LocusPersonLists> getPersonList() {
        return personList;
    }

    public String getPhone() {
        return phone;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
