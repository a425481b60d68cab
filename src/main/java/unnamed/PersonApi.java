/*
 * Fetches JSON from the web API over HttpURLConnection and parses it with Gson into the class the
 * caller names. Each public fetch builds a path with URL-encoded values, get prefixes the base
 * address read once at construction, and every outcome comes back as an ApiResponse whose status
 * tells a parsed body, an error code and an unreachable server apart.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.obrorex.pickapic.PickAPicApplication;
import com.obrorex.pickapic.R;
import com.obrorex.pickapic.pojo.Configuration;
import com.obrorex.pickapic.pojo.PersonSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Calls the movie-database web API. Its base address is the API_BASE_URL preference when set,
 * else the movie_api_base_url resource.
 */
public class PersonApi {
    public static final String BASE_URL_PREFERENCE = "API_BASE_URL";

    public final String baseUrl;
    public final Gson gson = new Gson();

    public PersonApi() {
        final Context context = PickAPicApplication.appContext;
        // Read once per instance, so a changed preference takes effect only for a new PersonApi;
        // the address must end so that a path can be appended to it directly.
        this.baseUrl = context.getSharedPreferences("PICKAPIC_PREFERENCES", Context.MODE_PRIVATE)
                .getString(BASE_URL_PREFERENCE, context.getString(R.string.movie_api_base_url));
    }

    public ApiResponse fetchConfiguration(String apiKey) {
        return get("configuration?api_key=" + encode(apiKey), Configuration.class);
    }

    public ApiResponse fetchPersonPage(String apiKey, int page, String language) {
        // page is an int and needs no encoding; the key and the language are URL-encoded.
        return get("person/popular?api_key=" + encode(apiKey) + "&page=" + page
                + "&language=" + encode(language), PersonSet.class);
    }

    public ApiResponse get(String path, Class<?> type) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode sends the request; anything but 200, other 2xx codes included, gives
            // HTTP_ERROR without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new ApiResponse(ResponseStatus.HTTP_ERROR, null);
            }
            try (InputStream in = connection.getInputStream()) {
                final String json = new String(readAll(in), StandardCharsets.UTF_8);
                return new ApiResponse(ResponseStatus.OK, gson.fromJson(json, type));
            }
        } catch (IOException e) {
            return new ApiResponse(ResponseStatus.NETWORK_ERROR, null);
        } finally {
            // Runs on every path, including the early HTTP_ERROR return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        // Copies only the n bytes each read returns, until read reports -1 at the end of the
        // stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this checked exception is only rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
