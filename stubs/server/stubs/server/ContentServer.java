package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Stand-in for the app's content server. It serves the catalogue from the JSON files in
 * stubs/server/data (or the directory in the system property "content.data") on the loopback
 * address, and the files under that directory (images/, font/, template/) by their relative path.
 * Endpoints read the app's JSON request body; query-string parameters are read too. Paged lists
 * hold PAGE_SIZE items (or "limit") per 1-based "page" and are empty past the end.
 */
public final class ContentServer {
    static final int PAGE_SIZE = 6;
    static final Gson GSON = new Gson();
    static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Content server on port " + server.getAddress().getPort() + ", data " + dataDir().getAbsolutePath());
    }

    static File dataDir() {
        return new File(System.getProperty("content.data", "stubs/server/data"));
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            JsonObject req = params(ex);
            JsonElement out;
            switch (path) {
                case "config":
                    out = read("config.json");
                    break;
                case "home":
                    out = home();
                    break;
                case "posters":
                    out = page(where(read("posters.json").getAsJsonArray(), "category", str(req, "category_key")), req);
                    break;
                case "search":
                    out = page(matching(read("posters.json").getAsJsonArray(), str(req, "query"), "title", "tags", "category"), req);
                    break;
                case "fonts":
                    out = fonts(req);
                    break;
                case "resources":
                    out = tabs(req);
                    break;
                case "themes":
                    req.addProperty("component", "textTheme");
                    out = page(items(req), req);
                    break;
                case "stickers":
                    out = page(items(req), req);
                    break;
                case "shapes":
                case "patterns":
                case "featured":
                    out = page(read(path + ".json").getAsJsonArray(), req);
                    break;
                case "search/photos":
                    out = photos(ex, req);
                    break;
                default:
                    serveFile(ex, path);
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query-string parameters, overlaid by the members of a JSON object body. */
    static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject req = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                req.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                req.add(e.getKey(), e.getValue());
            }
        }
        return req;
    }

    static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dataDir(), name).toPath()));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    static int num(JsonObject o, String key, int def) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonArray page(JsonArray all, JsonObject req) {
        int limit = Math.max(1, num(req, "limit", PAGE_SIZE));
        int from = (Math.max(1, num(req, "page", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Items whose string field equals value; all items when value is empty. */
    static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (value.isEmpty() || value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Items whose given fields together contain every word of the query, ignoring case. */
    static JsonArray matching(JsonArray all, String query, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            StringBuilder text = new StringBuilder();
            for (String f : fields) {
                text.append(' ').append(str(e.getAsJsonObject(), f));
            }
            String hay = text.toString().toLowerCase(Locale.ROOT);
            boolean hit = true;
            for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
                hit &= hay.contains(word);
            }
            if (hit) {
                out.add(e);
            }
        }
        return out;
    }

    /** HomeDataRes: the fields of home.json, the categories, and one row of posters per category. */
    static JsonObject home() throws IOException {
        JsonArray categories = read("categories.json").getAsJsonArray();
        JsonArray posters = read("posters.json").getAsJsonArray();
        JsonArray rows = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject row = new JsonObject();
            row.addProperty("cat_name", str(c.getAsJsonObject(), "category_name"));
            row.add("cat_list", where(posters, "category", str(c.getAsJsonObject(), "category_key")));
            row.add("isNew", c.getAsJsonObject().get("isNew"));
            rows.add(row);
        }
        JsonObject home = read("home.json").getAsJsonObject();
        home.add("my_poster_list", rows);
        home.add("my_category", categories);
        return home;
    }

    /** FontFromServerRes; type FREE_FONT or PAID_FONT keeps the free or paid fonts. */
    static JsonObject fonts(JsonObject req) throws IOException {
        String type = str(req, "type");
        JsonArray all = new JsonArray();
        for (JsonElement f : read("fonts.json").getAsJsonArray()) {
            boolean free = f.getAsJsonObject().get("isFree").getAsBoolean();
            if ((!type.equals("FREE_FONT") || free) && (!type.equals("PAID_FONT") || !free)) {
                all.add(f);
            }
        }
        int limit = Math.max(1, num(req, "limit", PAGE_SIZE));
        JsonObject res = new JsonObject();
        res.add("data", page(all, req));
        res.addProperty("limit", limit);
        res.addProperty("page_no", Math.max(1, num(req, "page", 1)));
        res.addProperty("total_obj", all.size());
        res.addProperty("total_page", (all.size() + limit - 1) / limit);
        return res;
    }

    static JsonArray components(JsonObject req) throws IOException {
        String component = str(req, "component");
        JsonObject all = read("resources.json").getAsJsonObject();
        return all.has(component) ? all.getAsJsonArray(component) : all.getAsJsonArray("Sticker");
    }

    /** The tabs (StickerModelItem) of a component, without their items. */
    static JsonArray tabs(JsonObject req) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : components(req)) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            tab.remove("items");
            out.add(tab);
        }
        return out;
    }

    /** The items of one tab (sticker_key) of a component; the first tab's when the key is unknown. */
    static JsonArray items(JsonObject req) throws IOException {
        JsonArray tabs = components(req);
        JsonArray found = where(tabs, "sticker_key", str(req, "sticker_key"));
        return (found.size() > 0 ? found : tabs).get(0).getAsJsonObject().getAsJsonArray("items");
    }

    /** SearchPhoto: photos whose tags hold the query's and colour's words, with absolute URLs on this server. */
    static JsonObject photos(HttpExchange ex, JsonObject req) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort()) + "/";
        JsonArray found = matching(read("photos.json").getAsJsonArray(), (str(req, "query") + " " + str(req, "color")).trim(), "tags");
        int perPage = Math.max(1, num(req, "per_page", num(req, "limit", PAGE_SIZE)));
        req.addProperty("limit", perPage);
        JsonArray results = new JsonArray();
        for (JsonElement e : page(found, req)) {
            JsonObject p = e.getAsJsonObject();
            String url = base + str(p, "image");
            JsonObject urls = new JsonObject();
            for (String size : new String[]{"raw", "full", "regular", "small", "thumb"}) {
                urls.addProperty(size, url);
            }
            JsonObject links = new JsonObject();
            links.addProperty("self", url);
            links.addProperty("html", url);
            links.addProperty("download", url);
            links.addProperty("download_location", url);
            JsonObject user = new JsonObject();
            user.addProperty("id", "stand-in");
            user.addProperty("username", "stand-in");
            user.addProperty("name", str(p, "user"));
            JsonObject result = new JsonObject();
            result.addProperty("id", str(p, "id"));
            result.add("urls", urls);
            result.add("links", links);
            result.add("user", user);
            results.add(result);
        }
        JsonObject res = new JsonObject();
        res.addProperty("total", found.size());
        res.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
        res.add("results", results);
        return res;
    }

    static void serveFile(HttpExchange ex, String path) throws IOException {
        File root = dataDir().getCanonicalFile();
        File file = new File(root, URLDecoder.decode(path, "UTF-8")).getCanonicalFile();
        if (path.isEmpty() || !file.isFile() || !file.toPath().startsWith(root.toPath())) {
            send(ex, 404, "application/json; charset=utf-8", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".ttf") ? "font/ttf" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
