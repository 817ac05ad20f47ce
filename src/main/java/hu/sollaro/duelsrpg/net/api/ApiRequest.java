/*
 * Base for one-shot HTTP GET calls to a JSON API that answers with a status field. The subclass
 * supplies the URL, which onPreExecute turns into a request on the calling thread. doInBackground
 * runs it, parses the body and records either the JSON or an error message, and onPostExecute then
 * hands the JSON to onJson or the message to onError. All request classes share one static timeout
 * that grows after each timeout.
 */
package hu.sollaro.duelsrpg.net.api;

import android.content.Context;
import android.os.AsyncTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import hu.sollaro.duelsrpg.cult.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest extends AsyncTask<Void, Void, String> {
    protected Context context;
    private ApiListener listener;

    /**
     * Shared between the phases: request is built in onPreExecute; response, json and errorMessage
     * are filled in doInBackground; and json is read again in onPostExecute.
     */
    OkHttpClient client;
    Response response;
    Request request;
    String url;
    JSONObject json;
    String errorMessage;
    /**
     * Read only when a client is built, so a raised value applies to requests constructed
     * afterwards. It grows by 5 after each timeout while below 30: 5, 10, 15, 20, 25, 30, and then
     * it stays.
     */
    static int timeoutSeconds = 5;

    protected abstract void onJson(JSONObject json) throws JSONException, ParseException;

    protected abstract void onError(String errorMessage);

    protected abstract String getUrl();

    private boolean getAsyncTaskLord = true;

    private void log(Object object) {}

    public ApiRequest(Context context ,ApiListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            log("request url: " + url);
            response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                String responseText = response.body().string();
                logLong(responseText);

                json = new JSONObject(responseText);

                // A body without a status string, or a non-OK body without error.message, throws
                // JSONException and ends in the parse-error message.
                if (json.getString("status").equalsIgnoreCase("OK")) {
                    log("API: success");
                } else {
                    JSONObject jsonError = json.getJSONObject("error");
                    errorMessage = jsonError.getString("message");
                    log("API: failed");
                    log("API: " + errorMessage);
                }
            } else {
                // Any status outside 200–299 becomes a message ending in the code; for example,
                // 404 gives "Server errorMessage : Response: 404".
                response.close();
                if (response.code() == 502) {
                    log("Server: response code: " + response.code());
                    log("Server: HTTP response code not [200-300)");
                    errorMessage = "Server errorMessage : Response: " + response.code();
                } else {
                    log("Server: response code: " + response.code());
                    log("Server: HTTP response code not [200-300)");
                    errorMessage = "Server errorMessage : Response: " + response.code();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            errorMessage = context.getString(R.string.api_error_parse_error);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();

            log("Timeout Exception: " + e.getMessage());
            errorMessage = context.getString(R.string.api_error_timeout);
            if (timeoutSeconds < 30) {
                timeoutSeconds = timeoutSeconds + 5;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
            log("unknownHostException: " + e.getMessage());
            errorMessage = context.getString(R.string.exception_unknown_host_check_net);
        } catch (Exception e) {
            e.printStackTrace();
            log("Exception: " + e.getMessage());
            errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        // Null means success; onPostExecute tells the outcomes apart by this value alone.
        return errorMessage;
    }

    protected ApiListener getListener() {
        return listener;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so getUrl is called once per execution
        // and request is ready for the background step.
        url = getUrl();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        request = builder.build();
    }

    @Override
    protected void onPostExecute(String result) {
        // JSONException and ParseException thrown by the subclass's onJson are turned into onError
        // calls, with the ParseException text appended on a new line.
        if (result == null) {
            try {
                onJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
                onError(context.getString(R.string.api_error_parse_error));
            } catch (ParseException e) {
                e.printStackTrace();
                onError(context.getString(R.string.api_error_parse) + "\n" + e.getMessage());
            }
        } else {
            onError(result);
        }
    }

    /**
     * Subclasses check getListener for null before calling back, so after detach a running request
     * finishes without notifying anyone.
     */
    public void detach() {
        listener = null;
    }

    // logs the response in chunks of 1024 characters
    private void logLong(String responseText) {
        // For example, 2500 characters give chunks 0–1024 and 1024–2048 prefixed with "response:
        // ", then 2048–2500 without the prefix.
        int prefixLength = 1024;
        int l = responseText.length();
        int current = 0;
        while (current < l) {
            if ((current + prefixLength) < l) {
                String subtext1 = responseText.substring(current, current + prefixLength);
                log("response: " + subtext1);
            } else {
                String subtext2 = responseText.substring(current, l);
                log("" + subtext2);
            }
            current = current + prefixLength;
        }
    }
}
