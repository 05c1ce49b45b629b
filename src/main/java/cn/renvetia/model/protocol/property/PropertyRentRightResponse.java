/*
 * Holds the getRentRight reply as a three-level tree: a list of building entries, each with its
 * rooms, and each room carrying status, room, customer, areas and an area unit, all as text. The
 * class only reads these fields and never assigns them.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRentRightResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One building and the rooms listed under it; getRooms returns the stored list itself, not a
     * copy.
     */
    public static class ListBean {
        private String building;
        private List<RoomsBean> rooms;

        public String getBuilding() {
            return building;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public static class RoomsBean {
            private String status;
            private String room;
            private String customer;
            private String areas;
            private String areaUnit;

            public String getStatus() {
                return status;
            }

            public String getRoom() {
                return room;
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
}
