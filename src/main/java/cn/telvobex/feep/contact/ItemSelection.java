/*
 * Mutable bean that pairs a name with a list of strings through plain getters and setters. Both
 * stay null until they are set. setItems stores the list reference it is given rather than copying
 * it.
 */
package cn.telvobex.feep.contact;

import java.util.List;

public class ItemSelection {

    private String name;

    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
