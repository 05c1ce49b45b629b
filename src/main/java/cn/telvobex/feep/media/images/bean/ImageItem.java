package cn.telvobex.feep.media.images.bean;

/** One picture of the device's gallery: its id, name, file, size, when it was added, and whether it is picked. */
public class ImageItem {

    public String id;
    public String name;
    public String path;
    public long size;
    /** Seconds since 1970, as the gallery keeps it. */
    public long dateAdded;
    private boolean selected;

    public ImageItem() {
    }

    public ImageItem(String id, String name, String path, long size, long dateAdded) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
