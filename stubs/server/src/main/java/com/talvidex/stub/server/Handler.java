// Stands in for the app's backend: answers every endpoint of both Retrofit ApiService interfaces in the {"code","errorMsg","data"} envelope.
package com.talvidex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The signed-in user comes from header "uuid", else from the body's "uuid". A call that needs a
 * user answers 301 without one and 302 for an unknown, cancelled or logged-out uuid. Other
 * failures answer 400 (404 for an unknown path) with the reason in errorMsg. Pages count from 0;
 * the page length is "size", else "limit", else everything.
 */
final class Handler implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CODE_LIFETIME = 10 * 60 * 1000;
    /** The event fields a client may set (add, edit). */
    private static final List<String> EVENT_FIELDS = List.of("remindTypeId", "remindTitle", "remindContent",
            "remindDate", "remindDateNotify", "remindDateType", "remindRepeat", "remindAlarmType", "remindAlarmTime",
            "remindAPP", "remindWx", "remindEmail", "isTop", "backgroundUrl", "imgUrls", "isChangeBackground");
    /** The template fields a widget binding shows. */
    private static final List<String> WIDGET_STYLE = List.of("widgetType", "widgetSize", "widgetBindRemindNum",
            "backgroundUrl", "textColor", "numTextColor", "dateTextColor", "titleColor");
    /** Pinned first, then the user's order (editSort), then newest first. */
    private static final Comparator<JsonObject> EVENT_ORDER = Comparator.comparingInt((JsonObject e) -> -num(e, "isTop"))
            .thenComparingInt(e -> num(e, "_sort")).thenComparingLong(e -> -Long.parseLong(str(e, "id")));

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Handler(Store store) {
        this.store = store;
    }

    /** A failed call: code and message go into the envelope. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static ApiError fail(String message) {
        return new ApiError(400, message);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (path.matches("img/[0-9A-Fa-f]{6}\\.png")) {
            // Catalogue pictures: a plain tile of that colour.
            type = "image/png";
            out = png(Integer.parseInt(path.substring(4, 10), 16));
        } else if (path.matches("(static/html|h5)/[\\w-]+\\.html") && Handler.class.getResource("/" + path) != null) {
            // The agreement and help pages the app opens in its web view.
            type = "text/html; charset=utf-8";
            try (InputStream page = Handler.class.getResourceAsStream("/" + path)) {
                out = page.readAllBytes();
            }
        } else {
            JsonObject envelope = new JsonObject();
            try {
                JsonObject body = body(ex);
                String uuid = ex.getRequestHeaders().getFirst("uuid");
                JsonElement data = route(path, body, uuid == null || uuid.isEmpty() ? str(body, "uuid") : uuid);
                envelope.addProperty("code", 200);
                envelope.addProperty("errorMsg", "");
                envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("errorMsg", e.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                envelope.addProperty("code", 400);
                envelope.addProperty("errorMsg", "参数错误: " + e.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            }
            out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The query parameters and the JSON body, in one object. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonObject o = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                o.addProperty(URLDecoder.decode(p[0], StandardCharsets.UTF_8),
                        p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        return o;
    }

    private JsonElement route(String path, JsonObject b, String uuid) {
        switch (path) {
            // App config and version
            case "config":
                return store.catalog.get("config");
            case "version": {
                JsonObject v = new JsonObject();
                v.add("newstVersion", store.catalog.getAsJsonObject("config").get("newstVersion"));
                return v;
            }
            // Accounts
            case "sendEmailCode":
                return sendCode(b);
            case "getEmailVerifyCode":
                checkCode(b, false);
                return null;
            case "emailRegister":
                return register(b);
            case "emailLogin": {
                JsonObject u = store.userByEmail(str(b, "email").trim());
                if (u == null || !str(u, "_password").equals(str(b, "password"))) {
                    throw fail("邮箱或密码错误");
                }
                u.addProperty("_signedIn", true);
                return Store.pub(u);
            }
            case "updatePass": {
                String password = password(b);
                JsonObject u = store.userByEmail(email(b));
                if (u == null) {
                    throw fail("该邮箱未注册");
                }
                checkCode(b, true);
                u.addProperty("_password", password);
                return null;
            }
            case "bindEmail": {
                JsonObject u = user(uuid);
                JsonObject other = store.userByEmail(email(b));
                if (other != null && other != u) {
                    throw fail("该邮箱已绑定其他账号");
                }
                checkCode(b, true);
                u.addProperty("email", email(b));
                return null;
            }
            case "getUserInfoOne":
                return Store.pub(user(uuid));
            case "user/editInfo": {
                JsonObject u = user(uuid);
                for (String k : List.of("nickname", "avatar")) {
                    if (b.has(k) && !b.get(k).isJsonNull()) {
                        u.addProperty(k, str(b, k));
                    }
                }
                return null;
            }
            case "loginExit":
                user(uuid).addProperty("_signedIn", false);
                return null;
            case "logout":
                store.removeUser(str(user(uuid), "uuid"));
                return null;
            case "wechat/auth": {
                // WeChat can't be reached to trade the code for the user's union id and nickname: the
                // code stands for the union id, and the nickname is made from it. Signed in, WeChat is
                // bound to the user; signed out, the user with that union id (or a new one) signs in.
                String code = str(b, "code");
                if (code.isEmpty()) {
                    throw fail("缺少code");
                }
                JsonObject u = uuid == null || uuid.isEmpty() ? store.userByUnionId(code) : user(uuid);
                if (u == null) {
                    u = newUser("");
                }
                u.addProperty("wxUnionId", code);
                if (str(u, "nickname").isEmpty()) {
                    u.addProperty("nickname", "微信用户" + code.substring(Math.max(0, code.length() - 4)));
                }
                u.addProperty("_signedIn", true);
                return Store.pub(u);
            }
            // App password
            case "dctPassword/setPassword":
                user(uuid).addProperty("_appPwd", password(b));
                return null;
            case "dctPassword/setPasswordSwitch": {
                JsonObject u = user(uuid);
                int open = num(b, "isOpenAppPwd") == 1 ? 1 : 0;
                if (open == 1 && str(u, "_appPwd").isEmpty()) {
                    throw fail("请先设置密码");
                }
                u.addProperty("isOpenAppPwd", open);
                return null;
            }
            case "dctPassword/verifyPassword": {
                String pwd = str(user(uuid), "_appPwd");
                if (pwd.isEmpty() || !pwd.equals(str(b, "password"))) {
                    throw fail("密码错误");
                }
                return null;
            }
            // Events
            case "userRemind/queryRemind":
                return queryEvents(user(uuid), b);
            case "userRemind/addRemind": {
                JsonObject u = user(uuid);
                JsonObject base = new JsonObject();
                base.addProperty("id", store.nextId());
                base.addProperty("uuid", str(u, "uuid"));
                base.addProperty("isDel", 0);
                base.addProperty("isDefault", 0);
                base.addProperty("useCountDown", 1);
                base.addProperty("_sort", 0);
                for (String k : List.of("remindDateType", "remindRepeat", "isTop")) {
                    base.addProperty(k, 0);
                }
                JsonObject e = writeEvent(u, base, b);
                store.events.add(e);
                pinIfTop(e);
                return view(e, EventDates.today());
            }
            case "userRemind/editRemind": {
                JsonObject u = user(uuid);
                JsonObject old = event(u, str(b, "id").isEmpty() ? str(b, "remindId") : str(b, "id"));
                JsonObject e = writeEvent(u, old, b);
                store.events.set(store.events.indexOf(old), e);
                pinIfTop(e);
                return view(e, EventDates.today());
            }
            case "userRemind/setRemindTop": {
                JsonObject e = event(user(uuid), str(b, "remindId"));
                if (num(e, "isDel") == 1) {
                    throw fail("事件已删除");
                }
                e.addProperty("isTop", 1);
                pinIfTop(e);
                return null;
            }
            case "userRemind/delRemind": {
                JsonObject e = event(user(uuid), str(b, "remindId"));
                e.addProperty("isDel", 1);
                e.addProperty("isTop", 0);
                return null;
            }
            case "userRemind/resetRecoveryRemind":
                event(user(uuid), str(b, "remindId")).addProperty("isDel", 0);
                return null;
            case "userRemind/delRecoveryRemind": {
                JsonObject e = event(user(uuid), str(b, "remindId"));
                store.events.remove(e);
                unbind(e);
                return null;
            }
            case "userRemind/editSort": {
                JsonObject u = user(uuid);
                List<JsonObject> order = new ArrayList<>();
                for (String id : str(b, "remindIds").split(",")) {
                    if (!id.isBlank()) {
                        order.add(event(u, id.trim()));
                    }
                }
                if (order.isEmpty()) {
                    throw fail("请选择事件");
                }
                for (int i = 0; i < order.size(); i++) {
                    order.get(i).addProperty("_sort", i + 1);
                }
                return null;
            }
            // Categories
            case "dctRemindType/queryRemindType": {
                JsonObject u = optUser(uuid);
                List<JsonObject> list = u == null ? store.list("categories") : categoriesOf(u);
                if (num(b, "isDefault") == 1) {
                    list.removeIf(c -> num(c, "isDefault") != 1);
                }
                return Store.array(page(list, b));
            }
            case "dctRemindType/addRemindType": {
                JsonObject u = user(uuid);
                String name = str(b, "remindTypeName").trim();
                if (name.isEmpty()) {
                    throw fail("请输入分类名称");
                }
                if (categoriesOf(u).stream().anyMatch(c -> str(c, "remindTypeName").equals(name))) {
                    throw fail("分类已存在");
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", store.nextId());
                c.addProperty("remindTypeName", name);
                c.addProperty("isDefault", 1);
                c.addProperty("isDefaultSelected", 0);
                c.addProperty("uuid", str(u, "uuid"));
                store.categories.add(c);
                return c;
            }
            case "dctRemindType/delRemindType": {
                JsonObject u = user(uuid);
                String id = str(b, "id");
                if (store.find("categories", "id", id) != null) {
                    throw fail("默认分类不能删除");
                }
                JsonObject c = Store.own(store.categories, "id", id, str(u, "uuid"));
                if (c == null) {
                    throw fail("分类不存在");
                }
                store.categories.remove(c);
                // Its events move to the default category.
                for (JsonObject e : store.events) {
                    if (str(e, "uuid").equals(str(u, "uuid")) && str(e, "remindTypeId").equals(id)) {
                        e.addProperty("remindTypeId", defaultCategory());
                    }
                }
                return null;
            }
            // Widget templates and the user's widgets
            case "remindWidget/queryRemindWidgetPage": {
                int group = num(b, "widgetGroup");
                String size = str(b, "widgetSize");
                boolean defaults = num(b, "defaultWidget") == 1;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : store.list("widgets")) {
                    if ((group == 0 || num(w, "widgetGroup") == group) && (size.isEmpty() || size.equals(str(w, "widgetSize")))
                            && (!defaults || num(w, "defaultWidget") == 1)) {
                        list.add(w);
                    }
                }
                return Store.array(page(list, b));
            }
            case "userRemindWidget/queryUserRemindWidget": {
                JsonObject u = user(uuid);
                String size = str(b, "widgetSize");
                LocalDate today = EventDates.today();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : store.bindings) {
                    if (str(w, "uuid").equals(str(u, "uuid"))
                            && (size.isEmpty() || size.equals(str(store.find("widgets", "id", str(w, "widgetId")), "widgetSize")))) {
                        list.add(w);
                    }
                }
                return dataList(list, b, w -> bindingView(w, today));
            }
            case "userRemindWidget/addUserRemindWidget": {
                JsonObject u = user(uuid);
                JsonObject template = template(u, str(b, "widgetId"));
                JsonObject w = new JsonObject();
                w.addProperty("id", store.nextId());
                w.addProperty("uuid", str(u, "uuid"));
                w.addProperty("widgetId", num(template, "id"));
                w.addProperty("remindId", eventIds(u, b, template));
                store.bindings.add(w);
                return bindingView(w, EventDates.today());
            }
            case "userRemindWidget/updateUserRemindWidget": {
                JsonObject u = user(uuid);
                JsonObject w = binding(u, str(b, "id"));
                JsonObject template = template(u, str(b, "widgetId").isEmpty() ? str(w, "widgetId") : str(b, "widgetId"));
                w.addProperty("remindId", eventIds(u, b, template));
                w.addProperty("widgetId", num(template, "id"));
                return bindingView(w, EventDates.today());
            }
            case "userRemindWidget/delUserRemindWidget":
                store.bindings.remove(binding(user(uuid), str(b, "id")));
                return null;
            // Themes, messages, feedback, tutorials
            case "remindTheme/queryRemindThemePage":
                return dataList(store.list("themes"), b, t -> t);
            case "commonMsg/queryMessageRecord": {
                JsonObject u = optUser(uuid);
                Set<String> read = u == null ? Set.of() : store.readBy(str(u, "uuid"));
                return dataList(store.list("messages"), b, m -> {
                    JsonObject c = m.deepCopy();
                    c.addProperty("status", read.contains(str(m, "id")) ? 1 : 0);
                    return c;
                });
            }
            case "commonMsg/updteMessagesStatus": {
                JsonObject u = user(uuid);
                if (store.find("messages", "id", str(b, "id")) == null) {
                    throw fail("消息不存在");
                }
                store.readBy(str(u, "uuid")).add(str(b, "id"));
                return null;
            }
            case "dctFeedback/getFeedbackTypeList":
                return store.catalog.get("feedbackTypes");
            case "dctFeedback/saveFeedback": {
                JsonObject u = user(uuid);
                if (str(b, "content").isBlank()) {
                    throw fail("请输入反馈内容");
                }
                String typeId = str(b, "feedbackTypeId");
                if (!typeId.isEmpty() && store.find("feedbackTypes", "id", typeId) == null) {
                    throw fail("反馈类型不存在");
                }
                JsonObject f = new JsonObject();
                f.addProperty("id", store.nextId());
                f.addProperty("uuid", str(u, "uuid"));
                f.addProperty("feedbackTypeId", typeId);
                f.addProperty("content", str(b, "content").trim());
                f.addProperty("linkType", str(b, "linkType"));
                f.addProperty("createTime", LocalDateTime.now(EventDates.ZONE).format(STAMP));
                store.feedback.add(f);
                System.out.println("[api-server-stub] feedback: " + f);
                return null;
            }
            case "commonSub/queryCourseOneByCode": {
                JsonObject c = course("helpCode", str(b, "helpCode"));
                JsonObject t = new JsonObject();
                t.add("helpContentUrl", c.get("helpContentUrl"));
                t.add("helpVideoUrl", c.get("helpVideoUrl"));
                return t;
            }
            case "commonSub/queryCourseConfig":
                return Store.array(store.list("courses").stream().filter(c -> !str(c, "showBannerImg").isEmpty())
                        .collect(Collectors.toList()));
            case "commonSub/queryCourseType":
                return Store.array(page(store.list("courseTypes"), b));
            case "commonSub/queryCourseList": {
                String typeId = str(b, "helpTypeId");
                List<JsonObject> list = store.list("courses");
                list.removeIf(c -> !typeId.isEmpty() && !typeId.equals(str(c, "helpTypeId")));
                return dataList(list, b, c -> c);
            }
            case "commonSub/queryCourseInfo":
                return course("id", str(b, "id"));
            // Products and orders (no order is ever paid here)
            case "getProducts": {
                String code = str(b, "categoryCode");
                boolean all = code.isEmpty() || code.equals(str(store.catalog, "appPackage"));
                List<JsonObject> list = store.list("products");
                list.removeIf(p -> !all && !code.equals(str(p, "categoryCode")));
                return Store.array(list);
            }
            case "order/createOrder": {
                JsonObject u = user(uuid);
                JsonObject p = store.find("products", "productId", str(b, "productId"));
                if (p == null) {
                    throw fail("商品不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("orderId", "DCT" + LocalDateTime.now(EventDates.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.nextId());
                o.addProperty("uuid", str(u, "uuid"));
                o.addProperty("productId", str(p, "productId"));
                o.addProperty("totalAmount", str(p, "discountPrice"));
                o.addProperty("status", "UNPAID");
                store.orders.add(o);
                return new JsonPrimitive(str(o, "orderId"));
            }
            case "order/placeOder":
                return payInfo(user(uuid), b);
            default:
                throw new ApiError(404, "没有这个接口: " + path);
        }
    }

    // ---- accounts

    private JsonElement sendCode(JsonObject b) {
        String email = email(b);
        int length = num(b, "codeLength") > 0 ? Math.min(num(b, "codeLength"), 10) : 6;
        StringBuilder code = new StringBuilder();
        while (code.length() < length) {
            code.append(random.nextInt(10));
        }
        store.codes.put(email.toLowerCase(), new String[]{code.toString(), String.valueOf(System.currentTimeMillis() + CODE_LIFETIME)});
        // Written to the log instead of being mailed.
        System.out.println("[api-server-stub] email code for " + email + ": " + code);
        return null;
    }

    /** Checks the code sent to the body's email ("code" or "veriCode"); a used code is gone. */
    private void checkCode(JsonObject b, boolean consume) {
        String email = email(b).toLowerCase();
        String code = str(b, "code").isEmpty() ? str(b, "veriCode") : str(b, "code");
        String[] sent = store.codes.get(email);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw fail("请先获取验证码");
        }
        if (!sent[0].equals(code.trim())) {
            throw fail("验证码错误");
        }
        if (consume) {
            store.codes.remove(email);
        }
    }

    private JsonElement register(JsonObject b) {
        String email = email(b);
        String password = password(b);
        if (store.userByEmail(email) != null) {
            throw fail("该邮箱已注册");
        }
        checkCode(b, true);
        newUser(email).addProperty("_password", password);
        return null;
    }

    /** A new user with this e-mail (empty for a WeChat user), signed out. */
    private JsonObject newUser(String email) {
        // Everyone starts as type 2 (not VIP); only a paid order could make 1 (yearly) or 3 (lifetime).
        JsonObject u = JsonParser.parseString("{\"nickname\":\"\",\"avatar\":\"\",\"type\":2,\"vipExpireTimeStr\":\"\","
                + "\"isFollow\":0,\"isOpenAppPwd\":0,\"wxUnionId\":\"\",\"userQQOpenId\":\"\",\"qqNickname\":\"\",\"rid\":\"\","
                + "\"_appPwd\":\"\",\"_signedIn\":false}").getAsJsonObject();
        String uuid = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("uuid", uuid);
        u.addProperty("username", email);
        u.addProperty("email", email);
        u.addProperty("_password", "");
        store.users.put(uuid, u);
        return u;
    }

    private static String email(JsonObject b) {
        String email = str(b, "email").trim();
        if (!EMAIL.matcher(email).matches()) {
            throw fail("邮箱格式错误");
        }
        return email;
    }

    private static String password(JsonObject b) {
        String password = str(b, "password");
        if (password.isBlank()) {
            throw fail("请输入密码");
        }
        return password;
    }

    private JsonObject user(String uuid) {
        if (uuid == null || uuid.isEmpty()) {
            throw new ApiError(301, "请先登录");
        }
        JsonObject u = optUser(uuid);
        if (u == null) {
            throw new ApiError(302, "登录已失效，请重新登录");
        }
        return u;
    }

    private JsonObject optUser(String uuid) {
        JsonObject u = store.users.get(uuid);
        return u != null && u.get("_signedIn").getAsBoolean() ? u : null;
    }

    private static boolean vip(JsonObject u) {
        return num(u, "type") == 1 || num(u, "type") == 3;
    }

    // ---- events and categories

    private JsonObject event(JsonObject u, String id) {
        JsonObject e = Store.own(store.events, "id", id, str(u, "uuid"));
        if (e == null) {
            throw fail("事件不存在");
        }
        return e;
    }

    /** A copy of base with the client's event fields from b, checked. */
    private JsonObject writeEvent(JsonObject u, JsonObject base, JsonObject b) {
        JsonObject e = base.deepCopy();
        for (String k : EVENT_FIELDS) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                e.add(k, b.get(k));
            }
        }
        if (str(e, "remindTitle").isBlank()) {
            throw fail("请输入事件标题");
        }
        try {
            EventDates.date(str(e, "remindDate"));
            EventDates.time(str(e, "remindDate"));
        } catch (RuntimeException ex) {
            throw fail("日期格式错误");
        }
        if (str(e, "remindTypeId").isEmpty()) {
            e.addProperty("remindTypeId", defaultCategory());
        } else if (categoriesOf(u).stream().noneMatch(c -> str(c, "id").equals(str(e, "remindTypeId")))) {
            throw fail("分类不存在");
        }
        return e;
    }

    /** Only one event of a user is pinned. */
    private void pinIfTop(JsonObject e) {
        if (num(e, "isTop") == 1) {
            for (JsonObject o : store.events) {
                if (o != e && str(o, "uuid").equals(str(e, "uuid"))) {
                    o.addProperty("isTop", 0);
                }
            }
        }
    }

    private JsonObject queryEvents(JsonObject u, JsonObject b) {
        int deleted = num(b, "isDel") == 1 ? 1 : 0;
        boolean pinned = num(b, "isTop") == 1;
        String typeId = str(b, "remindTypeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : store.events) {
            if (str(e, "uuid").equals(str(u, "uuid")) && num(e, "isDel") == deleted && (!pinned || num(e, "isTop") == 1)
                    && (typeId.isEmpty() || typeId.equals(str(e, "remindTypeId")))) {
                list.add(e);
            }
        }
        list.sort(EVENT_ORDER);
        LocalDate today = EventDates.today();
        return dataList(list, b, e -> view(e, today));
    }

    /** An event as the app reads it, with its dates worked out as of today. */
    private static JsonObject view(JsonObject e, LocalDate today) {
        JsonObject c = Store.pub(e);
        c.addProperty("remindId", str(e, "id"));
        EventDates.fill(c, today);
        return c;
    }

    private List<JsonObject> categoriesOf(JsonObject u) {
        List<JsonObject> list = store.list("categories");
        for (JsonObject c : store.categories) {
            if (str(c, "uuid").equals(str(u, "uuid"))) {
                list.add(c);
            }
        }
        return list;
    }

    private String defaultCategory() {
        return str(store.find("categories", "isDefaultSelected", "1"), "id");
    }

    // ---- widgets

    /** A home-screen widget template the user may use (paid ones need VIP). */
    private JsonObject template(JsonObject u, String id) {
        JsonObject w = store.find("widgets", "id", id);
        if (w == null || num(w, "widgetGroup") != 2) {
            throw fail("组件不存在");
        }
        if (num(w, "isFee") == 1 && !vip(u)) {
            throw fail("该组件为VIP专享，请先开通VIP");
        }
        return w;
    }

    private JsonObject binding(JsonObject u, String id) {
        JsonObject w = Store.own(store.bindings, "id", id, str(u, "uuid"));
        if (w == null) {
            throw fail("组件不存在");
        }
        return w;
    }

    /** The body's comma-separated remindId, checked against the user's events and the template's limit. */
    private String eventIds(JsonObject u, JsonObject b, JsonObject template) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : str(b, "remindId").split(",")) {
            if (!id.isBlank()) {
                if (num(event(u, id.trim()), "isDel") == 1) {
                    throw fail("事件已删除");
                }
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw fail("请选择事件");
        }
        if (ids.size() > num(template, "widgetBindRemindNum")) {
            throw fail("最多选择" + num(template, "widgetBindRemindNum") + "个事件");
        }
        return String.join(",", ids);
    }

    /** A binding as MyBindEventModel: template style, bound events, and the first event's date. */
    private JsonObject bindingView(JsonObject w, LocalDate today) {
        JsonObject template = store.find("widgets", "id", str(w, "widgetId"));
        JsonObject v = Store.pub(w);
        for (String k : WIDGET_STYLE) {
            v.add(k, template.get(k));
        }
        JsonArray events = new JsonArray();
        for (String id : str(w, "remindId").split(",")) {
            JsonObject e = Store.own(store.events, "id", id, str(w, "uuid"));
            if (e != null) {
                events.add(view(e, today));
            }
        }
        v.add("remindLists", events);
        if (!events.isEmpty()) {
            for (String k : List.of("remindTitle", "userRemindDateNotify", "remindDateType", "aimMill")) {
                v.add(k, events.get(0).getAsJsonObject().get(k));
            }
        }
        return v;
    }

    /** An event deleted for good leaves every binding; a binding left with none goes too. */
    private void unbind(JsonObject e) {
        for (Iterator<JsonObject> it = store.bindings.iterator(); it.hasNext(); ) {
            JsonObject w = it.next();
            List<String> ids = new ArrayList<>(List.of(str(w, "remindId").split(",")));
            if (str(w, "uuid").equals(str(e, "uuid")) && ids.remove(str(e, "id"))) {
                if (ids.isEmpty()) {
                    it.remove();
                } else {
                    w.addProperty("remindId", String.join(",", ids));
                }
            }
        }
    }

    // ---- tutorials, orders

    private JsonObject course(String field, String value) {
        JsonObject c = store.find("courses", field, value);
        if (c == null) {
            throw fail("教程不存在");
        }
        return c;
    }

    /** Pay parameters for WeChat (payInfo, a JSON string) or Alipay (orderInfo); the order stays unpaid. */
    private JsonElement payInfo(JsonObject u, JsonObject b) {
        JsonObject o = Store.own(store.orders, "orderId", str(b, "orderId"), str(u, "uuid"));
        if (o == null) {
            throw fail("订单不存在");
        }
        JsonObject pay = store.catalog.getAsJsonObject("pay");
        JsonObject product = store.find("products", "productId", str(o, "productId"));
        String payType = str(b, "payType");
        Map<String, String> p = new TreeMap<>();
        JsonObject info = new JsonObject();
        if (payType.equals("weixin")) {
            p.put("appid", str(pay, "wxAppId"));
            p.put("partnerid", str(pay, "mchId"));
            // WeChat Pay hands out prepayid from its unified-order call. Here it is a SHA-256 of
            // the order id, one WeChat never issued, so the same order always gets the same id.
            p.put("prepayid", "wx" + hash("SHA-256", str(o, "orderId")).substring(0, 30));
            p.put("package", "Sign=WXPay");
            p.put("noncestr", hash("MD5", UUID.randomUUID().toString()));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("sign", hash("MD5", join(p, false) + "&key=" + str(pay, "signKey")).toUpperCase());
            info.addProperty("payInfo", GSON.toJson(p));
            info.addProperty("orderInfo", "");
        } else if (payType.equals("alipay")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(o, "orderId"));
            biz.addProperty("total_amount", str(o, "totalAmount"));
            biz.addProperty("subject", str(product, "productName"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            p.put("app_id", str(pay, "alipayAppId"));
            p.put("biz_content", biz.toString());
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", LocalDateTime.now(EventDates.ZONE).format(STAMP));
            p.put("version", "1.0");
            // Alipay's RSA2 sign is a base64 SHA256withRSA signature made with the merchant's
            // private key. Here it is only a hex SHA-256 of the joined parameters with signKey
            // appended, even though sign_type says RSA2.
            String sign = hash("SHA-256", join(p, false) + str(pay, "signKey"));
            p.put("sign", sign);
            info.addProperty("payInfo", "");
            info.addProperty("orderInfo", join(p, true));
        } else {
            throw fail("不支持的支付方式");
        }
        o.addProperty("payType", payType);
        System.out.println("[api-server-stub] order " + str(o, "orderId") + " placed for " + payType + ", status " + str(o, "status"));
        return info;
    }

    private static String join(Map<String, String> params, boolean encode) {
        return params.entrySet().stream()
                .map(e -> e.getKey() + "=" + (encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue()))
                .collect(Collectors.joining("&"));
    }

    private static String hash(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static List<JsonObject> page(List<JsonObject> all, JsonObject b) {
        int size = num(b, "size") > 0 ? num(b, "size") : num(b, "limit");
        if (size <= 0) {
            return all;
        }
        int from = (int) Math.min(all.size(), (long) Math.max(0, num(b, "page")) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** DataListModel: one page of records (each through view) and the total. */
    private static JsonObject dataList(List<JsonObject> all, JsonObject b, UnaryOperator<JsonObject> view) {
        JsonObject d = new JsonObject();
        d.add("records", Store.array(page(all, b).stream().map(view).collect(Collectors.toList())));
        d.addProperty("total", all.size());
        return d;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
