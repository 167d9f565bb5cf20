/*
 * Stand-in for the app's "apicloud" HTTP server (API.API_BASE_URL, paths apicloud/<Controller>/<action>),
 * which can't be had. A plain, JDK-only server on 127.0.0.1 that answers the routes the app calls with the
 * envelope its result classes parse ({"status":200,"mess":..,"data":..}), from state:
 * collections filled from data.json and from what the app posts, mapped by the route table routes.txt.
 * SMS codes are printed on the console, payments answer unpaid until a test calls markPaid.
 * Run alone: java stubs/server/apicloud/ApiServer.java [port]
 */
package apicloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ApiServer {
    private static final List<String> COMMON = Arrays.asList("token", "api_token", "api_version", "client_id", "platform",
            "phonecode", "repwd", "confirm_password", "xieyi", "@id");
    private static final List<String> ORDER_NUMS = Arrays.asList("order_num", "total_order_num", "order_no", "order_sn");
    private static final Random RANDOM = new Random();
    private static final Object NEW_ID = new Object();
    private static final Object NEW_TEAM = new Object();
    private static final Object TODAY = new Object();
    private static final Object ORDERS = new Object();
    private static final Object SALES = new Object();
    private static final Object TABS = new Object();
    private static final Object COUNT = new Object();
    /** The members a new group's IM team takes. */
    private static final int TEAM_SIZE = 500;
    private static final List<String> HIDDEN = Arrays.asList("password", "paypwd");

    private static HttpServer server;
    private static String baseUrl;
    private static Path filesDir;
    private static final Map<String, String[]> routes = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> cols = new LinkedHashMap<>();
    private static final Map<String, Object> sessions = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, Map<String, String>> lastParams = new HashMap<>();
    private static long sequence;

    private ApiServer() {
    }

    public static void main(String[] args) {
        System.out.println("api stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts the server at the port (0: a free one) and returns its base URL, ending with '/'. */
    public static synchronized String start(int port) {
        stop();
        try {
            Path dir = findDir();
            load(dir);
            filesDir = Files.createTempDirectory("apicloud-files");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "apicloud");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** The verification code last printed for this phone, or null. */
    public static synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Sets the order paid (a test's own call, as by WeChat or Alipay): the order records whose order number is orderNum. */
    public static synchronized boolean markPaid(String orderNum) {
        List<Map<String, Object>> found = orders(Arrays.asList(orderNum), null, null);
        for (Map<String, Object> r : found) {
            setPaid(r, "pay_fee");
        }
        return !found.isEmpty();
    }

    /** way: the field of a mall or plan order's pay_moneys that took its amount (pay_price the balance, pay_credit 易货金, pay_fee the rest). */
    private static void setPaid(Map<String, Object> r, String way) {
        r.put("pay_status", 1);
        r.computeIfPresent("is_pay", (field, was) -> 1);
        // a plan order's pay_state: 1 to pay, 2 paid, 3 cancelled
        r.computeIfPresent("pay_state", (field, was) -> 2);
        boolean mall = col("orders").stream().anyMatch(o -> o == r);
        if (mall || col("plan_orders").stream().anyMatch(o -> o == r)) {
            r.put("pay_time", System.currentTimeMillis() / 1000);
            Map<String, Object> took = map("pay_price", "0.00", "pay_credit", "0.00", "pay_fee", "0.00");
            took.put(way, amount(r));
            r.put("pay_moneys", took);
        }
        if (mall) { // a mall order: to be shipped
            tab(r, 2);
        }
        for (Map.Entry<String, List<Map<String, Object>>> c : new ArrayList<>(cols.entrySet())) {
            if (c.getValue().stream().anyMatch(rec -> rec == r)) {
                // what the payment of such a record does: the route @paid:collection?field=value of a field it carries, run
                // with the record's fields as the posted ones
                for (Map.Entry<String, Object> f : new ArrayList<>(r.entrySet())) {
                    String line = "@paid:" + c.getKey() + "?" + f.getKey() + "=" + str(f.getValue());
                    if (routes.containsKey(line)) {
                        Map<String, String> fields = new LinkedHashMap<>();
                        r.forEach((k, v) -> fields.put(k, str(v)));
                        answer(line, fields, new ArrayList<>());
                    }
                }
            }
        }
    }

    /**
     * A mall order moved to the tab of the buyer's and the shop's order lists (filter, order_zt, and the states the lists
     * read): 1 unpaid, 2 paid (state 1), 3 shipped (fh_status 1, with the courier's trace), 4 received (order_status 1),
     * 5 cancelled (order_status 2), 7 refund asked (order_status 3, its goods th_status 1).
     */
    @SuppressWarnings("unchecked")
    private static void tab(Map<String, Object> order, int tab) {
        String now = nowTime();
        order.put("filter", tab);
        order.put("order_zt", new String[]{"", "待付款", "待发货", "待收货", "已完成", "已取消", "", "退款中"}[tab]);
        order.put("order_status", tab == 4 ? 1 : tab == 5 ? 2 : tab == 7 ? 3 : 0);
        if (tab != 5) { // a cancelled order stays as paid or unpaid as it was
            order.put("state", tab == 1 ? 0 : 1);
        }
        if (tab == 3) {
            order.put("fh_status", 1);
            order.put("wuliu", map("log_name", order.get("company"), "psnum", order.get("nu")));
        }
        if (tab == 3 || tab == 4) {
            List<Object> trace = order.get("data") instanceof List ? (List<Object>) order.get("data") : new ArrayList<>();
            trace.add(0, map("context", tab == 3 ? "商家已发货，" + str(order.get("company")) + " " + str(order.get("nu")) : "已签收", "ftime", now));
            order.put("data", trace);
        }
        for (Object line : order.get("goods_list") instanceof List ? (List<Object>) order.get("goods_list") : new ArrayList<>()) {
            ((Map<String, Object>) line).put("th_status", tab == 7 ? 1 : 0);
        }
    }

    /** The user's orders counted by tab, as 我的 shows them (filter_0 all, filter_N those on tab N). */
    private static Map<String, Object> tabs(List<Map<String, Object>> orders) {
        Map<String, Object> n = map("filter_0", (long) orders.size(), "filter_1", 0L, "filter_2", 0L, "filter_3", 0L, "filter_4", 0L, "filter_7", 0L);
        for (Map<String, Object> o : orders) {
            n.computeIfPresent("filter_" + str(o.get("filter")), (k, c) -> (Long) c + 1);
        }
        return n;
    }

    /**
     * A balance payment (type 3) of an unpaid order: its amount comes off the user's wallet_price and
     * the order is paid; a smaller balance is refused (the message returned). Other ways change nothing.
     */
    private static String payWay(List<Map<String, Object>> orders, String type, Map<String, Object> me) {
        Map<String, Object> order = orders.get(0);
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Map<String, Object> o : orders) {
            sum = amount(o) == null ? sum : sum.add(new java.math.BigDecimal(amount(o)));
        }
        String amount = amount(order) == null ? null : sum.toPlainString();
        if (!"3".equals(type) || me == null || amount == null || "1".equals(str(order.get("pay_status")))) {
            return null;
        }
        // a barter order (cut_type 5) is paid from the user's barter gold
        String purse = "5".equals(str(order.get("cut_type"))) ? "barter_gold" : "wallet_price";
        java.math.BigDecimal balance = new java.math.BigDecimal(str(me.get(purse)).isEmpty() ? "0" : str(me.get(purse)));
        if (balance.compareTo(new java.math.BigDecimal(amount)) < 0) {
            return "余额不足";
        }
        if (purse.equals("wallet_price")) { // as a move: a row out of the balance's ledger
            book(col("trades"), me, purse, new java.math.BigDecimal(amount).negate(), map("meno", str(order.get("goods_name")),
                    "order_id", str(order.get("order_num")), "addtime", String.valueOf(System.currentTimeMillis() / 1000)));
        } else {
            me.put(purse, balance.subtract(new java.math.BigDecimal(amount)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        for (Map<String, Object> o : orders) {
            setPaid(o, purse.equals("wallet_price") ? "pay_price" : "pay_credit");
        }
        return null;
    }

    /** The order's amount: the first of its amount fields that it carries, or null. */
    private static String amount(Map<String, Object> order) {
        for (String k : new String[]{"money", "total_fee", "total_price", "price"}) {
            if (!str(order.get(k)).isEmpty()) {
                return str(order.get(k));
            }
        }
        return null;
    }

    /**
     * The answer to an Alipay payment (type 2): the order with the order string that Alipay's app takes
     * (alipay.payinfo); the order stays as it is, paid only when a test calls markPaid.
     */
    private static Map<String, Object> alipayOrder(Map<String, Object> order) {
        String num = "";
        for (String k : ORDER_NUMS) {
            num = num.isEmpty() ? str(order.get(k)) : num;
        }
        Map<String, Object> answer = new LinkedHashMap<>(order);
        answer.put("alipay", map("out_trade_no", num, "total_amount", amount(order),
                "payinfo", "out_trade_no=" + num + "&total_amount=" + amount(order) + "&subject=" + str(order.get("goods_name"))));
        return answer;
    }

    /** The order records (those with an order number) of all collections that carry one of the numbers, or the id. */
    private static List<Map<String, Object>> orders(List<String> nums, String id, String in) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> col : in == null ? cols.values() : Arrays.asList(col(in))) {
            for (Map<String, Object> r : col) {
                boolean order = false;
                boolean match = id != null && id.equals(str(r.get("id")));
                for (String k : ORDER_NUMS) {
                    order |= r.containsKey(k);
                    match |= r.containsKey(k) && nums.contains(str(r.get(k)));
                }
                if (order && match) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** The fields of the last call to this path (e.g. "MemberAddress/add"), or null. */
    public static synchronized Map<String, String> lastParams(String path) {
        return lastParams.get(path);
    }

    /** The records of a collection, live. */
    public static synchronized List<Map<String, Object>> records(String collection) {
        return col(collection);
    }

    // ---- loading

    private static Path findDir() {
        String prop = System.getProperty("apicloud.dir");
        if (prop != null) {
            return Paths.get(prop);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/server/routes.txt"))) {
                return p.resolve("stubs/server");
            }
        }
        throw new IllegalStateException("stubs/server/routes.txt not found");
    }

    @SuppressWarnings("unchecked")
    private static void load(Path dir) throws IOException {
        routes.clear();
        cols.clear();
        sessions.clear();
        codes.clear();
        lastParams.clear();
        sequence = 0;
        for (String line : Files.readAllLines(dir.resolve("routes.txt"), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\s+", 6);
            routes.put(f[0], Arrays.copyOf(f, 6));
        }
        Map<String, Object> data = (Map<String, Object>) new Json(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8)).value();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : (List<Object>) e.getValue()) {
                list.add((Map<String, Object>) o);
            }
            cols.put(e.getKey(), list);
        }
        imAccounts(col("users"));
        for (Map<String, Object> g : col("groups")) {
            // each group's IM team, made by its owner, with its members, as Community/addgroup makes it
            List<String> members = new ArrayList<>();
            for (Map<String, Object> m : find(col("group_members"), map("yunxin_id", g.get("yunxin_id")))) {
                members.add(str(m.get("easemob_username")));
            }
            List<Map<String, Object>> owner = find(col("users"), map("id", g.get("user_id")));
            imTeam(str(g.get("yunxin_id")), str(g.get("group_name")), owner.isEmpty() ? map() : owner.get(0), members.toArray(new String[0]));
        }
        for (Map<String, Object> a : col("alives")) {
            // each live room's IM chat room (as its list and Alive/playalive name it), made by its owner, as the server makes it
            List<Map<String, Object>> owner = find(col("users"), map("id", a.get("user_id")));
            for (Object room : Arrays.asList(a.get("chatroom"), ((Map<String, Object>) a.get("alive")).get("chatroom"))) {
                imRoom(str(room), owner.isEmpty() ? map() : owner.get(0));
            }
        }
        for (Map<String, Object> o : col("orders")) {
            if ("1".equals(str(o.get("filter")))) { // an unpaid order's pay deadline: half an hour from the start
                o.put("time_out", System.currentTimeMillis() / 1000 + 1800);
            }
        }
    }

    // ---- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            if (path.startsWith("/files/")) {
                Path f = filesDir.resolve(path.substring(7).replace("/", "_"));
                if (Files.exists(f)) {
                    out = Files.readAllBytes(f);
                    type = "application/octet-stream";
                } else {
                    out = new byte[0];
                    code = 404;
                }
            } else {
                Map<String, String> params = new LinkedHashMap<>();
                List<String> uploads = new ArrayList<>();
                readParams(ex, params, uploads);
                String token = ex.getRequestHeaders().getFirst("token");
                if (token != null && !params.containsKey("token")) {
                    params.put("token", token);
                }
                String route = path.replaceFirst("^/(apicloud/)?", "");
                synchronized (ApiServer.class) {
                    out = Json.write(answer(route, params, uploads)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Json.write(envelope(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void readParams(HttpExchange ex, Map<String, String> params, List<String> uploads) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            body = bo.toByteArray();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) {
            return;
        }
        if (ct.startsWith("multipart/")) {
            parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, uploads);
        } else if (ct.contains("json")) {
            Object o = new Json(new String(body, StandardCharsets.UTF_8)).value();
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    params.put(String.valueOf(e.getKey()), e.getValue() instanceof String ? (String) e.getValue() : Json.write(e.getValue()));
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseForm(String s, Map<String, String> params) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            params.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<String> uploads) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = next() + "_"
                        + head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                Files.write(filesDir.resolve(file), content.getBytes(StandardCharsets.ISO_8859_1));
                uploads.add(baseUrl + "files/" + file);
            } else {
                String v = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                params.put(name, v);
            }
        }
    }

    // ---- the engine

    /**
     * A route line: path, operation, collection, key fields, where the answer goes, and JSON merged into
     * the envelope; a line for "path?field" serves the requests that post that field non-empty, "path?field=value" those posting that value.
     * Key fields: name (from the field of that name), name=param, name=@me, name=@me.field, name=@id (the new id),
     * name=@now (time in seconds; @now+N, N seconds later; @nowtime, as yyyy-MM-dd HH:mm:ss), name=@count (the records a list found, at the answer's path name), name=@no (a new order number), name=@team (the new id, and an IM team of that id made
     * by the user, named by group_name), name=collection.field:param (that field of the record whose id the param
     * names), name=param*collection.field (the param times that field of the collection's last record that carries it), name=@today (the user's draws today: in a draw's record, elsewhere at the answer's path name), name=:literal and name=~param (edit and put set these, the
     * others select); !code=param checks the SMS code; *=collection:field copies the fields of that record into a new one.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(String route, Map<String, String> params, List<String> uploads) {
        lastParams.put(route, params);
        String[] r = routes.get(route);
        String line = route;
        for (Map.Entry<String, String> p : params.entrySet()) {
            for (String variant : new String[]{route + "?" + p.getKey(), route + "?" + p.getKey() + "=" + p.getValue()}) {
                if (!p.getValue().isEmpty() && routes.containsKey(variant)) {
                    r = routes.get(variant);
                    line = variant;
                }
            }
            if (r != routes.get(route)) {
                break; // of the lines of several posted fields, the first posted field's serves
            }
        }
        if (r == null) {
            System.out.println("[api stand-in] no route: " + route + " " + params);
            return envelope(404, "接口不存在: " + route);
        }
        String op = r[1];
        String colName = r[2] == null || r[2].equals("-") ? null : r[2];
        Map<String, Object> me = currentUser(params);
        Map<String, Object> keys = new LinkedHashMap<>();
        Map<String, Object> filter = new LinkedHashMap<>();
        Map<String, Object> todays = new LinkedHashMap<>();
        String codeParam = null;
        String join = null;
        String teamOp = null;
        String teamField = null;
        Map<String, String> followed = new LinkedHashMap<>();
        String tab = null;
        Map<String, String> counts = new LinkedHashMap<>();
        if (r[3] != null && !r[3].equals("-")) {
            for (String k : r[3].split(",")) {
                int i = k.indexOf('=');
                String name = i < 0 ? k : k.substring(0, i);
                String src = i < 0 ? k : k.substring(i + 1);
                if (name.equals("!code")) {
                    codeParam = src;
                    continue;
                }
                if (name.equals("*")) {
                    join = src;
                    continue;
                }
                if (name.equals("!tab")) {
                    tab = src;
                    continue;
                }
                if (src.startsWith("#")) {
                    counts.put(name, src.substring(1));
                    continue;
                }
                if (name.equals("!leave") || name.equals("!dismiss") || name.equals("!join") || name.equals("!friend") || name.equals("!unfriend") || name.equals("!owner")) {
                    teamOp = name;
                    teamField = src;
                    continue;
                }
                if (src.matches("@(attent|fans|follows)\\.\\w+")) {
                    followed.put(name, src.substring(1)); // placed at the answer's path name once the answer is made
                    continue;
                }
                if (src.matches("~\\w+@[\\w\\[\\]]+")) {
                    // ~param@seconds: a posted day (yyyy-MM-dd) as the Unix seconds of its midnight, as the app reads dates;
                    // ~collection@param: the records of that collection whose ids the param lists; nothing posted: left as it is
                    String[] of = src.substring(1).split("@");
                    String given = str(params.get(of[of[1].equals("seconds") ? 0 : 1]));
                    if (given.isEmpty()) {
                        continue;
                    }
                    if (of[1].equals("seconds")) {
                        keys.put(name, given.matches("\\d{4}-\\d{2}-\\d{2}") ? String.valueOf(java.time.LocalDate.parse(given)
                                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()) : given);
                    } else if (given.trim().startsWith("[")) {
                        // a posted JSON list (goods_id, sku_list): each element with its goods, the record its goods_id names,
                        // and its skus, each of sku_list with its sku, the element of that record's skus its sku_id names
                        List<Object> picked = new ArrayList<>();
                        for (Object o : (List<?>) new Json(given).value()) {
                            Map<String, Object> one = new LinkedHashMap<>((Map<String, Object>) o);
                            List<Map<String, Object>> goods = find(col(of[0]), map("id", str(one.get("goods_id"))));
                            one.put("goods", goods.isEmpty() ? map() : new LinkedHashMap<>(goods.get(0)));
                            List<Object> skus = new ArrayList<>();
                            for (Object sku : (List<?>) one.remove("sku_list")) {
                                Map<String, Object> spec = new LinkedHashMap<>((Map<String, Object>) sku);
                                List<Map<String, Object>> its = goods.isEmpty() || !(goods.get(0).get("skus") instanceof List) ? new ArrayList<>()
                                        : find((List<Map<String, Object>>) goods.get(0).get("skus"), map("id", str(spec.get("sku_id"))));
                                spec.putAll(map("goods_id", one.get("goods_id"), "sku", its.isEmpty() ? map() : its.get(0)));
                                skus.add(spec);
                            }
                            one.put("skus", skus);
                            picked.add(one);
                        }
                        keys.put(name, picked);
                    } else {
                        List<Object> picked = new ArrayList<>();
                        for (Map<String, Object> rec : find(col(of[0]), map("id", given))) {
                            picked.add(new LinkedHashMap<>(rec));
                        }
                        keys.put(name, picked);
                    }
                    continue;
                }
                Object v = src.startsWith("@") || src.startsWith(":") ? special(src, me) : src.startsWith("!@") ? "!" + str(special(src.substring(1), me))
                        : params.get(src.replace("~", ""));
                if (src.startsWith("^")) {
                    // ^collection.field?k=v: that field of the user's records of the collection (those whose k is v), any of
                    // which the record may match ("," matches none)
                    if (me == null) {
                        return envelope(401, "请先登录");
                    }
                    String[] of = src.substring(1).split("[.?=]");
                    List<String> values = new ArrayList<>();
                    for (Map<String, Object> rec : find(col(of[0]), of.length > 3 ? map("user_id", me.get("id"), of[2], of[3]) : map("user_id", me.get("id")))) {
                        values.add(str(rec.get(of[1])));
                    }
                    v = values.isEmpty() ? "," : String.join(",", values);
                }
                if (v == TODAY && !op.equals("draw")) {
                    todays.put(name, me == null ? 0 : drawsToday(col(r[2]), me.get("id")));
                    continue;
                }
                if (v == ORDERS || v == SALES) {
                    todays.put(name, shopOrders(find(col("orders"), map("shop_id", str(params.get("shop_id")))), v == SALES));
                    continue;
                }
                if (src.matches("@orders\\.\\w+")) { // @orders.filter_N: that count of the user's own shop, as the profile carries it
                    todays.put(name, me == null ? 0 : shopOrders(find(col("orders"), map("shop_id", str(me.get("shop_id")))), false).get(src.substring(8)));
                    continue;
                }
                if (v == TABS) {
                    todays.put(name, me == null ? map() : tabs(find(col("orders"), map("user_id", me.get("id")))));
                    continue;
                }
                if (v == COUNT) { // the records the list found, placed once it is made
                    todays.put(name, COUNT);
                    continue;
                }
                if (src.matches("~?\\w+(\\.\\w+)+:\\w+")) {
                    // collection.field:param, that field of the record whose id the param names; collection.list.field:param,
                    // of the records in that list field of the collection's records (lists may nest)
                    String[] of = src.replace("~", "").split("[.:]");
                    String id = params.get(of[of.length - 1]);
                    List<Map<String, Object>> level = col(of[0]);
                    for (int l = 1; l < of.length - 2; l++) {
                        List<Map<String, Object>> inner = new ArrayList<>();
                        for (Map<String, Object> rec : level) {
                            if (rec.get(of[l]) instanceof List) {
                                inner.addAll((List<Map<String, Object>>) rec.get(of[l]));
                            }
                        }
                        level = inner;
                    }
                    List<Map<String, Object>> found = id == null || id.isEmpty() ? new ArrayList<>() : find(level, map("id", id));
                    if (found.isEmpty()) {
                        return envelope(400, "记录不存在");
                    }
                    v = found.get(0).get(of[of.length - 2]);
                }
                if (src.matches("\\w+\\*\\w+\\.\\w+")) {
                    // param*collection.field: the param times that field of the collection's last record (as get answers it)
                    String[] of = src.split("[*.]");
                    List<Map<String, Object>> c = new ArrayList<>(col(of[1]));
                    c.removeIf(rec -> str(rec.get(of[2])).isEmpty()); // the last record that carries the field
                    v = new java.math.BigDecimal(params.get(of[0]).trim()).multiply(new java.math.BigDecimal(str(c.get(c.size() - 1).get(of[2]))))
                            .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
                }
                if (src.startsWith("@me") && me == null) {
                    return envelope(401, "请先登录");
                }
                keys.put(name, v);
                if (!src.startsWith(":") && !src.startsWith("~") && !src.startsWith("@n") && !src.startsWith("@id") || !op.equals("edit") && !op.equals("put") && !op.equals("mark")) {
                    filter.put(name, v);
                }
            }
        }
        if (codeParam != null) {
            String phone = params.containsKey("phone") ? params.get("phone") : me == null ? null : str(me.get("phone"));
            String sent = codes.get(phone);
            if (sent == null || !sent.equals(params.get(codeParam))) {
                return refusal("验证码错误");
            }
        }
        String at = r[4] == null ? "data" : r[4];
        List<String> shown = at.endsWith(")") ? Arrays.asList(at.substring(at.indexOf('(') + 1, at.length() - 1).split(",")) : null;
        at = shown == null ? at : at.substring(0, at.indexOf('('));
        Map<String, Object> env = envelope(200, "成功"); // the success message, which the app compares an empty list's reply with
        Object result = null;
        List<Map<String, Object>> col = colName == null ? null : col(colName);
        switch (op) {
            case "ok":
                break;
            case "sendcode": {
                String phone = params.containsKey("phone") ? params.get("phone") : me == null ? null : str(me.get("phone"));
                if (phone == null || phone.isEmpty()) {
                    return refusal("请输入手机号");
                }
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[api stand-in] verification code for " + phone + ": " + code);
                result = map("status", 1);
                break;
            }
            case "register": {
                if (!find(col, map("phone", params.get("phone"))).isEmpty()) {
                    return refusal("该手机号已注册");
                }
                Map<String, Object> u = add(col, params, keys, null);
                if (str(u.get("user_name")).isEmpty()) {
                    u.put("user_name", params.get("phone"));
                }
                u.put("easemob_username", u.get("phone"));
                u.put("easemob_password", "imtoken" + u.get("id"));
                imAccounts(Arrays.asList(u));
                result = u;
                break;
            }
            case "login": {
                List<Map<String, Object>> found = find(col, map("phone", params.get("phone")));
                if (found.isEmpty()) {
                    return refusal("该手机号未注册");
                }
                Map<String, Object> u = found.get(0);
                if (codeParam == null && !str(u.get("password")).equals(params.get("password"))) {
                    return refusal("账号或密码错误");
                }
                String token = "tk" + u.get("id") + "x" + Long.toHexString(RANDOM.nextLong() & 0xffffffffL);
                sessions.put(token, u.get("id"));
                result = map("token", token, "easemob_username", u.get("easemob_username"), "easemob_password",
                        u.get("easemob_password"), "easemob_nickname", u.get("user_name"), "appinfo_code", "");
                break;
            }
            case "upload": {
                if (uploads.isEmpty()) {
                    return envelope(400, "请选择文件");
                }
                result = map("src", map("wz", uploads.get(0), "dz", uploads.get(0)));
                break;
            }
            case "add":
                result = add(col, params, keys, join);
                if (keys.containsKey("pay_status") && "2".equals(params.get("pay_type"))) {
                    result = alipayOrder((Map<String, Object>) result);
                }
                for (Map.Entry<String, Object> k : keys.entrySet()) {
                    if (k.getValue() == NEW_TEAM) {
                        imTeam(str(((Map<String, Object>) result).get(k.getKey())), params.get("group_name"), me);
                    }
                }
                if ("!join".equals(teamOp)) {
                    imJoin((Map<String, Object>) result, teamField);
                }
                break;
            case "draw": {
                // One of the prizes the collection lists (by prize_id), drawn at random and recorded as the user's win.
                Map<String, Map<String, Object>> prizes = new LinkedHashMap<>();
                for (Map<String, Object> rec : col) {
                    prizes.putIfAbsent(str(rec.get("prize_id")), rec);
                }
                if (prizes.isEmpty()) {
                    return envelope(400, "暂无奖品");
                }
                Map<String, Object> prize = new ArrayList<>(prizes.values()).get(RANDOM.nextInt(prizes.size()));
                String refused = drawMoves(prize, me);
                if (refused != null) {
                    return envelope(400, refused);
                }
                Map<String, Object> win = add(col, new LinkedHashMap<>(), keys, null);
                for (Map.Entry<String, Object> e : prize.entrySet()) {
                    if (!e.getKey().equals("id") && !keys.containsKey(e.getKey())) {
                        win.put(e.getKey(), e.getValue());
                    }
                }
                for (Map.Entry<String, Object> k : keys.entrySet()) {
                    if (k.getValue() == TODAY) {
                        win.put(k.getKey(), drawsToday(col, win.get("user_id")));
                    }
                }
                result = win;
                break;
            }
            case "goods": {
                // the goods form: a new item, or the one good_id names, stored as the lists and the edit form read it
                List<Map<String, Object>> found = params.containsKey("good_id") ? find(col, filter) : null;
                if (found != null && found.isEmpty()) {
                    return envelope(400, notFound(keys));
                }
                Map<String, Object> rec = found == null ? add(col, params, keys, join) : found.get(0);
                if (found != null) {
                    put(rec, params, keys, rec);
                }
                goodsForm(rec, params);
                break;
            }
            case "put":
            case "edit": {
                List<Map<String, Object>> found = find(col, filter);
                if (found.isEmpty() && op.equals("put")) {
                    result = add(col, params, keys, join);
                    break;
                }
                if (found.isEmpty()) {
                    return envelope(400, notFound(keys));
                }
                // A blank field of an edit form leaves the stored value as it is.
                Map<String, String> given = new LinkedHashMap<>(params);
                given.values().removeIf(v -> v == null || v.isEmpty());
                // The key fields that select the records (a field may name several, by commas) are not written back.
                Map<String, Object> sets = new LinkedHashMap<>(keys);
                sets.keySet().removeAll(filter.keySet());
                for (Map<String, Object> rec : found) {
                    put(rec, given, sets, rec);
                    nest(rec, sets.keySet());
                    if (tab != null) {
                        tab(rec, Integer.parseInt(tab));
                    }
                }
                result = found.get(0);
                if ("!friend".equals(teamOp)) {
                    imFriends(found, teamField, me);
                }
                if ("!owner".equals(teamOp)) {
                    imOwner(found, teamField, params.get("owner"));
                }
                break;
            }
            case "delete": {
                List<Map<String, Object>> found = find(col, keys);
                if (found.isEmpty()) {
                    return envelope(400, notFound(keys));
                }
                col.removeAll(found);
                if (teamOp != null) {
                    imLeave(found, teamField, teamOp.equals("!dismiss") ? null
                            : str(keys.containsKey("easemob_username") ? keys.get("easemob_username") : me.get("easemob_username")));
                }
                break;
            }
            case "get": {
                List<Map<String, Object>> found = find(col, keys);
                if (found.isEmpty() && r[5] != null) {
                    at = "data";
                    break;
                }
                if (found.isEmpty()) {
                    // a wrong pay password is refused as the account refusals are, so that the app shows it
                    return keys.containsKey("paypwd") ? refusal(notFound(keys)) : envelope(400, notFound(keys));
                }
                result = found.get(found.size() - 1);
                break;
            }
            case "move": {
                if (me == null) {
                    return envelope(401, "请先登录");
                }
                String refused = move(col, r[3], keys, params, me);
                if (refused != null) {
                    return envelope(400, refused);
                }
                // the user's balances after it, by wallet (jubi, price ...)
                Map<String, Object> left = new LinkedHashMap<>();
                me.forEach((k, v) -> {
                    if (k.startsWith("wallet_")) {
                        left.put(k.substring(7), v);
                    }
                });
                result = left;
                break;
            }
            case "invite": {
                // each user of the posted list (*=param: IM accounts, phones or ids, by commas) not yet in: a record of the key
                // fields and the user's id, IM account, name and head; !join puts them into the IM team
                List<Object> rows = new ArrayList<>();
                for (String who : str(params.get(join)).split(",")) {
                    Map<String, Object> u = user(who.trim());
                    Map<String, Object> one = new LinkedHashMap<>(keys);
                    one.putAll(u == null ? map() : map("user_id", u.get("id"), "easemob_username", u.get("easemob_username"),
                            "user_name", u.get("user_name"), "headimgurl", u.get("headimgurl")));
                    if (u == null || !find(col, map("user_id", u.get("id"), teamField, one.get(teamField))).isEmpty()) {
                        continue;
                    }
                    Map<String, Object> rec = add(col, new HashMap<>(), one, null);
                    imJoin(rec, teamField);
                    rows.add(rec);
                }
                result = rows;
                break;
            }
            case "mark": {
                // As edit, but only the key fields that set (:literal, ~param) are written; a blank select key selects
                // nothing; a select key list.field selects the elements of the records' list whose field it matches.
                Map<String, Object> sets = new LinkedHashMap<>(keys);
                sets.keySet().removeAll(filter.keySet());
                List<Map<String, Object>> marked = filter.values().stream().anyMatch(v -> str(v).isEmpty()) ? new ArrayList<>() : mark(col, filter);
                for (Map<String, Object> rec : marked) {
                    put(rec, new HashMap<>(), sets, rec);
                }
                result = marked.isEmpty() ? null : marked.get(marked.size() - 1);
                break;
            }
            case "each": {
                // each element of the JSON list that the posted param of *=param:field holds: put into the record of the key
                // fields and the element's field, made when none
                String[] e = join.split(":");
                List<Object> rows = new ArrayList<>();
                for (Object o : (List<?>) new Json(str(params.get(e[0])).isEmpty() ? "[]" : params.get(e[0])).value()) {
                    Map<String, Object> posted = new LinkedHashMap<>(keys);
                    posted.putAll((Map<String, Object>) o);
                    Map<String, Object> one = new LinkedHashMap<>(filter);
                    one.put(e[1], str(posted.get(e[1])));
                    List<Map<String, Object>> found = find(col, one);
                    Map<String, Object> rec = found.isEmpty() ? add(col, new HashMap<>(), posted, null) : found.get(0);
                    put(rec, new HashMap<>(), posted, rec);
                    rows.add(rec);
                }
                result = rows;
                break;
            }
            case "earnings":
                result = earnings(find(col, keys), str(params.get("month")));
                break;
            case "toggle":
            case "once": {
                // the record of the key fields: made when none (the answer), else taken away (toggle) or kept (once)
                List<Map<String, Object>> found = find(col, filter);
                if (found.isEmpty()) {
                    result = add(col, new HashMap<>(), keys, null);
                } else if (op.equals("toggle")) {
                    col.removeAll(found);
                }
                break;
            }
            case "stock_total":
                result = stock(find(col, keys), true, join, params);
                break;
            case "stock_set": {
                // each goods_id and goods_number of the posted list, added to the stock of its record (made, with the goods's fields, when none)
                List<Object> rows = new ArrayList<>();
                for (Object o : (List<?>) new Json(str(params.get("goods_numbers"))).value()) {
                    Map<String, Object> posted = (Map<String, Object>) o;
                    Map<String, Object> one = new LinkedHashMap<>(filter);
                    one.put("goods_id", str(posted.get("goods_id")));
                    List<Map<String, Object>> found = find(col, one);
                    Map<String, Object> rec = found.isEmpty() ? add(col, java.util.Collections.singletonMap("goods_id", str(posted.get("goods_id"))), one, "goods:goods_id") : found.get(0);
                    long had = found.isEmpty() ? 0 : Long.parseLong(str(rec.get("goods_number")));
                    rec.putAll(map("goods_number", had + Long.parseLong(str(posted.get("goods_number"))), "sale_num", found.isEmpty() ? "0" : rec.get("sale_num")));
                    rows.add(rec);
                }
                result = rows;
                break;
            }
            case "sku_stock":
                result = skuStock(col, params);
                if (result == null) {
                    return envelope(400, "记录不存在");
                }
                break;
            case "follows":
            case "stock":
            case "list": {
                List<Map<String, Object>> found = op.equals("follows") ? follows(col, r[3], params, me) : find(col, keys);
                java.util.Collections.reverse(found);
                String kw = first(params, "keyword", "search", "keywords");
                if (kw != null && !kw.isEmpty()) {
                    found.removeIf(rec -> !Json.write(rec).contains(kw));
                }
                String month = str(params.get("month"));
                if (month.matches("\\d{4}-\\d{2}")) { // a posted month (yyyy-MM): the records added in it, as earnings counts them
                    found.removeIf(rec -> !String.valueOf(addedOn(rec)).startsWith(month));
                }
                String limit = first(params, "limit", "size", "pagesize");
                int n = limit == null || limit.isEmpty() ? 10 : Integer.parseInt(limit.trim());
                env.put("total_count", String.valueOf(found.size()));
                String page = params.get("page");
                if (page != null && !page.isEmpty() && n > 0) {
                    // a field posted twice arrives joined by commas; as on the server, the last one counts
                    int from = Math.min(found.size(), Math.max(0, Integer.parseInt(page.substring(page.lastIndexOf(',') + 1).trim()) - 1) * n);
                    found = new ArrayList<>(found.subList(from, Math.min(found.size(), from + n)));
                }
                result = op.equals("stock") ? stock(found, false, join, params) : found;
                break;
            }
            case "grab":
                result = grab(col, keys, params.get("order_num"));
                if (result == null) {
                    return envelope(400, notFound(keys));
                }
                break;
            case "share":
                result = share(col, keys, me);
                if (result == null) {
                    return envelope(400, notFound(keys));
                }
                break;
            case "cuts":
                result = cuts(col, params, me);
                if (result == null) {
                    return envelope(400, "记录不存在");
                }
                break;
            case "fee":
                result = fee(col, params);
                break;
            case "order":
                result = order(col, params, keys, me);
                if (result == null) {
                    return envelope(400, "商品不存在");
                }
                break;
            case "cart":
            case "confirm":
                result = cart(find(col, keys), colName.equals("goods") ? params : null, op.equals("confirm"));
                break;
            case "pay": {
                List<String> nums = new ArrayList<>();
                for (String k : ORDER_NUMS) {
                    if (params.get(k) != null && !params.get(k).isEmpty()) {
                        nums.add(params.get(k));
                    }
                }
                // the way: the posted type (or pay_type), else the route's type
                String type = first(params, "type", "pay_type") == null ? str(keys.get("type")) : first(params, "type", "pay_type");
                List<Map<String, Object>> found = orders(nums, params.get("order_id"), colName);
                String way = found.isEmpty() ? null : payWay(found, type, me);
                if (way != null) {
                    return envelope(400, way);
                }
                if (!found.isEmpty() && "2".equals(type)) {
                    result = alipayOrder(found.get(0));
                    break;
                }
                if (found.isEmpty() || !"1".equals(str(found.get(0).get("pay_status")))) {
                    return envelope(400, "订单未支付");
                }
                env.put("mess", "支付成功");
                result = found.get(0);
                break;
            }
            default:
                throw new IllegalStateException("unknown operation " + op + " for " + route);
        }
        Object newId = result instanceof Map ? ((Map<String, Object>) result).get("id") : null;
        if ("!unfriend".equals(teamOp)) {
            Map<String, Object> friend = user(str(params.get(teamField)));
            imUnfriend(friend == null ? str(params.get(teamField)) : str(friend.get("easemob_username")), me);
        }
        if (!counts.isEmpty() && result != null) {
            result = counted(result, counts, me);
        }
        if (r[5] != null) {
            merge(env, (Map<String, Object>) new Json(r[5]).value());
        }
        Object count = env.remove("total_count");
        if (count != null && at.endsWith(".data")) {
            place(env, at.replaceAll(".*\\+", "").replaceAll("\\.data$", "") + ".total_count", count);
        }
        result = visible(result);
        if (shown != null && result instanceof Map) {
            ((Map<String, Object>) result).keySet().retainAll(shown);
        }
        int eq = at.indexOf('=');
        if (eq >= 0) {
            result = new Json(at.substring(eq + 1)).value();
            at = at.substring(0, eq);
        }
        if (at.equals(".") && result instanceof Map) {
            // the record over the route's JSON (as an answer placed at a path goes over it), the status and message over both
            Map<String, Object> top = new LinkedHashMap<>(env);
            top.putAll((Map<String, Object>) result);
            top.put("status", env.get("status"));
            top.put("mess", env.get("mess"));
            env = top;
        } else if (result != null || !at.equals("data")) {
            for (String one : at.split("\\+")) { // a route read in two shapes: place+place
                place(env, one, result == null ? new LinkedHashMap<>() : result);
            }
        }
        for (Map.Entry<String, Object> t : todays.entrySet()) { // after the answer, so that they can go inside it
            place(env, t.getKey(), t.getValue() == COUNT ? Long.valueOf(str(count)) : t.getValue());
        }
        for (Map.Entry<String, String> f : followed.entrySet()) {
            place(env, f.getKey(), followCount(f.getValue(), (Map<String, Object>) result, me));
        }
        if (routes.containsKey(line + "&")) { // the request's second operation (a path& line), its answer merged in
            Map<String, String> next = new LinkedHashMap<>(params);
            next.put("@id", str(newId)); // ~@id: the id of the first operation's record
            merge(env, answer(line + "&", next, uploads));
        }
        return env;
    }

    /**
     * The IM team of a new group, made as the app's server makes it through the IM server: in the IM stand-in,
     * when it runs in this process (tests, the start program); run alone, the server has no IM cloud to reach.
     */
    private static void imTeam(String teamId, String name, Map<String, Object> creator, String... members) {
        try {
            Class.forName("com.netease.nimlib.sdk.NimCloud")
                    .getMethod("createTeam", String.class, String.class, String.class, int.class, String[].class)
                    .invoke(null, teamId, name, str(creator.get("easemob_username")), TEAM_SIZE, members);
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for team " + teamId);
        }
    }

    /** A live room's IM chat room, made by its owner as the server has the IM server make it; run alone, there is no IM cloud to reach. */
    private static void imRoom(String roomId, Map<String, Object> creator) {
        try {
            Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("createRoom", String.class, String.class)
                    .invoke(null, roomId, str(creator.get("easemob_username")));
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for chat room " + roomId);
        }
    }

    /**
     * The account leaves the IM teams that the field of the deleted records names (every member, when account is
     * null: a dissolved team), as the server has the IM server do it; run alone, there is no IM cloud to reach.
     */
    private static void imLeave(List<Map<String, Object>> deleted, String field, String account) {
        try {
            Class<?> cloud = Class.forName("com.netease.nimlib.sdk.NimCloud");
            for (Map<String, Object> rec : deleted) {
                Object team = cloud.getMethod("team", String.class).invoke(null, str(rec.get(field)));
                if (team != null) {
                    List<?> leaving = account == null ? (List<?>) team.getClass().getMethod("getMembers").invoke(team) : Arrays.asList(account);
                    for (Object member : leaving) {
                        team.getClass().getMethod("removeMember", String.class).invoke(team, member);
                    }
                }
            }
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for the team of " + field);
        }
    }

    /** The users' IM accounts (easemob_username), named and pictured as they are, as the server registers them with the IM server. */
    private static void imAccounts(List<Map<String, Object>> users) {
        try {
            for (Map<String, Object> u : users) {
                Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("addUser", String.class, String.class, String.class)
                        .invoke(null, str(u.get("easemob_username")), str(u.get("user_name")), str(u.get("headimgurl")));
            }
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for the users' accounts");
        }
    }

    /** The new record's IM account (easemob_username) joins the IM team that its field names, as the server has the IM server do it. */
    private static void imJoin(Map<String, Object> added, String field) {
        try {
            Object team = Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("team", String.class).invoke(null, str(added.get(field)));
            if (team != null) {
                team.getClass().getMethod("addMember", String.class).invoke(team, str(added.get("easemob_username")));
            }
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for team " + added.get(field));
        }
    }

    /**
     * The follows (records of a follower's user_id and the followed user's owner id) of the user whose IM account is
     * posted (easemob_username): side user_id, those the user follows, shown as the followed; side owner, the user's
     * fans, shown as the follower; each with is_attention 1 when the current user follows the one shown.
     */
    private static List<Map<String, Object>> follows(List<Map<String, Object>> col, String side, Map<String, String> params, Map<String, Object> me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> of = find(col("users"), map("easemob_username", str(params.get("easemob_username"))));
        for (Map<String, Object> f : of.isEmpty() ? new ArrayList<Map<String, Object>>() : find(col, map(side, of.get(0).get("id")))) {
            List<Map<String, Object>> shown = find(col("users"), map("id", f.get(side.equals("owner") ? "user_id" : "owner")));
            if (!shown.isEmpty()) {
                rows.add(map("id", f.get("id"), "owner", f.get("owner"), "user_id", f.get("user_id"), "user_name", shown.get(0).get("user_name"),
                        "headimgurl", shown.get(0).get("headimgurl"), "is_attention", followCount("attent.id", shown.get(0), me)));
            }
        }
        return rows;
    }

    /**
     * attent.field: 1 when the current user follows the user whose id is that field of the answer, else 0;
     * fans.field: how many follow that user; follows.field: how many that user follows.
     */
    private static int followCount(String what, Map<String, Object> answer, Map<String, Object> me) {
        String[] w = what.split("\\.");
        String id = answer == null ? "" : str(answer.get(w[1]));
        if (id.isEmpty()) {
            return 0;
        }
        if (w[0].equals("attent")) {
            return me != null && !find(col("follows"), map("user_id", me.get("id"), "owner", id)).isEmpty() ? 1 : 0;
        }
        return find(col("follows"), map(w[0].equals("fans") ? "owner" : "user_id", id)).size();
    }

    /**
     * The user of the posted IM account (owner) owns the edited groups (user_id, user_name) and the IM teams that their
     * field names, as the server has the IM server hand a team over; run alone, there is no IM cloud to reach.
     */
    private static void imOwner(List<Map<String, Object>> edited, String field, String account) {
        Map<String, Object> u = user(str(account));
        for (Map<String, Object> rec : edited) {
            if (u != null) {
                rec.put("user_id", u.get("id"));
                rec.put("user_name", u.get("user_name"));
            }
            try {
                Object team = Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("team", String.class).invoke(null, str(rec.get(field)));
                if (team != null) {
                    team.getClass().getMethod("setCreator", String.class).invoke(team, account);
                }
            } catch (ReflectiveOperationException noImCloud) {
                System.out.println("[api stand-in] no IM cloud in this process for team " + rec.get(field));
            }
        }
    }

    /** The IM account that the field of each edited record names and the user's become friends, as the server has the IM server do it. */
    private static void imFriends(List<Map<String, Object>> edited, String field, Map<String, Object> me) {
        try {
            for (Map<String, Object> rec : edited) {
                Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("makeFriends", String.class, String.class)
                        .invoke(null, str(rec.get(field)), str(me.get("easemob_username")));
            }
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for the friends of " + me.get("easemob_username"));
        }
    }

    /** The IM account and the user's are friends no more in the IM stand-in, as the server has the IM server do it. */
    private static void imUnfriend(String account, Map<String, Object> me) {
        try {
            Class.forName("com.netease.nimlib.sdk.NimCloud").getMethod("unfriend", String.class, String.class)
                    .invoke(null, account, str(me.get("easemob_username")));
        } catch (ReflectiveOperationException noImCloud) {
            System.out.println("[api stand-in] no IM cloud in this process for the friends of " + me.get("easemob_username"));
        }
    }

    /** The user whose id, phone or IM account this is, or null. */
    private static Map<String, Object> user(String who) {
        for (String k : new String[]{"id", "phone", "easemob_username"}) {
            List<Map<String, Object>> u = who.isEmpty() ? new ArrayList<>() : find(col("users"), map(k, who));
            if (!u.isEmpty()) {
                return u.get(0);
            }
        }
        return null;
    }

    private static synchronized long next() {
        return ++sequence;
    }

    /** The user's draws today: the records of the collection with the user's id and an addtime of today. */
    private static long drawsToday(List<Map<String, Object>> col, Object userId) {
        long today = System.currentTimeMillis() / 86400000L;
        return col.stream().filter(rec -> str(rec.get("user_id")).equals(str(userId))
                && str(rec.get("addtime")).matches("[0-9]+") && Long.parseLong(str(rec.get("addtime"))) / 86400 == today).count();
    }

    /**
     * The money of a draw, as a move: its price (lottery_every_price of the wheel's sets, lottery_get_sets, which
     * Lottery/get_index answers) off the user's 抵用金, and a prize of 抵用金 (prize_type 1), cash (3) or 聚币 (4) its
     * raffle_money into that balance, a ledger row each; the refusal when the 抵用金 is short of the price, else null.
     */
    private static String drawMoves(Map<String, Object> prize, Map<String, Object> me) {
        List<Map<String, Object>> sets = col("lottery_get_sets");
        String type = str(prize.get("prize_type"));
        String purse = type.equals("1") ? "wallet_credit" : type.equals("3") ? "wallet_price" : type.equals("4") ? "wallet_jubi" : null;
        Map<String, String> amounts = new HashMap<>();
        amounts.put("price", sets.isEmpty() ? "0" : str(sets.get(sets.size() - 1).get("lottery_every_price")));
        amounts.put("prize", str(prize.get("raffle_money")).isEmpty() ? "0" : str(prize.get("raffle_money")));
        return move(col("trades"), "-wallet_credit=price" + (purse == null ? "" : ",+" + purse + "=prize"),
                map("meno", "抽奖", "addtime", String.valueOf(System.currentTimeMillis() / 1000), "!short", "抵用金不足"), amounts, me);
    }

    private static String notFound(Map<String, Object> keys) {
        if (keys.containsKey("paypwd")) {
            return "支付密码错误";
        }
        return keys.containsKey("password") ? "账号或密码错误" : keys.containsKey("phone") ? "该手机号未注册" : "记录不存在";
    }

    private static Map<String, Object> currentUser(Map<String, String> params) {
        for (String k : new String[]{"token", "api_token"}) {
            Object id = sessions.get(params.get(k));
            if (id != null) {
                List<Map<String, Object>> u = find(col("users"), map("id", id));
                if (!u.isEmpty()) {
                    return u.get(0);
                }
            }
        }
        return null;
    }

    private static Object special(String src, Map<String, Object> me) {
        if (src.startsWith(":")) {
            return src.substring(1);
        }
        if (src.equals("@now")) {
            return String.valueOf(System.currentTimeMillis() / 1000);
        }
        if (src.matches("@now\\+\\d+")) { // @now+N: N seconds from now
            return String.valueOf(System.currentTimeMillis() / 1000 + Long.parseLong(src.substring(5)));
        }
        if (src.equals("@nowtime")) {
            return nowTime();
        }
        if (src.equals("@count")) {
            return COUNT;
        }
        if (src.equals("@id")) {
            return NEW_ID;
        }
        if (src.equals("@team")) {
            return NEW_TEAM;
        }
        if (src.equals("@today")) {
            return TODAY;
        }
        if (src.equals("@tabs")) {
            return TABS;
        }
        if (src.equals("@orders") || src.equals("@sales")) {
            return src.equals("@orders") ? ORDERS : SALES;
        }
        if (src.equals("@no")) {
            return String.valueOf(20270000000000L + next());
        }
        if (me == null) {
            return null;
        }
        return src.equals("@me") ? me.get("id") : me.get(src.substring(4));
    }

    /**
     * A shop's orders counted as its order list's tabs count them (filter_0 all; of the open ones, order_status 0:
     * filter_1 unpaid, filter_2 paid and not sent, filter_3 sent; filter_7 those with a refund asked, order_status 3), or its trade: the money and number of the orders paid
     * or finished (order_status 1), not cancelled; visits are not recorded.
     */
    private static Map<String, Object> shopOrders(List<Map<String, Object>> orders, boolean trade) {
        long[] n = new long[5];
        long deals = 0;
        java.math.BigDecimal money = java.math.BigDecimal.ZERO;
        for (Map<String, Object> o : orders) {
            boolean open = str(o.get("order_status")).matches("0?");
            boolean paid = "1".equals(str(o.get("pay_status"))) || "1".equals(str(o.get("state")));
            n[0]++;
            if (open) {
                n["1".equals(str(o.get("fh_status"))) ? 3 : paid ? 2 : 1]++;
            } else if ("3".equals(str(o.get("order_status")))) { // a refund asked: the refund tab's (7)
                n[4]++;
            }
            if (open && paid || "1".equals(str(o.get("order_status")))) {
                deals++;
                money = money.add(new java.math.BigDecimal(amount(o) == null ? "0" : amount(o)));
            }
        }
        return trade ? map("sale_money", money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "today_visit", 0, "deal_order", deals)
                : map("filter_0", n[0], "filter_1", n[1], "filter_2", n[2], "filter_3", n[3], "filter_7", n[4]);
    }

    /**
     * A move of money between balances: each -field=param (or param*N, param/N) takes that amount off the user's field,
     * each +field=param adds it (+field@param2: to the user whose id or phone param2 posts), and each writes a ledger row
     * into col (user_id, money, state and type 1 in, 2 out, wallet: the field without "wallet_", and the other key fields);
     * an amount of 0 moves nothing. Refused, with nothing moved: a negative amount, a missing user, a balance short of it.
     */
    private static String move(List<Map<String, Object>> col, String spec, Map<String, Object> keys, Map<String, String> params, Map<String, Object> me) {
        // !short=:text: the refusal of a short balance
        List<Object[]> moves = new ArrayList<>();
        for (String k : spec.split(",")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+-])(\\w+)(?:@(\\w+))?=(\\w+)(?:([*/])(\\d+))?").matcher(k);
            if (!m.matches()) {
                continue;
            }
            Map<String, Object> who = me;
            if (m.group(3) != null) {
                who = user(str(params.get(m.group(3))).trim());
                if (who == null) {
                    return "用户不存在";
                }
            }
            java.math.BigDecimal amount;
            try {
                amount = new java.math.BigDecimal(str(params.get(m.group(4))).trim());
            } catch (NumberFormatException notANumber) {
                return "请输入正确的金额";
            }
            amount = "*".equals(m.group(5)) ? amount.multiply(new java.math.BigDecimal(m.group(6)))
                    : "/".equals(m.group(5)) ? amount.divide(new java.math.BigDecimal(m.group(6)), 2, java.math.RoundingMode.HALF_UP) : amount;
            java.math.BigDecimal had = new java.math.BigDecimal(str(who.get(m.group(2))).isEmpty() ? "0" : str(who.get(m.group(2))));
            if (amount.signum() < 0) {
                return "请输入正确的金额";
            }
            if (m.group(1).equals("-") && had.compareTo(amount) < 0) {
                return keys.containsKey("!short") ? str(keys.get("!short")) : "余额不足";
            }
            moves.add(new Object[]{who, m.group(2), m.group(1).equals("-") ? amount.negate() : amount});
        }
        for (Object[] mv : moves) {
            @SuppressWarnings("unchecked")
            Map<String, Object> who = (Map<String, Object>) mv[0];
            String field = (String) mv[1];
            java.math.BigDecimal change = (java.math.BigDecimal) mv[2];
            if (change.signum() == 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(keys);
            row.keySet().removeIf(k -> k.startsWith("+") || k.startsWith("-") || k.startsWith("!"));
            book(col, who, field, change, row);
        }
        return null;
    }

    /**
     * The change of one balance: the user's field changed by it (wallet_price also as blanceMoney, the same balance under
     * the name some screens read) and the row, with user_id, money, state and type 1 in, 2 out and wallet, put into col.
     */
    private static void book(List<Map<String, Object>> col, Map<String, Object> who, String field, java.math.BigDecimal change, Map<String, Object> row) {
        String now = new java.math.BigDecimal(str(who.get(field)).isEmpty() ? "0" : str(who.get(field))).add(change)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        who.put(field, now);
        if (field.equals("wallet_price") && who.containsKey("blanceMoney")) {
            who.put("blanceMoney", now);
        }
        int state = change.signum() > 0 ? 1 : 2;
        row.putAll(map("user_id", who.get("id"), "money", change.abs().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                "state", state, "type", state, "wallet", field.replaceFirst("^wallet_", "")));
        add(col, new HashMap<>(), row, null).keySet().removeIf(k -> !k.equals("id") && !row.containsKey(k)); // what the move wrote, no more
    }

    /**
     * A red packet opened by the user (the record of the key fields): one share of what is left (its balance over the
     * sy_num shares left, the last one all of it) goes to the user's balance (a ledger row) and onto the packet's list
     * (user_id, yun_id, name, head, total_fee), also kept in redpacket_gets (one a claim) for the packet's is_get of
     * each user; answered with get_money, the share. A packet already opened by the user, or with nothing left, gives
     * nothing (get_money 0); null when there is no such packet.
     */
    @SuppressWarnings("unchecked")
    private static Object share(List<Map<String, Object>> col, Map<String, Object> keys, Map<String, Object> me) {
        List<Map<String, Object>> found = find(col, keys);
        if (found.isEmpty() || me == null) {
            return null;
        }
        Map<String, Object> rec = found.get(0);
        long left = (long) Double.parseDouble("0" + str(rec.get("sy_num")));
        java.math.BigDecimal balance = new java.math.BigDecimal("0" + str(rec.get("balance")));
        java.math.BigDecimal share = java.math.BigDecimal.ZERO;
        if (left > 0 && balance.signum() > 0 && find(col("redpacket_gets"), map("redpage_id", rec.get("id"), "user_id", me.get("id"))).isEmpty()) {
            share = left == 1 ? balance : balance.divide(java.math.BigDecimal.valueOf(left), 2, java.math.RoundingMode.DOWN);
            rec.put("balance", balance.subtract(share).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            rec.put("sy_num", left - 1);
            Map<String, Object> claim = add(col("redpacket_gets"), new HashMap<>(), map("redpage_id", rec.get("id"), "user_id", me.get("id"),
                    "yun_id", me.get("easemob_username"), "user_name", me.get("user_name"), "headimgurl", me.get("headimgurl"),
                    "total_fee", share.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "addtime", nowTime()), null);
            if (!(rec.get("list") instanceof List)) {
                rec.put("list", new ArrayList<>());
            }
            ((List<Object>) rec.get("list")).add(claim);
            book(col("trades"), me, "wallet_price", share, map("meno", "红包", "order_id", str(rec.get("order_sn")), "addtime", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        Map<String, Object> answer = new LinkedHashMap<>(rec);
        answer.put("get_money", share.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        answer.put("is_get", 1);
        return answer;
    }

    /** The day a record was added (its addtime, Unix seconds), here; null when it has none. */
    private static java.time.LocalDate addedOn(Map<String, Object> rec) {
        String t = str(rec.get("addtime"));
        return t.matches("\\d+") ? java.time.Instant.ofEpochSecond(Long.parseLong(t)).atZone(java.time.ZoneId.systemDefault()).toLocalDate() : null;
    }

    /**
     * The share earnings of the orders: today_order (placed today), month_order (placed in the month, yyyy-MM, else this
     * month), and of the month's, pay_money (their total_price) and share_money (their share_price, else their goods'
     * share_price times goods_num).
     */
    private static Map<String, Object> earnings(List<Map<String, Object>> orders, String month) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        String in = month.matches("\\d{4}-\\d{2}") ? month : today.toString().substring(0, 7);
        long todays = 0;
        long months = 0;
        java.math.BigDecimal paid = java.math.BigDecimal.ZERO;
        java.math.BigDecimal share = java.math.BigDecimal.ZERO;
        for (Map<String, Object> o : orders) {
            java.time.LocalDate day = addedOn(o);
            todays += today.equals(day) ? 1 : 0;
            if (day == null || !day.toString().startsWith(in)) {
                continue;
            }
            months++;
            paid = paid.add(new java.math.BigDecimal(str(o.get("total_price")).isEmpty() ? "0" : str(o.get("total_price"))));
            List<?> goods = o.get("goods_list") instanceof List && str(o.get("share_price")).isEmpty() ? (List<?>) o.get("goods_list") : Arrays.asList(o);
            for (Object g : goods) {
                Map<?, ?> line = (Map<?, ?>) g;
                String price = str(line.get("share_price")).isEmpty() ? "0" : str(line.get("share_price"));
                String n = goods.size() == 1 && line == o || str(line.get("goods_num")).isEmpty() ? "1" : str(line.get("goods_num"));
                share = share.add(new java.math.BigDecimal(price).multiply(new java.math.BigDecimal(n)));
            }
        }
        return map("today_order", String.valueOf(todays), "month_order", String.valueOf(months),
                "pay_money", paid.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "share_money", share.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * The answered record(s), copied, each with its counts: name=#collection:field, the records of the collection whose
     * field is the record's id; name=#collection:field:me, 1 when one of them is the user's (user_id), else 0.
     * field=recordField compares with that field of the record instead of its id; a further :k=v keeps those whose k is v.
     */
    @SuppressWarnings("unchecked")
    private static Object counted(Object result, Map<String, String> counts, Map<String, Object> me) {
        if (result instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) result) {
                out.add(counted(o, counts, me));
            }
            return out;
        }
        if (!(result instanceof Map)) {
            return result;
        }
        Map<String, Object> rec = (Map<String, Object>) new Json(Json.write(result)).value(); // a copy, nested records too
        for (Map.Entry<String, String> c : counts.entrySet()) {
            String[] of = c.getValue().split(":");
            String[] field = (of[1] + "=id").split("=");
            Map<String, Object> select = map(field[0], str(rec.get(field[1])));
            for (int i = 3; i < of.length; i++) {
                select.put(of[i].split("=")[0], of[i].split("=")[1]);
            }
            List<Map<String, Object>> those = find(col(of[0]), select);
            boolean mine = me != null && !find(those, map("user_id", me.get("id"))).isEmpty();
            place(rec, c.getKey(), of.length > 2 ? (Object) (mine ? 1 : 0) : (Object) those.size()); // name a.b: b of the record's a
        }
        return rec;
    }

    /** The records of col that the select keys match; with a key list.field, the elements of their list whose field matches it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> mark(List<Map<String, Object>> col, Map<String, Object> filter) {
        Map<String, Object> inner = new LinkedHashMap<>(filter);
        inner.keySet().removeIf(k -> !k.contains("."));
        Map<String, Object> outer = new LinkedHashMap<>(filter);
        outer.keySet().removeAll(inner.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : find(col, outer)) {
            if (inner.isEmpty()) {
                out.add(rec);
            }
            for (Map.Entry<String, Object> in : inner.entrySet()) {
                String[] lf = in.getKey().split("\\.", 2);
                for (Object el : rec.get(lf[0]) instanceof List ? (List<?>) rec.get(lf[0]) : new ArrayList<>()) {
                    if (el instanceof Map && str(((Map<?, ?>) el).get(lf[1])).equals(str(in.getValue()))) {
                        out.add((Map<String, Object>) el);
                    }
                }
            }
        }
        return out;
    }

    /** The answer without the stored passwords. */
    @SuppressWarnings("unchecked")
    private static Object visible(Object o) {
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) o) {
                l.add(visible(e));
            }
            return l;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            m.keySet().removeAll(HIDDEN);
            return m;
        }
        return o;
    }

    /** The goods form's fields (goods_pics, onsale, goods_attrs[id][..], goods_prices[i][..]) as the stored goods: pictures, sale filter, specs, SKUs and stock. */
    private static void goodsForm(Map<String, Object> rec, Map<String, String> p) {
        rec.keySet().removeIf(k -> k.contains("["));
        List<Object> pics = new ArrayList<>(Arrays.asList(str(p.get("goods_pics")).split(",")));
        pics.removeIf(pic -> pic.toString().isEmpty());
        rec.put("pics", pics);
        rec.put("thumb_url", pics.isEmpty() ? "" : pics.get(0));
        rec.put("onsale", "1".equals(p.get("onsale")) ? 1 : 0);
        rec.put("filter", "1".equals(p.get("onsale")) ? 1 : 2);
        List<Object> descImgs = new ArrayList<>(Arrays.asList(str(p.get("goods_desc[img]")).split(",")));
        descImgs.removeIf(img -> img.toString().isEmpty());
        rec.put("goods_desc", new ArrayList<>(Arrays.asList(map("format", "text", "value", str(p.get("goods_desc[text]"))),
                map("format", "img", "value", descImgs))));
        List<Object> attrs = new ArrayList<>();
        List<String> combos = new ArrayList<>();
        List<String> idCombos = new ArrayList<>(); // the same rows as the ids of their values (goods_attr), as the spec sheet joins a choice
        long valueId = 0;
        for (Map.Entry<String, String> e : p.entrySet()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("goods_attrs\\[(\\d+)]\\[attr_value]").matcher(e.getKey());
            if (!m.matches()) {
                continue;
            }
            String[] values = e.getValue().split(",");
            String[] attrPics = str(p.get("goods_attrs[" + m.group(1) + "][attr_pic]")).split(",", -1);
            List<Object> attrValues = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                attrValues.add(map("id", ++valueId, "attr_id", Long.parseLong(m.group(1)), "attr_value", values[i], "attr_pic", i < attrPics.length ? attrPics[i] : ""));
            }
            List<Map<String, Object>> named = find(col("sku_attrs"), map("id", m.group(1)));
            attrs.add(map("attr_id", Long.parseLong(m.group(1)), "attr_name", named.isEmpty() ? "" : named.get(0).get("attr_name"), "attr_values", attrValues));
            List<String> joined = new ArrayList<>();
            List<String> joinedIds = new ArrayList<>();
            for (int row = 0; row < Math.max(1, combos.size()); row++) {
                String first = combos.isEmpty() ? "" : combos.get(row);
                String firstIds = idCombos.isEmpty() ? "" : idCombos.get(row);
                for (int i = 0; i < values.length; i++) {
                    joined.add(first.isEmpty() ? values[i] : first + "-" + values[i]);
                    joinedIds.add((firstIds.isEmpty() ? "" : firstIds + ",") + ((Map<?, ?>) attrValues.get(i)).get("id"));
                }
            }
            combos = joined;
            idCombos = joinedIds;
        }
        rec.put("sku_attrs", attrs);
        List<Object> skus = new ArrayList<>();
        long stock = 0;
        col("goods_skus").removeIf(sku -> str(sku.get("good_id")).equals(str(rec.get("id"))));
        for (int i = 0; p.containsKey("goods_prices[" + i + "][goods_number]"); i++) {
            Map<String, Object> sku = map("goods_attr_str", i < combos.size() ? combos.get(i) : "", "goods_attr", i < idCombos.size() ? idCombos.get(i) : "");
            for (String f : new String[]{"goods_number", "goods_price", "take_price", "cut_start_price", "cut_end_price", "cut_time", "max_cut_price", "advertising_fee", "cut_people"}) {
                String v = p.get("goods_prices[" + i + "][" + f + "]");
                if (v != null) {
                    sku.put(f, f.equals("goods_number") ? (Object) Long.parseLong(v.isEmpty() ? "0" : v) : v);
                }
            }
            stock += (Long) sku.get("goods_number");
            skus.add(sku);
            add(col("goods_skus"), new HashMap<>(), map("goods_attr_str", sku.get("goods_attr_str"), "goods_number", sku.get("goods_number"), "good_id", rec.get("id")), null);
        }
        rec.put("attr_sku", skus);
        rec.put("goods_number", stock);
        rec.put("shop_price", skus.isEmpty() ? "0" : str(((Map<?, ?>) skus.get(0)).get("2".equals(str(rec.get("is_goods_type"))) ? "cut_start_price" : "goods_price"))); // a bargain's spec rows have 商品市场价, no 售货价
        rec.put("zs_price", rec.get("shop_price")); // the price the shop front reads: no coupon takes from a new goods's price
        numbersKept(rec);
        rec.put("cate_names", catePath(col("goods_cates"), str(p.get("cate_id")), new ArrayList<>()));
    }

    /** A number field of the goods form left empty (抵用金 may be) kept as 0, as the goods's number fields are kept. */
    private static void numbersKept(Map<String, Object> rec) {
        Map<String, Object> template = col("goods").get(0);
        rec.replaceAll((k, v) -> "".equals(v) && str(template.get(k)).matches("-?[0-9.]+") ? "0" : v);
    }

    /**
     * The posted stock of each SKU (sku_id and goods_number, by commas, in the same order) into its record of good_id
     * and into the goods's spec of that name (attr_sku), and the goods's stock (goods_number) their sum, as 商品管理 and
     * the dashboard's 总库存 read it; null when no goods has that id.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> skuStock(List<Map<String, Object>> skus, Map<String, String> p) {
        String goodId = str(p.get("good_id"));
        List<Map<String, Object>> goods = goodId.isEmpty() ? new ArrayList<>() : find(col("goods"), map("id", goodId));
        if (goods.isEmpty()) {
            return null;
        }
        String[] ids = str(p.get("sku_id")).split(",");
        String[] numbers = str(p.get("goods_number")).split(",");
        List<Object> specs = goods.get(0).get("attr_sku") instanceof List ? (List<Object>) goods.get(0).get("attr_sku") : new ArrayList<>();
        for (int i = 0; i < ids.length && i < numbers.length; i++) {
            for (Map<String, Object> sku : find(skus, map("id", ids[i].trim(), "good_id", goodId))) {
                sku.put("goods_number", Long.parseLong(numbers[i].trim()));
                for (Object spec : specs) {
                    if (str(sku.get("goods_attr_str")).equals(str(((Map<String, Object>) spec).get("goods_attr_str")))) {
                        ((Map<String, Object>) spec).put("goods_number", sku.get("goods_number"));
                    }
                }
            }
        }
        goods.get(0).put("goods_number", find(skus, map("good_id", goodId)).stream().mapToLong(sku -> Long.parseLong(str(sku.get("goods_number")))).sum());
        return goods.get(0);
    }

    /**
     * The goods with their stock (goods_number) and sales (sale_num; the stored goods keep no sale dates, so also the
     * month's) as inventory_count; or their totals: stock, sales, sales money (also the month's) and the count of each sale filter (filter_1..4).
     * With a join (collection:param:key), each goods's stock and sales are those of that collection's record whose key is the
     * posted param and whose goods_id is the goods's id (none: 0), as an outlet's stock of the shop's goods.
     */
    private static Object stock(List<Map<String, Object>> goods, boolean total, String join, Map<String, String> params) {
        List<Object> rows = new ArrayList<>();
        long stock = 0;
        long sale = 0;
        java.math.BigDecimal money = java.math.BigDecimal.ZERO;
        Map<String, Object> sum = map("filter_1", 0L, "filter_2", 0L, "filter_3", 0L, "filter_4", 0L);
        for (Map<String, Object> g : goods) {
            String[] j = join == null ? null : join.split(":");
            List<Map<String, Object>> held = j == null ? Arrays.asList(g) : find(col(j[0]), map(j[2], str(params.get(j[1])), "goods_id", str(g.get("id"))));
            Map<String, Object> of = held.isEmpty() ? map() : held.get(0);
            long n = str(of.get("goods_number")).isEmpty() ? 0 : Long.parseLong(str(of.get("goods_number")));
            long sold = str(of.get("sale_num")).isEmpty() ? 0 : Long.parseLong(str(of.get("sale_num")));
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("inventory_count", map("inventory_stock", n, "inventory_sale", sold, "inventory_month_sale", sold));
            rows.add(row);
            stock += n;
            sale += sold;
            money = money.add(new java.math.BigDecimal(str(g.get("shop_price")).isEmpty() ? "0" : str(g.get("shop_price"))).multiply(java.math.BigDecimal.valueOf(sold)));
            sum.computeIfPresent("filter_" + str(g.get("filter")), (k, c) -> (Long) c + 1);
        }
        String sales = money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        sum.putAll(map("inventory_money", sales, "inventory_month_money", sales, "inventory_sale", sale, "inventory_stock", stock));
        return total ? sum : rows;
    }

    /** The names from a top category down to the one with this id, in a tree of cate_name and child lists, or an empty list. */
    @SuppressWarnings("unchecked")
    private static List<Object> catePath(List<?> tree, String id, List<Object> above) {
        for (Object o : tree) {
            Map<String, Object> c = (Map<String, Object>) o;
            List<Object> path = new ArrayList<>(above);
            path.add(c.get("cate_name"));
            if (path.size() == 3 && str(c.get("id")).equals(id)) {
                return path;
            }
            List<Object> found = c.get("child") instanceof List ? catePath((List<?>) c.get("child"), id, path) : null;
            if (found != null && !found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    /** A new record from the posted fields and the key fields; join "collection:field" copies the fields of the record that field names. */
    private static Map<String, Object> add(List<Map<String, Object>> col, Map<String, String> params, Map<String, Object> keys, String join) {
        Map<String, Object> rec = new LinkedHashMap<>();
        long id = 1;
        for (Map<String, Object> r : col) {
            try {
                id = Math.max(id, Long.parseLong(str(r.get("id"))) + 1);
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't count
            }
        }
        rec.put("id", id);
        Map<String, Object> template = col.isEmpty() ? rec : col.get(0);
        put(rec, params, keys, template);
        if (join != null) {
            String[] j = join.split(":");
            List<Map<String, Object>> other = find(col(j[0]), map(j.length > 2 ? j[2] : "id", params.get(j[1])));
            if (!other.isEmpty()) {
                for (Map.Entry<String, Object> e : other.get(0).entrySet()) {
                    rec.putIfAbsent(e.getKey(), e.getValue());
                }
            }
        }
        for (Map.Entry<String, Object> e : template.entrySet()) {
            rec.putIfAbsent(e.getKey(), blank(e.getValue()));
        }
        for (String k : keys.keySet()) {
            if (k.contains(".") && rec.get(k.split("\\.")[0]) instanceof Map) {
                place(rec, k, rec.remove(k)); // a key a.b: b of the new record's a (the template's copy)
            }
        }
        col.add(rec);
        return rec;
    }

    /** The keys a.b that an edit wrote: b of the record's a (made when it has none), not fields of their own. */
    private static void nest(Map<String, Object> rec, java.util.Set<String> keys) {
        for (String k : keys) {
            if (k.contains(".")) {
                place(rec, k, rec.remove(k));
            }
        }
    }

    /**
     * Cart lines grouped by shop, as the cart and order-confirm screens read them: each line with its goods
     * (looked up by goods_id, with the words and the price of the line's spec), each shop with its open status and the sum of price times count; confirm adds
     * the grand total. With the posted fields of a purchase, the records are goods bought at once, one line each.
     */
    @SuppressWarnings("unchecked")
    private static Object cart(List<Map<String, Object>> lines, Map<String, String> bought, boolean confirm) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map<String, Object> line : lines) {
            Object goodsId = bought == null ? line.get("goods_id") : line.get("id");
            List<Map<String, Object>> goods = find(col("goods"), map("id", goodsId));
            if (goods.isEmpty()) {
                continue;
            }
            Map<String, Object> g = new LinkedHashMap<>(goods.get(0));
            g.put("goods_id", goodsId);
            g.putIfAbsent("onsale", 1);
            Object count = bought == null ? line.get("num") : bought.get("num");
            String attrs = str(bought == null ? line.get("goods_attr_ids") : bought.get("goods_attr_ids"));
            // the chosen spec's words, as the spec sheet shows them: the values of the chosen ids, by commas in group order
            StringBuilder spec = new StringBuilder();
            List<String> chosen = Arrays.asList(attrs.split(","));
            for (Object attr : g.get("sku_attrs") instanceof List ? (List<Object>) g.get("sku_attrs") : new ArrayList<>()) {
                for (Object v : (List<Object>) ((Map<String, Object>) attr).get("attr_values")) {
                    if (chosen.contains(str(((Map<String, Object>) v).get("id")))) {
                        spec.append(spec.length() == 0 ? "" : ",").append(str(((Map<String, Object>) v).get("attr_value")));
                    }
                }
            }
            g.put("goods_attr", spec.toString());
            g.put("shop_price", specPrice(goods.get(0), attrs)); // the screens read a line's price as its goods's
            Map<String, Object> item = map("id", bought == null ? line.get("id") : 0, "goods_id", goodsId, "num", count,
                    "shop_id", g.get("shop_id"), "goods_attr", attrs, "goods", g);
            Map<String, Object> shop = shops.computeIfAbsent(str(g.get("shop_id")), id -> {
                List<Map<String, Object>> s = find(col("shops"), map("id", id));
                return map("shop_id", g.get("shop_id"), "shop_name", s.isEmpty() ? "" : s.get(0).get("shop_name"),
                        "open_status", s.isEmpty() ? 0 : s.get(0).get("open_status"), "carts", new ArrayList<>(),
                        "shop_price", 0.0, "youhui_price", 0.0, "freight", 0.0, "total_price", 0.0);
            });
            ((List<Object>) shop.get("carts")).add(item);
            java.math.BigDecimal sum = new java.math.BigDecimal(str(g.get("shop_price")).isEmpty() ? "0" : str(g.get("shop_price")))
                    .multiply(new java.math.BigDecimal(str(count).isEmpty() ? "1" : str(count)));
            shop.put("shop_price", ((Number) shop.get("shop_price")).doubleValue() + sum.doubleValue());
            shop.put("total_price", shop.get("shop_price"));
            total = total.add(sum);
        }
        List<Object> list = new ArrayList<>(shops.values());
        return confirm ? map("total_price", total.doubleValue(), "data", list) : list;
    }

    /** The goods_price of the goods's spec of those value ids (its attr_sku's goods_attr, joined as the spec sheet joins a choice), else its shop_price. */
    @SuppressWarnings("unchecked")
    private static Object specPrice(Map<String, Object> goods, Object attrIds) {
        for (Object sku : goods.get("attr_sku") instanceof List ? (List<Object>) goods.get("attr_sku") : new ArrayList<>()) {
            if (str(((Map<String, Object>) sku).get("goods_attr")).equals(str(attrIds)) && !str(((Map<String, Object>) sku).get("goods_price")).isEmpty()) {
                return ((Map<String, Object>) sku).get("goods_price");
            }
        }
        return goods.get("shop_price");
    }

    /**
     * A coupon-grab goods as its detail screens read it: the goods, the grab it is on (the posted order
     * number, else its latest grab) with everyone who joined, their count, and is_join "1" while fewer
     * have joined than the goods' cut_people.
     */
    private static Object grab(List<Map<String, Object>> col, Map<String, Object> keys, String orderNum) {
        List<Map<String, Object>> goods = find(col, keys);
        if (goods.isEmpty()) {
            return null;
        }
        Map<String, Object> info = goods.get(0);
        List<Map<String, Object>> grabs = find(col("coupon_orders"), map("goods_id", info.get("id")));
        String num = orderNum != null && !orderNum.isEmpty() ? orderNum : grabs.isEmpty() ? "" : str(grabs.get(grabs.size() - 1).get("order_num"));
        List<Map<String, Object>> joined = num.isEmpty() ? new ArrayList<>() : find(grabs, map("order_num", num));
        for (Map<String, Object> p : joined) {
            p.put("join_people", joined.size());
        }
        boolean open = joined.size() < Double.parseDouble("0" + str(info.get("cut_people")));
        return map("goods_info", info, "list", joined, "join_people", String.valueOf(joined.size()), "is_join", open ? "1" : "0");
    }

    /**
     * A bargain order as the bargaining screens read it: the cuts recorded on it (the owner's first, then
     * the helpers'), each with the cutter's name and head; the order (posted order_id, its number, else
     * the latest of product_id by cut_user_id) with how many have cut, and is_can 1 once the current user has.
     */
    private static Object cuts(List<Map<String, Object>> col, Map<String, String> params, Map<String, Object> me) {
        String num = str(params.get("order_id"));
        String owner = str(params.get("cut_user_id"));
        if ((num.isEmpty() || num.equals("null")) && !owner.isEmpty() && !owner.equals("0")) {
            List<Map<String, Object>> own = find(col, map("goods_id", params.get("product_id"), "user_id", owner));
            num = own.isEmpty() ? "" : str(own.get(own.size() - 1).get("order_num"));
        }
        List<Map<String, Object>> cuts = num.isEmpty() ? new ArrayList<>() : find(col, map("order_num", num));
        if (cuts.isEmpty()) {
            return null;
        }
        List<Object> cutInfo = new ArrayList<>();
        boolean mine = false;
        for (Map<String, Object> c : cuts) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            List<Map<String, Object>> u = find(col("users"), map("id", c.get("user_id")));
            row.put("user_name", u.isEmpty() ? "" : u.get(0).get("user_name"));
            row.put("headimgurl", u.isEmpty() ? "" : u.get(0).get("headimgurl"));
            cutInfo.add(row);
            mine |= me != null && str(me.get("id")).equals(str(c.get("user_id")));
        }
        Map<String, Object> order = new LinkedHashMap<>(cuts.get(0));
        order.put("order_id", num);
        order.put("cut_end_people", cuts.size());
        order.put("is_can", mine ? 1 : 0);
        return map("cut_info", cutInfo, "order_info", order, "is_can_whole", true);
    }

    /**
     * The shipping fee of goods_data ([{goods_id, num}]) sent to the province pro_name: for each goods, its
     * express fee (col) under the shipping template (shippings) that lists that province, times the count.
     */
    @SuppressWarnings("unchecked")
    private static Object fee(List<Map<String, Object>> col, Map<String, String> params) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        String data = str(params.get("goods_data"));
        for (Object o : (List<Object>) new Json(data.isEmpty() ? "[]" : data).value()) {
            Map<String, Object> line = (Map<String, Object>) o;
            for (Map<String, Object> f : find(col, map("goods_id", line.get("goods_id")))) {
                List<Map<String, Object>> t = find(col("shippings"), map("id", f.get("shipping_id")));
                if (!t.isEmpty() && t.get(0).get("province") instanceof List && ((List<?>) t.get(0).get("province")).contains(params.get("pro_name"))) {
                    total = total.add(new java.math.BigDecimal(str(f.get("price"))).multiply(new java.math.BigDecimal(str(line.get("num")))));
                    break;
                }
            }
        }
        return map("freight", total.doubleValue());
    }

    /**
     * The orders of a purchase, one a shop, as the pay screen and the order lists read them: what was bought (goods_list:
     * goods, spec, number, the spec's price), goods_price, the shipping fee to the address's province (freight, as matchShippingFee
     * gives it), total_price (and total_fee) with it, the address, the order numbers (one total_order_num for all) and a pay
     * deadline half an hour ahead (time_out). Bought are: the posted cart lines (carts[i][ids], then taken out of the cart),
     * an activity goods's sku (activity_goods_id, activity_goods_sku_id: cut_type 6), a barter goods's sku (goods_id, sku_id:
     * cut_type 5), or goods (goods_id, goods_attr_ids), num of each. Answers the first order with the total of all, or null.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> order(List<Map<String, Object>> col, Map<String, String> params, Map<String, Object> keys, Map<String, Object> me) {
        List<Map<String, Object>> lines = new ArrayList<>(); // each: goods, price, num, spec, kind
        List<String> notes = new ArrayList<>();
        String kind = params.containsKey("activity_goods_id") ? "6" : params.containsKey("sku_id") ? "5" : "0";
        for (int i = 0; params.containsKey("carts[" + i + "][ids]"); i++) {
            List<Map<String, Object>> carts = find(col("carts"), map("id", params.get("carts[" + i + "][ids]"), "user_id", me.get("id")));
            for (Map<String, Object> c : carts) {
                List<Map<String, Object>> g = find(col("goods"), map("id", c.get("goods_id")));
                if (!g.isEmpty()) {
                    lines.add(map("goods", g.get(0), "price", specPrice(g.get(0), c.get("goods_attr_ids")), "num", c.get("num"), "attrs", c.get("goods_attr_ids")));
                    notes.add(str(params.get("carts[" + i + "][beizhu]")));
                }
            }
            col("carts").removeAll(carts);
        }
        if (params.containsKey("goods_id") || kind.equals("6")) {
            List<Map<String, Object>> g = find(col(kind.equals("0") ? "goods" : "barter_goods"), map("id", kind.equals("6") ? params.get("activity_goods_id") : params.get("goods_id")));
            String skuList = kind.equals("6") ? "activity_goods_sku" : "skus";
            List<Map<String, Object>> sku = g.isEmpty() || kind.equals("0") ? new ArrayList<>()
                    : find((List<Map<String, Object>>) g.get(0).getOrDefault(skuList, new ArrayList<>()), map("id", kind.equals("6") ? params.get("activity_goods_sku_id") : params.get("sku_id")));
            if (!g.isEmpty() && (kind.equals("0") || !sku.isEmpty())) {
                Map<String, Object> of = sku.isEmpty() ? g.get(0) : sku.get(0);
                Object spec = of.get("sku") instanceof Map ? ((Map<String, Object>) of.get("sku")).get("name") : of.get("name");
                lines.add(map("goods", g.get(0), "price", kind.equals("0") ? specPrice(of, params.get("goods_attr_ids")) : of.get("price"), "num", params.getOrDefault("num", "1"),
                        "attrs", params.get("goods_attr_ids"), "spec", spec));
                notes.add(str(first(params, "beizhu", "remark")));
            }
        }
        if (lines.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> address = find(col("addresses"), map("id", params.get("address_id"), "user_id", me.get("id")));
        Map<String, Object> to = address.isEmpty() || str(params.get("address_id")).isEmpty() ? map() : address.get(address.size() - 1);
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        String total = String.valueOf(20270000000000L + next());
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> line = lines.get(i);
            Map<String, Object> g = (Map<String, Object>) line.get("goods");
            Map<String, Object> goods = g.get("goods") instanceof Map ? (Map<String, Object>) g.get("goods") : g; // an activity goods's goods
            Object shopId = goods.get("shop_id");
            Map<String, Object> o = byShop.get(str(shopId));
            if (o == null) {
                List<Map<String, Object>> shop = find(col("shops"), map("id", shopId));
                List<Map<String, Object>> owner = find(col("users"), map("shop_id", shopId));
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> fields = new LinkedHashMap<>(keys);
                fields.putAll(map("order_num", String.valueOf(20270000000000L + next()), "total_order_num", total, "shop_id", shopId,
                        "shop_name", shop.isEmpty() ? "" : shop.get(0).get("shop_name"),
                        "easemob_username", owner.isEmpty() ? str(goods.get("easemob_username")) : owner.get(0).get("easemob_username"),
                        "user_name", me.get("user_name"), "phone", me.get("phone"), "headimgurl", me.get("headimgurl"),
                        "dz_id", to.getOrDefault("id", 0), "contacts", to.getOrDefault("contacts", ""), "telephone", to.getOrDefault("phone", ""),
                        "province", to.getOrDefault("province", ""), "city", to.getOrDefault("city", ""), "area", to.getOrDefault("area", ""),
                        "address", str(to.get("street")) + str(to.get("address")), "delivery_way", params.getOrDefault("delivery_way", "1"),
                        "outlet_id", params.getOrDefault("outlet_id", "0"), "beizhu", notes.get(i), "cut_type", kind.equals("0") ? params.getOrDefault("cut_type", "0") : kind, "goods_list", new ArrayList<>(),
                        "goods_num", 0, "credit_reduce", "0", "youhui_price", "0", "time_out", now + 1800, "addtime", now,
                        "add_time", nowTime(), "fh_status", 0, "pay_status", 0,
                        "goods_name", goods.get("goods_name"), "goods_img", goods.get("thumb_url"), "goods_data", new ArrayList<>()));
                o = add(col, new HashMap<>(), fields, null);
                o.put("order_id", o.get("id"));
                tab(o, 1);
                byShop.put(str(shopId), o);
            }
            StringBuilder spec = new StringBuilder(str(line.get("spec")));
            for (Object attr : goods.get("sku_attrs") instanceof List ? (List<Object>) goods.get("sku_attrs") : new ArrayList<>()) {
                Object values = ((Map<String, Object>) attr).get("attr_values");
                for (Map<String, Object> v : values instanceof List ? find((List<Map<String, Object>>) values, map("id", line.get("attrs"))) : new ArrayList<Map<String, Object>>()) {
                    spec.append(spec.length() == 0 ? "" : " ").append(str(v.get("attr_value")));
                }
            }
            ((List<Object>) o.get("goods_list")).add(map("goods_id", g.get("id"), "goods_name", goods.get("goods_name"), "goods_attr_str", spec.toString(),
                    "thumb_url", goods.get("thumb_url"), "price", str(line.get("price")), "goods_num", Long.parseLong(str(line.get("num"))),
                    "is_goods_type", kind.equals("5") ? 4 : kind.equals("6") ? 5 : Long.parseLong("0" + str(goods.get("is_goods_type")).trim()), "th_status", 0));
            ((List<Object>) o.get("goods_data")).add(map("goods_id", g.get("id"), "num", line.get("num")));
            o.put("goods_num", ((Number) o.get("goods_num")).longValue() + Long.parseLong(str(line.get("num"))));
            o.put("goods_price", new java.math.BigDecimal(str(o.get("goods_price")).isEmpty() ? "0" : str(o.get("goods_price")))
                    .add(new java.math.BigDecimal(str(line.get("price"))).multiply(new java.math.BigDecimal(str(line.get("num"))))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        for (Map<String, Object> o : byShop.values()) {
            // shipping: the goods's express fee to the province, as matchShippingFee answers it (none for pickup)
            Map<String, String> to2 = new HashMap<>();
            to2.put("goods_data", Json.write(o.remove("goods_data")));
            to2.put("pro_name", str(o.get("province")));
            Object freight = "2".equals(str(o.get("delivery_way"))) || !kind.equals("0") ? 0 : ((Map<String, Object>) fee(col("goods_express_fees"), to2)).get("freight");
            java.math.BigDecimal price = new java.math.BigDecimal(str(o.get("goods_price"))).add(new java.math.BigDecimal(str(freight))).setScale(2, java.math.RoundingMode.HALF_UP);
            o.putAll(map("freight", new java.math.BigDecimal(str(freight)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "total_price", price.toPlainString(), "total_fee", price.toPlainString()));
            sum = sum.add(price);
        }
        Map<String, Object> answer = new LinkedHashMap<>(byShop.values().iterator().next());
        answer.put("total_price", sum.toPlainString());
        return answer;
    }

    /** The value a new record gets for a field it wasn't given: zero, empty, or the template's nested shape. */
    @SuppressWarnings("unchecked")
    private static Object blank(Object t) {
        if (t instanceof Number) {
            return 0;
        }
        if (t instanceof String) {
            return ((String) t).matches("-?[0-9.]+") ? "0" : "";
        }
        if (t instanceof Map) {
            return new Json(Json.write(t)).value();
        }
        return t instanceof List ? new ArrayList<>() : t;
    }

    /** Copies the posted fields and the key fields into rec, keeping the types of the template's fields. */
    private static void put(Map<String, Object> rec, Map<String, String> params, Map<String, Object> keys, Map<String, Object> template) {
        Map<String, Object> values = new LinkedHashMap<>(params);
        for (String k : COMMON) {
            values.remove(k);
        }
        values.putAll(keys);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String k = e.getKey().replace("[]", "");
            Object v = e.getValue();
            if (k.equals("id") && rec.containsKey("id")) {
                continue;
            }
            if (v == NEW_ID || v == NEW_TEAM) {
                v = rec.get("id");
            }
            Object t = template.get(k);
            if (v instanceof String && t instanceof Map) {
                if (!((String) v).trim().startsWith("{")) {
                    continue;
                }
                v = new Json((String) v).value();
            }
            if (v instanceof String && t instanceof Number) {
                String s = ((String) v).trim();
                try {
                    v = s.isEmpty() ? 0 : s.contains(".") ? (Object) Double.parseDouble(s) : (Object) Long.parseLong(s);
                } catch (NumberFormatException notANumber) {
                    v = 0;
                }
            } else if (v instanceof String && t instanceof Boolean) {
                v = Boolean.valueOf((String) v);
            } else if (v instanceof String && t instanceof List) {
                // a list field takes a posted JSON array as it is, or else values separated by commas or bars (shengshiqu's "省|市|区")
                v = ((String) v).trim().startsWith("[") ? new Json((String) v).value() : new ArrayList<Object>(Arrays.asList(((String) v).split("[,|]")));
            }
            rec.put(k, v);
        }
    }

    private static List<Map<String, Object>> find(List<Map<String, Object>> col, Map<String, Object> keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : col) {
            boolean ok = true;
            for (Map.Entry<String, Object> k : keys.entrySet()) {
                String want = str(k.getValue());
                if (want.isEmpty()) {
                    continue;
                }
                if (want.startsWith("!")) { // !value: the records whose field is none of the values
                    if (Arrays.asList(want.substring(1).split(",")).contains(str(r.get(k.getKey())))) {
                        ok = false;
                        break;
                    }
                    continue;
                }
                if (!Arrays.asList(want.split(",")).contains(str(r.get(k.getKey())))) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static void place(Map<String, Object> env, String at, Object value) {
        String[] p = at.split("\\.");
        Map<String, Object> m = env;
        for (int i = 0; i < p.length - 1; i++) {
            Object next = m.get(p[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                m.put(p[i], next);
            }
            m = (Map<String, Object>) next;
        }
        m.put(p[p.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) {
                merge((Map<String, Object>) into.get(e.getKey()), (Map<String, Object>) e.getValue());
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    /** An account refusal: with a data object, as the app's replies read it, so that the app shows the message. */
    private static Map<String, Object> refusal(String mess) {
        Map<String, Object> env = envelope(400, mess);
        env.put("data", new LinkedHashMap<String, Object>());
        return env;
    }

    private static Map<String, Object> envelope(int status, String mess) {
        return map("status", status, "mess", mess);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String first(Map<String, String> params, String... names) {
        for (String n : names) {
            if (params.get(n) != null) {
                return params.get(n);
            }
        }
        return null;
    }

    /** The time now as the app's dates read: yyyy-MM-dd HH:mm:ss, in Beijing time as the server keeps it. */
    private static String nowTime() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new java.util.Date());
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    /** A small JSON reader (objects, arrays, strings, numbers, true, false, null) and writer. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    skip();
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        switch (ch) {
                            case 'n': ch = '\n'; break;
                            case 't': ch = '\t'; break;
                            case 'r': ch = '\r'; break;
                            case 'b': ch = '\b'; break;
                            case 'f': ch = '\f'; break;
                            case 'u': ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; break;
                            default: break;
                        }
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String w = s.substring(start, i);
            switch (w) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return w.contains(".") || w.contains("e") || w.contains("E") ? (Object) Double.parseDouble(w) : (Object) Long.parseLong(w);
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                String sep = "";
                for (Object e : (List<?>) o) {
                    b.append(sep);
                    write(e, b);
                    sep = ",";
                }
                b.append(']');
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else if (o == null) {
                b.append("null"); // an answer of no record (data null), as the app reads "none"
            } else {
                b.append(str(o));
            }
        }
    }
}
