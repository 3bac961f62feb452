/*
 * Shows the tour map: once the activity exists it takes the map from the nested map fragment,
 * turns on the my-location layer and starts MarkerLoadTask to add the markers. Each location fix
 * is written to the shared static MainActivity.location and passed to LocationDistanceUpdater, and
 * the camera reads that same field when it recenters. Recentering happens when the menu becomes
 * visible or when updateLocation is called, and both paths show a toast instead when no map was
 * obtained.
 */
package mellatro.stamp.tour.map;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.utils.LocationDistanceUpdater;

public class MapFragment extends Fragment implements GoogleMap.OnMyLocationChangeListener {
    /**
     * Static, so every instance of this fragment shares one map handle; it is null until
     * onActivityCreated obtains a map.
     */
    private static GoogleMap googleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // R.id.map must name a SupportMapFragment in the inflated layout, or the cast throws.
        googleMap = ((SupportMapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
        // No map when the map service is unavailable; the other methods then show a toast.
        if (googleMap == null) {return;}
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setOnMyLocationChangeListener(this);
        // Only reached with a non-null map, which MarkerLoadTask uses without checking it.
        new MarkerLoadTask(googleMap).execute();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        /*----------Recenters the map when the fragment is shown----------*/
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {moveCameraToCurrentLocation();}
    }

    @Override
    public void onMyLocationChange(Location location) {
        /*----------Used to get the location for distance update----------*/
        MainActivity.location = location;
        LocationDistanceUpdater updater = new LocationDistanceUpdater();
        updater.updateDistances(MainActivity.location);
    }

    private void moveCameraToCurrentLocation() {
        /*----------Moves the map view to the current device location, or to a default point if none is known----------*/
        if (googleMap == null) {Toast.makeText(getActivity(), ResourceStrings.stampMapFragmentGoogleMapNullMsg, Toast.LENGTH_SHORT).show();}
        else {
            // When MainActivity.location is null, getLatitude throws a NullPointerException, and
            // the catch moves the camera to a fixed point at the same zoom level 15.
            try {
                double latitude = MainActivity.location.getLatitude();
                double longitude = MainActivity.location.getLongitude();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
            } catch(Exception e) {
                double latitude = 35.856172;
                double longitude = 129.224808;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
            }
        }
    }

    public void updateLocation(MainActivity activity) {
        /*----------Reads the location from the map, updates the distances and recenters the camera----------*/
        if (googleMap == null) {Toast.makeText(activity, ResourceStrings.stampMapFragmentGoogleMapNullMsg, Toast.LENGTH_SHORT).show();}
        else {
            // If the map has no fix yet, getMyLocation gives null, so the shared field becomes
            // null and the camera then takes the fixed point.
            MainActivity.location = googleMap.getMyLocation();
            LocationDistanceUpdater updater = new LocationDistanceUpdater();
            updater.updateDistances(MainActivity.location);
            moveCameraToCurrentLocation();
        }

    }

}
