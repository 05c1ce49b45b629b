/*
 * Saves an image into a fixed folder under the external storage root. saveImage subscribes to an
 * Observable that runs on the io scheduler. It checks the path, builds a timestamped file name,
 * gets a local file through Glide's download cache, copies it into the folder and broadcasts a
 * media-scan intent so galleries list it. The result reaches the main thread as a toast: a success
 * message on onNext or a failure message on onError.
 */
package cn.telvobex.feep.media.images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.FEToast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ImageSaver {

    /**
     * Errors, including a missing source, are rethrown unchecked, so the caller can tell whether
     * the copy happened.
     */
    private static void copyFile(String oldPath, String newPath) {

        try {
            int byteread;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Copies in chunks until read returns -1 at end of stream, writing only the bytes
                // actually read on each pass.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            } else {
                throw new FileNotFoundException(oldPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping keeps the cause, so the catch in createSaveObservable receives it and
            // passes it to onError.
            throw new RuntimeException(e);
        }

    }

    /**
     * Names the copy after the current time to the second, with hh as the 12-hour field. The
     * extension comes from a substring test: "a.gif?x=1" contains ".gif" and gets ".gif", while
     * "a.png" or "a.webp" gets ".jpg" whatever the real format.
     */
    private static String buildFileName(String filePath) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss");
        Date date = new Date(currentTimeMillis);
        String fileName;
        if (filePath.contains(".gif")) {
            fileName = dateFormat.format(date) + ".gif";
        } else {
            fileName = dateFormat.format(date) + ".jpg";
        }
        return fileName;
    }

    /**
     * Lazy: nothing is checked or written until something subscribes.
     */
    private static Observable<String> createSaveObservable(Context context, String filePath) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Null and empty paths both end here, before any disk access.
                if (TextUtils.isEmpty(filePath)) {
                    Exception error = new Exception("请检查图片路径");
                    subscriber.onError(error);
                    return;
                }
                File saveFile = new File(Environment.getExternalStorageDirectory(), "星河G+相册");
                // The clash check runs only when the folder already exists, since a new folder
                // cannot hold the file. Two saves within the same second produce the same name,
                // and the second one ends here.
                if (saveFile.exists()) {
                    File destinationFile = new File(saveFile, buildFileName(filePath));
                    if (destinationFile.exists()) {
                        Exception error = new Exception("图片已存在");
                        subscriber.onError(error);
                        return;
                    }
                }
                if (!saveFile.exists()) {
                    saveFile.mkdir();
                }
                // The name is built again here, so it reflects the clock at this moment.
                File destinationFile = new File(saveFile, buildFileName(filePath));
                try {
                    // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the original file is
                    // fetched into Glide's cache. get() blocks the calling thread, which here is
                    // an io scheduler thread.
                    File file = Glide.with(context)
                            .load(filePath)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    if (file != null) {
                        copyFile(file.getAbsolutePath(), destinationFile.getPath());
                        Uri uri = Uri.fromFile(destinationFile);
                        // The scan broadcast makes the media store index the new file so that
                        // gallery apps show it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        //刷新相册
                        context.sendBroadcast(intent);
                    } else {
                        Exception error = new Exception("无法下载到图片");
                        subscriber.onError(error);
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The returned Subscription is not kept, which the CheckResult suppression covers. The
     * activity serves as the Context for both Glide and the broadcast.
     */
    @SuppressLint("CheckResult")
    public static void saveImage(Activity activity, String path) {
        createSaveObservable(activity, path).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> FEToast.showMessage("图片已保存至《星河G+相册》"),
                        throwable -> FEToast.showMessage("保存失败")
                );
    }
}
