package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's API server, which cannot be had: a small HTTP server on this machine
 * (loopback only) that answers the endpoints the app's jobs call. Each answer is built from the
 * request and the small data set in {@link DataSet}, wrapped in the app's response envelope
 * ({"meta": {...}, "data": ...}).
 *
 * Endpoints are registered per area in {@link Routes}; to add one, write a handler taking a
 * {@link Request} and returning the "data" object, and register it there with
 * {@code server.on("GET", "/v1/path", handler)}. Path segments written {name} match any value,
 * read back with {@link Request#path(String)}.
 */
public final class ApiServer {

    /** Builds the "data" part of an answer; throw {@link ApiError} to answer with an error. */
    public interface Handler {
        Object answer(Request request);
    }

    /** An error answer: the HTTP status and the message put in "meta". */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What a handler reads: method, path, path parameters, query, headers and the JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        public final Map<String, String> headers;
        public final String body;
        /** The body as it came, for uploads that are not text. */
        public final byte[] bytes;

        Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
                Map<String, String> headers, byte[] bytes) {
            this(method, path, query, pathParams, headers, new String(bytes, StandardCharsets.UTF_8), bytes);
        }

        Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
                Map<String, String> headers, String body, byte[] bytes) {
            this.bytes = bytes;
            this.method = method;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.headers = headers;
            this.body = body;
        }

        public String query(String name, String fallback) {
            String value = query.get(name);
            return value == null ? fallback : value;
        }

        public int queryInt(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body as a JSON object (a form body's fields are read into one too). */
        public JsonObject json() {
            if (body == null || body.isEmpty()) {
                return new JsonObject();
            }
            String contentType = header("content-type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                JsonObject form = new JsonObject();
                parseQuery(body).forEach(form::addProperty);
                return form;
            }
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The student that the request's x-auth-token belongs to; an unknown token is refused. */
        public DataSet.Student student() {
            DataSet.Student student = DataSet.studentByToken(header("x-auth-token"));
            if (student == null) {
                throw new ApiError(401, "unauthorized");
            }
            return student;
        }
    }

    /**
     * An answer sent as it is, without the envelope, for the few endpoints the app reads raw; a
     * byte[] value is sent as a file.
     */
    public static final class Raw {
        final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }

    /** A file sent as it is (an image), with its content type. */
    public static final class File {
        final String contentType;
        final byte[] bytes;

        public File(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request as the server saw it, for runs and tests to check what reached it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final int status;

        Call(String method, String path, int status) {
            this.method = method;
            this.path = path;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + " -> " + status;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer httpServer;
    private com.sun.net.httpserver.HttpsServer httpsServer;
    private javax.net.ssl.SSLContext sslContext;

    public ApiServer() {
        Routes.registerAll(this);
    }

    public ApiServer on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public ApiServer start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::serve);
        httpServer.start();
        return this;
    }

    public void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
        }
        if (httpsServer != null) {
            httpsServer.stop(0);
        }
    }

    /**
     * The same endpoints over TLS on another loopback port, for a client that takes only an https address
     * (the Branch SDK); its certificate, for 127.0.0.1, is made here by the JDK's keytool, and
     * {@link #sslContext()} trusts it.
     */
    public synchronized String httpsUrl() throws IOException {
        if (httpsServer == null) {
            java.io.File store = java.io.File.createTempFile("standin", ".p12");
            store.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "standin", "-alias", "standin",
                    "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2")
                    .redirectErrorStream(true).start();
            try {
                keytool.getInputStream().readAllBytes();
                java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
                try (InputStream in = new java.io.FileInputStream(store)) {
                    keys.load(in, "standin".toCharArray());
                }
                javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
                keyManagers.init(keys, "standin".toCharArray());
                javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
                trust.init(keys);
                sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
                sslContext.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException("no certificate for the stand-in", e);
            }
            httpsServer = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            httpsServer.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(sslContext));
            httpsServer.createContext("/", this::serve);
            httpsServer.start();
        }
        return "https://" + httpsServer.getAddress().getHostString() + ":" + httpsServer.getAddress().getPort() + "/";
    }

    /** The TLS context whose trust takes the certificate of {@link #httpsUrl()}. */
    public javax.net.ssl.SSLContext sslContext() {
        return sslContext;
    }

    /** The base URL that the app's API setting is pointed at, ending with a slash. */
    public String baseUrl() {
        return "http://" + httpServer.getAddress().getHostString() + ":" + httpServer.getAddress().getPort() + "/";
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Keeps a call of the app's API; the TLS port's (the Branch SDK's own traffic) are not listed. */
    private void record(HttpExchange exchange, Call call) {
        if (!(exchange instanceof com.sun.net.httpserver.HttpsExchange)) {
            calls.add(call);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        byte[] body = read(exchange.getRequestBody());
        int status = 200;
        JsonObject meta = new JsonObject();
        JsonObject answer = new JsonObject();
        String raw = null;
        byte[] file = null;
        try {
            Object data = dispatch(method, path, exchange.getRequestURI().getRawQuery(), headers, body);
            if (data instanceof Raw && ((Raw) data).value instanceof byte[]) {
                file = (byte[]) ((Raw) data).value;
            } else if (data instanceof Raw) {
                raw = gson.toJson(((Raw) data).value);
            }
            if (data instanceof File) {
                record(exchange, new Call(method, path, status));
                exchange.getResponseHeaders().set("Content-Type", ((File) data).contentType);
                exchange.sendResponseHeaders(status, ((File) data).bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(((File) data).bytes);
                }
                return;
            }
            meta.addProperty("code", 200);
            meta.addProperty("success", true);
            meta.addProperty("message", "SUCCESS");
            answer.add("meta", meta);
            answer.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            status = e.status;
            meta.addProperty("code", status);
            meta.addProperty("success", false);
            meta.addProperty("message", e.getMessage());
            answer.add("meta", meta);
            answer.add("data", null);
        } catch (RuntimeException e) {
            status = 400;
            meta.addProperty("code", status);
            meta.addProperty("success", false);
            meta.addProperty("message", String.valueOf(e.getMessage()));
            answer.add("meta", meta);
        }
        record(exchange, new Call(method, path, status));
        byte[] bytes = file != null ? file : (raw != null ? raw : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
            file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        String[] segments = split(path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(method, segments);
            if (params != null) {
                return route.handler.answer(new Request(method, path, parseQuery(rawQuery), params, headers, body));
            }
            if (route.match(route.method, segments) != null) {
                pathKnown = true;
            }
        }
        if (!pathKnown && "GET".equals(method)) {
            return FileEndpoints.file(new Request(method, path, parseQuery(rawQuery), Map.of(), headers, body));
        }
        throw pathKnown ? new ApiError(405, "method not allowed") : new ApiError(404, "no such endpoint: " + path);
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the stand-in alone: {@code java server.ApiServer [port]} prints its base URL. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + server.baseUrl());
    }
}
