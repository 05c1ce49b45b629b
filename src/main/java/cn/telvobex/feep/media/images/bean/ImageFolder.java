package cn.telvobex.feep.media.images.bean;

import java.util.ArrayList;
import java.util.List;

/** A gallery folder (album) and its pictures, newest first. */
public class ImageFolder {

    public String id;
    public String name;
    private final List<ImageItem> images = new ArrayList<>();

    public ImageFolder() {
    }

    public ImageFolder(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addImage(ImageItem image) {
        images.add(image);
    }

    public List<ImageItem> getImages() {
        return images;
    }

    /** The first (newest) picture's file, or null for an empty folder. */
    public String getCover() {
        return images.isEmpty() ? null : images.get(0).path;
    }

    public int getCount() {
        return images.size();
    }
}
