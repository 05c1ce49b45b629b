package cn.telvobex.feep.addressbook.model;

/**
 * One post of the organisation: its id and its name (position).
 */
public class Position {

    public String positionId;
    public String position;

    public Position(String positionId, String position) {
        this.positionId = positionId;
        this.position = position;
    }
}
