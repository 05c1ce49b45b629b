/*
 * Callbacks through which ImagePresenter hands loaded albums, image lists or a load failure back
 * to its screen.
 */
package cn.telvobex.feep.media.images;

import cn.telvobex.feep.media.images.bean.Album;
import cn.telvobex.feep.media.images.bean.ImageItem;

import java.util.List;

public interface ImageListView {

    void onFoldersLoaded(List<Album> data);

    void showError();

    void onImagesLoaded(List<ImageItem> data);

}
