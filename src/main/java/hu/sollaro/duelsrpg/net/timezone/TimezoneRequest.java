/*
 * Makes the same time request as TimestampRequest but carries a mission and a list of groups
 * through to TimezoneCallback untouched, so the caller can continue with them once the server time
 * arrives.
 */
package hu.sollaro.duelsrpg.net.timezone;

import android.content.Context;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import hu.sollaro.duelsrpg.missions.Mission;
import hu.sollaro.duelsrpg.model.group.Group;
import hu.sollaro.duelsrpg.net.api.ApiListener;
import hu.sollaro.duelsrpg.net.api.ApiRequest;

public class TimezoneRequest extends ApiRequest {


    List<Group> events;
    Mission timezone;

    public TimezoneRequest(Context context, ApiListener listener, Mission mission,List<Group> events) {
        super(context,listener);
        // Stored only to be passed back; they play no part in the request.
        this.timezone =mission;
        this.events=events;
    }

    @Override
    protected void onJson(JSONObject json) throws JSONException, ParseException {
        long serverTimestamp=json.getLong("timestamp");
        if(getListener()!=null){
            ((TimezoneCallback) getListener()).onTimezoneLoaded(null,serverTimestamp, timezone,events);
        }
    }

    @Override
    protected void onError(String errorMessage) {
        // On failure the mission and groups are replaced by null and the timestamp by 0, so the
        // callback must check the error before using them.
        if(getListener()!=null){
            ((TimezoneCallback) getListener()).onTimezoneLoaded(errorMessage, 0, null,null);
        }
    }

    @Override
    protected String getUrl() {
        // Shares apiUrl, so the one preference redirects both requests.
        return  TimestampRequest.apiUrl(context) +
                "get-time-zone?key=YOUR_TIMEZONEDB_API_KEY" +
                "&format=json" +
                "&by=zone" +
                "&zone=Europe/Budapest";
    }

    public interface TimezoneCallback extends ApiListener {
        void onTimezoneLoaded(String error, long serverTimestamp, Mission mission, List<Group> events);
    }
}
