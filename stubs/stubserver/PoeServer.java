/*
 * Stand-in for the app's own server (Util.HostURL, the paths in UtilHttp), which can't be had here,
 * and for the Aliyun OSS object storage that the app uploads pictures and recordings to.
 * Runs on the JDK's HTTP server on 127.0.0.1; state lives in memory, seeded from
 * stubs/stubserver/seed.json (system property poe.seed overrides the path).
 * - /app/<path>: the app's API (PoeApi); GET params from the query, POST params from a form body,
 *   user/uploadHeadImage from a multipart body. Every reply is {"code":0|1,"msg":..,"data":..}.
 * - anything else: object storage: GET /<bucket>/<key> serves a stored object back.
 * - ossEndpoint(): a second, plain socket listener for the OSS SDK's PutObject. For an IP endpoint
 *   the SDK sends PUT //<key> (the bucket goes in the Host header), a request line that the JDK's
 *   HTTP server refuses; it stores the object under bucket "poe".
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoeServer {

    /** The bucket that media keys are served under; the app's OssService uses it when pointed here. */
    public static final String BUCKET = "poe";

    private final HttpServer server;
    private final ServerSocket ossSocket;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Stored objects by "<bucket>/<key>", with their content types. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private final PoeApi api;

    /** A file part of a multipart body. */
    static class Upload {
        String name;
        String type;
        byte[] bytes;
    }

    /** Binds 127.0.0.1:port (0 = a free port) and loads the seed; start() begins serving. */
    public PoeServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ossSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            String seed = new String(Files.readAllBytes(Paths.get(
                    System.getProperty("poe.seed", "stubs/stubserver/seed.json"))), StandardCharsets.UTF_8);
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            api = new PoeApi(this, new JSONObject(seed));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("bad seed: " + e, e);
        }
    }

    public void start() {
        server.start();
        Thread oss = new Thread(this::acceptPuts, "oss-put");
        oss.setDaemon(true);
        oss.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            ossSocket.close();
        } catch (IOException ignored) {
        }
    }

    /** The endpoint the app's OssService takes (system property poe.oss.endpoint). */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + ossSocket.getLocalPort();
    }

    /** Answers PutObject requests, one connection at a time, each closed after its reply. */
    private void acceptPuts() {
        while (!ossSocket.isClosed()) {
            try (Socket socket = ossSocket.accept()) {
                InputStream in = socket.getInputStream();
                String[] request = readLine(in).split(" ");
                int length = 0;
                String type = null;
                // No header but Content-Length, Content-Type and Expect is read, so the
                // Authorization signature is never checked and any request is stored; real OSS
                // verifies the signature of a signed PutObject.
                for (String line; !(line = readLine(in)).isEmpty(); ) {
                    String name = line.substring(0, line.indexOf(':')).trim().toLowerCase();
                    String value = line.substring(line.indexOf(':') + 1).trim();
                    if (name.equals("content-length")) {
                        length = Integer.parseInt(value);
                    } else if (name.equals("content-type")) {
                        type = value;
                    } else if (name.equals("expect")) {
                        socket.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    }
                }
                byte[] body = new byte[length];
                for (int n = 0, r; n < length && (r = in.read(body, n, length - n)) > 0; ) {
                    n += r;
                }
                String key = URLDecoder.decode(request[1].replaceFirst("^/+", ""), "UTF-8");
                // Only PUT is accepted on this socket, and every other method gets 405; real OSS
                // also answers methods such as HEAD, GET and DELETE on an object path.
                String status = "405 Method Not Allowed";
                if ("PUT".equals(request[0])) {
                    putObject(key, body, type);
                    status = "200 OK";
                }
                socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\nETag: \"" + md5(body).toUpperCase()
                        + "\"\r\nx-oss-request-id: " + UUID.randomUUID().toString().replace("-", "")
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException | RuntimeException e) {
                if (!ossSocket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base that the app's PeNet.getUrl(path) prepends (system property poe.host). */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/app/";
    }

    /** Marks an unpaid order paid, as the billing service's notice would; the only way to pay. */
    public void markPaid(String orderId) {
        synchronized (api) {
            api.markPaid(orderId);
        }
    }

    /** The URL this server serves an object key of bucket "poe" at. */
    String objectUrl(String key) {
        return "http://127.0.0.1:" + getPort() + "/" + BUCKET + "/" + key;
    }

    /** An object key or a full URL to a URL; "" stays "". */
    String media(String value) {
        if (value == null || value.isEmpty() || value.startsWith("http")) {
            return value == null ? "" : value;
        }
        return objectUrl(value.startsWith("/") ? value.substring(1) : value);
    }

    void putObject(String key, byte[] bytes, String type) {
        objects.put(BUCKET + "/" + key, bytes);
        objectTypes.put(BUCKET + "/" + key, type == null ? guessType(key) : type);
    }

    private static String guessType(String key) {
        String type = URLConnection.guessContentTypeFromName(key);
        return type == null ? "application/octet-stream" : type;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/app/")) {
                app(ex, path.substring(5), body);
            } else {
                oss(ex, path.substring(1), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void app(HttpExchange ex, String path, byte[] body) throws Exception {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Upload file = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            file = multipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        JSONObject reply;
        synchronized (api) {
            reply = api.call(path, params, file);
        }
        send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** GetObject: serves a stored object back by its URL. */
    private void oss(HttpExchange ex, String key, byte[] body) throws Exception {
        // HEAD and every other non-GET method get the NoSuchKey 404 even when the object is
        // stored; real OSS answers HEAD on an existing object with its headers.
        if ("GET".equals(ex.getRequestMethod()) && objects.containsKey(key)) {
            send(ex, 200, objectTypes.get(key), objects.get(key));
        } else {
            send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: text parts go into params, the part named "file" is returned. */
    private static Upload multipart(byte[] body, String boundary, Map<String, String> params) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Upload file = null;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            if ("file".equals(name)) {
                file = new Upload();
                file.name = attr(head, "filename");
                file.bytes = content;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        file.type = line.substring(13).trim();
                    }
                }
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the port given as args[0] (0 or none = a free one), prints the base URL and the OSS endpoint. */
    public static void main(String[] args) {
        PoeServer server = new PoeServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println(server.baseUrl());
        System.out.println(server.ossEndpoint());
    }
}
