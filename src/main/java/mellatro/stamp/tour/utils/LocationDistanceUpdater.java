/*
 * Stores the distance in meters from a given device position to each of fifteen fixed spots. Each
 * updater builds its own fifteen spot objects when constructed. updateDistances then reads each
 * spot's location field, measures to it with Location.distanceTo and writes the result back
 * through that spot's setDistance.
 */
package mellatro.stamp.tour.utils;

import android.location.Location;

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

/**
 * 15개 마커 장소들과 사용자 위치와의 거리를 구한다.
 *
 */
public class LocationDistanceUpdater {

    /**
     * Spots one to thirteen use MarkerSpotA to MarkerSpotM and the last two use Spot14Info and
     * Spot15Info, so all fifteen classes need a location field and a setDistance method for
     * updateDistances to compile.
     */
    private MarkerSpotA stamp1 = new MarkerSpotA();
    private MarkerSpotB stamp2 = new MarkerSpotB();
    private MarkerSpotC stamp3 = new MarkerSpotC();
    private MarkerSpotD stamp4 = new MarkerSpotD();
    private MarkerSpotE stamp5 = new MarkerSpotE();
    private MarkerSpotF stamp6 = new MarkerSpotF();
    private MarkerSpotG stamp7 = new MarkerSpotG();
    private MarkerSpotH stamp8 = new MarkerSpotH();
    private MarkerSpotI stamp9 = new MarkerSpotI();
    private MarkerSpotJ stamp10 = new MarkerSpotJ();
    private MarkerSpotK stamp11 = new MarkerSpotK();
    private MarkerSpotL stamp12 = new MarkerSpotL();
    private MarkerSpotM stamp13 = new MarkerSpotM();
    private Spot14Info stamp14 = new Spot14Info();
    private Spot15Info stamp15 = new Spot15Info();

    /**
     * location must not be null, since every line calls distanceTo on it. Each spot gets a float
     * in meters, so a spot 1 km away stores about 1000.0. Calling again overwrites the previous
     * fifteen values.
     */
    public void updateDistances(Location location) {
        stamp1.setDistance(location.distanceTo(stamp1.location));
        stamp2.setDistance(location.distanceTo(stamp2.location));
        stamp3.setDistance(location.distanceTo(stamp3.location));

        stamp4.setDistance(location.distanceTo(stamp4.location));
        stamp5.setDistance(location.distanceTo(stamp5.location));
        stamp6.setDistance(location.distanceTo(stamp6.location));
        stamp7.setDistance(location.distanceTo(stamp7.location));
        stamp8.setDistance(location.distanceTo(stamp8.location));
        stamp9.setDistance(location.distanceTo(stamp9.location));
        stamp10.setDistance(location.distanceTo(stamp10.location));

        stamp11.setDistance(location.distanceTo(stamp11.location));
        stamp12.setDistance(location.distanceTo(stamp12.location));
        stamp13.setDistance(location.distanceTo(stamp13.location));
        stamp14.setDistance(location.distanceTo(stamp14.location));
        stamp15.setDistance(location.distanceTo(stamp15.location));
    }

}
