/*
 * Each instance reads data.json once in its constructor and keeps tokens, SMS codes and per-user
 * read sets only in its own maps, so a new Backend starts again from the file. Port 0 binds a free
 * port, and base records the port actually bound. Query and body parameters are merged, and body
 * values win on equal keys. Any endpoint that answer returns null for gets a bare 404.
 * msg/sendsave adds an id to the read set named by userId. The list endpoints flag an item 1 when
 * it is in the set named by the caller's idNumber, and page it with pageSize 10 and current 1 when
 * those are absent.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend server: a small HTTP server on this machine that serves the
 * app's endpoints and daily pages from data.json beside it. Regions point back at the server
 * itself. SMS codes are made, printed and checked once; tokens are issued at login and checked on
 * every call that needs a user (BY-Token). Answers {"code":200,"data":...} or another code with
 * msg/message. Run alone: java -cp target/classes:... backend.Backend [port]
 */
public class Backend {
    private static final Set<String> AUTHED = new HashSet<>(java.util.Arrays.asList("app/getUserInfoNew",
            "dept/getByDwdm", "user/getXJAndGwxxBySfzh", "msg/yjList", "msg/spList", "msg/msglist", "msg/sendsave"));
    private final JSONObject data;
    private final String base;
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> read = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public Backend(int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8));
        JSONObject readData = data.getJSONObject("read");
        for (String user : readData.keySet()) {
            read.put(user, new HashSet<>(readData.getJSONArray(user).toJavaList(String.class)));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 18090);
        System.out.println("backend on " + backend.base);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String body;
        String type = "application/json; charset=utf-8";
        if (path.equals("/avatar.png")) {
            byte[] image = Files.readAllBytes(Paths.get("stubs/backend/avatar.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        } else if (path.matches("/daily(_dz|_zd)?\\.html")) {
            body = new String(Files.readAllBytes(Paths.get("stubs/backend/daily.html")), StandardCharsets.UTF_8)
                    .replace("TITLE", path.substring(1));
            type = "text/html; charset=utf-8";
        } else {
            // Region prefixes (/bj, /sh) lead to the same endpoints: the last two segments name one.
            String[] parts = path.split("/");
            String endpoint = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : path;
            body = answer(endpoint, params, exchange.getRequestHeaders().getFirst("BY-Token"));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String endpoint, Map<String, String> p, String token) {
        switch (endpoint) {
            case "app/getAppInfoByCode": {
                JSONArray endpoints = new JSONArray();
                for (Object o : data.getJSONArray("regions")) {
                    JSONObject region = (JSONObject) o;
                    endpoints.add(new JSONObject().fluentPut("epName", region.getString("epName"))
                            .fluentPut("httpEp", base + region.getString("path")));
                }
                return ok(new JSONObject().fluentPut("appH5", base).fluentPut("appEndpoints", endpoints));
            }
            case "app/sendVerifySMS": {
                if (user("phone", p.get("tels")) == null) {
                    return fail(404, "手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.get("tels"), code);
                System.out.println("SMS code for " + p.get("tels") + ": " + code);
                return ok(null);
            }
            case "app/appLogin": {
                JSONObject user = user("account", p.get("account"));
                if (user == null || !user.getString("password").equals(p.get("password"))) {
                    return fail(401, "账号或密码错误");
                }
                return login(user);
            }
            case "app/appSMSLogin": {
                String code = smsCodes.get(p.get("account"));
                if (code == null || !code.equals(p.get("verifyCode"))) {
                    return fail(401, "验证码错误");
                }
                smsCodes.remove(p.get("account"));
                return login(user("phone", p.get("account")));
            }
            default:
                break;
        }
        if (!AUTHED.contains(endpoint)) {
            return null;
        }
        JSONObject me = token == null ? null : tokens.get(token);
        if (me == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        String idNumber = me.getString("idNumber");
        switch (endpoint) {
            case "app/getUserInfoNew": {
                JSONObject info = (JSONObject) me.clone();
                info.remove("password");
                info.put("imgUrl", base + info.getString("imgUrl"));
                return ok(info);
            }
            case "dept/getByDwdm": {
                JSONObject dept = data.getJSONObject("departments").getJSONObject(p.get("dwdm"));
                return dept == null ? fail(404, "部门不存在") : ok(dept);
            }
            case "user/getXJAndGwxxBySfzh": {
                String gw = data.getJSONObject("positions").getString(p.get("sfzh"));
                return gw == null ? fail(404, "无岗位信息") : ok(new JSONObject().fluentPut("gw", gw));
            }
            case "msg/yjList":
                return page(data.getJSONArray("warnings"), "CSSJ", p, idNumber, "READ_FLAG",
                        w -> w.getString("YJLX").equals(p.get("type")) && w.getString("departId").equals(p.get("departId")));
            case "msg/spList":
                return page(data.getJSONArray("approvals"), "RKSJ", p, idNumber, "READ_FLAG",
                        a -> a.getString("idNumber").equals(p.get("idNumber")));
            case "msg/msglist":
                return page(data.getJSONArray("notices"), "sendTime", p, idNumber, "readFlag",
                        n -> n.getString("userId").equals(p.get("userId")));
            case "msg/sendsave": {
                if (!exists(p.get("anntId"))) {
                    return fail(404, "消息不存在");
                }
                read.computeIfAbsent(p.get("userId"), k -> new HashSet<>()).add(p.get("anntId"));
                return ok(null);
            }
            default:
                return null;
        }
    }

    private String login(JSONObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return ok(token);
    }

    /** The matching items, newest first by timeKey, paged by current/pageSize, with the user's read flag. */
    private String page(JSONArray all, String timeKey, Map<String, String> p, String idNumber, String flagKey,
                        java.util.function.Predicate<JSONObject> filter) {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : all) {
            if (filter.test((JSONObject) o)) {
                JSONObject item = (JSONObject) ((JSONObject) o).clone();
                String id = item.containsKey("ID") ? item.getString("ID") : item.getString("id");
                item.put(flagKey, read.getOrDefault(idNumber, new HashSet<>()).contains(id) ? 1 : 0);
                items.add(item);
            }
        }
        items.sort((a, b) -> b.getString(timeKey).compareTo(a.getString(timeKey)));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = Math.min(items.size(), (Integer.parseInt(p.getOrDefault("current", "1")) - 1) * size);
        return ok(new JSONObject().fluentPut("list", items.subList(from, Math.min(items.size(), from + size))));
    }

    private boolean exists(String id) {
        for (String key : new String[]{"warnings", "approvals", "notices"}) {
            for (Object o : data.getJSONArray(key)) {
                JSONObject item = (JSONObject) o;
                if (id != null && (id.equals(item.getString("ID")) || id.equals(item.getString("id")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private JSONObject user(String key, String value) {
        for (Object o : data.getJSONArray("users")) {
            if (((JSONObject) o).getString(key).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String ok(Object payload) {
        return new JSONObject().fluentPut("code", 200).fluentPut("data", payload).toJSONString();
    }

    private static String fail(int code, String message) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", message).fluentPut("message", message).toJSONString();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
