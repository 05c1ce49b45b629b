package cn.telvobex.feep.addressbook.model;

/**
 * Posted when a post was picked; needChange tells whether the filter title changes.
 */
public class PositionEvent {

    public Position position;
    public boolean needChange;

    public PositionEvent(Position position, boolean needChange) {
        this.position = position;
        this.needChange = needChange;
    }
}
