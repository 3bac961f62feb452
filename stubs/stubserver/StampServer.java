/*
 * Stand-in for the app's server (no real server can be had here). It answers the three forms that
 * StampRequestTask, StampAllRequestTask and GiftRequestTask post, at /stamp, /stampall and /submit,
 * with {"Rtn_Code": "..", "Rtn_Cnt": n}, and keeps its records in memory:
 * 00 done, 01 wrong token, 02 wrong Code_SVC, 03 missing or bad field, 04 stamp already held.
 * JDK only. Start: java -cp target/classes stubserver.StampServer [port [token [stampCode [stampAllCode]]]]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StampServer {
    private final HttpServer server;
    private final String token;
    private final String stampCode;
    private final String stampAllCode;

    /** The phones that hold each stamp, by stamp number 1 to 15. */
    private final Map<Integer, Set<String>> holders = new HashMap<>();
    /** The gift requests recorded, each the form as sent. */
    private final List<Map<String, String>> gifts = new ArrayList<>();
    /** Every request received, as path?body, oldest first. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    /** Listens on 127.0.0.1 at the given port; args: port, token, stamp code, stamp-all code. */
    public static StampServer start(String... args) throws IOException {
        StampServer s = new StampServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? args[1] : "tour-token", args.length > 2 ? args[2] : "STAMP",
                args.length > 3 ? args[3] : "STAMPALL");
        s.server.start();
        return s;
    }

    private StampServer(int port, String token, String stampCode, String stampAllCode) throws IOException {
        this.token = token;
        this.stampCode = stampCode;
        this.stampAllCode = stampAllCode;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/stamp", e -> reply(e, stamp(form(e))));
        server.createContext("/stampall", e -> reply(e, stampAll(form(e))));
        server.createContext("/submit", e -> reply(e, gift(form(e))));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String stamp(Map<String, String> f) {
        String error = check(f, stampCode, "PhoneID", "Lang_Type", "Code_Stamp");
        if (error != null) {
            return error;
        }
        int n;
        try {
            n = Integer.parseInt(f.get("Code_Stamp"));
        } catch (NumberFormatException e) {
            return answer("03", 0);
        }
        if (n < 1 || n > 15) {
            return answer("03", 0);
        }
        Set<String> phones = holders.computeIfAbsent(n, k -> new HashSet<>());
        boolean added = phones.add(f.get("PhoneID"));
        return answer(added ? "00" : "04", phones.size());
    }

    private synchronized String stampAll(Map<String, String> f) {
        String error = check(f, stampAllCode, "PhoneID", "Lang_Type");
        if (error != null) {
            return error;
        }
        int count = 0;
        for (Set<String> phones : holders.values()) {
            if (phones.contains(f.get("PhoneID"))) {
                count++;
            }
        }
        return answer("00", count);
    }

    private synchronized String gift(Map<String, String> f) {
        String error = check(f, null, "PhoneID", "User_Name", "User_Phone", "User_Addr");
        if (error != null) {
            return error;
        }
        gifts.add(f);
        return answer("00", gifts.size());
    }

    /** 01 on a wrong token, 02 on a wrong Code_SVC (when one is expected), 03 on a missing field, else null. */
    private String check(Map<String, String> f, String service, String... fields) {
        if (!token.equals(f.get("Token"))) {
            return answer("01", 0);
        }
        if (service != null && !service.equals(f.get("Code_SVC"))) {
            return answer("02", 0);
        }
        for (String name : fields) {
            if (f.get(name) == null || f.get(name).isEmpty()) {
                return answer("03", 0);
            }
        }
        return null;
    }

    private static String answer(String code, int count) {
        return "{\"Rtn_Code\":\"" + code + "\",\"Rtn_Cnt\":" + count + "}";
    }

    private Map<String, String> form(HttpExchange e) throws IOException {
        Map<String, String> f = new HashMap<>();
        String body = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(e.getRequestURI().getPath() + "?" + body);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    private static void reply(HttpExchange e, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        e.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args);
        System.out.println("StampServer listening on http://127.0.0.1:" + (args.length > 0 ? args[0] : "18080"));
    }
}
