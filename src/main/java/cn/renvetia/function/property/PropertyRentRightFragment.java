/*
 * Shows the buildings of one area and the rooms in each as a single flat list for the base list
 * fragment. newInstance stores the area id in the arguments, and createListRequest builds the
 * request from that id on the first call and returns the same object on later loads. parseList
 * turns each building into a type "0" header row followed by one type "1" row per room, so that
 * one adapter can draw both kinds of row. The last parsed response is kept in a field.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyRentRightAdapter;
import cn.renvetia.model.protocol.property.PropertyRentRightRequest;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PropertyRentRightFragment extends BaseListFragment2 {

    private PropertyRentRightRequest request;
    private PropertyRentRightAdapter adapter;
    private PropertyRentRightResponse response;


    public PropertyRentRightFragment() {
    }

    public static PropertyRentRightFragment newInstance(String id) {
        PropertyRentRightFragment fragment = new PropertyRentRightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter =  new PropertyRentRightAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // The request is built once and reused on every load. It reads the "id" argument, so the
        // fragment must be created through newInstance; otherwise getArguments() returns null.
        if (request == null) {
            request = new PropertyRentRightRequest();
            request.setAreaid(getArguments().getString("id"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyRentRightResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyRentRightResponse) responseContent;
        // Example: building A has rooms 101 and 102 and building B has no rooms. The result is
        // four rows: A header, room 101, room 102, B header.
        List<RentRightItem> items = new ArrayList<>();
        for (PropertyRentRightResponse.ListBean item : response.getList()) {
                RentRightItem title = new RentRightItem();
                title.setType("0");
                title.setBuilding(item.getBuilding());
                items.add(title);
            // A building with no rooms still gets its header row. getRooms() must return a list
            // here, not null.
            if(item.getRooms().size() !=0){
                for (PropertyRentRightResponse.ListBean.RoomsBean roomBean : item.getRooms()) {
                    RentRightItem newRoom = new RentRightItem();
                    newRoom.setType("1");
                    newRoom.setRoom(roomBean);
                    items.add(newRoom);
                }
            }
        }
        return items;
    }

    /**
     * One row of the flattened list. building is set only on header rows and room only on room
     * rows, so the other field stays null.
     */
    public static class RentRightItem{
        public String type;//0 楼栋 1 房间
        public String building;
        public PropertyRentRightResponse.ListBean.RoomsBean room;

        public PropertyRentRightResponse.ListBean.RoomsBean getRoom() {
            return room;
        }

        public String getBuilding() {
            return building;
        }

        public String getType() {
            return type;
        }

        public void setRoom(PropertyRentRightResponse.ListBean.RoomsBean room) {
            this.room = room;
        }


        public void setBuilding(String building) {
            this.building = building;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
