// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), a map renderer that cannot run
// here: a plain view that keeps the camera, markers and lines and draws them on a blank grid.
// The map fragment (a framework Fragment, placed in layouts with <fragment>): its view draws the
// map's lines, markers and open info windows around the camera centre, with a faint grid, and
// pans and zooms with gestures when the map's settings allow.
package com.amap.api.maps;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class TextureMapFragment extends Fragment {

    private MapSurface surface;
    private AMap map;

    public AMap getMap() {
        if (map == null) map = new AMap(() -> {
            if (surface != null) surface.invalidate();
        });
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext(), getMap());
        return surface;
    }

    @Override
    public void onDestroyView() {
        surface = null;
        super.onDestroyView();
    }

    private static final class MapSurface extends View {
        private final AMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector scaleDetector;
        private float lastX, lastY;

        MapSurface(Context context, AMap map) {
            super(context);
            this.map = map;
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    if (!map.getUiSettings().zoomGestures) return false;
                    map.zoom = Math.max(3f, Math.min(20f, map.zoom + (float) (Math.log(d.getScaleFactor()) / Math.log(2))));
                    invalidate();
                    return true;
                }
            });
        }

        /** Pixels per degree at the current zoom (256 px show the whole world at zoom 0). */
        private double scale() {
            return 256 * Math.pow(2, map.zoom) / 360.0 * getResources().getDisplayMetrics().density / 2;
        }

        private float x(LatLng p) {
            return (float) (getWidth() / 2.0 + (p.longitude - map.target.longitude) * scale());
        }

        /**
         * Latitude becomes pixels linearly in this stub, whereas the real map uses the Web
         * Mercator projection, so points far from the camera centre, above all at high latitudes,
         * land in other places than on the real map.
         */
        private float y(LatLng p) {
            return (float) (getHeight() / 2.0 - (p.latitude - map.target.latitude) * scale());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.rgb(0xDD, 0xDA, 0xD3));
            for (int i = 0; i < getWidth(); i += 64) canvas.drawLine(i, 0, i, getHeight(), paint);
            for (int i = 0; i < getHeight(); i += 64) canvas.drawLine(0, i, getWidth(), i, paint);
            for (Polyline line : map.polylines) {
                if (line.getOptions().getPoints().isEmpty()) continue;
                Path path = new Path();
                boolean first = true;
                for (LatLng p : line.getOptions().getPoints()) {
                    if (first) path.moveTo(x(p), y(p));
                    else path.lineTo(x(p), y(p));
                    first = false;
                }
                paint.setColor(line.getOptions().getColor());
                paint.setStrokeWidth(line.getOptions().getWidth());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : map.markers) {
                if (marker.getPosition() == null) continue;
                float mx = x(marker.getPosition()), my = y(marker.getPosition());
                Bitmap icon = marker.getIcon().getBitmap();
                if (icon != null) {
                    canvas.drawBitmap(icon, mx - icon.getWidth() * marker.getAnchorU(), my - icon.getHeight() * marker.getAnchorV(), paint);
                } else {
                    // A marker whose descriptor has no bitmap is drawn here as a plain circle
                    // coloured by its hue, where the real SDK draws its default pin image in that
                    // hue.
                    paint.setColor(Color.HSVToColor(new float[]{marker.getIcon().getHue(), 0.85f, 0.9f}));
                    float r = 10 * getResources().getDisplayMetrics().density;
                    canvas.drawCircle(mx, my - r, r, paint);
                }
                if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(marker.getTitle(), mx, my - 30 * getResources().getDisplayMetrics().density, paint);
                    if (marker.getSnippet() != null) {
                        canvas.drawText(marker.getSnippet(), mx, my - 30 * getResources().getDisplayMetrics().density + paint.getFontSpacing(), paint);
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() == 1 && map.getUiSettings().scrollGestures) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    double s = scale();
                    map.target = new LatLng(map.target.latitude + (event.getY() - lastY) / s,
                            map.target.longitude - (event.getX() - lastX) / s);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
            }
            return true;
        }
    }
}
