// A small working replacement of Dailymotion's API server (api.dailymotion.com) for the app's
// requests, run on this machine: HTTPS on 127.0.0.1:443 with the key that the build makes.
// GET /videos?search=...&fields=...&limit=... lists the videos of a data file whose title holds
// every word of search (any case), in the file's order, at most limit, each with the named
// fields; GET of a thumbnail address that the data file gives answers a small solid image.
package dailymotion;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DailymotionServer {
    private final HttpsServer server;
    private final JSONArray videos;

    private DailymotionServer(HttpsServer server, JSONArray videos) {
        this.server = server;
        this.videos = videos;
    }

    /** Serves the videos of dataFile with the PKCS12 key in keystore until stop. */
    public static DailymotionServer start(String dataFile, String keystore, String password)
            throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        JSONArray videos = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getJSONArray("list");
        DailymotionServer replacement = new DailymotionServer(https, videos);
        https.createContext("/videos", replacement::videos);
        https.createContext("/thumbnail/", replacement::thumbnail);
        https.start();
        return replacement;
    }

    public void stop() {
        server.stop(0);
    }

    private void videos(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"),
                    kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String[] words = query.getOrDefault("search", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        String fields = query.get("fields");
        try {
            JSONArray found = new JSONArray();
            for (int i = 0; i < videos.length() && found.length() < limit; i++) {
                JSONObject video = videos.getJSONObject(i);
                String title = video.getString("title").toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    all &= title.contains(word);
                }
                if (!all) {
                    continue;
                }
                JSONObject shown = video;
                if (fields != null) {
                    shown = new JSONObject();
                    for (String field : fields.split(",")) {
                        if (video.has(field)) {
                            shown.put(field, video.get(field));
                        }
                    }
                }
                found.put(shown);
            }
            send(exchange, 200, "application/json",
                    new JSONObject().put("list", found).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void thumbnail(HttpExchange exchange) throws IOException {
        String address = "https://api.dailymotion.com" + exchange.getRequestURI().getPath();
        for (int i = 0; i < videos.length(); i++) {
            JSONObject video = videos.optJSONObject(i);
            if (address.equals(video.optString("thumbnail_360_url"))) {
                // Each matching address gets a 64 by 36 solid-colour PNG whose hue comes from the
                // video's position in the list (video i of n gets hue i/n), unlike Dailymotion,
                // which serves the video's real thumbnail picture.
                BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB(i / (float) videos.length(), 0.6f, 0.8f);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        image.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, 200, "image/png", png.toByteArray());
                return;
            }
        }
        send(exchange, 404, "text/plain", "no such thumbnail".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
