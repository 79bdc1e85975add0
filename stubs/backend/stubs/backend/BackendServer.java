/*
 * Stand-in for the TV service's server, written for this project (stubs/backend). The real server
 * can't be had; this one answers every call that the app makes, from data.json, on this machine,
 * with the JDK's HTTP server and Gson. Start it in-process with BackendServer.start(host, port), or
 * from the command line with main (host and port from arguments or the system properties
 * backend.host and backend.port; 127.0.0.1 and 8090 by default). The links that the app reaches with
 * "https:" (pictures, the update file, the site) point at a second, TLS port that serves the same calls,
 * with a self-signed certificate made by the JDK's keytool; trustStore() is the file a client trusts it by.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final char[] STORE_PASSWORD = "backend".toCharArray();

    private final HttpServer server;
    private final HttpsServer tls;
    private final ExecutorService executor;
    private final String host;
    private final File trustStore;

    private BackendServer(HttpServer server, HttpsServer tls, ExecutorService executor, String host, File trustStore) {
        this.server = server;
        this.tls = tls;
        this.executor = executor;
        this.host = host;
        this.trustStore = trustStore;
    }

    /**
     * Starts the server on host and port (0 takes any free port), and its TLS twin on the next port
     * (any free one when port is 0, or the system property backend.tlsPort), and returns at once.
     */
    public static BackendServer start(String host, int port) throws IOException {
        Api api = new Api(Data.load());
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        int tlsPort = Integer.getInteger("backend.tlsPort", port == 0 ? 0 : port + 1);
        HttpsServer tls = HttpsServer.create(new InetSocketAddress(host, tlsPort), 0);
        File store = keyStore(host);
        try {
            KeyStore keys = KeyStore.getInstance(store, STORE_PASSWORD);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            tls.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        int securePort = tls.getAddress().getPort();
        for (HttpServer each : new HttpServer[] {server, tls}) {
            each.setExecutor(executor);
            each.createContext("/", exchange -> serve(api, exchange, securePort));
            each.start();
        }
        return new BackendServer(server, tls, executor, host, store);
    }

    /** A PKCS12 file with a self-signed key for host and that certificate as a trusted entry. */
    private static File keyStore(String host) throws IOException {
        File store = new File(System.getProperty("java.io.tmpdir"), "stubs-backend-" + host.replace(':', '_') + ".p12");
        if (store.isFile()) {
            return store;
        }
        File partial = File.createTempFile("stubs-backend", ".p12");
        File cert = File.createTempFile("stubs-backend", ".cer");
        partial.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        String password = new String(STORE_PASSWORD);
        String san = (host.matches("[0-9.]+|.*:.*") ? "ip:" : "dns:") + host;
        keytool(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + host, "-ext", "san=" + san, "-keystore", partial.getPath(),
                "-storetype", "PKCS12", "-storepass", password);
        keytool(keytool, "-exportcert", "-alias", "server", "-file", cert.getPath(), "-keystore", partial.getPath(),
                "-storepass", password);
        keytool(keytool, "-importcert", "-noprompt", "-alias", "trusted", "-file", cert.getPath(),
                "-keystore", partial.getPath(), "-storepass", password);
        cert.delete();
        if (!partial.renameTo(store) && !store.isFile()) {
            throw new IOException("can't write " + store);
        }
        return store;
    }

    private static void keytool(String... command) throws IOException {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's address with a trailing slash, e.g. http://127.0.0.1:8090/. */
    public String baseUrl() {
        return "http://" + host + ":" + port() + "/";
    }

    /** The address of the configuration that the app's domain check asks for. */
    public String configUrl() {
        return baseUrl() + "config";
    }

    /** The address of the TLS port without a scheme, e.g. 127.0.0.1:8091. */
    public String secureHostPort() {
        return host + ":" + tls.getAddress().getPort();
    }

    /** The PKCS12 file (password "backend") holding the TLS port's certificate as a trusted entry. */
    public File trustStore() {
        return trustStore;
    }

    public void stop() {
        tls.stop(0);
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : System.getProperty("backend.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("backend.port", "8090"));
        BackendServer backend = start(host, port);
        System.out.println("Stand-in backend at " + backend.baseUrl() + " (config: " + backend.configUrl() + "; TLS: "
                + backend.secureHostPort() + ", trust store " + backend.trustStore() + ")");
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            stopped.countDown();
        }));
        stopped.await();
    }

    /** One request as the handlers see it: the path, the query, form and JSON fields, the body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final String body;
        final String contentType;
        final String ip;
        final Catalog.Urls urls;

        Req(String method, String path, Map<String, String> params, String body, String contentType, String ip,
            Catalog.Urls urls) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.contentType = contentType;
            this.ip = ip;
            this.urls = urls;
        }

        String p(String name) {
            return params.get(name);
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp text(int status, String contentType, String text) {
            return new Resp(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serve(Api api, HttpExchange exchange, int securePort) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] bodyBytes = readAll(exchange.getRequestBody());
            String body = new String(bodyBytes, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType, params);
            }
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            if (hostHeader == null || hostHeader.isEmpty()) {
                InetSocketAddress local = exchange.getLocalAddress();
                hostHeader = local.getHostString() + ":" + local.getPort();
            }
            Req req = new Req(exchange.getRequestMethod().toUpperCase(), path, params, body, contentType,
                    exchange.getRemoteAddress().getAddress().getHostAddress(), new Catalog.Urls(hostHeader, securePort, exchange instanceof com.sun.net.httpserver.HttpsExchange));
            Resp resp = api.handle(req);
            if (resp.status == 404 || Boolean.getBoolean("backend.log")) {
                System.err.println("backend: " + req.method + " /" + path + " -> " + resp.status);
            }
            exchange.getResponseHeaders().set("Content-Type", resp.contentType);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            boolean noBody = "HEAD".equals(req.method);
            exchange.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = "{\"error\":\"500\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts of a multipart/form-data body, by their names. */
    static void parseMultipart(String body, String contentType, Map<String, String> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    // a part written by a JSON converter arrives as a JSON string
                    value = com.google.gson.JsonParser.parseString(value).getAsString();
                }
                into.put(name.group(1), value);
            }
        }
    }
}
