package cn.telvobex.feep.knowledge.model;

/**
 * One folder of the folder tree: its parent (null for a top folder), its depth and whether the
 * user may change it.
 */
public class Folder {

    public String id;
    public String name;
    public String parentId;
    public boolean writable;
    public int level;

    public Folder(String id, String name, boolean writable) {
        this.id = id;
        this.name = name;
        this.writable = writable;
    }

    public Folder(String parentId, String id, String name, boolean writable, int level) {
        this.parentId = parentId;
        this.id = id;
        this.name = name;
        this.writable = writable;
        this.level = level;
    }
}
