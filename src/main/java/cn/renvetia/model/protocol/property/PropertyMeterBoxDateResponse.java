/*
 * Response shape with a top-level list of plain strings rather than row objects.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyMeterBoxDateResponse extends PropertyBaseResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
