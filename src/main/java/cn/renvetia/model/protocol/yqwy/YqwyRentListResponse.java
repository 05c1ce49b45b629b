/*
 * Answer to the rent list request as a list of rooms, each with a status description, room name,
 * customer, and an area figure with its unit in its own field; every value is a string readable
 * only through getters.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyRentListResponse extends YqwyBaseResponse {
    private List<RentRoom> list;

    public List<RentRoom> getList() {
        return list;
    }

    public static class RentRoom {
        private String statusDesc;
        private String roomName;
        private String customer;
        private String areas;
        private String areaUnit;

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getCustomer() {
            return customer;
        }

        public String getAreas() {
            return areas;
        }

        public String getAreaUnit() {
            return areaUnit;
        }
    }
}
