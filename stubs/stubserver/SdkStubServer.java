// A local stand-in for the SDK publisher's server (the real one cannot be had here),
// for the tests and the start example. JDK HttpServer + org.json only; all state is in memory.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints named in config.ApiConfig on 127.0.0.1. Start with {@link #start(int)},
 * point the SDK at {@link #host()} (system property sdk.host), {@link #stop()} when done.
 */
public final class SdkStubServer {

    /** One request that reached the server: method, path, and its query + form parameters. */
    public record Request(String method, String path, Map<String, String> params) {}

    /** The init notice ("isBData"). */
    public static final class Notice {
        public final boolean isGoTo;
        public final String content, buttonA, buttonB, url;

        public Notice(boolean isGoTo, String content, String buttonA, String buttonB, String url) {
            this.isGoTo = isGoTo;
            this.content = content;
            this.buttonA = buttonA;
            this.buttonB = buttonB;
            this.url = url;
        }
    }

    /** Where /pay/change sends a game (keyed by the game's packageName in {@link #redirects}). */
    public static final class Redirect {
        public final String otherPackage, dialogContent, url;
        public final int status;

        public Redirect(String otherPackage, String dialogContent, String url, int status) {
            this.otherPackage = otherPackage;
            this.dialogContent = dialogContent;
            this.url = url;
            this.status = status;
        }
    }

    /** An item of the server's table. All values are strings, as the client reads them. */
    public record Item(String itemCode, String amount, String currency, String lpoint, String coinname) {}

    /** The items the server sells. */
    public static final Map<String, Item> ITEMS = Map.of(
            "gem60", new Item("gem60", "0.99", "USD", "60", "gem"),
            "gem300", new Item("gem300", "4.99", "USD", "300", "gem"),
            "gem980", new Item("gem980", "14.99", "USD", "980", "gem"),
            "gem1980", new Item("gem1980", "29.99", "USD", "1980", "gem"));

    private static final class Order {
        final String id, channel, itemCode, money, passport, roleid, serverCode;
        volatile boolean paid;

        Order(String id, String channel, String itemCode, String money, String passport, String roleid, String serverCode) {
            this.id = id;
            this.channel = channel;
            this.itemCode = itemCode;
            this.money = money;
            this.passport = passport;
            this.roleid = roleid;
            this.serverCode = serverCode;
        }
    }

    private record Role(String type, String passport, String serverCode, String roleid) {}

    /** Thrown by a handler to answer a non-2xx status with {"error": message}. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- settings and state, public where a caller sets or reads them ----
    public volatile Notice notice;
    public final Map<String, Redirect> redirects = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public volatile int openFBButton = 0;
    public volatile int excTime = 0;

    private final Map<String, String> accounts = new ConcurrentHashMap<>(); // name -> passport
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final List<Role> roles = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final ExecutorService executor;

    private SdkStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static SdkStubServer start(int port) throws IOException {
        return new SdkStubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the sdk.host system property. */
    public String host() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        SdkStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.host());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new LinkedHashMap<>();
            try (InputStream in = ex.getRequestBody()) {
                parseForm(ex.getRequestURI().getRawQuery(), p);
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            } finally { // recorded even when the parameters are malformed (then answered 400)
                requests.add(new Request(ex.getRequestMethod(), path, Collections.unmodifiableMap(p)));
            }
            switch (path) {
                case "/sdk/init" -> json(ex, 200, init(p));
                case "/sdk/login" -> html(ex, loginPage(p));
                case "/sdk/account" -> json(ex, 200, account(p));
                case "/pay/page" -> html(ex, payPage(p));
                case "/pay/item" -> json(ex, 200, item(p));
                case "/pay/change" -> json(ex, 200, change(p));
                case "/pay/order" -> json(ex, 200, order(p));
                case "/pay/channel/order" -> json(ex, 200, channelOrder(p));
                case "/pay/channel" -> html(ex, channelPage(p));
                case "/pay/channel/pay" -> json(ex, 200, channelPay(p));
                case "/pay/check" -> json(ex, 200, check(p));
                case "/game/role" -> json(ex, 200, role(p));
                case "/page/community" -> html(ex, page("Community", "<p>Community page</p>"));
                case "/page/service" -> html(ex, page("Customer service", "<p>Server: " + esc(p.get("serverCode"))
                        + "</p><p>Role: " + esc(p.get("roleid")) + "</p>"));
                case "/page/terms" -> html(ex, page("Terms", "<p>Terms of service of the local stand-in server.</p>"));
                default -> throw new HttpError(404, "no such endpoint: " + path);
            }
        } catch (HttpError e) {
            json(ex, e.status, error(e.getMessage()));
        } catch (IllegalArgumentException e) { // bad %-escape in the parameters
            json(ex, 400, error("bad request: " + e.getMessage()));
        } catch (Exception e) {
            json(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---- endpoints ----

    private JSONObject init(Map<String, String> p) throws JSONException {
        Notice n = notice;
        JSONObject b = new JSONObject().put("isB", n != null).put("isGoTo", n != null && n.isGoTo);
        if (n != null) {
            b.put("content", n.content).put("buttonA", n.buttonA).put("buttonB", n.buttonB).put("url", n.url);
        }
        return new JSONObject().put("openFBButton", openFBButton).put("excTime", excTime)
                .put("protoUrl", host() + "/page/terms").put("isBData", b);
    }

    private JSONObject account(Map<String, String> p) throws JSONException {
        String name = required(p, "name");
        String passport = accounts.computeIfAbsent(name, k -> "P" + sha256(k).substring(0, 12));
        String t = UUID.randomUUID().toString().replace("-", "");
        return new JSONObject().put("passport", passport).put("siteCode", p.getOrDefault("siteCode", ""))
                .put("t", t).put("ck", ck(passport, t));
    }

    private JSONObject item(Map<String, String> p) throws JSONException {
        Item it = item(p.get("itemCode"));
        return new JSONObject().put("itemCode", it.itemCode()).put("lpoint", it.lpoint())
                .put("amount", it.amount()).put("currency", it.currency()).put("coinname", it.coinname());
    }

    private JSONObject change(Map<String, String> p) throws JSONException {
        Redirect r = redirects.get(p.getOrDefault("packageName", ""));
        JSONObject b = r == null
                ? new JSONObject().put("code", 0).put("status", 0).put("packageName", "").put("dialogContent", "").put("url", "")
                : new JSONObject().put("code", 1).put("status", r.status).put("packageName", r.otherPackage)
                        .put("dialogContent", r.dialogContent).put("url", r.url);
        return new JSONObject().put("bmap", b);
    }

    private JSONObject order(Map<String, String> p) throws JSONException {
        if ("payGpointAndLpoint".equals(p.get("payTag"))) {
            Item it = item(p.get("itemCode"));
            required(p, "SessionID_LP");
            String money = p.getOrDefault("money", "");
            try {
                Double.parseDouble(money);
            } catch (NumberFormatException e) {
                money = it.amount();
            }
            Order o = newOrder("GP", it, money, p);
            return new JSONObject().put("itemCode", it.itemCode()).put("OrderId", o.id);
        }
        if (p.containsKey("purchaseData")) {
            JSONObject purchase;
            try {
                purchase = new JSONObject(p.get("purchaseData"));
            } catch (JSONException e) {
                throw new HttpError(400, "purchaseData is not JSON");
            }
            String id = purchase.optString("obfuscatedAccountId", "");
            if (id.isEmpty()) {
                id = purchase.optString("orderId", "");
            }
            Order o = order(id);
            o.paid = true;
            return new JSONObject().put("code", 0).put("orderId", o.id);
        }
        throw new HttpError(400, "neither payTag=payGpointAndLpoint nor purchaseData");
    }

    private JSONObject channelOrder(Map<String, String> p) throws JSONException {
        Item it = item(p.get("itemCode"));
        Order o = newOrder("WEB", it, it.amount(), p);
        return new JSONObject().put("orderId", o.id).put("url", host() + "/pay/channel?orderId=" + enc(o.id));
    }

    private String channelPage(Map<String, String> p) {
        Order o = order(p.get("orderId"));
        return page("Pay", "<p>Order " + esc(o.id) + ": " + esc(o.money) + " (" + esc(o.itemCode) + ")</p>"
                + "<a id=\"pay\" href=\"/pay/channel/pay?orderId=" + esc(enc(o.id)) + "\">Pay</a>");
    }

    private JSONObject channelPay(Map<String, String> p) throws JSONException {
        Order o = order(p.get("orderId"));
        o.paid = true;
        return new JSONObject().put("code", 0).put("orderId", o.id);
    }

    private JSONObject check(Map<String, String> p) throws JSONException {
        Order o = order(p.get("orderid"));
        if (!o.paid) {
            throw new HttpError(402, "order not paid: " + o.id);
        }
        return new JSONObject().put("money", o.money);
    }

    private JSONObject role(Map<String, String> p) throws JSONException {
        String type = p.getOrDefault("type", "");
        if (!type.equals("create") && !type.equals("login")) {
            throw new HttpError(400, "type must be create or login");
        }
        roles.add(new Role(type, p.getOrDefault("passport", ""), p.getOrDefault("serverCode", ""), p.getOrDefault("roleid", "")));
        return new JSONObject().put("code", 0);
    }

    // ---- pages ----

    private String loginPage(Map<String, String> p) {
        return page("Login", "<input id=\"name\" placeholder=\"Name\"> <button id=\"login\" onclick=\"login()\">Login</button>"
                + "<script>\nvar gameCode = " + js(p.get("gameCode")) + ", siteCode = " + js(p.get("siteCode")) + ";\n"
                + "function login() {\n"
                + "  var q = new URLSearchParams({name: document.getElementById('name').value, gameCode: gameCode, siteCode: siteCode});\n"
                + "  fetch('/sdk/account?' + q).then(function (r) { return r.json(); }).then(function (a) {\n"
                + "    android.uniformInterface(JSON.stringify({type: 'login', passport: a.passport, siteCode: a.siteCode, t: a.t, ck: a.ck}));\n"
                + "  });\n}\n</script>");
    }

    private String payPage(Map<String, String> p) {
        return page("Pay", "<button id=\"google\" onclick=\"googlePay()\">Google Play</button> "
                + "<button id=\"other\" onclick=\"otherPay()\">Other channel</button>"
                + "<script>\nvar order = {itemCode: " + js(p.get("itemCode")) + ", passport: " + js(p.get("passport"))
                + ", roleid: " + js(p.get("roleid")) + ", serverCode: " + js(p.get("serverCode")) + "};\n"
                + "function googlePay() {\n"
                + "  android.uniformInterface(JSON.stringify({type: 'pay', isGooglePay: true}));\n}\n"
                + "function otherPay() {\n"
                + "  fetch('/pay/channel/order?' + new URLSearchParams(order)).then(function (r) { return r.json(); }).then(function (o) {\n"
                + "    android.uniformInterface(JSON.stringify({type: 'pay', isGooglePay: false,\n"
                + "      dsfzfInfo: {url: o.url, isBrowser: false, orderId: o.orderId, channelType: 'web'}}));\n"
                + "  });\n}\n</script>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n<body>\n<h1>"
                + esc(title) + "</h1>\n" + body + "\n</body></html>\n";
    }

    // ---- helpers ----

    private Order newOrder(String prefix, Item it, String money, Map<String, String> p) {
        String id = prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Order o = new Order(id, prefix.equals("WEB") ? "web" : "google", it.itemCode(), money,
                p.getOrDefault("passport", ""), p.getOrDefault("roleid", ""), p.getOrDefault("serverCode", ""));
        orders.put(id, o);
        return o;
    }

    private Order order(String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null) {
            throw new HttpError(404, "unknown order: " + id);
        }
        return o;
    }

    private static Item item(String itemCode) {
        Item it = itemCode == null ? null : ITEMS.get(itemCode);
        if (it == null) {
            throw new HttpError(404, "unknown item: " + itemCode);
        }
        return it;
    }

    private static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new HttpError(400, "missing " + key);
        }
        return v;
    }

    /** The check value for a session: the first 16 hex digits of SHA-256(passport + ":" + t). */
    public static String ck(String passport, String t) {
        return sha256(passport + ":" + t).substring(0, 16);
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JavaScript string literal that is safe inside a script element. */
    private static String js(String s) {
        return JSONObject.quote(s == null ? "" : s).replace("<", "\\u003c").replace(">", "\\u003e");
    }

    private static JSONObject error(String message) {
        return new JSONObject(Map.of("error", String.valueOf(message)));
    }

    private static void json(HttpExchange ex, int status, JSONObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString());
    }

    private static void html(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
