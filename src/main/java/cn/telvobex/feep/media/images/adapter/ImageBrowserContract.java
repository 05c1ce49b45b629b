package cn.telvobex.feep.media.images.adapter;

/** What the picture browser's pages report. */
public interface ImageBrowserContract {

    interface ImageBrowserListener {
        void onImagePreviewClick();
    }
}
