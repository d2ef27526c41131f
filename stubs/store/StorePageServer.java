// Stand-in for the Play Store's app details pages (play.google.com/store/apps/details?id=...): a small
// page server on this machine that serves, for each package of a catalogue file ("package GENRE_ID"
// per line), a details page with the genre link GenreFetchTask reads; other packages get 404.
package store;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class StorePageServer {
    private final HttpServer server;

    private StorePageServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the catalogue's pages at the address's host and port until stop(). */
    public static StorePageServer start(String baseUrl, File catalogue) throws IOException {
        Map<String, String> genres = new HashMap<>();
        for (String line : Files.readAllLines(catalogue.toPath(), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2) {
                genres.put(parts[0], parts[1]);
            }
        }
        URI base = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/store/apps/details", exchange -> {
            String id = null;
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                if (pair.startsWith("id=")) {
                    id = pair.substring(3);
                }
            }
            String genre = genres.get(id);
            byte[] body = (genre == null ? "<html><body>Not found</body></html>"
                    : "<html><body><h1>" + id + "</h1><a itemprop=\"genre\" href=\"/store/apps/category/" + genre + "\">"
                    + genre + "</a></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(genre == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new StorePageServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
