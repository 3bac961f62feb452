/*
 * Fetches a stamp total from the server. onPreExecute copies the device key and language from
 * saved settings. doInBackground posts them with the token and service code as a UTF-8 form, and
 * onPostExecute parses the JSON reply on the main thread. Only a success code writes anything, and
 * the task needs no activity because its toast uses the application context.
 */
package mellatro.stamp.tour.network;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.utils.MyApplication;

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
 * Asks the server for this phone's total stamp count. On a reply code containing "00", it stores
 * the count in StampData.visitorAll and shows a toast.
 */
public class StampAllRequestTask extends AsyncTask<Void, Void, Void> {
    private HttpPost httppost;
    private HttpClient httpClient;
    // Stays empty when the request fails, so the reply parse rejects it like an unparsed reply.
    private String response = "";
    /**
     * Both are set in onPreExecute from the saved settings before the background phase reads them.
     */
    private String phoneId;
    private String langType;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        AppSettings appSettings = AppPrefs.getInstance().loadSettings();
        phoneId = appSettings.distinguishKey;
        langType = appSettings.languageType;
    }

    protected Void doInBackground(Void... params) {

        try {

            httpClient = new DefaultHttpClient();
            httppost = new HttpPost(ResourceStrings.httpRequestStampAllUrl);

            List<NameValuePair> formParams = new ArrayList<>();
            formParams.add(new BasicNameValuePair("PhoneID", phoneId));
            formParams.add(new BasicNameValuePair("Token", ResourceStrings.httpRequestToken));
            formParams.add(new BasicNameValuePair("Code_SVC", ResourceStrings.httpRequestStampAllCode));
            // When no language is saved, ""+langType sends the text "null".
            formParams.add(new BasicNameValuePair("Lang_Type", ""+langType));

            //Setting timeout for the http request
            HttpParams httpParameters = httpClient.getParams();
            // Connect and read timeouts are both 5000 ms (5 s). A slower server lands in the catch
            // below and leaves response empty.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
            HttpConnectionParams.setSoTimeout(httpParameters, 5000);

            httppost.setEntity(new UrlEncodedFormEntity(formParams, "UTF-8"));
            HttpResponse httpResponse = httpClient.execute(httppost);

            HttpEntity httpEntity = httpResponse.getEntity();

            response = EntityUtils.toString(httpEntity);
        }

        catch (Exception e) {

            Log.e("HTTPRequestStampAllAsyncTask Exception", "doInBackground error : " + e);
        }
        finally {
            // Releases the client's connections whether the post succeeded or threw.
            if (httpClient != null) httpClient.getConnectionManager().shutdown();
        }

        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        String returnCode = "";
        // Defaults to 0. Both values are read in one try, so if Rtn_Code parses but Rtn_Cnt is
        // missing or not a number, returnCode keeps its value and a "00" code then stores 0.
        int result_cnt = 0;
        try {
            JSONObject json = new JSONObject(response);
            returnCode = json.getString("Rtn_Code");
            result_cnt = json.getInt("Rtn_Cnt");

        } catch (JSONException e) {
            Log.e("HTTPRequestStampAllAsyncTask Exception", "onPostExecute error : " + e);
        }

        if(returnCode != null) {

            // Substring test tried first, so any code holding "00", such as "1003", takes this
            // branch; codes holding "01" to "04" reach only their empty branches.
            if (returnCode.contains("00")) {
                // Loads the stamp data, changes only visitorAll and saves it back, so the other
                // loaded fields are written back unchanged.
                StampData stampData = StampPrefs.getInstance().loadStamps();
                stampData.visitorAll = result_cnt;
                StampPrefs.getInstance().saveStamps(stampData);

                Toast.makeText(MyApplication.getAppContext(), ResourceStrings.httpRequestSuccessStampGetAll, Toast.LENGTH_SHORT).show();
            }else if (returnCode.contains("01")) {
            }else if (returnCode.contains("02")) {
            }else if (returnCode.contains("03")) {
            }else if (returnCode.contains("04")) {
            }
        }
    }
}
