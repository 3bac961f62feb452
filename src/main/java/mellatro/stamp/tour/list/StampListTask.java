/*
 * Builds the stamp list screen for fifteen tour spots as an AsyncTask. onPreExecute runs on the UI
 * thread: it finds every slot view, copies the acquisition flags from StampPrefs and each spot's
 * distance value, and creates the lookup helpers. doInBackground wraps the spots as StampItems
 * with ids 1 to 15 and sorts them with two comparators. For each sorted position it stores the
 * thumbnail, title, distance text, stamp image, date and count in per-slot fields. onPostExecute
 * writes those fields into the views, shows or hides details by each slot's flag, and decides the
 * get-stamp prompt and the completion frames.
 */
package mellatro.stamp.tour.list;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 *  스탬프 목록을 만드는 클래스이다.
 * 
 */
public class StampListTask extends AsyncTask<Void, Integer, Void> {

	/**
	 * Set in onPreExecute from StampPrefs. Its fifteen isGetStamp fields are copied into
	 * stampFlag1 to stampFlag15 right away, so the sort uses those copies and not this object.
	 */
	private StampData stampData;
	/**
	 * Raw list of StampItem. It is created empty in onPreExecute, filled with exactly fifteen
	 * items in doInBackground, then sorted in place. Every get(0) to get(14) read below relies on
	 * that size of fifteen.
	 */
	private List stampItems;
	
	/**
	 * weight1 to weight15 hold each spot's distance value, copied from the spots' static distance
	 * fields in onPreExecute. weightN travels with stamp id N, so weight1 comes from MarkerSpotA
	 * and weight14 from Spot14Info.
	 */
	private double weight1;
	private double weight2;
	private double weight3;		
	private double weight4;
	private double weight5;
	private double weight6;
	private double weight7;
	private double weight8;
	private double weight9;
	private double weight10;
	private double weight11;
	private double weight12;
	private double weight13;
	private double weight14;
	private double weight15;
	
	/**
	 * stampFlag1 to stampFlag15 are the acquisition flags copied from isGetStamp01 to
	 * isGetStamp15. stampFlagN is paired with id N and weightN when its StampItem is built.
	 */
	private int	stampFlag1;
	private int	stampFlag2;
	private int	stampFlag3;		
	private int	stampFlag4;
	private int	stampFlag5;
	private int	stampFlag6;
	private int	stampFlag7;
	private int	stampFlag8;
	private int	stampFlag9;
	private int	stampFlag10;
	private int	stampFlag11;
	private int	stampFlag12;
	private int	stampFlag13;
	private int	stampFlag14;
	private int	stampFlag15;
	
	/**
	 * Applied first to the list. Both comparators are static, so every instance of this task
	 * shares the same two objects.
	 */
	private static final Comparator primaryComparator 		= new NumericOrderComparator(); 
    /**
     * Applied second, so it decides the final order. Collections.sort is stable, so items this
     * comparator treats as equal keep the order the first sort gave them. Swapping the two sort
     * calls would change the result.
     */
    private static final Comparator secondaryComparator 	= new NameCollatorComparator();
    
    /**
     * rankN is the id of the item at sorted position N-1, so rank1 is the first item. The ids 1 to
     * 15 are each added once and sorting only reorders them, so rank1 to rank15 together hold
     * every id from 1 to 15 exactly once.
     */
    private int rank1;
    private int rank2;
    private int rank3;
    private int rank4;
    private int rank5;
    private int rank6;
    private int rank7;
    private int rank8;
    private int rank9;    
    private int rank10;    
    private int rank11;    
    private int rank12;    
    private int rank13;    
    private int rank14;    
    private int rank15;
    
    /**
     * Distance of the item in each slot after sorting: distanceTop is position 0 and distanceBoxN is
     * position N.
     */
    private double distanceTop;    
    private double distanceBox1;    
    private double distanceBox2;
    private double distanceBox3;
    private double distanceBox4;    
    private double distanceBox5;    
    private double distanceBox6;    
    private double distanceBox7;    
    private double distanceBox8;    
    private double distanceBox9;    
    private double distanceBox10;
    private double distanceBox11;
    private double distanceBox12;    
    private double distanceBox13;    
    private double distanceBox14;
    
    /**
     * Acquisition flag per slot after sorting, indexed like the distance fields. A value above zero
     * means the stamp, date and visitor views are shown.
     */
    private int flagTop;    
    private int flagBox1;
    private int flagBox2;
    private int flagBox3;
    private int flagBox4;
    private int flagBox5;
    private int flagBox6;    
    private int flagBox7;
    private int flagBox8;
    private int flagBox9;    
    private int flagBox10;    
    private int flagBox11;    
    private int flagBox12;    
    private int flagBox13;    
    private int flagBox14;    
    
	
	/**
	 * Per-slot thumbnail resource ids. They are computed in doInBackground from the slot's rank
	 * and set on the image views in onPostExecute. bgResTop uses rank1 and bgResBoxN uses rank
	 * N+1.
	 */
	private int	bgResTop;
	private int	bgResBox1;
	private int	bgResBox2;		
	private int	bgResBox3;
	private int	bgResBox4;
	private int	bgResBox5;
	private int	bgResBox6;
	private int	bgResBox7;
	private int	bgResBox8;
	private int	bgResBox9;
	private int	bgResBox10;
	private int	bgResBox11;
	private int	bgResBox12;
	private int	bgResBox13;
	private int	bgResBox14;
	
	/**
	 * Per-slot stamp image resource ids, looked up by rank in the same way as the thumbnails.
	 */
	private int	stampResTop;
	private int	stampResBox1;
	private int	stampResBox2;		
	private int	stampResBox3;
	private int	stampResBox4;
	private int	stampResBox5;
	private int	stampResBox6;
	private int	stampResBox7;
	private int	stampResBox8;
	private int	stampResBox9;
	private int	stampResBox10;
	private int	stampResBox11;
	private int	stampResBox12;
	private int	stampResBox13;
	private int	stampResBox14;
	
	/**
	 * Per-slot spot titles, looked up by rank with the same slot pairing as the thumbnails.
	 */
	private String	titleTextTop;
	private String	titleTextBox1;
	private String	titleTextBox2;		
	private String	titleTextBox3;
	private String	titleTextBox4;
	private String	titleTextBox5;
	private String	titleTextBox6;
	private String	titleTextBox7;
	private String	titleTextBox8;
	private String	titleTextBox9;
	private String	titleTextBox10;
	private String	titleTextBox11;
	private String	titleTextBox12;
	private String	titleTextBox13;
	private String	titleTextBox14;
	
	/**
	 * Per-slot acquisition dates as text, looked up by rank. They are shown only when the slot's
	 * flag is above zero.
	 */
	private String	dateTextTop;
	private String	dateTextBox1;
	private String	dateTextBox2;		
	private String	dateTextBox3;
	private String	dateTextBox4;
	private String	dateTextBox5;
	private String	dateTextBox6;
	private String	dateTextBox7;
	private String	dateTextBox8;
	private String	dateTextBox9;
	private String	dateTextBox10;
	private String	dateTextBox11;
	private String	dateTextBox12;
	private String	dateTextBox13;
	private String	dateTextBox14;
	
	/**
	 * Per-slot acquirer counts as text, looked up by rank and shown under the same flag rule as
	 * the dates.
	 */
	private String	visitorTextTop;
	private String	visitorTextBox1;
	private String	visitorTextBox2;		
	private String	visitorTextBox3;
	private String	visitorTextBox4;
	private String	visitorTextBox5;
	private String	visitorTextBox6;
	private String	visitorTextBox7;
	private String	visitorTextBox8;
	private String	visitorTextBox9;
	private String	visitorTextBox10;
	private String	visitorTextBox11;
	private String	visitorTextBox12;
	private String	visitorTextBox13;
	private String	visitorTextBox14;
	
