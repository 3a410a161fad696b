// Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the Google Places SDK, whose served
// build needs Google's servers: asks the Places web API at the Java system property member.google.url
// (default https://maps.googleapis.com/) over HTTP, off the main thread; an empty query gets no predictions.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This stub offers findAutocompletePredictions alone; the SDK's PlacesClient also has fetchPlace,
 * fetchPhoto and findCurrentPlace, which callers cannot use here.
 */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /**
     * GET {member.google.url}maps/api/place/autocomplete/json?input=..&sessiontoken=..&components=country:xx
     * &types=..&key=.., answered by {status, predictions: [{place_id, description, matched_substrings,
     * structured_formatting: {main_text, main_text_matched_substrings, secondary_text}}]}.
     */
    final class WebClient implements PlacesClient {
        private static final OkHttpClient HTTP = new OkHttpClient();
        private final String apiKey;

        public WebClient(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            // An empty or blank query is answered with no predictions, without asking the web API.
            if (request.getQuery() == null || request.getQuery().trim().isEmpty()) {
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(new ArrayList<>()));
            }
            HttpUrl.Builder url = HttpUrl.get(System.getProperty("member.google.url", "https://maps.googleapis.com/"))
                    .newBuilder()
                    .addPathSegments("maps/api/place/autocomplete/json")
                    .addQueryParameter("input", request.getQuery());
            if (request.getSessionToken() != null) {
                url.addQueryParameter("sessiontoken", request.getSessionToken().toString());
            }
            if (request.getCountry() != null) {
                url.addQueryParameter("components", "country:" + request.getCountry().toLowerCase(Locale.ROOT));
            }
            if (request.getTypeFilter() != null) {
                url.addQueryParameter("types", request.getTypeFilter().name().toLowerCase(Locale.ROOT));
            }
            url.addQueryParameter("key", apiKey);

            TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
            HTTP.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response answer = response) {
                        String body = answer.body() != null ? answer.body().string() : "";
                        if (!answer.isSuccessful()) {
                            throw new ApiException(new Status(CommonStatusCodes.ERROR, "HTTP " + answer.code() + ": " + body));
                        }
                        source.setResult(FindAutocompletePredictionsResponse.newInstance(predictions(new JSONObject(body))));
                    } catch (ApiException e) {
                        source.setException(e);
                    } catch (IOException | JSONException e) {
                        source.setException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
                    }
                }
            });
            return source.getTask();
        }

        private static List<AutocompletePrediction> predictions(JSONObject answer) throws JSONException, ApiException {
            String status = answer.optString("status");
            // Any web API status other than OK or ZERO_RESULTS fails the task with the one generic
            // ERROR code and the status text in the message, whereas the SDK reports such failures
            // with its own PlacesStatusCodes values.
            if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR,
                        (status + " " + answer.optString("error_message")).trim()));
            }
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray items = answer.optJSONArray("predictions");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject formatting = item.optJSONObject("structured_formatting");
                if (formatting == null) {
                    formatting = new JSONObject();
                }
                predictions.add(new AutocompletePrediction(item.getString("place_id"),
                        item.optString("description"), matches(item.optJSONArray("matched_substrings")),
                        formatting.optString("main_text"), matches(formatting.optJSONArray("main_text_matched_substrings")),
                        formatting.optString("secondary_text"),
                        matches(formatting.optJSONArray("secondary_text_matched_substrings"))));
            }
            return predictions;
        }

        private static List<int[]> matches(JSONArray substrings) throws JSONException {
            List<int[]> matches = new ArrayList<>();
            for (int i = 0; substrings != null && i < substrings.length(); i++) {
                JSONObject match = substrings.getJSONObject(i);
                matches.add(new int[] {match.getInt("offset"), match.getInt("length")});
            }
            return matches;
        }
    }
}
