/*
 * Plain stand-in for the AMap 3D map SDK (com.amap.api.maps), whose map draws with native GL libraries that
 * cannot load here. AMap keeps the markers, camera, location settings and listeners that the code sets; its
 * MapView shows each marker as a clickable icon and the shown info window, and calls the listeners on clicks.
 */
package com.amap.api.maps;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private Marker infoWindowMarker;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** @param moveToCenter whether the camera moves to the centre of the added markers */
    public ArrayList<Marker> addMarkers(List<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            Marker marker = new Marker(this, option);
            added.add(marker);
            markers.add(marker);
            mapView.addMarkerView(marker);
        }
        if (moveToCenter && !added.isEmpty()) {
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (Marker marker : added) {
                LatLng p = marker.getPosition();
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
            cameraPosition = new CameraPosition(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), cameraPosition.zoom);
        }
        return added;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** A click on a marker: its listener, or else the marker's info window. */
    void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            showInfoWindow(marker);
        }
    }

    /** Used by Marker.isInfoWindowShown. */
    public boolean isInfoWindowShown(Marker marker) {
        return infoWindowMarker == marker;
    }

    /** Used by Marker.showInfoWindow: one info window at a time, drawn as the adapter says. */
    public void showInfoWindow(final Marker marker) {
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        boolean framed = window == null;
        if (framed && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        infoWindowMarker = marker;
        mapView.showInfoWindow(window, framed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
    }

    /** Used by Marker.hideInfoWindow. */
    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            mapView.hideInfoWindow();
        }
    }

    public interface InfoWindowAdapter {
        /** The whole window, or null for the default frame around getInfoContents. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        /** @return true when the click is handled, false to show the marker's info window */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
