package mellatro.stamp.tour.spot;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.utils.MyApplication;

/**
 * Fixed text and position of spot 2. Every string below is read once from resources, when this
 * class is first loaded, and does not follow a later locale change.
 */
public class MarkerSpotB {
    /**
     * The application context must already exist when this class loads, because each static string
     * initializer below reads through it.
     */
    private static Context context = MyApplication.getAppContext();
    public static final String imgTitle1 = context.getString(R.string.spotDetail02_imgtitle1);
    public static final String imgTitle2 = context.getString(R.string.spotDetail02_imgtitle2);
    public static final String imgTitle3 = context.getString(R.string.spotDetail02_imgtitle3);
    public static final String imgTitle4 = context.getString(R.string.spotDetail02_imgtitle4);
    public static final String detail05Title = context.getString(R.string.spotDetail02_imgtitle5);
    public static final String detail06Title = context.getString(R.string.spotDetail02_imgtitle6);
    public static final String title = context.getString(R.string.spotTitle02);
    public static final String caption = context.getString(R.string.spotSubtitle02);
    public static final String summary = context.getString(R.string.spotDetail02);
    /**
     * position and the Location set in the constructor hold the same coordinates; change both
     * together.
     */
    public static final LatLng position = new LatLng(35.8352, 129.2263);
    public final Location location = new Location("spotLocation");

    /**
     * Static, so all instances share one value and setDistance on any instance overwrites it.
     */
    public static double distance;

    public MarkerSpotB(){
        location.setLatitude(35.8352);
        location.setLongitude(129.2263);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
