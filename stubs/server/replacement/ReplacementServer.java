/*
 * Replacement server (a stand-in, README): answers, on this machine's loopback only, every path the
 * app calls on the hosts it cannot reach here: the state portal (/BanglarBhumi/...), the mobile
 * service (/mobileService/service/...) and the version hosts (app_version.php). Point the app at it
 * with the system property server.url. Each answer is computed from the request and the small data
 * set in stubs/server/data/.
 *
 *   java -cp <test class path> replacement.ReplacementServer <port>
 */
package replacement;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ReplacementServer {
    /** The folder of the data files, relative to the project. */
    static final Path DATA = Paths.get("stubs", "server", "data");

    private final HttpServer http;
    private final Map<String, Function<Request, Reply>> routes = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();

    /** One portal session: its id (the JSESSIONID cookie) and the salt handed out with it. */
    public static class Session {
        public final String id;
        public final String salt;

        Session(String id, String salt) {
            this.id = id;
            this.salt = salt;
        }
    }

    /** What a handler sees of a request. */
    public static class Request {
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        public final Map<String, List<String>> headers;
        public final Session session;

        Request(String path, Map<String, String> query, Map<String, String> form, String body,
                Map<String, List<String>> headers, Session session) {
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.headers = headers;
            this.session = session;
        }

        /** A form field, else a query parameter, else "". */
        public String field(String name) {
            String v = form.get(name);
            if (v == null) {
                v = query.get(name);
            }
            return v == null ? "" : v;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return "";
        }
    }

    /** An answer: status, content type, bytes and extra headers. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Reply json(JsonObject o) {
            return text("application/json", o.toString());
        }

        public static Reply html(String s) {
            return text("text/html; charset=UTF-8", s);
        }

        public static Reply text(String type, String s) {
            return new Reply(200, type, s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply pdf(byte[] bytes) {
            return new Reply(200, "application/pdf", bytes);
        }

        public static Reply status(int status, String message) {
            return new Reply(status, "text/plain", message.getBytes(StandardCharsets.UTF_8));
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("/BanglarBhumi/putTargetMenuActionName.action", this::openSession);
        AccountRoutes.register(this);
        VersionRoutes.register(this);
        PaymentRoutes.register(this);
        LandRoutes.register(this);
        RslrRoutes.register(this);
        CaseRoutes.register(this);
        MobileServiceRoutes.register(this);
    }

    /** Starts a server on the loopback port given (0: any free port). */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(Integer.parseInt(args[0]));
        System.out.println("replacement server on " + server.url());
    }

    /** The address to give as server.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Function<Request, Reply> handler) {
        routes.put(path, handler);
    }

    /** The portal's session start: a new session cookie and a fresh salt. */
    private Reply openSession(Request r) {
        Session s = new Session(token(16), token(8));
        sessions.put(s.id, s);
        JsonObject o = new JsonObject();
        o.addProperty("saltHashtext", s.salt);
        return Reply.json(o).header("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/BanglarBhumi; HttpOnly");
    }

    /** The open session that handed out this salt, or null. */
    Session sessionWithSalt(String salt) {
        for (Session s : sessions.values()) {
            if (s.salt.equals(salt)) {
                return s;
            }
        }
        return null;
    }

    /** Sends a new OTP to a number (prints it, as an SMS gateway would deliver it) and returns it. */
    public String sendOtp(String number) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(number, otp);
        System.out.println("replacement server: OTP " + otp + " sent to " + number);
        return otp;
    }

    /** The last OTP sent to a number, or null. */
    public String lastOtp(String number) {
        return otps.get(number);
    }

    /** Whether the OTP is the one last sent to the number. */
    boolean checkOtp(String number, String otp) {
        return otp != null && otp.equals(otps.get(number));
    }

    String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** A data file of stubs/server/data, parsed. */
    static JsonObject load(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA.resolve(name), e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? decode(body) : new HashMap<>();
            Request r = new Request(path, decode(ex.getRequestURI().getRawQuery()), form, body,
                    ex.getRequestHeaders(), sessionOf(ex.getRequestHeaders().getFirst("Cookie")));
            Function<Request, Reply> handler = routes.get(path);
            if (handler == null && path.endsWith("/")) {
                handler = routes.get(path.substring(0, path.length() - 1));
            }
            reply = handler == null ? Reply.status(404, "no such page: " + path) : handler.apply(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Session sessionOf(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String part : cookieHeader.split(";")) {
            String p = part.trim();
            if (p.startsWith("JSESSIONID=")) {
                Session s = sessions.get(p.substring("JSESSIONID=".length()));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
