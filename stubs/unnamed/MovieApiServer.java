// Stand-in for the movie-database web API: serves the configuration, popular-people pages and portraits on 127.0.0.1, computed from stubs/movie-api-people.json.
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;

public final class MovieApiServer {
    private static final int PAGE_SIZE = 5, MAX_PAGE = 500, WIDTH = 300, HEIGHT = 450;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonArray people;
    private final Map<String, byte[]> portraits = new HashMap<>(); // profile_path -> PNG bytes
    private final HttpServer server;
    private final ExecutorService executor;

    private MovieApiServer(JsonArray people) throws IOException {
        this.people = people;
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("profile_path") && !p.get("profile_path").isJsonNull())
                portraits.put(p.get("profile_path").getAsString(), png(Integer.decode(p.get("color").getAsString())));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "movie-api"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static MovieApiServer start() throws IOException {
        MovieApiServer s = new MovieApiServer(load());
        s.server.start();
        return s;
    }

    public String baseUrl() { return origin() + "/3/"; }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    public static void main(String[] args) {
        try {
            System.out.println(start().baseUrl());
            Thread.currentThread().join();
        } catch (IOException | InterruptedException e) { throw new RuntimeException(e); }
    }

    private String origin() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    private static JsonArray load() throws IOException {
        InputStream in = MovieApiServer.class.getResourceAsStream("/movie-api-people.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs", "movie-api-people.json"));
        try (Reader r = new InputStreamReader(in, UTF_8)) { return JsonParser.parseReader(r).getAsJsonArray(); }
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[WIDTH * HEIGHT];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, WIDTH, HEIGHT, pixels, 0, WIDTH);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) ex.sendResponseHeaders(405, -1);
            else if (path.startsWith("/t/p/")) {
                String[] seg = path.split("/"); // "", "t", "p", size, file
                byte[] img = seg.length == 5 ? portraits.get("/" + seg[4]) : null;
                if (img == null) error(ex, 404, 34, "The resource you requested could not be found.");
                else send(ex, 200, "image/png", img);
            } else if (path.startsWith("/3/") && q.getOrDefault("api_key", "").isEmpty()) error(ex, 401, 7, "Invalid API key");
            else if (path.equals("/3/configuration")) json(ex, 200, configuration());
            else if (path.equals("/3/person/popular")) {
                int page = parsePage(q.get("page"));
                if (page < 1) error(ex, 400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
                else json(ex, 200, popular(page));
            } else error(ex, 404, 34, "The resource you requested could not be found.");
        } catch (IllegalArgumentException e) {
            error(ex, 400, 5, "Invalid parameters: " + e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, 11, "Internal error: " + e);
        } finally {
            ex.close();
        }
    }

    private JsonObject configuration() {
        JsonObject images = new JsonObject();
        images.addProperty("base_url", origin() + "/t/p/");
        images.addProperty("secure_base_url", origin() + "/t/p/");
        JsonArray sizes = new JsonArray();
        for (String s : List.of("w45", "w185", "h632", "original")) sizes.add(s);
        images.add("profile_sizes", sizes);
        JsonObject o = new JsonObject();
        o.add("images", images);
        return o;
    }

    private JsonObject popular(int page) {
        int total = people.size(), from = (page - 1) * PAGE_SIZE;
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(total, from + PAGE_SIZE); i++) results.add(person(people.get(i).getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("total_pages", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("total_results", total);
        o.add("results", results);
        return o;
    }

    private static JsonObject person(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "name", "adult", "profile_path")) o.add(k, p.get(k)); // missing -> null
        JsonArray knownFor = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("known_for")) {
            JsonObject k = e.getAsJsonObject(), t = new JsonObject();
            boolean movie = "movie".equals(k.get("media_type").getAsString());
            for (String f : movie ? List.of("adult", "id", "media_type", "title", "release_date")
                                  : List.of("adult", "id", "media_type", "name", "first_air_date")) t.add(f, k.get(f));
            knownFor.add(t);
        }
        o.add("known_for", knownFor);
        return o;
    }

    private static int parsePage(String s) {
        try { int n = Integer.parseInt(s == null ? "" : s.trim()); return n <= MAX_PAGE ? n : -1; }
        catch (NumberFormatException e) { return -1; }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.putIfAbsent(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static void error(HttpExchange ex, int code, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", status);
        o.addProperty("status_message", message);
        json(ex, code, o);
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
