// Stand-in for the app's backend: a JDK HttpServer that answers every request path with {code, message, data}.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real one cannot be had): a small HTTP server on the JDK's
 * HttpServer that answers every path of the app's request classes with {code, message, data}
 * bodies, doing the work in {@link Backend} over in-memory data seeded from stubs/server/data.json.
 * It also serves placeholder images (/img/NAME.png, one solid colour per name) and the small web
 * pages the app opens (/h5/...).
 *
 * Start: java -cp gson.jar:classes stub.server.BackendServer [port] [smsKey] (defaults 8080 and
 * "dev-sms-key", or -Dstub.port / -Dstub.smsKey; -Dstub.data picks the data file, -Dstub.host the
 * address, loopback by default). Tests: start(0, key), baseUrl(), stop().
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Path dataFile;
    private final String smsKey;
    private Backend backend;

    private BackendServer(int port, String smsKey, Path dataFile) throws IOException {
        this.smsKey = smsKey;
        this.dataFile = dataFile;
        this.backend = new Backend(dataFile, smsKey, this::log);
        String host = System.getProperty("stub.host");
        InetAddress address = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
        http = HttpServer.create(new InetSocketAddress(address, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        log("backend stand-in listening on " + baseUrl() + " (data " + dataFile + ")");
    }

    /** Starts a server on port (0 = a free one) with the SMS key, on the default data file. */
    public static BackendServer start(int port, String smsKey) {
        return start(port, smsKey, Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public static BackendServer start(int port, String smsKey, Path dataFile) {
        try {
            return new BackendServer(port, smsKey, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        // The SMS key must equal the app's BuildConfig.SMS_APP_KEY.
        start(port, args.length > 1 ? args[1] : System.getProperty("stub.smsKey", "dev-sms-key"));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address the app's server setting takes, ending with "/". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The server's log, oldest first; each sent SMS code is logged as "SMS code CODE for PHONE". */
    public List<String> logLines() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last SMS code sent to phone and not used yet, or null. */
    public String smsCode(String phone) {
        synchronized (this) {
            return backend.pendingCode(phone);
        }
    }

    /** A session token of the user with that phone (the user is created if new). */
    public String tokenFor(String phone) {
        synchronized (this) {
            return backend.loginByPhone(phone);
        }
    }

    /** Adds an entry at the top of the happen feed and returns its id. */
    public String addHappen(String title, String content) {
        synchronized (this) {
            return backend.addHappen(title, content);
        }
    }

    /** How many requests reached path (e.g. "cms/happen/list"). */
    public int requestCount(String path) {
        AtomicInteger count = counts.get(path);
        return count == null ? 0 : count.get();
    }

    /** Drops all state (sessions, codes, changes) and reads the data file again. */
    public void reset() {
        synchronized (this) {
            backend = new Backend(dataFile, smsKey, this::log);
            counts.clear();
        }
        log("state reset");
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            counts.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            if (path.startsWith("img/")) {
                sendImage(exchange, path.substring(4));
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            Backend.Req req = new Backend.Req(path, readParams(exchange), base);
            req.token = exchange.getRequestHeaders().getFirst("token");
            if (req.token == null || req.token.isEmpty()) {
                req.token = req.str("yq_token");
            }
            if (path.startsWith("h5/")) {
                String html;
                synchronized (this) {
                    html = backend.page(req, "POST".equals(exchange.getRequestMethod()));
                }
                send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<h1>404</h1>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = new JsonObject();
            int status = 200;
            try {
                Object data;
                synchronized (this) {
                    data = backend.call(req);
                }
                body.addProperty("code", 200);
                body.addProperty("message", "ok");
                body.add("data", data == null ? JsonNull.INSTANCE : absolute(GSON.toJsonTree(data), base));
            } catch (Backend.ApiException e) {
                body.addProperty("code", e.code);
                body.addProperty("message", e.getMessage());
                body.add("data", JsonNull.INSTANCE);
                status = e.code == 404 && e.noRoute ? 404 : 200;
            }
            log(exchange.getRequestMethod() + " /" + path + " " + req.params + " -> " + body.get("code")
                    + (body.get("code").getAsInt() == 200 ? "" : " " + body.get("message").getAsString()));
            send(exchange, status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query parameters plus the body (JSON object or form fields); JSON primitives become text. */
    private static Map<String, JsonElement> readParams(HttpExchange exchange) throws IOException {
        Map<String, JsonElement> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject object = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        } else if (!text.isEmpty()) {
            parseForm(text, params);
        }
        return params;
    }

    private static void parseForm(String query, Map<String, JsonElement> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            JsonElement element = new JsonPrimitive(value);
            if (value.startsWith("[") || value.startsWith("{")) {
                try {
                    element = JsonParser.parseString(value);
                } catch (RuntimeException notJson) {
                    // keeps the text
                }
            }
            params.put(key, element);
        }
    }

    /** Site-relative links in the data ("/img/...", "/h5/...") become absolute on this server. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            return value.startsWith("/img/") || value.startsWith("/h5/") ? new JsonPrimitive(base + value) : element;
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(absolute(item, base));
            }
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return object;
        }
        return element;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        byte[] png = images.computeIfAbsent(name, BackendServer::placeholderPng);
        send(exchange, 200, "image/png", png);
    }

    /** A 96x96 PNG in one colour picked from the name, with a darker frame. */
    private static byte[] placeholderPng(String name) {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.6f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.9f));
        g.fillRect(6, 6, 84, 84);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
