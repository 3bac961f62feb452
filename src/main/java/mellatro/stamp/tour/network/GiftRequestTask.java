/*
 * Runs as three AsyncTask phases. onPreExecute reads the device key from saved settings on the
 * main thread. doInBackground posts it with the token and the user's details as a UTF-8 form and
 * keeps the raw reply body. onPostExecute parses that body as JSON; a timeout or an unparsable
 * reply takes the same path as a non-success code.
 */
package mellatro.stamp.tour.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import mellatro.stamp.tour.dialog.CautionDialog;
import mellatro.stamp.tour.list.StampListTask;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.strings.ResourceStrings;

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

/**
 * Posts the user's name, phone and address as a gift request. On a reply code containing "00", it
 * saves giftCount = 1 and shows a dialog. The stamp list is refreshed whatever the outcome.
 */
public class GiftRequestTask extends AsyncTask<Void, Void, Void> {
    private HttpPost httppost;
    private HttpClient httpClient;
    // Stays empty when the request fails, so the reply parse rejects it like an unparsed reply.
    private String response = "";
    /**
     * Filled in onPreExecute, so it is set before doInBackground reads it.
     */
    private String phoneId;
    private String userName;
    private String userPhone;
    private String userAddress;
    private Activity activity;

    /**
     * Only stores the inputs; the activity is used later for the dialog and the list reload.
     */
    public GiftRequestTask(Activity activity, String userName, String userPhone, String userAddress) {
        this.activity = activity;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userAddress = userAddress;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        AppSettings appSettings = AppPrefs.getInstance().loadSettings();
        phoneId = appSettings.distinguishKey;

    }

    protected Void doInBackground(Void... params) {

        try {

            httpClient = new DefaultHttpClient();
            httppost = new HttpPost(ResourceStrings.httpRequestSubmitUrl);

            List<NameValuePair> formParams = new ArrayList<>();
            formParams.add(new BasicNameValuePair("Token", ResourceStrings.httpRequestToken));
            formParams.add(new BasicNameValuePair("PhoneID", phoneId));
            // Concatenating with an empty string turns a null argument into the text "null" rather
            // than an absent field.
            formParams.add(new BasicNameValuePair("User_Name", ""+this.userName));
            formParams.add(new BasicNameValuePair("User_Phone", ""+this.userPhone));
            formParams.add(new BasicNameValuePair("User_Addr", ""+this.userAddress));

            //Setting timeout for the http request
            HttpParams httpParameters = httpClient.getParams();
            // Connect and read timeouts are both 5000 ms (5 s); a slower server ends in the catch
            // below.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);

            httppost.setEntity(new UrlEncodedFormEntity(formParams, "UTF-8"));
            HttpResponse httpResponse = httpClient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            // If any step above throws, response stays empty.
            response = EntityUtils.toString(httpEntity);
        }

        catch (Exception e) {

            Log.e("HTTPRequestGiftAsyncTask Exception", "HTTPRequestGiftAsyncTask error : " + e);
        }
        finally {
            // Runs on success and failure alike, releasing the client's connections; the client is
            // null only if its constructor threw.
            if (httpClient != null) httpClient.getConnectionManager().shutdown();
        }

        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
            // Starts empty, so when the body is not JSON or lacks Rtn_Code, none of the branches
            // below match.
            String returnCode = "";
            try {
                JSONObject json = new JSONObject(response);
                returnCode = json.getString("Rtn_Code");
            } catch (JSONException e) {
                Log.e("HTTPRequestGiftAsyncTask Exception", "onPostExecute error : " + e);
            }

            if(returnCode != null) {
                // A substring test: "00" and longer codes that hold those two digits, such as
                // "1002", both take this branch, and it is tried before "01" to "04".
                if (returnCode.contains("00")) {
                    AppSettings appSettings = AppPrefs.getInstance().loadSettings();
                    appSettings.giftCount = 1;
                    AppPrefs.getInstance().saveSettings(appSettings);

                    CautionDialog cautionDialog = new CautionDialog(activity);
                    // The dialog gets the fixed code "05" rather than the server's code.
                    cautionDialog.setResultCode("05");
                    cautionDialog.show();

                } else if (returnCode.contains("01")) {
                } else if (returnCode.contains("02")) {
                } else if (returnCode.contains("03")) {
                } else if (returnCode.contains("04")) {
                }
            }
            // Sits outside the code checks, so the list reloads after success, after a non-success
            // code and after a failed request.
            StampListTask listTask = new StampListTask(activity);
            listTask.execute();
    }
}
