/*
 * Wraps one list row for a sectioned adapter: a flag saying whether the row is a section header,
 * plus an untyped payload returned by getData.
 */
package cn.telvobex.feep.main.message;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MessageSectionEntity extends JSectionEntity {
    private boolean header;
    private Object t;

    public MessageSectionEntity(boolean isHeader, Object t) {
        this.header = isHeader;
        this.t = t;
    }

    public Object getData() {
        return t;
    }

    @Override
    public boolean isHeader() {
        return header;
    }
}
