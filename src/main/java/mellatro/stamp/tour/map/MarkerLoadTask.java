/*
 * Builds fifteen map markers and adds them to a GoogleMap in two phases of an AsyncTask.
 * doInBackground fills the fifteen MarkerOptions fields from each spot class's position and title,
 * all with the same unpressed marker icon. onPostExecute, which AsyncTask runs on the main thread,
 * then hands each one to the map in a fixed order. The fields carry the options from one phase to
 * the next, so each instance serves one run, and AsyncTask allows only one execute per instance.
 */
package mellatro.stamp.tour.map;

import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.spot.MarkerSpotA;
import mellatro.stamp.tour.spot.MarkerSpotB;
import mellatro.stamp.tour.spot.MarkerSpotC;
import mellatro.stamp.tour.spot.MarkerSpotD;
import mellatro.stamp.tour.spot.MarkerSpotE;
import mellatro.stamp.tour.spot.MarkerSpotF;
import mellatro.stamp.tour.spot.MarkerSpotG;
import mellatro.stamp.tour.spot.MarkerSpotH;
import mellatro.stamp.tour.spot.MarkerSpotI;
import mellatro.stamp.tour.spot.MarkerSpotJ;
import mellatro.stamp.tour.spot.MarkerSpotK;
import mellatro.stamp.tour.spot.MarkerSpotL;
import mellatro.stamp.tour.spot.MarkerSpotM;
import mellatro.stamp.tour.spot.Spot14Info;
import mellatro.stamp.tour.spot.Spot15Info;

public class MarkerLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Target for the markers; MapFragment creates this task only after checking its map is
     * non-null, and onPostExecute calls it without a check.
     */
    private GoogleMap map;
    /**
     * Each markerN field is set in doInBackground and read in onPostExecute; all are null until
     * the background phase has run.
     */
    private MarkerOptions marker1;
    private MarkerOptions marker2;
    private MarkerOptions marker3;
    private MarkerOptions marker4;
    private MarkerOptions marker5;
    private MarkerOptions marker6;
    private MarkerOptions marker7;
    private MarkerOptions marker8;
    private MarkerOptions marker9;
    private MarkerOptions marker10;
    private MarkerOptions marker11;
    private MarkerOptions marker12;
    private MarkerOptions marker13;
    private MarkerOptions marker14;
    private MarkerOptions marker15;

    /**
     * Only stores the map; nothing is built or added until execute is called.
     */
    public MarkerLoadTask(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the main thread and only builds option objects, leaving every map call to
     * onPostExecute. Each icon descriptor comes from the same drawable resource.
     */
    protected Void doInBackground(Void... params) {
        marker1 = new MarkerOptions()
                .position(MarkerSpotA.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotA.title);

        marker2 = new MarkerOptions()
                .position(MarkerSpotB.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotB.title);

        marker3 = new MarkerOptions()
                .position(MarkerSpotC.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotC.title);

        marker4 = new MarkerOptions()
                .position(MarkerSpotD.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotD.title);

        marker5 = new MarkerOptions()
                .position(MarkerSpotE.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotE.title);

        marker6 = new MarkerOptions()
                .position(MarkerSpotF.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotF.title);

        marker7 = new MarkerOptions()
                .position(MarkerSpotG.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotG.title);

        marker8 = new MarkerOptions()
                .position(MarkerSpotH.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotH.title);

        marker9 = new MarkerOptions()
                .position(MarkerSpotI.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotI.title);

        marker10 = new MarkerOptions()
                .position(MarkerSpotJ.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotJ.title);

        marker11 = new MarkerOptions()
                .position(MarkerSpotK.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotK.title);

        marker12 = new MarkerOptions()
                .position(MarkerSpotL.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotL.title);

        marker13 = new MarkerOptions()
                .position(MarkerSpotM.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(MarkerSpotM.title);

        // The last two markers take their data from Spot14Info and Spot15Info instead of the
        // MarkerSpot classes, with the same icon.
        marker14 = new MarkerOptions()
                .position(Spot14Info.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(Spot14Info.title);

        marker15 = new MarkerOptions()
                .position(Spot15Info.position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_pressed_false))
                .title(Spot15Info.title);

        // The result is unused; the built options travel in the fields instead.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground returns, so the map changes only here;
        // markers are added one per call in field order, marker1 first.
        map.addMarker(marker1);
        map.addMarker(marker2);
        map.addMarker(marker3);
        map.addMarker(marker4);
        map.addMarker(marker5);
        map.addMarker(marker6);
        map.addMarker(marker7);
        map.addMarker(marker8);
        map.addMarker(marker9);
        map.addMarker(marker10);
        map.addMarker(marker11);
        map.addMarker(marker12);
        map.addMarker(marker13);
        map.addMarker(marker14);
        map.addMarker(marker15);
    }

}
