package cn.telvobex.feep.knowledge.model;

/**
 * Where folder browsing starts: the root folder, the kind of knowledge (type) and whether the user
 * may change the folders.
 */
public class FolderManager {

    public Folder rootFolder;
    public int type;
    public boolean writable;
}
