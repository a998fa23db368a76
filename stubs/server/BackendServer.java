// Stands in for the app's backends on 127.0.0.1: main API (POST /api/*), MT gateway and sports gateway (POST / + op code).
// Passwords: /api/*encryption-key hand out this server's own RSA key and encrypted fields are decrypted with it;
// the app's own AES key (PasswordEncryption.encryptAES) is a placeholder and unused by requests, so nothing uses it here.
// Run: javac -d /tmp/x stubs/server/*.java && java -cp /tmp/x stubs.server.BackendServer stubs/server/data.json [18080 [443]]
package stubs.server;

import com.sun.net.httpserver.*;

import javax.crypto.Cipher;
import javax.net.ssl.*;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.text.SimpleDateFormat;
import java.util.*;

@SuppressWarnings("unchecked")
public class BackendServer {
    public static final String TLS_PASS = "changeit";
    static final long TOKEN_TTL_MS = 24 * 3600_000L;

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Req {
        String path, op;
        Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> m; // member, if a live token came with the request
        boolean staleToken;
        String s(String... keys) {
            for (String k : keys) { Object v = p.get(k); if (v != null && !v.toString().isEmpty()) return v.toString(); }
            return "";
        }
    }

    static final class Err extends RuntimeException {
        final int status;
        Object data;
        Err(int status, String msg) { super(msg); this.status = status; }
        Err(int status, String msg, Object data) { this(status, msg); this.data = data; }
    }

    static final class Session { String user; long expires; }

    final Path dataFile;
    Map<String, Object> db;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>(); // phone/email/user -> last code sent
    final Map<String, Handler> api = new HashMap<>();
    final Map<String, Handler> ops = new HashMap<>();
    final KeyPair rsa;
    private HttpServer http;
    private HttpsServer https;
    long seq = System.currentTimeMillis() % 100000 * 10;
    /** The server's own zone, fixed at start-up like the data file's dates, whatever the app later makes the process default. */
    final TimeZone zone = TimeZone.getDefault();

