/*
 * Stand-in for the forum server: an in-memory HTTP server on 127.0.0.1 (free port), seeded from
 * /forumstub/seed.json, answering the endpoints the register and user-home screens call. Every
 * answer is computed from the stored state and the request; nothing is canned.
 */
package forumstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class ForumServer {

    /** Host of the tab links given to the app; the app's base-URL rewrite sends them here. */
    private static final String LINK_BASE = "https://app.forum.example/";
    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JSONObject viewer;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final JSONObject seed;
    private final PrivateKey privateKey;
    private final Map<Integer, JSONObject> users = new TreeMap<>();
    /** "a>b": user a follows user b; special holds a's special follows. */
    private final Set<String> follows = new HashSet<>();
    private final Set<String> special = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextFileId = 1;

    private ForumServer() throws Exception {
        try (InputStream in = ForumServer.class.getResourceAsStream("/forumstub/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(seed.getString("rsa_private_key"))));
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = copy(seed.getJSONObject("defaults"));
            u.putAll(copy((JSONObject) o));
            u.put("hidden", new JSONArray());
            users.put(u.getInteger("id"), u);
            nextUserId = Math.max(nextUserId, u.getInteger("id") + 1);
        }
        for (Object pair : seed.getJSONArray("follows")) {
            follows.add(((JSONArray) pair).getIntValue(0) + ">" + ((JSONArray) pair).getIntValue(1));
        }
        for (Object pair : seed.getJSONArray("special")) {
            special.add(((JSONArray) pair).getIntValue(0) + ">" + ((JSONArray) pair).getIntValue(1));
        }

        routes.put("/mag/index/v1/index/registerConfig", r -> reply(null, seed.getJSONArray("register_pages")));
        routes.put("/mag/user/v2/User/checkUserName", r -> check(nameProblem(r.p("nickname").trim())));
        routes.put("/mag/user/v2/User/checkPassword", this::checkPassword);
        routes.put("/mag/user/v3/user/register", this::register);
        routes.put("/mag/user/v4/user/userHome", this::userHome);
        routes.put("/mag/user/v1/UserRelation/fansAdd", this::fansAdd);
        routes.put("/mag/user/v1/UserRelation/removeRelation", this::removeRelation);
        routes.put("/mag/user/v1/userRelation/specialRelationAdd", this::specialRelationAdd);
        routes.put("/mag/user/v1/userRelation/removeSpecialRelation", this::removeSpecialRelation);
        routes.put("/mag/easemob/ChatGroups/checkInfo", this::checkCreateGroup);
        routes.put("/core/attachment/attachment/uploadPicNew", this::upload);
        routes.put("/mag/user/v1/user/changUserHead", r -> changePicture(r, "head"));
        routes.put("/mag/user/v1/User/changeHeadpic", r -> changePicture(r, "headpic"));
        routes.put("/mag/user/v3/user/userFuncManageList", this::funcManageList);
        routes.put("/mag/user/v1/user/homePageSetting", this::homePageSetting);
        // Every tab path named in the seed: system tabs list items, other tabs are web pages.
        JSONArray allTabs = new JSONArray();
        allTabs.addAll(seed.getJSONObject("defaults").getJSONArray("tabs"));
        for (JSONObject u : users.values()) {
            allTabs.addAll(u.getJSONArray("tabs"));
        }
        for (Object o : allTabs) {
            JSONObject tab = (JSONObject) o;
            routes.put("/" + tab.getString("path"), tab.getIntValue("system") == 1 ? this::tabItems : this::webPage);
        }

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "forum-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    public static ForumServer start() {
        try {
            ForumServer server = new ForumServer();
            server.http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("forum server stand-in failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String tokenOf(int userId) {
        JSONObject u = users.get(userId);
        return u == null ? null : u.getString("token");
    }

    // ---- transport ----

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = dispatch(ex, body);
            }
        } catch (Exception e) {
            reply = new Reply(500, JSON_TYPE, json(false, "服务器错误：" + e, null, null));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex, byte[] body) throws Exception {
        // The request target as sent: "//mag/..." must stay a path (java.net.URI reads it as a host).
        String target = ex.getRequestURI().toString().replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", "");
        target = target.replaceFirst("#.*", "");
        int q = target.indexOf('?');
        String path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8)
                .replaceAll("/{2,}", "/");
        Req r = new Req();
        parseForm(q < 0 ? null : target.substring(q + 1), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/form-data") && boundary.find()) {
            parseMultipart(body, boundary.group(1), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.viewer = viewerOf(ex.getRequestHeaders().getFirst("User-Agent"));
        if (path.startsWith("/files/")) {
            byte[] bytes = files.get(path.substring("/files/".length()));
            return bytes == null ? new Reply(404, JSON_TYPE, json(false, "文件不存在", null, null))
                    : new Reply(200, contentType(bytes), bytes);
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            return new Reply(404, JSON_TYPE, json(false, "未知接口：" + path, null, null));
        }
        return handler.handle(r);
    }

    /** The viewer is the user whose token is the 8th (last) "|" field of the User-Agent. */
    private JSONObject viewerOf(String userAgent) {
        String[] fields = userAgent == null ? new String[0] : userAgent.split("\\|", -1);
        if (fields.length != 8) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (u.getString("token").equals(fields[7])) {
                return u;
            }
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int headStart = pos + delimiter.length + 2;
            int headEnd = indexOf(body, blank, headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + blank.length);
            if (next < 0) {
                return;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2));
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name != null && fileName != null) {
                r.files.put(name, content);
                r.fileNames.put(name, fileName);
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String contentType(byte[] b) {
        if (b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    private static byte[] json(boolean success, String msg, JSONObject data, JSONArray list) {
        JSONObject out = new JSONObject(true);
        out.put("success", success);
        out.put("msg", msg);
        if (data != null) {
            out.put("data", data);
        }
        if (list != null) {
            out.put("list", list);
        }
        return out.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    private static Reply reply(JSONObject data, JSONArray list) {
        return new Reply(200, JSON_TYPE, json(true, "", data, list));
    }

    private static Reply fail(String msg) {
        return new Reply(200, JSON_TYPE, json(false, msg, null, null));
    }

    /** Success when problem is null, else a failure carrying it. */
    private static Reply check(String problem) {
        return problem == null ? reply(null, null) : fail(problem);
    }

    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    // ---- state helpers ----

    private JSONObject userParam(Req r) {
        try {
            return users.get(Integer.parseInt(r.p("user_id").trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int id(JSONObject u) {
        return u.getIntValue("id");
    }

    private static boolean same(JSONObject a, JSONObject b) {
        return a != null && b != null && id(a) == id(b);
    }

    /** -1: a does not follow b; 1: a follows b; 2: both follow each other. */
    private int relation(JSONObject a, JSONObject b) {
        if (a == null || same(a, b) || !follows.contains(id(a) + ">" + id(b))) {
            return -1;
        }
        return follows.contains(id(b) + ">" + id(a)) ? 2 : 1;
    }

    private int count(JSONObject u, boolean fans) {
        int n = 0;
        for (String f : follows) {
            String[] ab = f.split(">");
            if (Integer.parseInt(fans ? ab[1] : ab[0]) == id(u)) {
                n++;
            }
        }
        return n;
    }

    private String nameProblem(String name) {
        if (name.isEmpty()) {
            return "请输入用户名";
        }
        for (JSONObject u : users.values()) {
            if (u.getString("name").equals(name)) {
                return "该用户名已被占用";
            }
        }
        return null;
    }

    private static String passwordProblem(String password) {
        return password.length() < 6 || password.length() > 20 ? "密码长度需为6-20位" : null;
    }

    private static boolean shown(JSONObject u, String manageId) {
        return !u.getJSONArray("hidden").contains(manageId);
    }

    /** The seed's type-4 (group chat) cards take their data from the owner's stored groups. */
    private static JSONObject cardOut(JSONObject u, JSONObject card) {
        JSONObject out = copy(card);
        if (card.getIntValue("type") == 4) {
            JSONArray groups = u.getJSONObject("groups").getJSONArray("list");
            JSONArray pics = new JSONArray();
            for (int i = 0; i < groups.size() && i < 3; i++) {
                pics.add(obj("pic", groups.getJSONObject(i).getString("pic")));
            }
            out.put("has_data", groups.isEmpty() ? 0 : 1);
            out.put("extra_data", pics);
        }
        return out;
    }

    // ---- register job ----

    private Reply checkPassword(Req r) {
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // A "+" that reached us unencoded in a query reads as a space.
            byte[] secret = Base64.getDecoder().decode(r.p("password").replace(' ', '+'));
            plain = new String(cipher.doFinal(secret), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return fail("密码解析失败");
        }
        return check(passwordProblem(plain));
    }

    private Reply register(Req r) {
        String name = r.p("nickname").trim();
        String problem = nameProblem(name);
        if (problem == null && !r.p("password").isEmpty()) {
            problem = passwordProblem(r.p("password"));
        }
        if (problem != null) {
            return fail(problem);
        }
        JSONObject u = copy(seed.getJSONObject("defaults"));
        byte[] tokenBytes = new byte[12];
        random.nextBytes(tokenBytes);
        u.put("id", nextUserId++);
        u.put("name", name);
        u.put("token", "tok-" + Base64.getUrlEncoder().withoutPadding().encodeToString(tokenBytes));
        u.put("head", r.p("head"));
        u.put("sex", r.p("sex").matches("\\d{1,3}") ? Integer.parseInt(r.p("sex")) : 0);
        u.put("hidden", new JSONArray());
        u.put("extra_info", r.p("extra_info").isEmpty() ? new JSONObject() : JSON.parseObject(r.p("extra_info")));
        JSONObject registration = new JSONObject(true);
        for (String key : new String[]{"type", "phone", "openid", "invitecode", "is_dz_info", "birth", "role", "tags"}) {
            if (!r.p(key).isEmpty()) {
                registration.put(key, r.p(key));
            }
        }
        u.put("registration", registration);
        users.put(id(u), u);
        return reply(obj("user_id", id(u), "token", u.getString("token"), "name", name), null);
    }

    // ---- user home job ----

    private Reply userHome(Req r) {
        JSONObject u = userParam(r);
        if (u == null) {
            return fail("用户不存在");
        }
        JSONObject v = r.viewer;
        boolean own = same(v, u);
        JSONObject data = obj("user_id", id(u), "name", u.getString("name"), "head", u.getString("head"),
                "headpic", u.getString("headpic"), "head_pendant_url", u.getString("head_pendant_url"),
                "sign", u.getString("sign"), "fans_count", count(u, true), "follow_count", count(u, false),
                "click", u.getIntValue("click"), "cert_pic_url", u.getString("cert_pic_url"),
                "cert_des", u.getString("cert_des"), "privacy", own ? "0" : u.getString("privacy"),
                "privacy_des", u.getString("privacy_des"), "name_color", u.getString("name_color"),
                "relation_status", relation(v, u),
                "special_relation", v != null && special.contains(id(v) + ">" + id(u)) ? 1 : 0,
                "special_relation_open", u.getIntValue("special_relation_open"),
                "sex", u.getIntValue("sex"), "extra_info", u.getJSONObject("extra_info"));
        JSONArray tabs = new JSONArray();
        for (Object o : u.getJSONArray("tabs")) {
            JSONObject tab = (JSONObject) o;
            if (shown(u, "tab_" + tab.getIntValue("config_id"))) {
                tabs.add(obj("name", tab.getString("name"), "system", tab.getIntValue("system"),
                        "config_id", tab.getIntValue("config_id"), "link", tabLink(u, tab)));
            }
        }
        JSONArray cards = new JSONArray();
        for (Object o : u.getJSONArray("cards")) {
            JSONObject card = (JSONObject) o;
            if (shown(u, "card_" + card.getIntValue("id"))) {
                cards.add(cardOut(u, card));
            }
        }
        JSONObject info = obj("global_user_page_scene", u.getString("scene"), "tab_config", tabs, "func_card", cards,
                "care_can_see", own || u.getIntValue("care_can_see") == 1 ? 1 : 0,
                "fans_can_see", own || u.getIntValue("fans_can_see") == 1 ? 1 : 0,
                "care_cannot_see_des", u.getString("care_cannot_see_des"),
                "fans_cannot_see_des", u.getString("fans_cannot_see_des"),
                "distance_time_str", u.getString("distance_time_str"), "dl_show", u.getString("dl_show"),
                "ip_address", u.getString("ip_address"), "ahwsr_show", u.getString("ahwsr_show"),
                "today_see_me_count", u.getIntValue("today_see_me_count"), "album", u.getJSONArray("album"),
                "can_manage", own && u.getIntValue("can_manage") == 1 ? 1 : 0, "data", data);
        return reply(info, null);
    }

    private static String tabLink(JSONObject u, JSONObject tab) {
        return LINK_BASE + tab.getString("path") + "?user_id=" + id(u) + "&config_id=" + tab.getIntValue("config_id");
    }

    /** A system tab's link: that user's items for the tab's config_id. */
    private Reply tabItems(Req r) {
        JSONObject u = userParam(r);
        if (u == null) {
            return fail("用户不存在");
        }
        if (!same(r.viewer, u) && !"0".equals(u.getString("privacy"))) {
            return fail(u.getString("privacy_des"));
        }
        JSONArray items = u.getJSONObject("items").getJSONArray(r.p("config_id"));
        return reply(null, items == null ? new JSONArray() : items);
    }

    /** A web tab's (or card's) link: a small HTML card of the user. */
    private Reply webPage(Req r) {
        JSONObject u = userParam(r);
        if (u == null) {
            return new Reply(404, "text/html; charset=utf-8", "<html><body>用户不存在</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(u.getString("name"))).append("的名片</title></head><body><h3>")
                .append(escape(u.getString("name"))).append("</h3><p>")
                .append(escape(u.getString("sign").isEmpty() ? "暂无签名" : u.getString("sign"))).append("</p><p>粉丝 ")
                .append(count(u, true)).append(" · 关注 ").append(count(u, false)).append("</p>");
        for (Object o : u.getJSONArray("cards")) {
            JSONObject card = (JSONObject) o;
            if (r.p("card_id").equals(card.getString("id"))) {
                html.append("<h4>").append(escape(card.getString("title"))).append("</h4><p>")
                        .append(escape(card.getString("desc"))).append("</p>");
            }
        }
        return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A failure when there is no viewer or no user_id user, else null. */
    private Reply pairProblem(Req r) {
        return r.viewer == null ? fail("请先登录") : userParam(r) == null ? fail("用户不存在") : null;
    }

    private Reply fansAdd(Req r) {
        Reply problem = pairProblem(r);
        if (problem != null) {
            return problem;
        }
        JSONObject v = r.viewer;
        JSONObject u = userParam(r);
        if (same(v, u)) {
            return fail("不能关注自己");
        }
        follows.add(id(v) + ">" + id(u));
        return reply(obj("relation_status", relation(v, u)), null);
    }

    private Reply removeRelation(Req r) {
        Reply problem = pairProblem(r);
        if (problem != null) {
            return problem;
        }
        JSONObject v = r.viewer;
        JSONObject u = userParam(r);
        follows.remove(id(v) + ">" + id(u));
        special.remove(id(v) + ">" + id(u));
        if ("1".equals(r.p("remove_his"))) {
            follows.remove(id(u) + ">" + id(v));
            special.remove(id(u) + ">" + id(v));
        }
        return reply(obj("relation_status", relation(v, u)), null);
    }

    private Reply specialRelationAdd(Req r) {
        Reply problem = pairProblem(r);
        if (problem != null) {
            return problem;
        }
        JSONObject v = r.viewer;
        JSONObject u = userParam(r);
        if (u.getIntValue("special_relation_open") != 1) {
            return fail("TA未开启特别关注");
        }
        if (relation(v, u) == -1) {
            return fail("请先关注TA");
        }
        special.add(id(v) + ">" + id(u));
        return reply(obj("special_relation", 1), null);
    }

    private Reply removeSpecialRelation(Req r) {
        Reply problem = pairProblem(r);
        if (problem != null) {
            return problem;
        }
        JSONObject v = r.viewer;
        JSONObject u = userParam(r);
        special.remove(id(v) + ">" + id(u));
        return reply(obj("special_relation", 0), null);
    }

    private Reply checkCreateGroup(Req r) {
        if (r.viewer == null) {
            return fail("请先登录");
        }
        JSONObject groups = r.viewer.getJSONObject("groups");
        return reply(obj("createMax", String.valueOf(groups.getIntValue("create_max")),
                "groupsCount", String.valueOf(groups.getJSONArray("list").size())), null);
    }

    private Reply upload(Req r) throws IOException {
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return fail("请选择图片");
        }
        String original = r.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "");
        String name = (nextFileId++) + "-" + (original.isEmpty() ? "upload" : original);
        files.put(name, bytes);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        return reply(obj("url", baseUrl() + "/files/" + name, "width", image == null ? 0 : image.getWidth(),
                "height", image == null ? 0 : image.getHeight()), null);
    }

    /** changUserHead (key "head") and changeHeadpic (key "headpic") store the viewer's picture. */
    private Reply changePicture(Req r, String key) {
        if (r.viewer == null) {
            return fail("请先登录");
        }
        if (r.p(key).isEmpty()) {
            return fail("图片地址为空");
        }
        r.viewer.put(key, r.p(key));
        return reply(obj(key, r.p(key)), null);
    }

    private JSONArray manageItems(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Object o : u.getJSONArray("tabs")) {
            JSONObject tab = (JSONObject) o;
            String id = "tab_" + tab.getIntValue("config_id");
            list.add(obj("id", id, "name", tab.getString("name"), "kind", "tab", "is_show", shown(u, id) ? 1 : 0));
        }
        for (Object o : u.getJSONArray("cards")) {
            JSONObject card = (JSONObject) o;
            String id = "card_" + card.getIntValue("id");
            list.add(obj("id", id, "name", card.getString("title"), "kind", "card", "is_show", shown(u, id) ? 1 : 0));
        }
        return list;
    }

    private Reply funcManageList(Req r) {
        return r.viewer == null ? fail("请先登录") : reply(null, manageItems(r.viewer));
    }

    private Reply homePageSetting(Req r) {
        JSONObject v = r.viewer;
        if (v == null) {
            return fail("请先登录");
        }
        String id = r.p("id");
        boolean known = false;
        for (Object o : manageItems(v)) {
            known |= id.equals(((JSONObject) o).getString("id"));
        }
        if (!known) {
            return fail("设置项不存在");
        }
        JSONArray hidden = v.getJSONArray("hidden");
        hidden.remove(id);
        if ("0".equals(r.p("is_show"))) {
            hidden.add(id);
        }
        return reply(obj("id", id, "is_show", "0".equals(r.p("is_show")) ? 0 : 1), null);
    }
}
