/*
 * Stand-in for the school's web service (config/Api BASE and BASE_DEV) and for the image hosts
 * that the screens load from, none of which can be reached here. It answers every endpoint of the
 * app's inteface classes under /WebService/ and /Webservice/, from the JSON data beside it in
 * stubs/webservice/data, and serves a small placeholder image for any other path. Login checks the
 * accounts, EditPassword changes the stored password, Daftar keeps each registration that has the
 * parts the form requires, and the photo upload keeps the file and serves it at its new path.
 *
 * The app reaches it through the JVM's proxy settings, so Api's addresses stay as they are;
 * start() sets them. Api's https addresses go through https.proxyHost/https.proxyPort to a tunnel
 * that answers CONNECT and joins the connection to the service's TLS server, whose key keytool
 * makes once per JVM for Api's hosts; the JVM's trust store is pointed at that key. The endpoints
 * answer only over TLS. Images come over plain http (http.proxyHost/http.proxyPort), and the image
 * addresses on https hosts reach it too: start() has URL open an https address as the same http
 * address.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SchoolWebService {

    /** The parts a registration must have: the ones the form refuses to send empty. */
    static final String[] REQUIRED = {"nama_depan", "jenis_kelamin", "no_hp", "email", "alamat", "kota", "pendidikan", "bidang_studi"};

    private static SchoolWebService running;

    private static final String KEY_PASSWORD = "stand-in";

    private final HttpServer server;
    private final HttpsServer secure;
    private final ServerSocket tunnel;
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final byte[] placeholder = read(SchoolWebService.class.getResourceAsStream("/placeholder.png"));
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Endpoints that answer 500 Internal Server Error, for tests of a failing reply. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** How long, in milliseconds, each request waits before it is answered, for tests of a late reply. */
    public volatile long delay;
    public final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /**
     * Starts the service once per sandbox on a free port and points the JVM's HTTP proxy at it.
     * URL takes one handler factory per JVM, and each sandbox has its own copy of this class, so
     * a system property marks the factory as installed.
     */
    public static synchronized SchoolWebService start() throws IOException {
        if (running == null) {
            running = new SchoolWebService();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(running.port()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(running.tunnel.getLocalPort()));
            if (System.getProperty("stub.https") == null) {
                System.setProperty("stub.https", "http");
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) throws IOException {
                        return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
                    }
                } : null);
            }
        }
        return running;
    }

    private SchoolWebService() throws IOException {
        for (JsonElement account : data("accounts.json").getAsJsonArray()) {
            accounts.put(account.getAsJsonObject().get("username").getAsString(), account.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secure.createContext("/", this::handle);
        secure.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            try {
                while (true) {
                    Socket client = tunnel.accept();
                    daemon(() -> join(client));
                }
            } catch (IOException e) {
                // the tunnel closed
            }
        });
    }

    /**
     * The TLS server's key for Api's hosts, made by the JDK's keytool once per JVM (a system
     * property marks it, as for the URL handler factory); the JVM's trust store is the same file,
     * so the app's client trusts the service and no other server.
     */
    private static SSLContext tls() throws IOException {
        String store = System.getProperty("stub.keystore");
        if (store == null) {
            File file = File.createTempFile("school-web-service", ".p12");
            file.delete();
            file.deleteOnExit();
            try {
                new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", file.getPath(),
                        "-storetype", "PKCS12", "-storepass", KEY_PASSWORD, "-alias", "service", "-keyalg", "RSA",
                        "-dname", "CN=apps.school.example", "-ext", "SAN=dns:apps.school.example,dns:school.example")
                        .inheritIO().start().waitFor();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", KEY_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("stub.keystore", file.getPath());
            store = file.getPath();
        }
        try (InputStream in = new FileInputStream(store)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers a proxy CONNECT with 200, then carries the bytes both ways to the TLS server. */
    private void join(Socket client) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort())) {
            InputStream in = from.getInputStream();
            // The CONNECT request's head ends at an empty line; the client sends nothing more until answered.
            for (int last = 0, b; (b = in.read()) >= 0 && !(b == '\n' && last == '\n'); ) {
                last = b == '\r' ? last : b;
            }
            from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            Thread back = daemon(() -> pipe(to, from));
            pipe(from, to);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the client or the server went away
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }

    private static Thread daemon(Runnable work) {
        Thread thread = new Thread(work, "school-web-service tunnel");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String password(String username) {
        return accounts.get(username).get("password").getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            LockSupport.parkNanos(delay * 1000000);
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.replaceFirst("^/(WebService|Webservice)/", "");
            if (endpoint.equals(path)) {
                byte[] upload = uploads.get(path.substring(1));
                send(exchange, "image/png", upload != null ? upload : placeholder);
                return;
            }
            if (!(exchange instanceof HttpsExchange)) {
                // The endpoints answer only over TLS; plain http serves the images alone.
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            if (failing.contains(endpoint)) {
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            Map<String, Part> form = "POST".equals(exchange.getRequestMethod()) ? Part.parse(exchange) : new HashMap<String, Part>();
            JsonElement reply;
            switch (endpoint) {
                case "artikel.php":
                case "testimoni.php":
                case "karya-siswa.php":
                case "promo.php":
                case "gallery.php":
                case "infrastruktur.php":
                case "starter-kit.php":
                case "lowongan-kerja.php":
                case "bidang-studi.php":
                    reply = data(endpoint.replace(".php", ".json"));
                    break;
                case "login.php":
                    reply = login(text(form, "username"), text(form, "password"));
                    break;
                case "edit-password.php":
                    reply = editPassword(text(form, "username"), text(form, "password"));
                    break;
                case "pendaftaran.php":
                    reply = daftar(form);
                    break;
                case "upload-foto.php":
                    reply = upload(text(form, "username"), form.get("foto"));
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    return;
            }
            send(exchange, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject login(String username, String password) {
        JsonObject account = accounts.get(username);
        if (account == null || !account.get("password").getAsString().equals(password)) {
            return status("false", "Username atau password salah");
        }
        JsonObject reply = account.getAsJsonObject("data").deepCopy();
        reply.addProperty("status", "true");
        reply.addProperty("pesan", "Login berhasil");
        return reply;
    }

    private JsonObject editPassword(String username, String password) {
        JsonObject account = accounts.get(username);
        if (account == null || password.isEmpty()) {
            return status("false", "Password gagal diubah");
        }
        account.addProperty("password", password);
        return status("true", "Password berhasil diubah");
    }

    private JsonObject daftar(Map<String, Part> form) {
        for (String name : REQUIRED) {
            if (text(form, name).isEmpty()) {
                return status("false", "Pendaftaran ditolak: " + name.replace('_', ' ') + " belum diisi");
            }
        }
        Map<String, String> registration = new HashMap<>();
        for (Map.Entry<String, Part> part : form.entrySet()) {
            registration.put(part.getKey(), part.getValue().text());
        }
        registrations.add(registration);
        return status("true", "Terima kasih " + text(form, "nama_depan") + ", pendaftaran Anda sudah kami terima");
    }

    private JsonObject upload(String username, Part foto) {
        JsonObject account = accounts.get(username);
        if (account == null || foto == null || foto.content.length == 0) {
            return status("false", "Foto gagal diunggah");
        }
        String path = "uploads/" + username + "-" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, foto.content);
        account.getAsJsonObject("data").addProperty("foto", path);
        JsonObject reply = status("true", "Foto berhasil diubah");
        reply.addProperty("foto", path);
        return reply;
    }

    private static JsonObject status(String status, String pesan) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("pesan", pesan);
        return reply;
    }

    private static String text(Map<String, Part> form, String name) {
        Part part = form.get(name);
        return part == null ? "" : part.text().trim();
    }

    private static JsonElement data(String name) throws IOException {
        try (InputStream in = SchoolWebService.class.getResourceAsStream("/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** One part of a multipart/form-data body. */
    static class Part {
        final byte[] content;

        Part(byte[] content) {
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }

        static Map<String, Part> parse(HttpExchange exchange) throws IOException {
            Map<String, Part> parts = new HashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.contains("boundary=")) {
                return parts;
            }
            byte[] body = read(exchange.getRequestBody());
            byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            // The first boundary has no CRLF before it; prefixing one makes every delimiter alike.
            byte[] all = new byte[body.length + 2];
            all[0] = '\r';
            all[1] = '\n';
            System.arraycopy(body, 0, all, 2, body.length);
            int start = indexOf(all, boundary, 0);
            while (start >= 0) {
                int headers = start + boundary.length + 2;
                int next = indexOf(all, boundary, headers);
                int blank = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
                if (next < 0 || blank < 0 || blank > next) {
                    break;
                }
                String head = new String(all, headers, blank - headers, StandardCharsets.UTF_8);
                int name = head.indexOf("name=\"");
                if (name >= 0) {
                    byte[] content = new byte[next - blank - 4];
                    System.arraycopy(all, blank + 4, content, 0, content.length);
                    parts.put(head.substring(name + 6, head.indexOf('"', name + 6)), new Part(content));
                }
                start = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
