// Stand-in for the app's remote APIs (mock-api.com, api.dsports.co, api.sports-list.example,
// 203.0.113.10:8001 and :8086, www.campapi.example, www.medosport.cn, mip.hqjm.cn,
// client.sports-posts.example) and their image hosts. It is an HTTP proxy on 127.0.0.1: plain
// requests arrive in absolute form, https ones as CONNECT and are answered over TLS with
// stubs/api/stub-keystore.p12. Answers are computed from the request and stubs/api/data.json;
// any path ending in placeholder.png gets stubs/api/placeholder.png.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    private static final String IMG = "http://img.sports.example/placeholder.png";
    private static ApiServer shared;

    private final ServerSocket server;
    private final SSLSocketFactory tls;
    private final JsonObject data;
    private final byte[] png;

    /** Starts the stand-in once and points the JVM's http and https proxy settings at it. */
    public static synchronized ApiServer shared() {
        if (shared == null) {
            try {
                // A start that throws leaves shared null and the proxy properties unset, so the
                // next call tries again.
                shared = new ApiServer();
            } catch (Exception e) {
                throw new IllegalStateException("apistub could not start", e);
            }
            String port = String.valueOf(shared.getPort());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
        }
        return shared;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private ApiServer() throws Exception {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("apistub.data", "stubs/api/data.json"))), UTF_8)).getAsJsonObject();
        png = Files.readAllBytes(Paths.get(System.getProperty("apistub.image", "stubs/api/placeholder.png")));
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("apistub.keystore", "stubs/api/stub-keystore.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        tls = context.getSocketFactory();
        // Conscrypt, which Robolectric puts first, fails the JDK's TLS static set-up (EC groups),
        // so that set-up runs once here without it.
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            context.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket));
                }
            } catch (IOException ignored) {
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "apistub");
        t.setDaemon(true);
        t.start();
    }

    /** One client connection: plain requests in absolute form, or a CONNECT tunnel spoken in TLS. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line != null && line.startsWith("CONNECT ")) {
                String host = line.split(" ")[1];
                String h;
                while ((h = readLine(in)) != null && !h.isEmpty()) {
                }
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
                s.getOutputStream().flush();
                try (SSLSocket ssl = (SSLSocket) tls.createSocket(s, null, true)) {
                    InputStream sin = new BufferedInputStream(ssl.getInputStream());
                    // The CONNECT target keeps its port, so a relative target on the tunnel
                    // becomes an absolute URI on that host and port; route uses the host and path
                    // only.
                    requests(sin, ssl.getOutputStream(), "https://" + host, readLine(sin));
                }
            } else {
                requests(in, s.getOutputStream(), null, line);
            }
        } catch (IOException ignored) {
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Answers requests on one connection until the client closes it (keep-alive). */
    private void requests(InputStream in, OutputStream out, String origin, String line) throws IOException {
        while (line != null && !line.isEmpty()) {
            String target = line.split(" ")[1];
            Map<String, String> headers = new HashMap<>();
            String h;
            while ((h = readLine(in)) != null && !h.isEmpty()) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
            String body = new String(in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0"))), UTF_8);
            URI uri = URI.create(target.startsWith("/") ? origin + target : target);
            Map<String, String> q = new HashMap<>();
            parse(uri.getRawQuery(), q);
            JsonObject json = new JsonObject();
            // A body that starts with { is read as JSON for route; any other body is parsed as
            // form fields into q after the query, so a form field replaces a query value of the
            // same name.
            if (body.startsWith("{")) {
                json = JsonParser.parseString(body).getAsJsonObject();
            } else {
                parse(body, q);
            }
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] bytes;
            if (uri.getPath().endsWith("placeholder.png")) {
                type = "image/png";
                bytes = png;
            } else {
                // The method is not looked at: a GET and a POST to one endpoint get the same
                // answer.
                JsonObject answer = route(uri.getHost() + uri.getPath(), q, json);
                if (answer == null) {
                    status = 404;
                    answer = obj("msg", "not found");
                }
                bytes = answer.toString().getBytes(UTF_8);
            }
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                    + "\r\nContent-Length: " + bytes.length + "\r\n\r\n").getBytes(ISO_8859_1));
            out.write(bytes);
            out.flush();
            line = readLine(in);
        }
    }

    /** The answer for one endpoint (host + path), or null for an unknown one. */
    private synchronized JsonObject route(String endpoint, Map<String, String> q, JsonObject body) {
        switch (endpoint) {
            case "mock-api.com/GzqjPOgW.mock/home":
                return obj("code", "00", "msg", "", "size", list("news").size(), "res", data.get("news"));
            case "api.dsports.co/Sports/GetSportsList":
            case "api.sports-list.example/Sports/GetSportsList": {
                JsonObject d = body.getAsJsonObject("Data");
                return obj("code", "0", "msg", "", "data", page(filter(list("courses"), "class_name", d.get("class_name").getAsString()),
                        d.get("pageindex").getAsInt(), d.get("pagesize").getAsInt()));
            }
            case "203.0.113.10/appgetstadiumlist1_3_9.rest":
                return res(page(list("venues"), num(q, "pageNumber"), num(q, "pageCount")));
            case "203.0.113.10/getappschoollist2.rest":
                return res(page(list("schools"), num(q, "pageNumber"), num(q, "pageCount")));
            case "203.0.113.10/getappsocietymaininfo.rest":
                return res(find(list("associations"), "id", q.get("id")));
            case "203.0.113.10/getappteamsportuserreportinfo.rest":
                return res(find(list("teamEvents"), "id", q.get("id")));
            case "203.0.113.10/getappsportroomlist.rest": {
                List<JsonElement> videos = filter(list("videos"), "ctype", q.get("ctype"));
                JsonObject o = res(page(videos, num(q, "pageNumber"), num(q, "pageCount")));
                o.addProperty("size", videos.size());
                return o;
            }
            case "203.0.113.10/getappstadiuminfo.rest":
                return res(stadium(q.get("id")));
            case "203.0.113.10/api/article/getArticleDetails":
                return obj("code", 200, "message", "", "data", find(list("articles"), "id", str(body, "id")));
            case "203.0.113.10/api/comment/publishComment": {
                JsonObject article = find(list("articles"), "id", str(body, "articleId"));
                // The new comment is kept only in this process's copy of the data, so it shows in
                // later article details and comment counts until the JVM exits; an unknown article
                // still gets code 200, with an empty message.
                if (article != null) {
                    article.getAsJsonArray("commentVOS").add(obj("headerUrl", IMG,
                            "nickName", "用户" + str(body, "userId"), "content", str(body, "content")));
                }
                return obj("code", 200, "message", article == null ? "" : "评论成功");
            }
            case "203.0.113.10/api/article/getArticleList":
                return obj("code", 200, "message", "", "data", articles(body.has("page") ? body.get("page").getAsInt() : 1));
            case "www.campapi.example/index.php":
                return camp(q);
            case "www.medosport.cn/index.php":
                return medo(q);
            case "mip.hqjm.cn/index.php/api/customer/search":
                return obj("code", 200, "msg", "", "data", find(list("categories"), "tradeid", q.get("tradeid")));
            case "client.sports-posts.example/erasports/client/sportposts/posts/info":
                return obj("code", 0, "msg", "", "item", find(list("posts"), "id", q.get("postsId")));
            default:
                return null;
        }
    }

    /** www.campapi.example/index.php, chosen by its m/c/a parameters. */
    private JsonObject camp(Map<String, String> q) {
        String call = q.get("m") + "/" + q.get("c") + "/" + q.get("a");
        switch (call) {
            case "api/public/get_provence":
                return envelope(obj("province_data", data.get("provinces")));
            case "api/index/winter_summer_camp_search":
                return envelope(data.get("campSearch"));
            case "api/index/winter_summer_camp_index": {
                List<JsonElement> camps = list("camps");
                JsonObject province = find(list("provinces"), "id", q.get("province"));
                if (province != null) {
                    camps = filter(camps, "province_name", province.get("name").getAsString());
                }
                JsonObject item = find(list(data.getAsJsonObject("campSearch").getAsJsonObject("item_data"), "data_list"),
                        "item_number", q.get("item_number"));
                if (item != null) {
                    List<JsonElement> withItem = new ArrayList<>();
                    for (JsonElement c : camps) {
                        if (c.getAsJsonObject().getAsJsonArray("item").contains(item.get("item_name"))) {
                            withItem.add(c);
                        }
                    }
                    camps = withItem;
                }
                return envelope(obj("title", "冬夏令营", "tj_list", page(camps, num(q, "page"), num(q, "page_size")),
                        "tj_total", String.valueOf(camps.size())));
            }
            case "api/activity/activity_detail":
                return obj("code", 200, "success", true, "msg", "", "data", find(list("campDetails"), "id", q.get("activity_id")));
            default:
                return null;
        }
    }

    /** www.medosport.cn/index.php: the youth events and the youth registrations. */
    private JsonObject medo(Map<String, String> q) {
        switch (q.get("c") + "/" + q.get("a")) {
            case "event/baoming_list": {
                JsonArray areas = new JsonArray();
                for (JsonElement p : list("provinces")) {
                    areas.add(obj("province_id", p.getAsJsonObject().get("id"), "province_name", p.getAsJsonObject().get("name")));
                }
                return envelope(obj("area_data", areas,
                        "list_data", page(list("youthEvents"), num(q, "page"), num(q, "page_size"))));
            }
            case "event/qingshaonian_list": {
                JsonObject youth = data.getAsJsonObject("youth");
                return envelope(obj("title", youth.get("title"),
                        "baoming_data", page(list(youth, "baoming_data"), num(q, "page"), num(q, "page_size"))));
            }
            default:
                return null;
        }
    }

    /** One page of the article list (10 per page), without contents and comments. */
    private JsonObject articles(int page) {
        List<JsonElement> all = list("articles");
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(all, page, 10)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("commentCount", row.getAsJsonArray("commentVOS").size());
            row.remove("content");
            row.remove("commentVOS");
            rows.add(row);
        }
        // For example, 23 articles on page 3 give rows 20 to 22, from 21, to 23 and last_page (23
        // + 9) / 10 = 3.
        int from = (page - 1) * 10;
        return obj("current_page", page, "per_page", 10, "total", all.size(), "last_page", (all.size() + 9) / 10,
                "from", from + 1, "to", from + rows.size(), "data", rows);
    }

    /** A venue's or school's details with the next seven days to book. */
    private JsonObject stadium(String id) {
        JsonObject place = find(list("venues"), "id", id);
        if (place == null) {
            place = find(list("schools"), "id", id);
        }
        if (place == null) {
            return null;
        }
        JsonObject info = data.getAsJsonObject("stadiumDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : place.entrySet()) {
            info.add(e.getKey(), e.getValue());
        }
        info.add("imgpath", place.get("stadiumfacepath"));
        JsonArray dates = new JsonArray();
        for (int i = 0; i < 7; i++) {
            // The bookable dates always start from the JVM's today, whatever the request asks.
            LocalDate day = LocalDate.now().plusDays(i);
            dates.add(obj("date", day.toString(), "date1", day.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "weekday", day.getDayOfWeek().getValue(), "order", i));
        }
        return obj("stadiuminfo", info, "datelist", dates, "teacherlist", new JsonArray());
    }

    private static JsonObject res(JsonElement res) {
        return obj("code", "00", "msg", "", "res", res);
    }

    private static JsonObject envelope(JsonElement payload) {
        return obj("error", 0, "message", "", "response", 200, "data", payload);
    }

    /** A JSON object from key/value pairs; a null value leaves its key out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    private List<JsonElement> list(String name) {
        return list(data, name);
    }

    private static List<JsonElement> list(JsonObject o, String name) {
        List<JsonElement> l = new ArrayList<>();
        o.getAsJsonArray(name).forEach(l::add);
        return l;
    }

    /** The records whose key equals the value; all of them when the value is empty. */
    private static List<JsonElement> filter(List<JsonElement> records, String key, String value) {
        if (value == null || value.isEmpty()) {
            return records;
        }
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement r : records) {
            if (value.equals(str(r.getAsJsonObject(), key))) {
                l.add(r);
            }
        }
        return l;
    }

    private static JsonObject find(List<JsonElement> records, String key, String value) {
        List<JsonElement> l = value == null || value.isEmpty() ? new ArrayList<>() : filter(records, key, value);
        return l.isEmpty() ? null : l.get(0).getAsJsonObject();
    }

    private static JsonArray page(List<JsonElement> records, int page, int size) {
        JsonArray a = new JsonArray();
        // Page numbers start at 1: page 2 of size 10 takes indexes 10 to 19, cut at the list's
        // end; page 0 gives an empty array.
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(records.size(), page * size); i++) {
            a.add(records.get(i));
        }
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int num(Map<String, String> q, String key) {
        String v = q.get(key);
        // A missing or empty parameter counts as 1, so a request without a page size gets one
        // record per page.
        return v == null || v.isEmpty() ? 1 : Integer.parseInt(v);
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        // Bytes become chars one by one and a bare CR is dropped, so an empty line marks the end
        // of the headers and null only comes at end of stream with nothing read.
        return c == -1 && sb.length() == 0 ? null : sb.toString();
    }
}