	/**
	 * Per-slot distance text. It is formatted from distanceTop and distanceBox1 to distanceBox14
	 * rather than looked up by id.
	 */
	private String	distanceTextTop;
	private String	distanceTextBox1;
	private String	distanceTextBox2;		
	private String	distanceTextBox3;
	private String	distanceTextBox4;
	private String	distanceTextBox5;
	private String	distanceTextBox6;
	private String	distanceTextBox7;
	private String	distanceTextBox8;
	private String	distanceTextBox9;
	private String	distanceTextBox10;
	private String	distanceTextBox11;
	private String	distanceTextBox12;
	private String	distanceTextBox13;
	private String	distanceTextBox14;
	
	/**
	 * Every view field from here down is found by id in onPreExecute and written in onPostExecute.
	 * The top slot's views use list_top ids and box N's views use list_foot_boxN ids.
	 */
	private ImageView topBgImage;
	private ImageView box1BgImage;
	private ImageView box2BgImage;
	private ImageView box3BgImage;
	private ImageView box4BgImage;
	private ImageView box5BgImage;
	private ImageView box6BgImage;
	private ImageView box7BgImage;
	private ImageView box8BgImage;
	private ImageView box9BgImage;
	private ImageView box10BgImage;
	private ImageView box11BgImage;
	private ImageView box12BgImage;
	private ImageView box13BgImage;
	/**
	 * Background image view of box 14, found by list_foot_box14_bg_img. It plays the same part for
	 * box 14 that box1BgImage to box13BgImage play for the other boxes, despite its different
	 * name.
	 */
	private ImageView stampBgBox14;
	
	/**
	 * Title text views, one per slot, always visible whatever the slot's flag.
	 */
	private TextView topTitleView;
	private TextView titleViewBox1;
	private TextView titleViewBox2;
	private TextView titleViewBox3;
	private TextView titleViewBox4;
	private TextView titleViewBox5;
	private TextView titleViewBox6;
	private TextView titleViewBox7;
	private TextView titleViewBox8;
	private TextView titleViewBox9;
	private TextView titleViewBox10;
	private TextView titleViewBox11;
	private TextView titleViewBox12;
	private TextView titleViewBox13;
	private TextView titleViewBox14;
	
	/**
	 * Date text views, hidden for any slot whose flag is zero or below.
	 */
	private TextView dateViewTop;
	private TextView dateViewBox1;
	private TextView dateViewBox2;
	private TextView dateViewBox3;
	private TextView dateViewBox4;
	private TextView dateViewBox5;
	private TextView dateViewBox6;
	private TextView dateViewBox7;
	private TextView dateViewBox8;
	private TextView dateViewBox9;
	private TextView dateViewBox10;
	private TextView dateViewBox11;
	private TextView dateViewBox12;
	private TextView dateViewBox13;
	private TextView dateViewBox14;
		
	/**
	 * Count text views, hidden under the same flag rule as the dates.
	 */
	private TextView visitorViewTop;
	private TextView visitorViewBox1;
	private TextView visitorViewBox2;
	private TextView visitorViewBox3;
	private TextView visitorViewBox4;
	private TextView visitorViewBox5;
	private TextView visitorViewBox6;
	private TextView visitorViewBox7;
	private TextView visitorViewBox8;
	private TextView visitorViewBox9;
	private TextView visitorViewBox10;
	private TextView visitorViewBox11;
	private TextView visitorViewBox12;
	private TextView visitorViewBox13;
	private TextView visitorViewBox14;
	
	/**
	 * Distance text views. Unlike dates and counts, no code here ever hides them.
	 */
	private TextView distanceViewTop;
	private TextView distanceViewBox1;
	private TextView distanceViewBox2;
	private TextView distanceViewBox3;
	private TextView distanceViewBox4;
	private TextView distanceViewBox5;
	private TextView distanceViewBox6;
	private TextView distanceViewBox7;
	private TextView distanceViewBox8;
	private TextView distanceViewBox9;
	private TextView distanceViewBox10;
	private TextView distanceViewBox11;
	private TextView distanceViewBox12;
	private TextView distanceViewBox13;
	private TextView distanceViewBox14;
	
	/**
	 * Stamp image views. Each is shown only when its slot's flag is above zero and is set to GONE
	 * otherwise.
	 */
	private ImageView stampViewTop;
	private ImageView stampViewBox1;
	private ImageView stampViewBox2;
	private ImageView stampViewBox3;
	private ImageView stampViewBox4;
	private ImageView stampViewBox5;
	private ImageView stampViewBox6;
	private ImageView stampViewBox7;
	private ImageView stampViewBox8;
	private ImageView stampViewBox9;
	private ImageView stampViewBox10;
	private ImageView stampViewBox11;
	private ImageView stampViewBox12;
	private ImageView stampViewBox13;
	private ImageView stampViewBox14;
	
	/**
	 * Touch areas of the slots. In doInBackground each one receives, as its view tag, the id of
	 * the stamp its slot shows, boxed as an Integer. Reading a tag therefore gives a spot id, not
	 * a slot number.
	 */
	private LinearLayout touchContainerTop;
	private LinearLayout touchContainerBox1;
	private LinearLayout touchContainerBox2;
	private LinearLayout touchContainerBox3;
	private LinearLayout touchContainerBox4;
	private LinearLayout touchContainerBox5;
	private LinearLayout touchContainerBox6;
	private LinearLayout touchContainerBox7;
	private LinearLayout touchContainerBox8;
	private LinearLayout touchContainerBox9;
	private LinearLayout touchContainerBox10;
	private LinearLayout touchContainerBox11;
	private LinearLayout touchContainerBox12;
	private LinearLayout touchContainerBox13;
	private LinearLayout touchContainerBox14;
	
	/**
	 * Text view whose background is replaced in onPreExecute by the animation that touchAnimation
	 * then drives.
	 */
	private TextView touchToGetStampText;
	/**
	 * Container of the get-stamp prompt in the top slot. It is visible only when the top item is
	 * unacquired and its distance lies strictly inside its spot's range.
	 */
	private LinearLayout getStampContainer;
	
	/**
	 * Completion views. welldoneStampFrame follows isGetStampAll, while welldoneGiftContainer,
	 * welldoneFrame and finishFrame change only when that count is fifteen.
	 */
	private LinearLayout welldoneStampFrame;
	private LinearLayout welldoneGiftContainer;
	private LinearLayout welldoneFrame;
	private LinearLayout finishFrame;
	
	/**
	 * Animation taken from touchToGetStampText's background. It is started or stopped only in the
	 * unacquired branch of the top slot.
	 */
	private AnimationDrawable touchAnimation;
	
	/**
	 * Each lookup helper below is created in onPreExecute and is given a stamp id, never a slot
	 * number.
	 */
	private SpotThumbnail cellMapper;
	
	private StampDateLookup dateMapper;
	
	private SpotTitleLookup textMapper;
	
	private DistanceFormatter distanceFormatter;
	
	/**
	 * Supplies the per-spot threshold that onPostExecute compares against distanceTop. It is the
	 * only helper that doInBackground does not use.
	 */
	private SpotRangeTable thresholdProvider;
	
	private ImageMapper imageMapper;
	
	private StampCountLookup visitorMapper;
	
	/**
	 * Source of every view lookup. It is read only in onPreExecute.
	 */
	private Activity activity;
	
