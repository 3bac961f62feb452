package mellatro.stamp.tour.spot;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.utils.MyApplication;

/**
 * Fixed text and position of spot 8. Every string below is read once from resources, when this
 * class is first loaded, and does not follow a later locale change.
 */
public class MarkerSpotH {
    /**
     * The application context must already exist when this class loads, because each static string
     * initializer below reads through it.
     */
    private static Context context = MyApplication.getAppContext();
    public static final String imgTitle1 = context.getString(R.string.spotDetail08_imgtitle1);
    public static final String imgTitle2 = context.getString(R.string.spotDetail08_imgtitle2);
    public static final String imgTitle3 = context.getString(R.string.spotDetail08_imgtitle3);
    public static final String imgTitle4 = context.getString(R.string.spotDetail08_imgtitle4);
    public static final String detail05Title = context.getString(R.string.spotDetail08_imgtitle5);
    public static final String detail06Title = context.getString(R.string.spotDetail08_imgtitle6);
    public static final String title = context.getString(R.string.spotTitle08);
    public static final String caption = context.getString(R.string.spotSubtitle08);
    public static final String summary = context.getString(R.string.spotDetail08);
    /**
     * position and the Location set in the constructor hold the same coordinates; change both
     * together.
     */
    public static final LatLng position = new LatLng(35.795, 129.315);
    public final Location location = new Location("spotLocation");

    /**
     * Static, so all instances share one value and setDistance on any instance overwrites it.
     */
    public static double distance;

    public MarkerSpotH(){
        location.setLatitude(35.795);
        location.setLongitude(129.315);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
