/*
 * Runs the stamp and gift flows end to end. Each test starts StampServer and seeds settings and
 * stamps so the app opens on the list near spot 1. It then taps the get-stamp area or fills the
 * gift form, and checks what the server received and what was stored in preferences. Server
 * arguments vary per test to make replies fail, and post preloads the server with this phone's
 * stamps. Checks are made only after the progress frame, a toast or a stored value shows the reply
 * was handled.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mellatro.stamp.tour.dialog.CautionDialog;
import mellatro.stamp.tour.network.StampAllRequestTask;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.strings.ResourceStrings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StampServer;

/**
 * Collecting stamps and requesting the gift, from the app's start, against the server stand-in on
 * 127.0.0.1:18080 (the port of the string resources).
 */
@RunWith(RobolectricTestRunner.class)
public class StampJobsTest {
    /**
     * The phone id that openList saves as distinguishKey and that post sends, so the server ties
     * both to the same phone.
     */
    private static final String PHONE = "phone-1";
    private StampServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        // Each test gets a fresh server, so its received list holds only that test's requests.
        server = StampServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectStamp() throws Exception {
        Activity main = openList(0);
        View frame = main.findViewById(R.id.list_progress_frame);
        assertEquals(View.VISIBLE, main.findViewById(R.id.list_top_getstamp_container).getVisibility());
        main.findViewById(R.id.list_top_getstamp_container).performClick();
        // The second tap lands while the first request is in progress, and the server count
        // checked below shows it sends nothing more.
        main.findViewById(R.id.list_top_getstamp_container).performClick();
        assertEquals(View.VISIBLE, frame.getVisibility());
        AppRun.await(() -> frame.getVisibility() == View.GONE);
        // StampCountTask recounts what recordStamp added to the unset total (-1)
        AppRun.await(() -> StampPrefs.getInstance().loadStamps().isGetStampAll == 1);

        assertEquals(1, server.received.size());
        StampData data = StampPrefs.getInstance().loadStamps();
        assertEquals(1, data.isGetStamp01);
        // The server counts this phone as visitor 1 for spot 1.
        assertEquals(1, data.visitorNum01);
        assertFalse(data.stampDate01.isEmpty());
        assertEquals(ResourceStrings.dialogCautionSuccessTitle, text(ShadowDialog.getLatestDialog(), R.id.caution_body_title_text));
        // the refreshed list puts the next spot, out of its range, on top: no prompt
        AppRun.await(() -> main.findViewById(R.id.list_top_getstamp_container).getVisibility() == View.GONE);
    }