	/**
	 * Only stores the activity. The layout with all the ids used below must be in place by the
	 * time execute calls onPreExecute, since the views are looked up there and not here.
	 */
	public StampListTask(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Runs on the UI thread before doInBackground, so everything the background step needs is
	 * gathered here: views, flags, distances and helpers. Each cast requires the layout to declare
	 * that id with that view type. findViewById returns null for an id the layout lacks.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		topBgImage 		= (ImageView)(activity.findViewById(R.id.list_top_bg_img));
		
		box1BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box1_bg_img));
		box2BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box2_bg_img));
		box3BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box3_bg_img));
		box4BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box4_bg_img));
		box5BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box5_bg_img));
		box6BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box6_bg_img));
		box7BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box7_bg_img));
		box8BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box8_bg_img));
		box9BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box9_bg_img));
		box10BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box10_bg_img));
		box11BgImage	= (ImageView)(activity.findViewById(R.id.list_foot_box11_bg_img));
		box12BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box12_bg_img));
		box13BgImage 	= (ImageView)(activity.findViewById(R.id.list_foot_box13_bg_img));
		stampBgBox14 	= (ImageView)(activity.findViewById(R.id.list_foot_box14_bg_img));
		
		topTitleView 	= (TextView)(activity.findViewById(R.id.list_top_title_text));
		
		titleViewBox1 	= (TextView)(activity.findViewById(R.id.list_foot_box1_widget_title_text));
		titleViewBox2 	= (TextView)(activity.findViewById(R.id.list_foot_box2_widget_title_text));
		titleViewBox3 	= (TextView)(activity.findViewById(R.id.list_foot_box3_widget_title_text));
		titleViewBox4 	= (TextView)(activity.findViewById(R.id.list_foot_box4_widget_title_text));
		titleViewBox5 	= (TextView)(activity.findViewById(R.id.list_foot_box5_widget_title_text));
		titleViewBox6 	= (TextView)(activity.findViewById(R.id.list_foot_box6_widget_title_text));
		titleViewBox7 	= (TextView)(activity.findViewById(R.id.list_foot_box7_widget_title_text));
		titleViewBox8 	= (TextView)(activity.findViewById(R.id.list_foot_box8_widget_title_text));
		titleViewBox9 	= (TextView)(activity.findViewById(R.id.list_foot_box9_widget_title_text));
		titleViewBox10 	= (TextView)(activity.findViewById(R.id.list_foot_box10_widget_title_text));
		titleViewBox11 	= (TextView)(activity.findViewById(R.id.list_foot_box11_widget_title_text));
		titleViewBox12 	= (TextView)(activity.findViewById(R.id.list_foot_box12_widget_title_text));
		titleViewBox13 	= (TextView)(activity.findViewById(R.id.list_foot_box13_widget_title_text));
		titleViewBox14 	= (TextView)(activity.findViewById(R.id.list_foot_box14_widget_title_text));
		
		distanceViewTop 		= (TextView)(activity.findViewById(R.id.list_top_distance_text));
		distanceViewBox1 		= (TextView)(activity.findViewById(R.id.list_foot_box1_widget_distance_text));
		distanceViewBox2 		= (TextView)(activity.findViewById(R.id.list_foot_box2_widget_distance_text));
		distanceViewBox3 		= (TextView)(activity.findViewById(R.id.list_foot_box3_widget_distance_text));
		distanceViewBox4 		= (TextView)(activity.findViewById(R.id.list_foot_box4_widget_distance_text));
		distanceViewBox5 		= (TextView)(activity.findViewById(R.id.list_foot_box5_widget_distance_text));
		distanceViewBox6 		= (TextView)(activity.findViewById(R.id.list_foot_box6_widget_distance_text));
		distanceViewBox7 		= (TextView)(activity.findViewById(R.id.list_foot_box7_widget_distance_text));
		distanceViewBox8 		= (TextView)(activity.findViewById(R.id.list_foot_box8_widget_distance_text));
		distanceViewBox9 		= (TextView)(activity.findViewById(R.id.list_foot_box9_widget_distance_text));
		distanceViewBox10 		= (TextView)(activity.findViewById(R.id.list_foot_box10_widget_distance_text));
		distanceViewBox11 		= (TextView)(activity.findViewById(R.id.list_foot_box11_widget_distance_text));
		distanceViewBox12 		= (TextView)(activity.findViewById(R.id.list_foot_box12_widget_distance_text));
		distanceViewBox13 		= (TextView)(activity.findViewById(R.id.list_foot_box13_widget_distance_text));
		distanceViewBox14 		= (TextView)(activity.findViewById(R.id.list_foot_box14_widget_distance_text));
		
		stampViewTop 		= (ImageView)(activity.findViewById(R.id.list_top_stamp_img));
		stampViewBox1 		= (ImageView)(activity.findViewById(R.id.list_foot_box1_widget_stamp_img));
		stampViewBox2 		= (ImageView)(activity.findViewById(R.id.list_foot_box2_widget_stamp_img));
		stampViewBox3 		= (ImageView)(activity.findViewById(R.id.list_foot_box3_widget_stamp_img));
		stampViewBox4 		= (ImageView)(activity.findViewById(R.id.list_foot_box4_widget_stamp_img));
		stampViewBox5 		= (ImageView)(activity.findViewById(R.id.list_foot_box5_widget_stamp_img));
		stampViewBox6 		= (ImageView)(activity.findViewById(R.id.list_foot_box6_widget_stamp_img));
		stampViewBox7 		= (ImageView)(activity.findViewById(R.id.list_foot_box7_widget_stamp_img));
		stampViewBox8 		= (ImageView)(activity.findViewById(R.id.list_foot_box8_widget_stamp_img));
		stampViewBox9 		= (ImageView)(activity.findViewById(R.id.list_foot_box9_widget_stamp_img));
		stampViewBox10 		= (ImageView)(activity.findViewById(R.id.list_foot_box10_widget_stamp_img));
		stampViewBox11 		= (ImageView)(activity.findViewById(R.id.list_foot_box11_widget_stamp_img));
		stampViewBox12 		= (ImageView)(activity.findViewById(R.id.list_foot_box12_widget_stamp_img));
		stampViewBox13 		= (ImageView)(activity.findViewById(R.id.list_foot_box13_widget_stamp_img));
		stampViewBox14 		= (ImageView)(activity.findViewById(R.id.list_foot_box14_widget_stamp_img));
		
		dateViewTop 		= (TextView)(activity.findViewById(R.id.list_top_date_text));
		dateViewBox1 		= (TextView)(activity.findViewById(R.id.list_foot_box1_widget_date_text));
		dateViewBox2 		= (TextView)(activity.findViewById(R.id.list_foot_box2_widget_date_text));
		dateViewBox3 		= (TextView)(activity.findViewById(R.id.list_foot_box3_widget_date_text));
		dateViewBox4 		= (TextView)(activity.findViewById(R.id.list_foot_box4_widget_date_text));
		dateViewBox5 		= (TextView)(activity.findViewById(R.id.list_foot_box5_widget_date_text));
		dateViewBox6 		= (TextView)(activity.findViewById(R.id.list_foot_box6_widget_date_text));
		dateViewBox7 		= (TextView)(activity.findViewById(R.id.list_foot_box7_widget_date_text));
		dateViewBox8 		= (TextView)(activity.findViewById(R.id.list_foot_box8_widget_date_text));
		dateViewBox9 		= (TextView)(activity.findViewById(R.id.list_foot_box9_widget_date_text));
		dateViewBox10 		= (TextView)(activity.findViewById(R.id.list_foot_box10_widget_date_text));
		dateViewBox11 		= (TextView)(activity.findViewById(R.id.list_foot_box11_widget_date_text));
		dateViewBox12 		= (TextView)(activity.findViewById(R.id.list_foot_box12_widget_date_text));
		dateViewBox13 		= (TextView)(activity.findViewById(R.id.list_foot_box13_widget_date_text));
		dateViewBox14 		= (TextView)(activity.findViewById(R.id.list_foot_box14_widget_date_text));
		
		visitorViewTop 		= (TextView)(activity.findViewById(R.id.list_top_visitor_text));
		visitorViewBox1 	= (TextView)(activity.findViewById(R.id.list_foot_box1_widget_visitor_text));
		visitorViewBox2 	= (TextView)(activity.findViewById(R.id.list_foot_box2_widget_visitor_text));
		visitorViewBox3 	= (TextView)(activity.findViewById(R.id.list_foot_box3_widget_visitor_text));
		visitorViewBox4 	= (TextView)(activity.findViewById(R.id.list_foot_box4_widget_visitor_text));
		visitorViewBox5 	= (TextView)(activity.findViewById(R.id.list_foot_box5_widget_visitor_text));
		visitorViewBox6 	= (TextView)(activity.findViewById(R.id.list_foot_box6_widget_visitor_text));
		visitorViewBox7 	= (TextView)(activity.findViewById(R.id.list_foot_box7_widget_visitor_text));
		visitorViewBox8 	= (TextView)(activity.findViewById(R.id.list_foot_box8_widget_visitor_text));
		visitorViewBox9 	= (TextView)(activity.findViewById(R.id.list_foot_box9_widget_visitor_text));
		visitorViewBox10 	= (TextView)(activity.findViewById(R.id.list_foot_box10_widget_visitor_text));
		visitorViewBox11 	= (TextView)(activity.findViewById(R.id.list_foot_box11_widget_visitor_text));
		visitorViewBox12 	= (TextView)(activity.findViewById(R.id.list_foot_box12_widget_visitor_text));
		visitorViewBox13 	= (TextView)(activity.findViewById(R.id.list_foot_box13_widget_visitor_text));
		visitorViewBox14 	= (TextView)(activity.findViewById(R.id.list_foot_box14_widget_visitor_text));
		
		getStampContainer	= (LinearLayout)(activity.findViewById(R.id.list_top_getstamp_container));
		
		touchToGetStampText	= (TextView)(activity.findViewById(R.id.list_top_touch_to_get_stamp_img));		
		touchToGetStampText.setBackgroundResource(R.anim.anim_can_get_stamp_img);		
		// getBackground is read after setBackgroundResource, so it returns the drawable built from
		// the animation resource. The AnimationDrawable cast depends on that resource being an
		// animation list, and reading the background any earlier would get the previous one.
		touchAnimation = (AnimationDrawable)touchToGetStampText.getBackground();
		
		welldoneStampFrame 		= (LinearLayout)(activity.findViewById(R.id.list_welldone_body_stamp_frame));
		welldoneGiftContainer 	= (LinearLayout)(activity.findViewById(R.id.list_welldone_body_stamp_gift_container));
		welldoneFrame 			= (LinearLayout)(activity.findViewById(R.id.list_welldone_frame));
		finishFrame 			= (LinearLayout)(activity.findViewById(R.id.list_finish_frame));
		
		touchContainerTop 		= (LinearLayout)(activity.findViewById(R.id.list_top_touch_container));
		touchContainerBox1 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box1_touch_container));
		touchContainerBox2 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box2_touch_container));
		touchContainerBox3 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box3_touch_container));
		touchContainerBox4 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box4_touch_container));
		touchContainerBox5 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box5_touch_container));
		touchContainerBox6 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box6_touch_container));
		touchContainerBox7 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box7_touch_container));
		touchContainerBox8 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box8_touch_container));
		touchContainerBox9 		= (LinearLayout)(activity.findViewById(R.id.list_foot_box9_touch_container));
		touchContainerBox10 	= (LinearLayout)(activity.findViewById(R.id.list_foot_box10_touch_container));
		touchContainerBox11 	= (LinearLayout)(activity.findViewById(R.id.list_foot_box11_touch_container));
		touchContainerBox12 	= (LinearLayout)(activity.findViewById(R.id.list_foot_box12_touch_container));
		touchContainerBox13 	= (LinearLayout)(activity.findViewById(R.id.list_foot_box13_touch_container));
		// The touch areas are only found here; their tags are assigned in doInBackground once the
		// ranks are known.
		touchContainerBox14 	= (LinearLayout)(activity.findViewById(R.id.list_foot_box14_touch_container));

		// A fresh list for each run. doInBackground appends to it, so it must be empty before the
		// fifteen adds.
		stampItems			= new ArrayList();
		// stampData is kept as a field because onPostExecute reads isGetStampAll from it after the
		// background step.
		stampData 			= StampPrefs.getInstance().loadStamps();

		// Flags are copied one to one, so stampFlagN takes isGetStampNN. Later, any value above
		// zero counts as acquired.
		stampFlag1 			= stampData.isGetStamp01;
		stampFlag2 			= stampData.isGetStamp02;
		stampFlag3 			= stampData.isGetStamp03;
		stampFlag4 			= stampData.isGetStamp04;
		stampFlag5 			= stampData.isGetStamp05;
		stampFlag6 			= stampData.isGetStamp06;
		stampFlag7 			= stampData.isGetStamp07;
		stampFlag8 			= stampData.isGetStamp08;
		stampFlag9 			= stampData.isGetStamp09;
		stampFlag10 		= stampData.isGetStamp10;
		stampFlag11 		= stampData.isGetStamp11;
		stampFlag12 		= stampData.isGetStamp12;
		stampFlag13 		= stampData.isGetStamp13;
		stampFlag14 		= stampData.isGetStamp14;
		stampFlag15 		= stampData.isGetStamp15;

		// Read from static fields at this moment. Changes to those fields after onPreExecute do
		// not reach this run's list.
		weight1 			= MarkerSpotA.distance;
		weight2 			= MarkerSpotB.distance;
		weight3 			= MarkerSpotC.distance;
		weight4 			= MarkerSpotD.distance;
		weight5 			= MarkerSpotE.distance;
		weight6 			= MarkerSpotF.distance;
		weight7 			= MarkerSpotG.distance;
		weight8 			= MarkerSpotH.distance;
		weight9 			= MarkerSpotI.distance;
		weight10 			= MarkerSpotJ.distance;
		weight11 			= MarkerSpotK.distance;
		weight12 			= MarkerSpotL.distance;
		weight13 			= MarkerSpotM.distance;
		weight14 			= Spot14Info.distance;
		weight15 			= Spot15Info.distance;
		
		// The first six helpers are called only in doInBackground. thresholdProvider is called
		// only in onPostExecute, for the top slot.
		cellMapper			= new SpotThumbnail();
		textMapper			= new SpotTitleLookup();
		distanceFormatter	= new DistanceFormatter();
		imageMapper			= new ImageMapper();
		dateMapper			= new StampDateLookup();
		visitorMapper		= new StampCountLookup();
		thresholdProvider	= new SpotRangeTable();
	}
	
	/**
	 * Runs off the UI thread after onPreExecute. Its results go into fields rather than the return
	 * value, and AsyncTask makes the writes made here visible to onPostExecute.
	 */
	@Override
	protected Void doInBackground(Void... params) {
				
		// 스탬프를 획득한 거리순으로 정렬하기 위하여 스탬프와 획득 거리정보를 템프 객체에 담는다. 		
		stampItems.add(new StampItem(1, weight1, stampFlag1));
		stampItems.add(new StampItem(2, weight2, stampFlag2));
		stampItems.add(new StampItem(3, weight3, stampFlag3));
		stampItems.add(new StampItem(4, weight4, stampFlag4));
		stampItems.add(new StampItem(5, weight5, stampFlag5));
		stampItems.add(new StampItem(6, weight6, stampFlag6));
		stampItems.add(new StampItem(7, weight7, stampFlag7));
		stampItems.add(new StampItem(8, weight8, stampFlag8));
		stampItems.add(new StampItem(9, weight9, stampFlag9));
		stampItems.add(new StampItem(10, weight10, stampFlag10));
		stampItems.add(new StampItem(11, weight11, stampFlag11));
		stampItems.add(new StampItem(12, weight12, stampFlag12));
		stampItems.add(new StampItem(13, weight13, stampFlag13));
		stampItems.add(new StampItem(14, weight14, stampFlag14));
		// After this add the list holds ids 1 to 15, each once with its own distance and flag. The
		// sorts that follow run first with primaryComparator and then with secondaryComparator.
		stampItems.add(new StampItem(15, weight15, stampFlag15));
		
		// 1차 정렬 
        Collections.sort(stampItems, primaryComparator);
        
        // 2차 정렬 
        Collections.sort(stampItems, secondaryComparator);
        
        // 리스트아이템 순서 
        rank1 	= ((StampItem)stampItems.get(0)).id;
        // Example: if the sorted ids begin 7, 3, 12, then rank1 is 7, rank2 is 3 and rank3 is 12.
        // The top slot then shows spot 7, box 1 shows spot 3 and box 2 shows spot 12.
        rank2 	= ((StampItem)stampItems.get(1)).id;
        rank3 	= ((StampItem)stampItems.get(2)).id;
        rank4 	= ((StampItem)stampItems.get(3)).id;
        rank5 	= ((StampItem)stampItems.get(4)).id;
        rank6 	= ((StampItem)stampItems.get(5)).id;
        rank7 	= ((StampItem)stampItems.get(6)).id;
        rank8 	= ((StampItem)stampItems.get(7)).id;
        rank9 	= ((StampItem)stampItems.get(8)).id;
        rank10 	= ((StampItem)stampItems.get(9)).id;
        rank11 	= ((StampItem)stampItems.get(10)).id;
        rank12 	= ((StampItem)stampItems.get(11)).id;
        rank13 	= ((StampItem)stampItems.get(12)).id;
        rank14 	= ((StampItem)stampItems.get(13)).id;
        // Index 14 is the last of the fifteen items, so rank15 is the id that box 14 will show.
        rank15	= ((StampItem)stampItems.get(14)).id;
        
        // 리스트아이템 거리
        distanceTop 		= ((StampItem)stampItems.get(0)).distance;
        // Slot numbering is shifted by one against rank numbering. The top slot takes item 0 and
        // boxN takes item N, so distanceBox1 goes with rank2 and distanceBox14 with rank15. Keep this
        // offset when editing any of the slot lists.
        distanceBox1 		= ((StampItem)stampItems.get(1)).distance;
        distanceBox2 		= ((StampItem)stampItems.get(2)).distance;
        distanceBox3 		= ((StampItem)stampItems.get(3)).distance;
        distanceBox4 		= ((StampItem)stampItems.get(4)).distance;
        distanceBox5 		= ((StampItem)stampItems.get(5)).distance;
        distanceBox6 		= ((StampItem)stampItems.get(6)).distance;
        distanceBox7 		= ((StampItem)stampItems.get(7)).distance;
        distanceBox8 		= ((StampItem)stampItems.get(8)).distance;
        distanceBox9 		= ((StampItem)stampItems.get(9)).distance;
        distanceBox10 		= ((StampItem)stampItems.get(10)).distance;
        distanceBox11 		= ((StampItem)stampItems.get(11)).distance;
        distanceBox12 		= ((StampItem)stampItems.get(12)).distance;
        distanceBox13 		= ((StampItem)stampItems.get(13)).distance;
        // Reads the same item as rank15, so box 14's distance, title and images all describe one
        // spot.
        distanceBox14 		= ((StampItem)stampItems.get(14)).distance;
        
        // 리스트아이템 획득유무
        flagTop 		= ((StampItem)stampItems.get(0)).flag;
        // Same offset as the distances: flagTop is item 0's flag and flagBoxN is item N's flag,
        // so each flag matches the rank one number higher.
        flagBox1 		= ((StampItem)stampItems.get(1)).flag;
        flagBox2 		= ((StampItem)stampItems.get(2)).flag;
        flagBox3 		= ((StampItem)stampItems.get(3)).flag;
        flagBox4 		= ((StampItem)stampItems.get(4)).flag;
        flagBox5 		= ((StampItem)stampItems.get(5)).flag;
        flagBox6 		= ((StampItem)stampItems.get(6)).flag;
        flagBox7 		= ((StampItem)stampItems.get(7)).flag;
        flagBox8 		= ((StampItem)stampItems.get(8)).flag;
        flagBox9 		= ((StampItem)stampItems.get(9)).flag;
        flagBox10 		= ((StampItem)stampItems.get(10)).flag;
        flagBox11 		= ((StampItem)stampItems.get(11)).flag;
        flagBox12 		= ((StampItem)stampItems.get(12)).flag;
        flagBox13 		= ((StampItem)stampItems.get(13)).flag;
        // Belongs to the same item as rank15 and decides which of box 14's views are shown.
        flagBox14 		= ((StampItem)stampItems.get(14)).flag;
        
	    // 리스트아이템의 스탬프 개별 밸류에 리스트 순위 아이디값을 부여한다.
        touchContainerTop.setTag(rank1);  
        // Each touch area gets the id of the spot its slot shows. The top container gets rank1 and
        // box N gets rank N+1, the same pairing every other per-slot value uses below.
        touchContainerBox1.setTag(rank2);  
        touchContainerBox2.setTag(rank3);  
        touchContainerBox3.setTag(rank4);  
        touchContainerBox4.setTag(rank5);  
        touchContainerBox5.setTag(rank6);  
        touchContainerBox6.setTag(rank7);   
        touchContainerBox7.setTag(rank8);  
        touchContainerBox8.setTag(rank9);  
        touchContainerBox9.setTag(rank10);   
        touchContainerBox10.setTag(rank11);   
        touchContainerBox11.setTag(rank12);   
        touchContainerBox12.setTag(rank13);   
        touchContainerBox13.setTag(rank14);   
        // Box 14 gets rank15, the last sorted id.
        touchContainerBox14.setTag(rank15);   
	
	    // 스탬프 타이틀의 백그라운드 
	    bgResTop	= cellMapper.getThumbnailResId(rank1);
	    // Thumbnail ids follow the slot pairing: the top uses rank1 and box N uses rank N+1. With
	    // the example order 7, 3, 12, bgResTop is spot 7's thumbnail and bgResBox1 is spot 3's.
	    bgResBox1	= cellMapper.getThumbnailResId(rank2);
	    bgResBox2	= cellMapper.getThumbnailResId(rank3);
	    bgResBox3	= cellMapper.getThumbnailResId(rank4);
	    bgResBox4	= cellMapper.getThumbnailResId(rank5);
	    bgResBox5	= cellMapper.getThumbnailResId(rank6);
	    bgResBox6	= cellMapper.getThumbnailResId(rank7);
	    bgResBox7	= cellMapper.getThumbnailResId(rank8);
	    bgResBox8	= cellMapper.getThumbnailResId(rank9);
	    bgResBox9	= cellMapper.getThumbnailResId(rank10);
	    bgResBox10	= cellMapper.getThumbnailResId(rank11);
	    bgResBox11	= cellMapper.getThumbnailResId(rank12);
	    bgResBox12	= cellMapper.getThumbnailResId(rank13);
	    bgResBox13	= cellMapper.getThumbnailResId(rank14);
	    bgResBox14	= cellMapper.getThumbnailResId(rank15);
	    
	    // 스탬프 타이틀
	    titleTextTop	= textMapper.getSpotTitle(rank1);
	    // Titles use the same rank per slot as the thumbnails, so a slot's title and background
	    // refer to one spot.
	    titleTextBox1	= textMapper.getSpotTitle(rank2);
	    titleTextBox2	= textMapper.getSpotTitle(rank3);
	    titleTextBox3	= textMapper.getSpotTitle(rank4);
	    titleTextBox4	= textMapper.getSpotTitle(rank5);
	    titleTextBox5	= textMapper.getSpotTitle(rank6);
	    titleTextBox6	= textMapper.getSpotTitle(rank7);
	    titleTextBox7	= textMapper.getSpotTitle(rank8);
	    titleTextBox8	= textMapper.getSpotTitle(rank9);
	    titleTextBox9	= textMapper.getSpotTitle(rank10);
	    titleTextBox10	= textMapper.getSpotTitle(rank11);
	    titleTextBox11	= textMapper.getSpotTitle(rank12);
	    titleTextBox12	= textMapper.getSpotTitle(rank13);
	    titleTextBox13	= textMapper.getSpotTitle(rank14);
	    titleTextBox14	= textMapper.getSpotTitle(rank15);
	    
	    // 스탬프 획득시 거리 포멧팅
	    distanceTextTop		= distanceFormatter.formatDistance(distanceTop);
	    // Distances are formatted from the per-slot distance fields, not by rank. Box N's distance
	    // comes from sorted item N, the item whose id is rank N+1, so the text matches the title
	    // beside it.
	    distanceTextBox1	= distanceFormatter.formatDistance(distanceBox1);
	    distanceTextBox2	= distanceFormatter.formatDistance(distanceBox2);
	    distanceTextBox3	= distanceFormatter.formatDistance(distanceBox3);
	    distanceTextBox4	= distanceFormatter.formatDistance(distanceBox4);
	    distanceTextBox5	= distanceFormatter.formatDistance(distanceBox5);
	    distanceTextBox6	= distanceFormatter.formatDistance(distanceBox6);
	    distanceTextBox7	= distanceFormatter.formatDistance(distanceBox7);
	    distanceTextBox8	= distanceFormatter.formatDistance(distanceBox8);
	    distanceTextBox9	= distanceFormatter.formatDistance(distanceBox9);
	    distanceTextBox10	= distanceFormatter.formatDistance(distanceBox10);
	    distanceTextBox11	= distanceFormatter.formatDistance(distanceBox11);
	    distanceTextBox12	= distanceFormatter.formatDistance(distanceBox12);
	    distanceTextBox13	= distanceFormatter.formatDistance(distanceBox13);
	    distanceTextBox14	= distanceFormatter.formatDistance(distanceBox14);
	    
	    // 스탬프 이미지 
	    stampResTop		= imageMapper.getStampImageResId(rank1);
	    // Stamp image ids by rank. onPostExecute sets them for every slot, including unacquired
	    // ones whose image views are then hidden.
	    stampResBox1	= imageMapper.getStampImageResId(rank2);
	    stampResBox2	= imageMapper.getStampImageResId(rank3);
	    stampResBox3	= imageMapper.getStampImageResId(rank4);
	    stampResBox4	= imageMapper.getStampImageResId(rank5);
	    stampResBox5	= imageMapper.getStampImageResId(rank6);
	    stampResBox6	= imageMapper.getStampImageResId(rank7);
	    stampResBox7	= imageMapper.getStampImageResId(rank8);
	    stampResBox8	= imageMapper.getStampImageResId(rank9);
	    stampResBox9	= imageMapper.getStampImageResId(rank10);
	    stampResBox10	= imageMapper.getStampImageResId(rank11);
	    stampResBox11	= imageMapper.getStampImageResId(rank12);
	    stampResBox12	= imageMapper.getStampImageResId(rank13);
	    stampResBox13	= imageMapper.getStampImageResId(rank14);
	    stampResBox14	= imageMapper.getStampImageResId(rank15);
	    
	    // 스탬프 획득날짜
	    dateTextTop		= dateMapper.getStampDate(rank1);
	    // Dates by rank, set for every slot and hidden later where the flag is zero or below.
	    dateTextBox1	= dateMapper.getStampDate(rank2);
	    dateTextBox2	= dateMapper.getStampDate(rank3);
	    dateTextBox3	= dateMapper.getStampDate(rank4);
	    dateTextBox4	= dateMapper.getStampDate(rank5);
	    dateTextBox5	= dateMapper.getStampDate(rank6);
	    dateTextBox6	= dateMapper.getStampDate(rank7);
	    dateTextBox7	= dateMapper.getStampDate(rank8);
	    dateTextBox8	= dateMapper.getStampDate(rank9);
	    dateTextBox9	= dateMapper.getStampDate(rank10);
	    dateTextBox10	= dateMapper.getStampDate(rank11);
	    dateTextBox11	= dateMapper.getStampDate(rank12);
	    dateTextBox12	= dateMapper.getStampDate(rank13);
	    dateTextBox13	= dateMapper.getStampDate(rank14);
	    dateTextBox14	= dateMapper.getStampDate(rank15);
	    
	    // 스탬프 획득자수 
	    visitorTextTop		= visitorMapper.getStampCount(rank1);
	    // Counts by rank, handled like the dates.
	    visitorTextBox1		= visitorMapper.getStampCount(rank2);
	    visitorTextBox2		= visitorMapper.getStampCount(rank3);
	    visitorTextBox3		= visitorMapper.getStampCount(rank4);
	    visitorTextBox4		= visitorMapper.getStampCount(rank5);
	    visitorTextBox5		= visitorMapper.getStampCount(rank6);
	    visitorTextBox6		= visitorMapper.getStampCount(rank7);
	    visitorTextBox7		= visitorMapper.getStampCount(rank8);
	    visitorTextBox8		= visitorMapper.getStampCount(rank9);
	    visitorTextBox9		= visitorMapper.getStampCount(rank10);
	    visitorTextBox10	= visitorMapper.getStampCount(rank11);
	    visitorTextBox11	= visitorMapper.getStampCount(rank12);
	    visitorTextBox12	= visitorMapper.getStampCount(rank13);
	    visitorTextBox13	= visitorMapper.getStampCount(rank14);
	    visitorTextBox14	= visitorMapper.getStampCount(rank15);
	    	
					
		// The Void result carries nothing; all output is in the per-slot fields.
		return null;
	}
	
	/**
	 * Runs on the UI thread after doInBackground. It writes every value into its view first and
	 * sets visibility by flag afterwards, so hidden views still hold their text and images.
	 */
	@Override
	protected void onPostExecute(Void result) {
			super.onPostExecute(result);
						
		// 타이틀 백그라운드
		topBgImage.setImageResource(bgResTop);
		
		// 볼륨 백그라운드
		box1BgImage.setImageResource(bgResBox1);
		// Box N's background takes bgResBoxN, which was computed from rank N+1.
		box2BgImage.setImageResource(bgResBox2);
		box3BgImage.setImageResource(bgResBox3);
		box4BgImage.setImageResource(bgResBox4);
		box5BgImage.setImageResource(bgResBox5);
		box6BgImage.setImageResource(bgResBox6);
		box7BgImage.setImageResource(bgResBox7);
		box8BgImage.setImageResource(bgResBox8);
		box9BgImage.setImageResource(bgResBox9);
		box10BgImage.setImageResource(bgResBox10);
		box11BgImage.setImageResource(bgResBox11);
		box12BgImage.setImageResource(bgResBox12);
		box13BgImage.setImageResource(bgResBox13);
		// Box 14's background goes to stampBgBox14, the view found by list_foot_box14_bg_img.
		stampBgBox14.setImageResource(bgResBox14);
		
		// 타이틀 
		topTitleView.setText(titleTextTop);
		
		// 볼륨 타이틀
		titleViewBox1.setText(titleTextBox1);
		titleViewBox2.setText(titleTextBox2);
		titleViewBox3.setText(titleTextBox3);
		titleViewBox4.setText(titleTextBox4);
		titleViewBox5.setText(titleTextBox5);
		titleViewBox6.setText(titleTextBox6);
		titleViewBox7.setText(titleTextBox7);
		titleViewBox8.setText(titleTextBox8);
		titleViewBox9.setText(titleTextBox9);
		titleViewBox10.setText(titleTextBox10);
		titleViewBox11.setText(titleTextBox11);
		titleViewBox12.setText(titleTextBox12);
		titleViewBox13.setText(titleTextBox13);
		titleViewBox14.setText(titleTextBox14);
		

		// 타이틀 거리
		distanceViewTop.setText(distanceTextTop);
		
		// 볼륨거리
		distanceViewBox1.setText(distanceTextBox1);
		// Distance text is written for all slots whatever their flag, and no later step hides it,
		// so unacquired stamps still show a distance.
		distanceViewBox2.setText(distanceTextBox2);
		distanceViewBox3.setText(distanceTextBox3);
		distanceViewBox4.setText(distanceTextBox4);		
		distanceViewBox5.setText(distanceTextBox5);
		distanceViewBox6.setText(distanceTextBox6);
		distanceViewBox7.setText(distanceTextBox7);
		distanceViewBox8.setText(distanceTextBox8);		
		distanceViewBox9.setText(distanceTextBox9);
		distanceViewBox10.setText(distanceTextBox10);
		distanceViewBox11.setText(distanceTextBox11);
		distanceViewBox12.setText(distanceTextBox12);	
		distanceViewBox13.setText(distanceTextBox13);
		distanceViewBox14.setText(distanceTextBox14);
		
		// 타이틀 스탬프
		stampViewTop.setImageResource(stampResTop);
		
		// 볼륨 스탬프
		stampViewBox1.setImageResource(stampResBox1);
		stampViewBox2.setImageResource(stampResBox2);
		stampViewBox3.setImageResource(stampResBox3);
		stampViewBox4.setImageResource(stampResBox4);
		stampViewBox5.setImageResource(stampResBox5);
		stampViewBox6.setImageResource(stampResBox6);
		stampViewBox7.setImageResource(stampResBox7);
		stampViewBox8.setImageResource(stampResBox8);
		stampViewBox9.setImageResource(stampResBox9);
		stampViewBox10.setImageResource(stampResBox10);
		stampViewBox11.setImageResource(stampResBox11);
		stampViewBox12.setImageResource(stampResBox12);
		stampViewBox13.setImageResource(stampResBox13);
		stampViewBox14.setImageResource(stampResBox14);
		
		
		// 타이틀 획득날짜
		dateViewTop.setText(dateTextTop);		
		
		// 볼륨 획득날짜
		dateViewBox1.setText(dateTextBox1);
		dateViewBox2.setText(dateTextBox2);
		dateViewBox3.setText(dateTextBox3);
		dateViewBox4.setText(dateTextBox4);
		dateViewBox5.setText(dateTextBox5);
		dateViewBox6.setText(dateTextBox6);
		dateViewBox7.setText(dateTextBox7);
		dateViewBox8.setText(dateTextBox8);
		dateViewBox9.setText(dateTextBox9);
		dateViewBox10.setText(dateTextBox10);
		dateViewBox11.setText(dateTextBox11);
		dateViewBox12.setText(dateTextBox12);
		dateViewBox13.setText(dateTextBox13);
		dateViewBox14.setText(dateTextBox14);
		
		
		// 타이틀 획득자수
		visitorViewTop.setText(visitorTextTop);
		
		// 볼륨 획득자수
		visitorViewBox1.setText(visitorTextBox1);
		visitorViewBox2.setText(visitorTextBox2);
		visitorViewBox3.setText(visitorTextBox3);
		visitorViewBox4.setText(visitorTextBox4);
		visitorViewBox5.setText(visitorTextBox5);
		visitorViewBox6.setText(visitorTextBox6);
		visitorViewBox7.setText(visitorTextBox7);
		visitorViewBox8.setText(visitorTextBox8);
		visitorViewBox9.setText(visitorTextBox9);
		visitorViewBox10.setText(visitorTextBox10);
		visitorViewBox11.setText(visitorTextBox11);
		visitorViewBox12.setText(visitorTextBox12);
		visitorViewBox13.setText(visitorTextBox13);
		visitorViewBox14.setText(visitorTextBox14);
						
	
		// 타이틀- 획득유무에 따른 화면처리
		if (flagTop > 0) {
			// An acquired top stamp shows its image, date and count, and the get-stamp prompt is
			// hidden because the stamp is already taken.
			stampViewTop.setVisibility(View.VISIBLE);
			dateViewTop.setVisibility(View.VISIBLE);
			visitorViewTop.setVisibility(View.VISIBLE);			
			getStampContainer.setVisibility(View.GONE);
		} else {
			
			// An unacquired top stamp hides its details. Whether the prompt appears depends on the
			// range check below.
			stampViewTop.setVisibility(View.GONE);
			dateViewTop.setVisibility(View.GONE);			
			visitorViewTop.setVisibility(View.GONE);
			
			// The threshold is looked up for rank1, the spot actually in the top slot, not for
			// spot 1. With sorted ids starting 7, this is spot 7's range.
			double range = thresholdProvider.getRange(rank1);
			// The get-stamp prompt appears only for an unacquired top item whose distance is
			// strictly between zero and its spot's threshold. With range at 200, a distance of
			// 150 shows it, while 0, 200 or 250 hides it.
			if (distanceTop > 0 && distanceTop < range) {
				getStampContainer.setVisibility(View.VISIBLE);
				// The animation runs only while the prompt is visible. In the acquired branch
				// above it is neither started nor stopped; only its container is hidden there.
				touchAnimation.start();
			} else {
				// Stopped whenever this branch hides the prompt, including a distanceTop of zero
				// or one at or beyond the range.
				touchAnimation.stop();
				getStampContainer.setVisibility(View.GONE);
			}
		}
		
		
		// 볼륨1- 획득유무에 따른 화면처리
		if (flagBox1 > 0) {
			// Box slots only toggle stamp image, date and count. They have no get-stamp prompt, so
			// a box's distance never affects its visibility.
			stampViewBox1.setVisibility(View.VISIBLE);
			dateViewBox1.setVisibility(View.VISIBLE);
			visitorViewBox1.setVisibility(View.VISIBLE);
		} else {
			// A flag of zero or below hides all three views of box 1. Boxes 2 to 14 repeat the
			// same rule with their own flags.
			stampViewBox1.setVisibility(View.GONE);
			dateViewBox1.setVisibility(View.GONE);
			visitorViewBox1.setVisibility(View.GONE);
		}
		// 볼륨2- 획득유무에 따른 화면처리
		if (flagBox2 > 0) {
			stampViewBox2.setVisibility(View.VISIBLE);
			dateViewBox2.setVisibility(View.VISIBLE);
			visitorViewBox2.setVisibility(View.VISIBLE);
		} else {
			stampViewBox2.setVisibility(View.GONE);
			dateViewBox2.setVisibility(View.GONE);
			visitorViewBox2.setVisibility(View.GONE);
		}
		// 볼륨3- 획득유무에 따른 화면처리
		if (flagBox3 > 0) {
			stampViewBox3.setVisibility(View.VISIBLE);
			dateViewBox3.setVisibility(View.VISIBLE);
			visitorViewBox3.setVisibility(View.VISIBLE);
		} else {
			stampViewBox3.setVisibility(View.GONE);
			dateViewBox3.setVisibility(View.GONE);
			visitorViewBox3.setVisibility(View.GONE);
		}
		// 볼륨4- 획득유무에 따른 화면처리
		if (flagBox4 > 0) {
			stampViewBox4.setVisibility(View.VISIBLE);
			dateViewBox4.setVisibility(View.VISIBLE);
			visitorViewBox4.setVisibility(View.VISIBLE);
		} else {
			stampViewBox4.setVisibility(View.GONE);
			dateViewBox4.setVisibility(View.GONE);
			visitorViewBox4.setVisibility(View.GONE);
		}
		// 볼륨5- 획득유무에 따른 화면처리
		if (flagBox5 > 0) {
			stampViewBox5.setVisibility(View.VISIBLE);
			dateViewBox5.setVisibility(View.VISIBLE);
			visitorViewBox5.setVisibility(View.VISIBLE);
		} else {
			stampViewBox5.setVisibility(View.GONE);
			dateViewBox5.setVisibility(View.GONE);
			visitorViewBox5.setVisibility(View.GONE);
		}
		// 볼륨6- 획득유무에 따른 화면처리
		if (flagBox6 > 0) {
			stampViewBox6.setVisibility(View.VISIBLE);
			dateViewBox6.setVisibility(View.VISIBLE);
			visitorViewBox6.setVisibility(View.VISIBLE);
		} else {
			stampViewBox6.setVisibility(View.GONE);
			dateViewBox6.setVisibility(View.GONE);
			visitorViewBox6.setVisibility(View.GONE);
		}
		// 볼륨7- 획득유무에 따른 화면처리
		if (flagBox7 > 0) {
			stampViewBox7.setVisibility(View.VISIBLE);
			dateViewBox7.setVisibility(View.VISIBLE);
			visitorViewBox7.setVisibility(View.VISIBLE);
		} else {
			stampViewBox7.setVisibility(View.GONE);
			dateViewBox7.setVisibility(View.GONE);
			visitorViewBox7.setVisibility(View.GONE);
		}
		// 볼륨8- 획득유무에 따른 화면처리
		if (flagBox8 > 0) {
			stampViewBox8.setVisibility(View.VISIBLE);
			dateViewBox8.setVisibility(View.VISIBLE);
			visitorViewBox8.setVisibility(View.VISIBLE);
		} else {
			stampViewBox8.setVisibility(View.GONE);
			dateViewBox8.setVisibility(View.GONE);
			visitorViewBox8.setVisibility(View.GONE);
		}
		// 볼륨9- 획득유무에 따른 화면처리
		if (flagBox9 > 0) {
			stampViewBox9.setVisibility(View.VISIBLE);
			dateViewBox9.setVisibility(View.VISIBLE);
			visitorViewBox9.setVisibility(View.VISIBLE);
		} else {
			stampViewBox9.setVisibility(View.GONE);
			dateViewBox9.setVisibility(View.GONE);
			visitorViewBox9.setVisibility(View.GONE);
		}
		
		// 볼륨10- 획득유무에 따른 화면처리
		if (flagBox10 > 0) {
			stampViewBox10.setVisibility(View.VISIBLE);
			dateViewBox10.setVisibility(View.VISIBLE);
			visitorViewBox10.setVisibility(View.VISIBLE);
		} else {
			stampViewBox10.setVisibility(View.GONE);
			dateViewBox10.setVisibility(View.GONE);
			visitorViewBox10.setVisibility(View.GONE);
		}
		// 볼륨11- 획득유무에 따른 화면처리
		if (flagBox11 > 0) {
			stampViewBox11.setVisibility(View.VISIBLE);
			dateViewBox11.setVisibility(View.VISIBLE);
			visitorViewBox11.setVisibility(View.VISIBLE);
		} else {
			stampViewBox11.setVisibility(View.GONE);
			dateViewBox11.setVisibility(View.GONE);
			visitorViewBox11.setVisibility(View.GONE);
		}
		// 볼륨12- 획득유무에 따른 화면처리
		if (flagBox12 > 0) {
			stampViewBox12.setVisibility(View.VISIBLE);
			dateViewBox12.setVisibility(View.VISIBLE);
			visitorViewBox12.setVisibility(View.VISIBLE);
		} else {
			stampViewBox12.setVisibility(View.GONE);
			dateViewBox12.setVisibility(View.GONE);
			visitorViewBox12.setVisibility(View.GONE);
		}
		// 볼륨13- 획득유무에 따른 화면처리
		if (flagBox13 > 0) {
			stampViewBox13.setVisibility(View.VISIBLE);
			dateViewBox13.setVisibility(View.VISIBLE);
			visitorViewBox13.setVisibility(View.VISIBLE);
		} else {
			stampViewBox13.setVisibility(View.GONE);
			dateViewBox13.setVisibility(View.GONE);
			visitorViewBox13.setVisibility(View.GONE);
		}
		// 볼륨14- 획득유무에 따른 화면처리
		if (flagBox14 > 0) {
			// Box 14's views follow flagBox14, the flag of the last sorted item.
			stampViewBox14.setVisibility(View.VISIBLE);
			dateViewBox14.setVisibility(View.VISIBLE);
			visitorViewBox14.setVisibility(View.VISIBLE);
		} else {
			stampViewBox14.setVisibility(View.GONE);
			dateViewBox14.setVisibility(View.GONE);
			visitorViewBox14.setVisibility(View.GONE);
		}
			
		
		// 스탬프 코스 완주 프레임- 획득 유무에 따른 화면처리
		if(stampData.isGetStampAll == 15) {
			// Reached only when isGetStampAll is exactly 15, the number of spots listed here. Any
			// other count hides this frame and leaves welldoneFrame and finishFrame as they were.
			welldoneStampFrame.setVisibility(View.VISIBLE);
			// 스탬프 경품 접수 후 확인창 비 활성화 
			if(AppPrefs.getInstance().loadSettings().giftCount < 0) {
				// The settings are loaded here on the UI thread, not in onPreExecute. A negative
				// giftCount leaves the gift container shown and welldoneFrame and finishFrame
				// untouched. For example, -1 takes this branch, while 0 or 3 take the one below.
				welldoneGiftContainer.setVisibility(View.VISIBLE);
			} 
			else {
				// A giftCount of zero or more swaps the well-done view for the finish view: the
				// gift container and welldoneFrame are hidden and finishFrame is shown.
				welldoneGiftContainer.setVisibility(View.GONE); 
				welldoneFrame.setVisibility(View.GONE); 				
				finishFrame.setVisibility(View.VISIBLE);
			}
		} else {
			welldoneStampFrame.setVisibility(View.GONE); 
		}		
	}
	
}
