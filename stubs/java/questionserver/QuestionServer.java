// Stands in for the app's question back end: GET /api/ChapterList from the data folder's
// answer-key.csv ("ch_no,que_no,answer" lines), and every other path as a file of that folder.
package questionserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionServer {
    private final HttpServer server;

    private QuestionServer(HttpServer server) {
        this.server = server;
    }

    /** Port 0 picks a free port; see port(). */
    public static QuestionServer start(File dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> handle(dataDir.getCanonicalFile(), exchange));
        server.start();
        return new QuestionServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        QuestionServer server = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + dir + " on port " + server.port());
    }

    private static void handle(File dir, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean api = path.equals("/api/ChapterList");
        File file = new File(dir, api ? "answer-key.csv" : path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(dir.getPath() + File.separator)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = api ? chapterList(file) : Files.readAllBytes(file.toPath());
        String type = api ? "application/json" : URLConnection.guessContentTypeFromName(file.getName().toLowerCase());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static class Row {
        String id, ch_no, que_no, answer, cnt;
    }

    private static byte[] chapterList(File answerKey) throws IOException {
        List<String[]> lines = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        for (String line : Files.readAllLines(answerKey.toPath())) {
            if (line.trim().isEmpty()) continue;
            String[] f = line.split(",");
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            lines.add(f);
            counts.merge(f[0], 1, Integer::sum);
        }
        List<Row> rows = new ArrayList<>();
        for (String[] f : lines) {
            Row row = new Row();
            row.id = String.valueOf(rows.size() + 1);
            row.ch_no = f[0];
            row.que_no = f[1];
            row.answer = f[2];
            row.cnt = String.valueOf(counts.get(f[0]));
            rows.add(row);
        }
        return new Gson().toJson(Collections.singletonMap("details", rows)).getBytes(StandardCharsets.UTF_8);
    }
}