    @Test
    public void stampAlreadyHeldIsRecordedWithoutDialog() throws Exception {
        // Spot 1 is already on the server for this phone before the app starts.
        post(1);
        Activity main = openList(0);
        tapStamp(main);

        StampData data = StampPrefs.getInstance().loadStamps();
        assertEquals(1, data.isGetStamp01);
        assertEquals(1, data.visitorNum01);
        // The stamp is stored locally with visitor 1, but no result dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void stampErrorRepliesChangeNothing() throws Exception {
        Activity main = openList(0);
        // 01 wrong token, 02 wrong service code, 03 no phone id
        String[][] servers = {{"18080", "other-token"}, {"18080", "tour-token", "OTHER"}, {}};
        for (String[] args : servers) {
            server.stop();
            // Empty args start the server with its defaults. Each restart gives a new server whose
            // received list starts empty, so exactly one request per pass is expected.
            server = StampServer.start(args);
            if (args.length == 0) {
                AppSettings settings = AppPrefs.getInstance().loadSettings();
                settings.distinguishKey = "";
                AppPrefs.getInstance().saveSettings(settings);
            }
            AppRun.idle(1000);
            tapStamp(main);
            assertEquals(1, server.received.size());
        }
        // After three failing replies the stamp is still unset (-1), and the prompt remains for
        // another try.
        assertEquals(-1, StampPrefs.getInstance().loadStamps().isGetStamp01);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, main.findViewById(R.id.list_top_getstamp_container).getVisibility());
    }

    @Test
    public void fifteenthStampSendsStampAll() throws Exception {
        // Spots 2 to 15 go to the server first, so the app's stamp for spot 1 completes the set.
        for (int n = 2; n <= 15; n++) {
            post(n);
        }
        Activity main = openList(14);
        tapStamp(main);
        AppRun.await(() -> ResourceStrings.httpRequestSuccessStampGetAll.equals(ShadowToast.getTextOfLatestToast()));

        // Indices 0 to 13 are the fourteen posts and index 14 is the app's stamp, so the stamp-all
        // request sits at index 15.
        assertTrue(server.received.get(15).startsWith("/stampall?"));
        // visitorAll is stored from the stamp-all reply.
        assertEquals(15, StampPrefs.getInstance().loadStamps().visitorAll);
    }

    @Test
    public void requestGift() throws Exception {
        Activity main = openList(15);
        View gift = main.findViewById(R.id.list_welldone_body_stamp_gift_container);
        assertEquals(View.VISIBLE, gift.getVisibility());
        AppRun.click(main, R.id.list_welldone_body_stamp_gift_container);
        Dialog form = ShadowDialog.getLatestDialog();
        submit(form, "Jane Doe", "0101234567", "1 Harbour Road", true);

        assertEquals(ResourceStrings.dialogSubmitToastSuccess, ShadowToast.getTextOfLatestToast());
        // On success the form closes, the finish frame appears, the gift count is saved as 1 and a
        // gift caution dialog follows.
        assertFalse(form.isShowing());
        AppRun.await(() -> main.findViewById(R.id.list_finish_frame).getVisibility() == View.VISIBLE);
        assertEquals(1, AppPrefs.getInstance().loadSettings().giftCount);
        assertEquals(ResourceStrings.dialogCautionGiftSuccessTitle, text(ShadowDialog.getLatestDialog(), R.id.caution_body_title_text));
        assertEquals(View.GONE, gift.getVisibility());
        assertTrue(server.received.get(0).startsWith("/submit?"));
        // The form is sent URL-encoded, so the space in the name arrives as a plus.
        assertTrue(server.received.get(0).contains("User_Name=Jane+Doe"));
    }

    @Test
    public void giftFormChecksNamePhoneAddressThenAgreement() throws Exception {
        Activity main = openList(15);
        AppRun.click(main, R.id.list_welldone_body_stamp_gift_container);
        Dialog form = ShadowDialog.getLatestDialog();

        // Checks run in the order name, phone, address, agreement, and each failure focuses its
        // field. A one-letter name fails, and in the next call the empty address is passed over
        // because the one-digit phone is reported first.
        submit(form, "A", "0101234567", "1 Harbour Road", false);
        assertEquals(ResourceStrings.dialogSubmitToastName, ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.submit_body_name_edittext).isFocused());
        submit(form, "Jo", "0", "", false);
        assertEquals(ResourceStrings.dialogSubmitToastPhone, ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.submit_body_phone_edittext).isFocused());
        // Two characters pass each field check: Jo and 01 pass, and R does not.
        submit(form, "Jo", "01", "R", false);
        assertEquals(ResourceStrings.dialogSubmitToastAddress, ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.submit_body_address_edittext).isFocused());
        submit(form, "Jo", "01", "Rd", false);
        assertEquals(ResourceStrings.dialogSubmitToastAgreement, ShadowToast.getTextOfLatestToast());

        AppRun.idle(500);
        assertTrue(form.isShowing());
        // No failed check sends anything or closes the form.
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void stampAllAndGiftErrorRepliesStoreNothing() throws Exception {
        server.stop();
        // With these arguments the stamp reply succeeds but the stamp-all reply does not:
        // visitorAll stays -1 and no success toast shows.
        server = StampServer.start("18080", "tour-token", "STAMP", "OTHER");
        Activity main = openList(14);
        tapStamp(main);
        // the list task that shows the gift area runs after the stamp-all reply
        View gift = main.findViewById(R.id.list_welldone_body_stamp_gift_container);
        AppRun.await(() -> gift.getVisibility() == View.VISIBLE);
        // Index 1 is the stamp-all request after the app's stamp, and substring(0, 9) is exactly
        // /stampall.
        assertEquals("/stampall", server.received.get(1).substring(0, 9));
        assertEquals(-1, StampPrefs.getInstance().loadStamps().visitorAll);
        assertNull(ShadowToast.getTextOfLatestToast());

        server.stop();
        // A wrong token makes the gift submission fail.
        server = StampServer.start("18080", "other-token");
        AppRun.click(main, R.id.list_welldone_body_stamp_gift_container);
        submit(ShadowDialog.getLatestDialog(), "Jane Doe", "0101234567", "1 Harbour Road", true);
        AppRun.await(() -> server.received.size() == 1);
        AppRun.idle(1000);
        assertEquals(-1, AppPrefs.getInstance().loadSettings().giftCount);
        // The latest dialog is still the form, not a gift caution dialog, and the gift area stays.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CautionDialog);
        assertEquals(View.VISIBLE, gift.getVisibility());
    }

    @Test
    public void unreachableServerStoresNothing() throws Exception {
        // With no server listening, every request fails to connect.
        server.stop();
        Activity main = openList(14);
        tapStamp(main);
        assertEquals(-1, StampPrefs.getInstance().loadStamps().isGetStamp01);
        // The stamp-all request is run directly here, and it must also store nothing and show no
        // toast.
        new StampAllRequestTask().execute();
        AppRun.idle(1000);
        assertEquals(-1, StampPrefs.getInstance().loadStamps().visitorAll);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Starts the app again with all fifteen stamps to reach the gift form.
        main = openList(15);
        AppRun.click(main, R.id.list_welldone_body_stamp_gift_container);
        submit(ShadowDialog.getLatestDialog(), "Jane Doe", "0101234567", "1 Harbour Road", true);
        AppRun.idle(1000);
        assertEquals(-1, AppPrefs.getInstance().loadSettings().giftCount);
        assertEquals(View.VISIBLE, main.findViewById(R.id.list_welldone_body_stamp_gift_container).getVisibility());
    }

    /**
     * Starts the app from its launcher after the guide, near spot 1 (35.8347, 129.2190, range
     * 200 m), with the last given number of spots (up to 15) already stamped; returns the main screen.
     */
    private static Activity openList(int stamped) throws Exception {
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        settings.isAppFirst = 1;
        settings.distinguishKey = PHONE;
        settings.languageType = "English";
        AppPrefs.getInstance().saveSettings(settings);
        if (stamped > 0) {
            StampData data = StampPrefs.getInstance().loadStamps();
            // Marks the last stamped spots: 14 gives spots 2 to 15 and 15 gives all of them. Spot
            // 1 stays unstamped for any count below 15.
            for (int n = 16 - stamped; n <= 15; n++) {
                StampData.class.getField(String.format("isGetStamp%02d", n)).setInt(data, 1);
            }
            data.isGetStampAll = stamped;
            StampPrefs.getInstance().saveStamps(data);
        }
        // The device is placed near spot 1, so a tap on the prompt stamps spot 1 when it is not
        // yet stamped.
        AppRun.setLocation(35.8350, 129.2190);
        Activity main = AppRun.launch();
        AppRun.idle(1500);
        return main;
    }

    /** Taps the get-stamp area and waits for the reply to be handled (progress frame hidden). */
    private static void tapStamp(Activity main) {
        View frame = main.findViewById(R.id.list_progress_frame);
        main.findViewById(R.id.list_top_getstamp_container).performClick();
        // The frame must be visible straight after the click, before any waiting.
        assertEquals(View.VISIBLE, frame.getVisibility());
        AppRun.await(() -> frame.getVisibility() == View.GONE);
    }

    private static void submit(Dialog form, String name, String phone, String address, boolean agree) {
        ((EditText) form.findViewById(R.id.submit_body_name_edittext)).setText(name);
        ((EditText) form.findViewById(R.id.submit_body_phone_edittext)).setText(phone);
        ((EditText) form.findViewById(R.id.submit_body_address_edittext)).setText(address);
        if (agree) {
            form.findViewById(R.id.submit_body_agreement_frame).performClick();
        }
        form.findViewById(R.id.submit_foot_submit_btn).performClick();
        // AppRun.idle(0) runs before callers read the toast or dialog that the submit produced.
        AppRun.idle(0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Sends this phone's stamp to the server as the app would, before the app starts. */
    private static void post(int stamp) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/stamp").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Sends the same form fields the app sends for a stamp: phone id, token, service code,
            // language and stamp number.
            out.write(("PhoneID=" + PHONE + "&Token=tour-token&Code_SVC=STAMP&Lang_Type=English&Code_Stamp=" + stamp)
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole reply makes the post finish before the test continues.
        c.getInputStream().readAllBytes();
    }
}
