// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api.maps), a map renderer that cannot run
// here: a plain view that keeps the camera, markers and lines and draws them on a blank grid.
// A marker on the map; its info window shows the title and snippet.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private final Runnable redraw;
    private LatLng position;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable redraw) {
        this.options = options;
        this.redraw = redraw;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        redraw.run();
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        redraw.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        redraw.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
