/*
 * Fetches the server's current time for a fixed zone and reports its timestamp field through
 * TimestampCallback. Failures reach the same callback with the message and a timestamp of 0, so
 * callers test the error argument first.
 */
package hu.sollaro.duelsrpg.net.timezone;

import android.content.Context;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

import hu.sollaro.duelsrpg.net.api.ApiListener;
import hu.sollaro.duelsrpg.net.api.ApiRequest;
import hu.sollaro.duelsrpg.util.PreferenceStore;

public class TimestampRequest extends ApiRequest {

    public TimestampRequest(Context context, ApiListener listener) {
        super(context,listener);
    }

    @Override
    protected void onJson(JSONObject json) throws JSONException, ParseException {
        // The listener must implement TimestampCallback, since it is cast without a check. A
        // missing timestamp field throws JSONException, which the base class turns into onError.
        long serverTimestamp=json.getLong("timestamp");
        if(getListener()!=null){
            ((TimestampCallback) getListener()).onTimestamp(null,serverTimestamp);
        }
    }

    @Override
    protected void onError(String errorMessage) {
        if(getListener()!=null){
            ((TimestampCallback) getListener()).onTimestamp(errorMessage, 0);
        }
    }

    /**
     * The TimezoneDB API both timezone requests call. The "timezone_api_url" setting, when set,
     * points them at another server that answers the same API.
     */
    static String apiUrl(Context context) {
        String url = new PreferenceStore(context).getString("timezone_api_url");
        // An empty stored value falls back to the default base, which ends in a slash because
        // getUrl appends the path directly.
        if (url.equals("")) {
            url = "https://vip.timezonedb.com/v2/";
        }
        return url;
    }

    @Override
    protected String getUrl() {
        return  apiUrl(context) +
                "get-time-zone?key=YOUR_TIMEZONEDB_API_KEY" +
                "&format=json" +
                "&by=zone" +
                "&zone=Europe/Budapest";
    }

    public interface TimestampCallback extends ApiListener {
        void onTimestamp(String error, long serverTimestamp);
    }
}
