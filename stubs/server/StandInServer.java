// Stand-in for the app's backend server, which can't be had: plain Java on the JDK's HTTP server,
// with in-memory state seeded from seed.json, one handler per path the app calls, answering in the
// envelope the app's BaseRes reads ({"code":200,"msg":...,"data":...}). Payments stay unpaid and
// ads are data from the seed file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Starts with `java -cp ... server.StandInServer PORT`, or from tests with start(0). */
public class StandInServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    /** Every request served, as "METHOD path", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** The whole state: the seed file's tables, changed by the handlers. */
    public final JsonObject db;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json")) {
            // "{base}" in the seed stands for this server's own address (image links)
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            db = JsonParser.parseString(seed).getAsJsonObject();
        }
        Api.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(Integer.parseInt(args[0]));
        System.out.println("stand-in server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (exchange.getRequestURI().getPath().matches("/(img|apk)/.*")) {
            // every image (and APK) the data names is the one placeholder file
            try (InputStream in = StandInServer.class.getResourceAsStream("/server/placeholder.png")) {
                send(exchange, "image/png", in.readAllBytes());
            }
            return;
        }
        Call call = new Call(exchange);
        Function<Call, Object> handler = routes.get(exchange.getRequestURI().getPath());
        Object answer;
        if (handler == null) {
            answer = fail(404, "no such path");
        } else {
            try {
                answer = handler.apply(call);
            } catch (RuntimeException e) {
                answer = fail(500, String.valueOf(e.getMessage()));
            }
        }
        if (answer instanceof byte[]) {
            // a stored file, served as it was uploaded
            send(exchange, "application/octet-stream", (byte[]) answer);
            return;
        }
        if (!(answer instanceof Reply)) answer = new Reply(200, "success", answer);
        send(exchange, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A refusal in the app's envelope. */
    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: its query, form and JSON body parameters by name. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();

        Call(HttpExchange exchange) throws IOException {
            parse(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{")) {
                json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                parse(body);
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String str(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        int num(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }
    }

    /** One page of a list, as the app's DataListBean reads it: data and total. */
    static JsonObject page(JsonArray list, int page, int pageSize) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) items.add(list.get(i));
        JsonObject out = new JsonObject();
        out.add("data", items);
        out.addProperty("total", list.size());
        return out;
    }
}