    /** A date-time of the server's state in the zone the app runs in now: the stand-in shares the app's process, clock and zone. */
    String local(String t) {
        SimpleDateFormat own = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), app = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        own.setTimeZone(zone);
        try { return app.format(own.parse(t)); } catch (java.text.ParseException e) { return t; }
    }

    public BackendServer(String dataFile) throws Exception {
        this.dataFile = Paths.get(dataFile);
        db = (Map<String, Object>) relDates(Json.parse(Files.readString(this.dataFile)));
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        rsa = g.generateKeyPair();
        Api.register(this);
        Sports.register(this);
    }

    /** Data-file dates written "now-3d", "now+2h" or "nowT-30m" (ISO with T) are taken relative to start-up. */
    static Object relDates(Object v) {
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> relDates(x));
        else if (v instanceof List) ((List<Object>) v).replaceAll(BackendServer::relDates);
        else if (v instanceof String && ((String) v).matches("nowT?[+-]\\d+[dhm]")) {
            String t = (String) v;
            boolean iso = t.charAt(3) == 'T';
            long n = Long.parseLong(t.substring(iso ? 4 : 3, t.length() - 1).replace("+", ""));
            long unit = t.endsWith("d") ? 86400_000L : t.endsWith("h") ? 3600_000L : 60_000L;
            return new SimpleDateFormat(iso ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + n * unit));
        }
        return v;
    }

    public static void main(String[] a) throws Exception {
        BackendServer s = new BackendServer(a.length > 0 ? a[0] : "stubs/server/data.json");
        s.start(a.length > 1 ? Integer.parseInt(a[1]) : 18080, a.length > 2 ? Integer.parseInt(a[2]) : 443);
        System.out.println("backend on http://127.0.0.1:" + s.http.getAddress().getPort()
                + (s.https != null ? " and https://127.0.0.1:" + s.https.getAddress().getPort() : "")
                + "; trust store " + tlsDir().resolve("trust.p12") + " / " + TLS_PASS);
    }

    /** httpsPort <= 0 skips TLS. */
    public BackendServer start(int httpPort, int httpsPort) throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 64);
        http.createContext("/", this::serve);
        http.start();
        if (httpsPort > 0) {
            https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::serve);
            https.start();
        }
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
    }

    public int httpPort() { return http.getAddress().getPort(); }

    // ---- TLS: a self-signed cert for 127.0.0.1/localhost made once with keytool ----
    public static Path tlsDir() {
        return Paths.get(System.getProperty("backend.tlsDir", System.getProperty("java.io.tmpdir") + "/backend-tls"));
    }

    static SSLContext sslContext() throws Exception {
        Path dir = tlsDir(), ks = dir.resolve("server.p12"), cer = dir.resolve("server.cer"), ts = dir.resolve("trust.p12");
        if (!Files.exists(ks) || !Files.exists(ts)) {
            Files.createDirectories(dir);
            Files.deleteIfExists(ks);
            Files.deleteIfExists(ts);
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", ks.toString(), "-storepass", TLS_PASS, "-keypass", TLS_PASS);
            keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", ks.toString(), "-storepass", TLS_PASS, "-file", cer.toString());
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cer.toString(), "-storetype", "PKCS12",
                    "-keystore", ts.toString(), "-storepass", TLS_PASS);
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { k.load(in, TLS_PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, TLS_PASS.toCharArray());
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---- transport ----
    /** A reply that goes out as HTTP 404 (an API the server doesn't have). */
    static final Map<String, Object> NOT_FOUND = new LinkedHashMap<>();

    void serve(HttpExchange x) throws IOException {
        byte[] out;
        int code = 200;
        if (x.getRequestMethod().equals("GET")) { // pages the app opens in a WebView (game, payment) and images
            String path = x.getRequestURI().getPath(), q = String.valueOf(x.getRequestURI().getQuery());
            boolean img = path.startsWith("/img/");
            synchronized (this) { // the SMS/e-mail outbox: the last code sent to ?to=
                out = img ? Util.png(path) : path.equals("/outbox") ? str(codes.get(URLDecoder.decode(q.replaceFirst("^to=", ""), StandardCharsets.UTF_8))).getBytes()
                        : ("<html><body><h3>" + path + "</h3><p>" + q + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
            x.getResponseHeaders().set("Content-Type", img ? "image/png" : path.equals("/outbox") ? "text/plain" : "text/html; charset=utf-8");
            x.sendResponseHeaders(200, out.length);
            try (OutputStream o = x.getResponseBody()) { o.write(out); }
            return;
        }
        try {
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req();
            r.path = x.getRequestURI().getPath();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            parseParams(r.p, body, ct);
            if (x.getRequestURI().getRawQuery() != null) parseForm(r.p, x.getRequestURI().getRawQuery());
            Object rep = dispatch(r, x.getRequestHeaders());
            if (rep == NOT_FOUND) code = 404;
            out = Json.write(rep).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            out = Json.write(Map.of("status", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    static void parseParams(Map<String, Object> p, String body, String ct) {
        String b = body.trim();
        if (b.startsWith("{")) {
            Map<String, Object> j = (Map<String, Object>) Json.parse(b);
            p.putAll(j);
            // gateways nest their payload under "data", sometimes as a JSON string
            Object d = j.get("data");
            if (d instanceof String && ((String) d).trim().startsWith("{")) d = Json.parse((String) d);
            if (d instanceof Map) ((Map<String, Object>) d).forEach(p::putIfAbsent);
        } else if (ct.contains("multipart/")) {
            String boundary = ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.contains("name=\"")) continue;
                String name = part.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                String v = part.substring(h + 4);
                p.put(name, part.substring(0, h).contains("filename=") ? "file" : v.replaceAll("\r\n$", ""));
            }
        } else if (!b.isEmpty()) parseForm(p, b);
    }

    static void parseForm(Map<String, Object> p, String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            p.putIfAbsent(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    synchronized Object dispatch(Req r, Headers headers) {
        // a live token may come in any header or body field (X-KZAPI-USER, vc/cc, _userToken, Token, cookie...)
        List<String> vals = new ArrayList<>();
        headers.values().forEach(vals::addAll);
        r.p.values().forEach(v -> { if (v instanceof String) vals.add((String) v); });
        long now = System.currentTimeMillis();
        for (String v : vals) {
            for (String t : v.split("[;,= ]")) {
                Session s = sessions.get(t.trim());
                if (s != null && s.expires > now) { r.m = member(s.user); break; }
                if (t.matches("(ut|vc|cc)-[0-9a-f]{16}")) r.staleToken = true;
            }
            if (r.m != null) break;
        }
        if (r.m != null) r.staleToken = false;
        // the reply's own texts in the language the request names ("chs"/"eng": the API's X-KZAPI-LANGUAGE, the sports
        // gateway's LanguageCode), else in the member's saved one
        String lang = headers.containsKey("X-KZAPI-LANGUAGE") ? headers.getFirst("X-KZAPI-LANGUAGE") : r.s("LanguageCode");
        if (lang.isEmpty() && r.m != null) lang = str(r.m.get("lang"));
        r.op = r.s("url");
        Object rep = r.path.startsWith("/api/") ? apiReply(r) : Sports.reply(this, r);
        if (lang.toLowerCase().matches("(ch|zh).*") && rep instanceof Map && rep != NOT_FOUND) Texts.zh((Map<String, Object>) rep);
        return rep;
    }

    Map<String, Object> apiReply(Req r) {
        Map<String, Object> env = new LinkedHashMap<>();
        Object payload;
        try {
            String path = r.path.substring(5);
            if ("1".equals(map("maintenance").get("isMaintenance")) && !path.matches("is-maintenance|check|get-fe-maintenance-status|get-red-pocket-info|get-red-packet-v2")) // every screen asks for the red packet: none runs now
                throw new Err(503, "Under maintenance");
            Handler h = api.get(path);
            payload = h == null ? new LinkedHashMap<>() : h.handle(r);
            env.put("status", 0);
            env.put("msg", payload instanceof Map ? str(((Map<String, Object>) payload).get("message")) : ""); // a reply's own message, which the app shows
            env.put("message", env.get("msg"));
        } catch (Err e) {
            env.put("status", e.status);
            env.put("msg", e.getMessage());
            env.put("message", e.getMessage());
            env.put("c", e.status);
            env.put("m", e.getMessage());
            if (e.data != null) env.put("data", e.data);
            return env;
        } catch (Exception e) {
            e.printStackTrace();
            env.put("status", 500);
            env.put("msg", String.valueOf(e));
            return env;
        }
        env.put("data", payload == null ? new LinkedHashMap<>() : payload);
        // entities read some replies at the top level and some under "data": serve both
        if (payload instanceof Map) ((Map<String, Object>) payload).forEach((k, v) -> {
            if (!k.equals("status") && !k.equals("msg") && !k.equals("data")) env.put(k, v);
        });
        if (Api.WHOLE.contains(r.path.substring(5))) env.putAll((Map<String, Object>) payload); // its own "data" list is the reply's data
        env.putIfAbsent("c", 0);
        env.putIfAbsent("m", "");
        return env;
    }

    // ---- shared helpers for handlers ----
    Map<String, Object> map(String key) { return (Map<String, Object>) db.computeIfAbsent(key, k -> new LinkedHashMap<>()); }

    List<Object> list(Map<String, Object> o, String key) { return (List<Object>) o.computeIfAbsent(key, k -> new ArrayList<>()); }

    List<Object> list(String key) { return list(db, key); }

    Map<String, Object> member(String user) {
        for (Object o : list("members")) if (user.equalsIgnoreCase(str(((Map<String, Object>) o).get("username")))) return (Map<String, Object>) o;
        return null;
    }

    Map<String, Object> me(Req r) {
        if (r.m == null) throw new Err(r.staleToken ? 441 : 401, r.staleToken ? "Session expired, please log in again" : "Please log in");
        return r.m;
    }

    Map<String, String> newSession(String user) {
        Map<String, String> t = new LinkedHashMap<>();
        for (String k : new String[]{"vc", "cc", "ut"}) {
            String tok = k + "-" + String.format("%016x", new SecureRandom().nextLong());
            Session s = new Session();
            s.user = user;
            s.expires = System.currentTimeMillis() + TOKEN_TTL_MS;
            sessions.put(tok, s);
            t.put(k, tok);
        }
        return t;
    }

    void endSessions(String user) { sessions.values().removeIf(s -> s.user.equalsIgnoreCase(user)); }

    String publicKeyPem() {
        return "-----BEGIN PUBLIC KEY-----\n" + Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----\n";
    }

    /** A field encrypted with our public key is decrypted; anything else is taken as sent. */
    String plain(String v) {
        if (v.length() < 300) return v;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(v)), StandardCharsets.UTF_8);
        } catch (Exception e) { return v; }
    }

    String pw(Req r, String... keys) { return plain(r.s(keys)); }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    static BigDecimal dec(Object o) {
        try { return new BigDecimal(str(o).replace(",", "").trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    BigDecimal bal(Map<String, Object> m) { return dec(m.get("balance")); }

    void setBal(Map<String, Object> m, BigDecimal b) { m.put("balance", money(b)); }

    void debit(Map<String, Object> m, BigDecimal amt) {
        if (amt.signum() <= 0) throw new Err(1, "Invalid amount");
        if (bal(m).compareTo(amt) < 0) throw new Err(1, "Insufficient balance");
        setBal(m, bal(m).subtract(amt));
    }

    String nextId() { return String.valueOf(++seq); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> find(List<Object> l, String key, String val) {
        for (Object o : l) if (val.equals(str(((Map<String, Object>) o).get(key)))) return (Map<String, Object>) o;
        return null;
    }
}
