package cn.telvobex.feep.collaboration.matter.model;

/**
 * One directory of the knowledge files that can be associated: its id, name and kind (attr).
 */
public class DirectoryNode {

    public String id;
    public String name;
    public String attr;
}
