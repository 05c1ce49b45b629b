/*
 * A mutable id and name pair with a getter and setter each; both start null and are stored as
 * given.
 */
package cn.telvobex.android.protocol.model;

/**
 * One user: id and name.
 */
public class User {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
