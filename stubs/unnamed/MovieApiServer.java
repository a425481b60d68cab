// Stand-in for the movie-database web API: serves the configuration, popular-people pages and portraits on 127.0.0.1, computed from stubs/movie-api-people.json.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class MovieApiServer {
    private static final int PAGE_SIZE = 20;
    private static final int MAX_PAGE = 500;
    private static final List<String> PROFILE_SIZES = List.of("w45", "w185", "h632", "original");
    private static final String NOT_FOUND = "The resource you requested could not be found.";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonArray people;
    /** Each portrait's colour by its profile_path. */
    private final Map<String, Integer> colours = new HashMap<>();
    private final HttpServer server;

    private MovieApiServer(JsonArray people) throws IOException {
        this.people = people;
        for (JsonElement element : people) {
            final JsonObject person = element.getAsJsonObject();
            if (person.has("profile_path")) {
                colours.put(person.get("profile_path").getAsString(), Integer.decode(person.get("color").getAsString()));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static MovieApiServer start() throws IOException {
        final String json = Files.readString(Path.of("stubs", "movie-api-people.json"), StandardCharsets.UTF_8);
        final MovieApiServer apiServer = new MovieApiServer(JsonParser.parseString(json).getAsJsonArray());
        apiServer.server.start();
        return apiServer;
    }

    public String baseUrl() {
        return origin() + "/3/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/t/p/")) {
                portrait(exchange, path.substring("/t/p/".length()));
            } else if (!path.startsWith("/3/")) {
                error(exchange, 404, 34, NOT_FOUND);
            } else if (query.getOrDefault("api_key", "").isEmpty()) {
                error(exchange, 401, 7, "Invalid API key: You must be granted a valid key.");
            } else if (path.equals("/3/configuration")) {
                json(exchange, configuration());
            } else if (path.equals("/3/person/popular")) {
                popular(exchange, query.get("page"));
            } else {
                error(exchange, 404, 34, NOT_FOUND);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject configuration() {
        final JsonArray sizes = new JsonArray();
        for (String size : PROFILE_SIZES) {
            sizes.add(size);
        }
        final JsonObject images = new JsonObject();
        // Only an images object with profile sizes is returned here; the real configuration also
        // lists backdrop, logo, poster and still sizes and change keys, and its secure base URL
        // uses https.
        images.addProperty("base_url", origin() + "/t/p/");
        images.addProperty("secure_base_url", origin() + "/t/p/");
        images.add("profile_sizes", sizes);
        final JsonObject configuration = new JsonObject();
        configuration.add("images", images);
        return configuration;
    }

    /** A page of PAGE_SIZE people; a valid page past the last one is empty. */
    private void popular(HttpExchange exchange, String pageParameter) throws IOException {
        final int page = parsePage(pageParameter);
        if (page < 1) {
            error(exchange, 400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
            return;
        }
        final JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(people.size(), page * PAGE_SIZE); i++) {
            final JsonObject person = people.get(i).getAsJsonObject().deepCopy();
            person.remove("color");
            results.add(person);
        }
        // Only total_pages and results are set here; the real response also carries page and
        // total_results.
        final JsonObject set = new JsonObject();
        set.addProperty("total_pages", (people.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        set.add("results", results);
        json(exchange, set);
    }

    /** The page number, or -1 when it is not a whole number from 1 to MAX_PAGE. */
    private static int parsePage(String value) {
        try {
            final int page = Integer.parseInt(value);
            return page >= 1 && page <= MAX_PAGE ? page : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Serves "size/file" as a plain PNG in the person's colour, at the size that the path names. */
    private void portrait(HttpExchange exchange, String sizeAndFile) throws IOException {
        final int slash = sizeAndFile.indexOf('/');
        final Integer colour = slash < 0 ? null : colours.get(sizeAndFile.substring(slash));
        final Dimension size = slash < 0 ? null : dimensions(sizeAndFile.substring(0, slash));
        if (colour == null || size == null) {
            error(exchange, 404, 34, NOT_FOUND);
            return;
        }
        final int[] pixels = new int[size.width * size.height];
        Arrays.fill(pixels, colour);
        final BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, size.width, size.height, pixels, 0, size.width);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Always a PNG of one solid colour, whatever extension the requested file has; the real
        // service returns the stored picture.
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /**
     * Width and height of a listed profile size, or null for one not listed: "hN" is N tall, "wN" N wide,
     * both 2:3 portraits; "original" is the largest listed size.
     */
    private static Dimension dimensions(String size) {
        if (!PROFILE_SIZES.contains(size)) {
            return null;
        }
        // The real service serves "original" at the uploaded picture's own size; here it is the
        // listed size with the greatest height, so h632 gives 421 by 632.
        if (size.equals("original")) {
            Dimension largest = new Dimension();
            for (String listed : PROFILE_SIZES) {
                final Dimension dimension = listed.equals("original") ? null : dimensions(listed);
                if (dimension != null && dimension.height > largest.height) {
                    largest = dimension;
                }
            }
            return largest;
        }
        final int length = Integer.parseInt(size.substring(1));
        if (size.charAt(0) == 'w') {
            return new Dimension(length, length * 3 / 2);
        }
        return new Dimension(length * 2 / 3, length);
    }

    private static Map<String, String> query(String rawQuery) {
        final Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final String[] keyValue = pair.split("=", 2);
                final String value = keyValue.length > 1 ? keyValue[1] : "";
                query.putIfAbsent(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void error(HttpExchange exchange, int httpStatus, int statusCode, String message) throws IOException {
        final JsonObject body = new JsonObject();
        body.addProperty("status_code", statusCode);
        body.addProperty("status_message", message);
        send(exchange, httpStatus, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int httpStatus, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(httpStatus, body.length);
        exchange.getResponseBody().write(body);
    }
}
