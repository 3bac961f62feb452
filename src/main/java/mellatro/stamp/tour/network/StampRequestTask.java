/*
 * Submits one stamp code to the server and records the result. onPreExecute reads the device key
 * and language and shows the list progress frame in the given activity. doInBackground posts them
 * with the token, service code and stamp code as a UTF-8 form, and onPostExecute parses the JSON
 * reply on the main thread. A success code or a code holding "04" records the stamp and starts
 * StampCountTask, only success also shows a dialog, and every outcome reloads the stamp list and
 * hides the frame.
 */
package mellatro.stamp.tour.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.dialog.CautionDialog;
import mellatro.stamp.tour.list.StampListTask;
import mellatro.stamp.tour.list.StampRecorder;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.utils.StampCountTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class StampRequestTask extends AsyncTask<Void, Void, Void> {
    private HttpPost httppost;
    private HttpClient httpClient;
    // Stays empty when the request fails, so the reply parse rejects it like an unparsed reply.
    private String response = "";
    private String phoneId;
    private String langType;
    private int stampCode;
    private Activity activity;
    /**
     * Looked up and shown in onPreExecute and hidden at the end of onPostExecute; the activity's
     * layout must hold a LinearLayout with id list_progress_frame, or the cast or the call fails.
     */
    private LinearLayout progressFrame;

    /**
     * The same stampCode is sent as Code_Stamp and later passed to StampRecorder.
     */
    public StampRequestTask(Activity activity, int stampCode) {
        this.activity = activity;
        this.stampCode = stampCode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        AppSettings appSettings = AppPrefs.getInstance().loadSettings();
        phoneId = appSettings.distinguishKey;
        langType = appSettings.languageType;

        progressFrame = (LinearLayout) activity.findViewById(R.id.list_progress_frame);
        progressFrame.setVisibility(View.VISIBLE);

    }

    @Override
    protected Void doInBackground(Void... params) {

        try {

            httpClient = new DefaultHttpClient();
            httppost = new HttpPost(ResourceStrings.httpRequestStampUrl);

            List<NameValuePair> formParams = new ArrayList<>();
            formParams.add(new BasicNameValuePair("PhoneID", phoneId));
            formParams.add(new BasicNameValuePair("Token", ResourceStrings.httpRequestToken));
            formParams.add(new BasicNameValuePair("Code_SVC", ResourceStrings.httpRequestStampCode));
            // The int becomes its decimal text; stamp code 7 is sent as "7".
            formParams.add(new BasicNameValuePair("Code_Stamp", ""+this.stampCode));
            formParams.add(new BasicNameValuePair("Lang_Type", ""+langType));

            //Setting timeout for the http request
            HttpParams httpParameters = httpClient.getParams();
            // Connect and read timeouts are both 5000 ms (5 s); a slower server ends in the catch
            // below with response left empty.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);

            httppost.setEntity(new UrlEncodedFormEntity(formParams, "UTF-8"));
            HttpResponse httpResponse = httpClient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            response = EntityUtils.toString(httpEntity);
        }

        catch (Exception e) {

            Log.e("HTTPRequestStampAsyncTask Exception", "doInBackground error : " + e);
        }
        finally {
            if (httpClient != null) httpClient.getConnectionManager().shutdown();
        }

        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        String returnCode = "";
        // If Rtn_Code parses but Rtn_Cnt does not, the count stays 0 while the code keeps its
        // value, and recordStamp then receives 0.
        int result_cnt = 0;
        try {
            JSONObject json = new JSONObject(response);
            returnCode = json.getString("Rtn_Code");
            result_cnt = json.getInt("Rtn_Cnt");

        } catch (JSONException e) {
            Log.e("HTTPRequestStampAsyncTask Exception", "onPostExecute error : " + e);
        }
        StampRecorder stampRecorder = new StampRecorder();
        if (returnCode != null) {

            // Branches are tried in order with substring tests, so a code such as "0004" holds
            // "00" and takes this branch, not the "04" one.
            if (returnCode.contains("00")) {
                stampRecorder.recordStamp(this.stampCode, result_cnt);
                StampCountTask stampCountTask = new StampCountTask();
                stampCountTask.execute();

                CautionDialog cautionDialog = new CautionDialog(activity);
                // Unlike the gift request, the dialog receives the server's own code.
                cautionDialog.setResultCode(returnCode);
                cautionDialog.show();

            } else if (returnCode.contains("01")) {
            } else if (returnCode.contains("02")) {
            } else if (returnCode.contains("03")) {
            } else if (returnCode.contains("04")) {
                // Records and counts like success but shows no dialog.
                stampRecorder.recordStamp(this.stampCode, result_cnt);
                StampCountTask stampCountTask = new StampCountTask();
                stampCountTask.execute();
            }
        }
        // Runs for every outcome, before the progress frame is hidden.
        StampListTask listTask = new StampListTask(activity);
        listTask.execute();

        // Hidden only here, so the frame stays visible until the reply is handled, including after
        // a timeout.
        progressFrame.setVisibility(View.GONE);
    }
}
