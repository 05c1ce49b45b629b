package cn.telvobex.feep.media.images.bean;

/** An album as the album list shows it: id ("-1" for all pictures), name, cover file and count. */
public class Album {

    public String id;
    public String name;
    public String cover;
    public int count;

    public Album() {
    }

    public Album(String id, String name, String cover, int count) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.count = count;
    }
}
