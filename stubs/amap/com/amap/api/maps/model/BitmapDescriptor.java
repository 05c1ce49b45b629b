// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), a map renderer that cannot run
// here: a plain view that keeps the camera, markers and lines and draws them on a blank grid.
// A marker image: a bitmap, or the default pin in a hue.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getHue() {
        return hue;
    }
}
