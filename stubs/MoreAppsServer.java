/*
 * Stand-in for the app's "more apps" server at CC.BASE_URL, which can't be had here. Run it from the
 * project's root with `java stubs/MoreAppsServer.java`: it listens on 127.0.0.1:80, where stubs/hosts
 * points the app's host. POST /more-apps/json.php answers {"frontlink": [{"logo", "link_path"}, ...]}
 * with the apps of the posted categoryName, read from stubs/apps.tsv (category, logo, link a line);
 * GET /more-apps/logos/NAME serves stubs/logos/NAME; POST /more-apps/gcm.php records a push
 * registration by printing its appId, appName and regId.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

public class MoreAppsServer {
    static final Path DIR = Path.of("stubs");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/more-apps/json.php", exchange -> {
            String category = form(exchange).get("categoryName");
            String logos = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/more-apps/logos/";
            StringJoiner apps = new StringJoiner(", ", "{\"frontlink\": [", "]}");
            for (String line : Files.readAllLines(DIR.resolve("apps.tsv"))) {
                String[] app = line.split("\t");
                if (app.length == 3 && app[0].equals(category)) {
                    apps.add("{\"logo\": " + quote(logos + app[1]) + ", \"link_path\": " + quote(app[2]) + "}");
                }
            }
            send(exchange, 200, apps.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/more-apps/logos/", exchange -> {
            Path logo = DIR.resolve("logos").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(logo)) {
                send(exchange, 200, Files.readAllBytes(logo));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.createContext("/more-apps/gcm.php", exchange -> {
            Map<String, String> form = form(exchange);
            System.out.println("registered appId=" + form.get("appId") + " appName=" + form.get("appName")
                    + " regId=" + form.get("regId"));
            send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        System.out.println("more apps stand-in on 127.0.0.1:80");
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
