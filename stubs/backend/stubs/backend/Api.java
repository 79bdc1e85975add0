/*
 * Stand-in for the TV service's server, written for this project (stubs/backend): every endpoint
 * that the app calls, answered in the shapes that its response classes read. Content is worked out
 * from data.json and the clock; what an account does is kept per account in memory. Sign-in is a
 * plain stand-in, and billing always answers unpaid.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.Accounts.Account;
import stubs.backend.Accounts.Session;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Resp;
import stubs.backend.Catalog.Node;
import stubs.backend.Catalog.Programme;
import stubs.backend.Catalog.Urls;

import static stubs.backend.Catalog.map;

final class Api {
    private static final String[] HEBREW_DAYS = {"ראשון", "שני", "שלישי", "רביעי", "חמישי", "שישי", "שבת"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Data data;
    private final Catalog catalog;
    private final Accounts accounts;

    Api(Data data) {
        this.data = data;
        this.catalog = new Catalog(data);
        this.accounts = new Accounts(data, now());
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    Resp handle(Req r) {
        String path = r.path;
        long now = now();
        if (path.startsWith("images/")) {
            return new Resp(200, "image/png", Media.png(path));
        }
        if (path.startsWith("streams/")) {
            return stream(r, now);
        }
        if (path.startsWith("vthumb/")) {
            return vthumb(r, now);
        }
        if (path.startsWith("speedtest/ping")) {
            return Resp.text(200, "text/plain", "pong");
        }
        if (path.startsWith("speedtest/file")) {
            return new Resp(200, "application/octet-stream", Media.speedFile("big".equals(r.p("size"))));
        }
        if (path.startsWith("apps/download/")) {
            return new Resp(200, "application/vnd.android.package-archive", Media.updatePackage());
        }
        synchronized (this) {
            return route(r, now);
        }
    }

    private Resp route(Req r, long now) {
        String path = r.path;
        switch (path) {
            case "config": return config(r);
            case "slogin.php": return login(r, now);
            case "loaduser.php": return loadUser(r, now);
            case "reactivemail.php": return resendEmail(r);
            case "active.php": return activate(r, now);
            case "resetpassword.php": return changePassword(r);
            case "forgetpassword.php": return forgotPassword(r);
            case "user/avatar": return setAvatar(r);
            case "dismissdelay.php": return unfreeze(r);
            case "auth/api/user/logout": return logout(r);
            case "auth/api/user/rdevice/list": return devices(r);
            case "user/auth/code/payment": return payment(r, now);
            case "user/payment/status": return paymentStatus(r);
            case "user/auth/code/login": return qrLogin(r, now);
            case "user/auth/code/check/status": return qrStatus(r);
            case "apps/homepage": return home(r, now);
            case "paymenthistory.php": return invoices(r, now);
            case "channels.php": return channels(r, now);
            case "vodcatemain.php": return vodMain(r);
            case "vodnew.php": return vodNew(r, now);
            case "vodnewseparated.php": return vodNewSeparated(r, now);
            case "vodcatesubs.php": return vodSubs(r);
            case "vodcatelist.php": return vodList(r, now);
            case "myfav.php": return favourites(r, now);
            case "notice.php": return notices(now);
            case "sendemail.php": return contact(r);
            case "search.php": return search(r, now);
            case "getinvitecode.php": return inviteCode(r, now);
            case "sendinvite.php": return sendInvite(r, now);
            case "listinvitecode.php": return invites(r, now);
            case "schbydate.php": return schedule(r, now);
            case "loadrecord.php": return loadRecord(r, now);
            case "weekday.php": return weekDays(r, now);
            case "chls.php": return loadLive(r, now);
            case "star.php": return rate(r);
            case "loadvod.php": return loadMovie(r, now);
            case "loadvod2.php": return loadEpisode(r, now);
            case "auth/api/speed.php": return speedServers(r);
            case "auth/api/speedsave.php": return speedSave(r, now);
            case "recordhistory.php": return recordHistory(r, now);
            case "livehistory.php": return liveHistory(r, now);
            case "vodhistory.php": return vodHistory(r, now);
            case "auth/api/carousel": return carousel(r);
            case "apps/image/androidMobileBackground": return json(map("error", "0", "path", r.urls.image("background", "login")));
            case "user/reminders": return "POST".equals(r.method) ? addReminder(r, now) : reminders(r, now);
            case "": return html("Stand-in backend", "The service's web site is not part of the stand-in.");
            case "chat": return html("Live support", "Live support is not part of the stand-in.");
            default: break;
        }
        String[] parts = path.split("/");
        if (path.startsWith("apps/latest/")) {
            return update(r);
        }
        if (path.startsWith("auth/api/user/rdevice/")) {
            return deleteDevice(r, parts[parts.length - 1]);
        }
        if (path.startsWith("channel/") && parts.length == 2) {
            return channelInfo(r, parts[1], now);
        }
        if (path.startsWith("user/reminders/") && parts.length == 4) {
            return deleteReminder(r, parts[2], parts[3]);
        }
        if (path.startsWith("user/position/vod/") && parts.length == 4) {
            return setVodPosition(r, parts[3], now);
        }
        if (path.startsWith("user/position/schedule/") && parts.length == 5) {
            return setRecordPosition(r, parts[3], parts[4], now);
        }
        if (path.startsWith("pay/")) {
            return html("Payment", "Payments are not part of the stand-in: the account stays unpaid.");
        }
        if (path.startsWith("he/download-invoice-mobile/")) {
            return html("Invoice " + parts[parts.length - 1], "A stand-in invoice page.");
        }
        if (path.startsWith("activate")) {
            return html("Device sign-in", "Signing a device in by code is not part of the stand-in.");
        }
        return new Resp(404, "application/json; charset=utf-8", "{\"error\":\"404\"}".getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private Resp json(Object body) {
        return Resp.text(200, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static Resp html(String title, String text) {
        return Resp.text(200, "text/html; charset=utf-8", Media.page(title, text));
    }

    private Session session(Req r) {
        return accounts.session(r.p("sid"));
    }

    private Account account(Req r) {
        Session session = session(r);
        return session == null ? null : session.account;
    }

    private static String endtime(Account account) {
        return account == null ? null : String.valueOf(account.expiresAt);
    }

    /** The fields of a JSON body, or nothing when the body is not a JSON object. */
    private Map<String, Object> body(Req r) {
        String text = r.body == null ? "" : r.body.trim();
        if (!text.startsWith("{")) {
            return new LinkedHashMap<>();
        }
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = gson.fromJson(text, Map.class);
            return map == null ? new LinkedHashMap<>() : map;
        } catch (JsonParseException e) {
            return new LinkedHashMap<>();
        }
    }

    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    private static String field(Req r, Map<String, Object> body, String name) {
        String value = text(body.get(name));
        return value != null ? value : r.p(name);
    }

    private static int number(Req r, String name, int fallback) {
        try {
            int value = Integer.parseInt(r.p(name).trim());
            return value > 0 ? value : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long longOf(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min((page - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    // ---- start-up, sign-in and account ----

    /** Every base URL points back at this server, on the Host that the request came on. */
    private Resp config(Req r) {
        Urls u = r.urls;
        return json(map("api", List.of(u.base + "/"), "images", List.of(u.base + "/images/"),
                "logos", List.of(u.base + "/images/logo/"), "speedtest", List.of(u.secureHostPort),
                "chat", List.of(u.secureHostPort + "/chat"), "site", List.of(u.secureHostPort),
                "invoice", List.of(u.secureHostPort)));
    }

    private Map<String, Object> userJson(Urls u, Account a, Session s, long now) {
        Map<String, Object> pkg = new LinkedHashMap<>(data.packageInfo);
        pkg.put("deviceLimit", String.valueOf(a.data.deviceLimit));
        pkg.put("connectionsLimit", String.valueOf(a.data.deviceLimit));
        String error = a.frozen() ? Accounts.USER_FREEZE : a.expired(now) ? Accounts.USER_EXPIRED : Accounts.NO_ERROR;
        Map<String, Object> json = map("id", a.data.id, "name", a.data.name, "email", a.data.email, "em", a.data.email,
                "phone", a.data.phone, "phonearea", a.data.phonearea, "countryfrom", "IL", "isp", "Stand-in ISP",
                "status", a.frozen() ? "10" : "0", "isactive", a.verified() ? "1" : "0", "activeby", "email",
                "expires", String.valueOf(a.expiresAt), "regtime", String.valueOf(a.createdAt),
                "created", String.valueOf(a.createdAt), "updated", String.valueOf(now), "avatar", a.avatar,
                "ptime", "0", "carousel", "1", "package", pkg, "error", error, "errorcode", error,
                "userconf", map("id", a.data.id, "uid", a.data.id, "maxconn", String.valueOf(a.data.deviceLimit),
                        "skipbidproxy", false, "speed", a.speedTests.isEmpty() ? map() : a.speedTests.get(a.speedTests.size() - 1)),
                "ipinfo", map("ip", "192.0.2.1", "location", "IL", "isp", "Stand-in ISP"));
        if (s != null) {
            json.put("sid", s.sid);
            json.put("cookiekey", s.sid.substring(0, 8));
        }
        if (a.frozen()) {
            json.put("freeze", map("uid", a.data.id, "starttime", String.valueOf(a.frozenAt),
                    "orgtime", String.valueOf(a.expiresAt), "endtime", String.valueOf(a.frozenAt + 30 * 86400L),
                    "newtime", String.valueOf(a.expiresAt + (now - a.frozenAt)), "working", true,
                    "created", String.valueOf(a.frozenAt)));
        }
        return json;
    }

    /** Unknown e-mail 11009, wrong password 11302; an unverified account gets no session. */
    private Resp login(Req r, long now) {
        Map<String, Object> body = body(r);
        Account a = accounts.byEmail(field(r, body, "user"));
        if (a == null) {
            return json(map("error", Accounts.ACCOUNT_DOESNT_EXIST, "errorcode", Accounts.ACCOUNT_DOESNT_EXIST));
        }
        if (!a.password.equals(field(r, body, "pass"))) {
            return json(map("error", Accounts.LOGIN_FAILED, "errorcode", Accounts.LOGIN_FAILED));
        }
        Session s = a.verified() ? accounts.open(a, field(r, body, "dName"), field(r, body, "os"), r.ip, now) : null;
        Map<String, Object> json = userJson(r.urls, a, s, now);
        json.put("error", Accounts.NO_ERROR);
        json.put("errorcode", Accounts.NO_ERROR);
        return json(json);
    }

    private Resp loadUser(Req r, long now) {
        Session s = session(r);
        if (s == null) {
            String code = r.p("sid") == null ? Accounts.LOGIN_NEEDED : "911";
            return json(map("error", code, "errorcode", code));
        }
        return json(userJson(r.urls, s.account, s, now));
    }

    private Resp resendEmail(Req r) {
        Account a = accounts.byEmail(r.p("email"));
        String code = a == null ? "58118" : a.verified() ? "58119" : Accounts.NO_ERROR;
        return json(map("errorcode", code, "result", code.equals(Accounts.NO_ERROR) ? "sent" : null));
    }

    /** The activation code of an unverified account activates it and signs it in. */
    private Resp activate(Req r, long now) {
        String code = r.p("id");
        for (Account a : accounts.all) {
            if (code != null && code.trim().equals(a.data.activationCode)) {
                if (a.verified()) {
                    return json(map("error", "58119", "errorcode", "58119", "isactive", "1"));
                }
                a.state = "active";
                Session s = accounts.open(a, "Android", "Android", r.ip, now);
                Map<String, Object> json = userJson(r.urls, a, s, now);
                json.put("error", Accounts.NO_ERROR);
                json.put("errorcode", Accounts.NO_ERROR);
                return json(json);
            }
        }
        return json(map("error", "58117", "errorcode", "58117", "isactive", "0"));
    }

    private Resp changePassword(Req r) {
        Session s = session(r);
        if (s == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        if (!s.account.password.equals(r.p("oldpassword"))) {
            return json(map("errorcode", "7777"));
        }
        String fresh = r.p("newpassword");
        if (fresh == null || fresh.trim().length() < 3) {
            return json(map("errorcode", "11000"));
        }
        s.account.password = fresh;
        return json(map("errorcode", Accounts.NO_ERROR, "results", "password changed"));
    }

    private Resp forgotPassword(Req r) {
        String email = r.p("email");
        if (email == null || email.trim().isEmpty()) {
            return json(map("error", "11008"));
        }
        Account a = accounts.byEmail(email);
        return json(a == null ? map("error", Accounts.ACCOUNT_DOESNT_EXIST)
                : map("error", Accounts.NO_ERROR, "results", "a reset link was sent to " + a.data.email));
    }

    private Resp setAvatar(Req r) {
        Session s = session(r);
        if (s == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        String avatar = field(r, body(r), "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            s.account.avatar = avatar;
        }
        return json(map("errorcode", Accounts.NO_ERROR, "avatar", s.account.avatar));
    }

    private Resp unfreeze(Req r) {
        Session s = session(r);
        if (s == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        Account a = s.account;
        if (r.p("user") != null && !r.p("user").isEmpty() && !r.p("user").equals(a.data.id)) {
            return json(map("errorcode", Accounts.ACCOUNT_DOESNT_EXIST));
        }
        if (!a.password.equals(r.p("dismisspassword"))) {
            return json(map("errorcode", Accounts.LOGIN_FAILED));
        }
        if (a.frozen()) {
            a.expiresAt += now() - a.frozenAt;
            a.state = "active";
        }
        return json(map("errorcode", Accounts.NO_ERROR, "results", "unfrozen"));
    }

    private Resp logout(Req r) {
        Session s = session(r);
        if (s == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        accounts.close(s);
        return json(map("errorcode", Accounts.NO_ERROR));
    }

    private Map<String, Object> devicesJson(Urls u, Account a, String error) {
        List<Object> list = new ArrayList<>();
        for (Accounts.Device d : a.devices) {
            list.add(map("_id", d.id, "deviceId", d.deviceId, "name", d.name, "os", d.os, "type", d.type,
                    "userIp", d.ip, "countryName", "Israel", "countryCode", "IL", "cityName", "Tel Aviv",
                    "countryFlagUrl", map("png", u.image("flag", "il"), "svg", u.image("flag", "il")),
                    "created", d.created, "updated", d.updated, "is_active", true,
                    "user_id", Integer.parseInt(a.data.id), "expires", String.valueOf(a.expiresAt)));
        }
        return map("error", error, "devices", list);
    }

    private Resp devices(Req r) {
        Session s = session(r);
        return json(s == null ? map("error", Accounts.WRONG_SID) : devicesJson(r.urls, s.account, Accounts.NO_ERROR));
    }

    private Resp deleteDevice(Req r, String id) {
        Session s = session(r);
        if (s == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        boolean removed = accounts.removeDevice(s.account, id);
        return json(devicesJson(r.urls, s.account, removed ? Accounts.NO_ERROR : "10003"));
    }

    /** A payment code and link; nothing here ever takes a payment. */
    private Resp payment(Req r, long now) {
        Session s = session(r);
        if (s == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        String code = Accounts.randomDigits(6);
        return json(map("errorcode", Accounts.NO_ERROR, "results", map("type", "payment", "code", code,
                "authLink", r.urls.base + "/pay/" + code, "loginLink", r.urls.hostPort + "/pay",
                "qrCode", r.urls.image("qr", code), "created", now)));
    }

    /** Billing answers unpaid, always. */
    private Resp paymentStatus(Req r) {
        return json(map("errorcode", session(r) == null ? Accounts.WRONG_SID : Accounts.NO_ERROR, "paid", false));
    }

    private Resp qrLogin(Req r, long now) {
        String code = accounts.issueQrCode();
        return json(map("errorcode", Accounts.NO_ERROR, "results", map("type", "login", "code", code,
                "authLink", r.urls.base + "/activate/" + code, "loginLink", r.urls.hostPort + "/activate",
                "qrCode", r.urls.image("qr", code), "created", now)));
    }

    /** Nothing confirms a code here, so a known code keeps waiting (30001). */
    private Resp qrStatus(Req r) {
        return json(map("errorcode", accounts.qrCodeKnown(r.p("code")) ? "30001" : "1"));
    }

    private Resp update(Req r) {
        Map<String, Object> u = data.update;
        return json(map("result", map("_id", "android_mobile-" + text(u.get("version")),
                "url", r.urls.secureHostPort + "/apps/download/android_mobile.apk", "appName", u.get("appName"),
                "packageName", u.get("packageName"), "version", longOf(text(u.get("version")), 0),
                "versionName", u.get("versionName"))));
    }

    private Resp invoices(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        Map<String, List<Object>> byYear = new java.util.TreeMap<>();
        for (Data.Invoice invoice : data.invoices) {
            if (!invoice.account.equals(a.data.id)) {
                continue;
            }
            ZonedDateTime date = Instant.ofEpochSecond(now).atZone(catalog.zone).minusMonths(invoice.monthsAgo);
            Map<String, Object> pkg = data.packageInfo;
            byYear.computeIfAbsent(String.valueOf(date.getYear()), y -> new ArrayList<>()).add(map(
                    "paymentid", invoice.paymentid, "txid", invoice.paymentid, "amount", invoice.amount,
                    "currency", invoice.currency, "card", invoice.card, "pptype", invoice.pptype,
                    "created", String.valueOf(date.toEpochSecond()), "email", a.data.email,
                    "firstname", a.data.name.split(" ")[0], "lastname", a.data.name.substring(a.data.name.indexOf(' ') + 1),
                    "package", pkg.get("name"), "name", pkg.get("name"), "price", invoice.amount,
                    "pricestr", pkg.get("pricestr"), "epricestr", pkg.get("epricestr"), "length", pkg.get("length"),
                    "uid", a.data.id, "upback", false, "extra", "", "tkey", "", "stripeId", "", "__v", "0"));
        }
        return json(map("error", Accounts.NO_ERROR, "results", byYear));
    }

    private Resp contact(Req r) {
        String email = r.p("email");
        String message = r.p("message");
        if (email == null || !email.contains("@") || message == null || message.trim().isEmpty()) {
            return json(map("errorcode", "11000"));
        }
        System.err.println("backend: contact message from " + email + ": " + r.p("subject"));
        return json(map("errorcode", Accounts.NO_ERROR, "result", "sent"));
    }

    private Resp notices(long now) {
        List<Object> list = new ArrayList<>();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (Data.Notice n : data.notices) {
            long start = now - n.startDaysAgo * 86400L;
            long end = now + n.endInDays * 86400L;
            String startText = Instant.ofEpochSecond(start).atZone(catalog.zone).format(format);
            String endText = Instant.ofEpochSecond(end).atZone(catalog.zone).format(format);
            list.add(map("id", n.id, "title", n.title, "title_en", n.title_en, "contents", n.contents,
                    "contents_en", n.contents_en, "starttime", start, "endtime", end, "startdate", startText,
                    "enddate", endText, "startdateedit", startText, "enddateedit", endText, "endhis", "0"));
        }
        return json(list);
    }

    // ---- invites ----

    private Resp inviteCode(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        if (code != null) {
            return json(map("error", code));
        }
        Account a = account(r);
        long today = a.invites.stream().filter(i -> i.created > now - 86400L).count();
        if (today >= 5) {
            return json(map("error", "30001"));
        }
        String referral = Accounts.randomHex(3).toUpperCase();
        a.issuedReferrals.add(referral);
        return json(map("error", Accounts.NO_ERROR, "results", map("referral", referral)));
    }

    private Resp sendInvite(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        String key = r.p("uniquekey");
        String email = r.p("emailto");
        if (key == null || !a.issuedReferrals.contains(key)) {
            return json(map("error", "30017"));
        }
        for (Accounts.Invite invite : a.invites) {
            if (key.equals(invite.uniquekey)) {
                return json(map("error", "30010"));
            }
            if (invite.emailto.equalsIgnoreCase(String.valueOf(email))) {
                return json(map("error", "30013"));
            }
        }
        if (email == null || !email.contains("@") || accounts.byEmail(email) != null) {
            return json(map("error", "30023"));
        }
        Accounts.Invite invite = new Accounts.Invite();
        invite.id = accounts.nextId("inv");
        invite.uniquekey = key;
        invite.friendname = r.p("name");
        invite.emailto = email;
        invite.status = "0";
        invite.created = now;
        invite.updated = now;
        a.invites.add(invite);
        return json(map("error", Accounts.NO_ERROR, "results", "sent"));
    }

    private Resp invites(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Account a = account(r);
        if (code != null) {
            return json(map("errorcode", code, "endtime", endtime(a)));
        }
        List<Object> list = new ArrayList<>();
        for (Accounts.Invite i : a.invites) {
            list.add(map("id", i.id, "uniquekey", i.uniquekey, "fromid", a.data.id, "em", a.data.email,
                    "emailto", i.emailto, "friendname", i.friendname, "status", i.status,
                    "created", String.valueOf(i.created), "updated", String.valueOf(i.updated)));
        }
        return json(map("errorcode", Accounts.NO_ERROR, "endtime", endtime(a), "results", list));
    }

    // ---- speed test ----

    private Resp speedServers(Req r) {
        List<Object> list = new ArrayList<>();
        for (Data.SpeedServer server : data.speedServers) {
            String base = r.urls.base + "/speedtest/";
            list.add(map("_id", server.id, "sname", server.name, "latency", base + "ping?server=" + server.id,
                    "smallfile", base + "file?size=small&server=" + server.id,
                    "bigfile", base + "file?size=big&server=" + server.id, "sip", r.urls.hostPort,
                    "isjoin", false, "hmac", false, "hmacVersion", 0, "nimble", false, "wowza", false,
                    "portspeed", "", "highwindthunder", false, "highwind", false, "rvst", 0, "mp4hls", true,
                    "mssl", false));
        }
        return json(list);
    }

    private Resp speedSave(Req r, long now) {
        Account a = account(r);
        Map<String, Object> result = body(r);
        if (a != null) {
            result.put("saved", now);
            a.speedTests.add(result);
        }
        return json(map("errorcode", a == null ? Accounts.WRONG_SID : Accounts.NO_ERROR));
    }

    // ---- channels, guide, recordings ----

    private Resp channels(Req r, long now) {
        Account a = account(r);
        String radio = r.p("isradio") != null ? r.p("isradio") : r.p("radio");
        long wanted = "1".equals(radio) ? 1 : 0;
        List<Object> groups = new ArrayList<>();
        for (Data.Group group : data.channelGroups) {
            if (group.isradio != wanted) {
                continue;
            }
            List<Object> list = new ArrayList<>();
            for (Data.Channel channel : group.channels) {
                list.add(catalog.channelJson(r.urls, channel, a, now));
            }
            groups.add(catalog.groupJson(group, r.urls, list));
        }
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(a), "results", groups));
    }

    private Resp channelInfo(Req r, String id, long now) {
        Data.Channel channel = catalog.channel(id);
        return json(channel == null ? map("error", "1")
                : map("error", Accounts.NO_ERROR, "result", catalog.channelJson(r.urls, channel, account(r), now)));
    }

    /**
     * The guide. cid=all gives a map of channel id to the day's programmes; one channel gives a list
     * (the given day, or from today's start to a day ahead); recordwithdate=1 gives the day's
     * recordings, paged, with the catch-up days.
     */
    private Resp schedule(Req r, long now) {
        Account a = account(r);
        LocalDate day = catalog.parseDate(r.p("date"), now);
        String cid = r.p("cid");
        if ("all".equalsIgnoreCase(cid)) {
            Map<String, Object> all = new LinkedHashMap<>();
            for (Data.Channel channel : catalog.channels()) {
                List<Object> list = new ArrayList<>();
                for (Programme p : catalog.day(channel, day != null ? day : catalog.today(now))) {
                    list.add(catalog.programmeJson(r.urls, p, a));
                }
                all.put(String.valueOf(channel.id), list);
            }
            return json(all);
        }
        Data.Channel channel = catalog.channel(cid);
        boolean records = "1".equals(r.p("recordwithdate")) || "1".equals(r.p("record"));
        if (channel == null) {
            return json(records ? map("errorcode", "1", "scheds", List.of(), "recorddate", List.of())
                    : map("error", "1"));
        }
        if (records) {
            List<Object> scheds = new ArrayList<>();
            List<Programme> recordings = catalog.recordings(channel, day != null ? day : catalog.today(now), now);
            for (Programme p : page(recordings, number(r, "page", 1), 20)) {
                scheds.add(catalog.programmeJson(r.urls, p, a));
            }
            List<Object> dates = new ArrayList<>();
            for (LocalDate d : catchUpDays(now)) {
                dates.add(map("date", d.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                        "he", HEBREW_DAYS[d.getDayOfWeek().getValue() % 7],
                        "en", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
            }
            return json(map("errorcode", Accounts.NO_ERROR, "scheds", scheds, "recorddate", dates));
        }
        List<Programme> list = day != null ? catalog.day(channel, day)
                : catalog.between(channel, catalog.dayStart(catalog.today(now)), now + 86400L);
        List<Object> out = new ArrayList<>();
        for (Programme p : list) {
            out.add(catalog.programmeJson(r.urls, p, a));
        }
        return json(out);
    }

    private List<LocalDate> catchUpDays(long now) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < data.catchUpDays; i++) {
            days.add(catalog.today(now).minusDays(i));
        }
        return days;
    }

    private Resp weekDays(Req r, long now) {
        Data.Channel channel = catalog.channel(r.p("channel"));
        List<Object> days = new ArrayList<>();
        for (LocalDate d : catchUpDays(now)) {
            days.add(map("week", map("he", HEBREW_DAYS[d.getDayOfWeek().getValue() % 7],
                    "en", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)),
                    "date", d.format(DateTimeFormatter.ofPattern("dd/MM")), "year", String.valueOf(d.getYear())));
        }
        return json(map("weekday", days,
                "channel", channel == null ? null : catalog.channelJson(r.urls, channel, account(r), now)));
    }

    private Resp loadLive(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Session s = session(r);
        if (code != null) {
            return json(map("error", code, "endtime", endtime(s == null ? null : s.account)));
        }
        Data.Channel channel = catalog.channel(r.p("cid"));
        if (channel == null) {
            return json(map("error", "1", "errormsg", "unknown channel"));
        }
        accounts.touch(s, r.p("deviceId"), now);
        accounts.record(s.account.liveHistory, String.valueOf(channel.id), now);
        String url = r.urls.stream("live", channel.id);
        String[] hostPort = r.urls.hostPort.split(":");
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(s.account), "results", map(
                "chname", channel.name, "fulllinks", List.of(url), "path", url, "sip", hostPort[0],
                "port", hostPort.length > 1 ? hostPort[1] : "80", "isssl", "0", "topass", "",
                "isinfav", s.account.favChannels.contains(channel.id) ? "1" : "0",
                "isradio", String.valueOf(channel.group.isradio), "uid", s.account.data.id,
                "othersip", List.of(map("sname", "main")))));
    }

    private Map<String, Object> recordLink(Urls u, Programme p, Account a) {
        Map<String, Object> json = catalog.programmeJson(u, p, a);
        json.put("playurl", u.stream("record", p.channel.id + "-" + p.start));
        json.put("vtturl", u.vtt("r" + p.channel.id + "-" + p.start));
        json.put("chtime", json.get("time"));
        return json;
    }

    /** A recording and the next ones of that channel, while they are within the catch-up days. */
    private Resp loadRecord(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Session s = session(r);
        if (code != null) {
            return json(map("errorcode", code, "endtime", endtime(s == null ? null : s.account)));
        }
        Data.Channel channel = catalog.channel(r.p("channel"));
        Programme p = channel == null ? null : catalog.at(channel, longOf(r.p("time"), -1));
        if (p == null || !catalog.recordable(p, now)) {
            return json(map("errorcode", "1", "endtime", endtime(s.account)));
        }
        accounts.touch(s, r.p("deviceId"), now);
        accounts.record(s.account.recordHistory, p.channel.id + ":" + p.start, now);
        List<Object> links = new ArrayList<>();
        for (Programme next : catalog.between(channel, p.start, now)) {
            if (next.start >= p.start && links.size() < 3 && catalog.recordable(next, now)) {
                links.add(List.of(recordLink(r.urls, next, s.account)));
            }
        }
        Map<String, Object> show = recordLink(r.urls, p, s.account);
        return json(map("errorcode", Accounts.NO_ERROR, "endtime", endtime(s.account), "results", map(
                "channel", catalog.channelJson(r.urls, channel, s.account, now), "fulllinks", links,
                "playlist", List.of(map("file", show.get("playurl"), "start", "0", "urlport", r.urls.hostPort)),
                "show", show)));
    }

    // ---- reminders and positions ----

    private Map<String, Object> reminderJson(Urls u, Accounts.Reminder reminder, Account a, boolean withChannel, long now) {
        Data.Channel channel = catalog.channel(String.valueOf(reminder.channel));
        Programme p = channel == null ? null : catalog.at(channel, reminder.rdatetime);
        Map<String, Object> show = null;
        if (p != null) {
            Map<String, Object> programme = catalog.programmeJson(u, p, a);
            show = map("_id", p.channel.id + "-" + p.start, "channel", String.valueOf(p.channel.id),
                    "name", programme.get("name"), "description", programme.get("description"),
                    "genre", programme.get("genre"), "lengthtime", String.valueOf(p.length),
                    "rdate", String.valueOf(programme.get("rdate")), "rdatetime", p.start, "time", programme.get("time"),
                    "wday", String.valueOf(programme.get("wday")), "weekno", String.valueOf(programme.get("weekno")),
                    "year", programme.get("year"));
        }
        return map("_id", reminder.id, "uid", a.data.id, "channel", String.valueOf(reminder.channel),
                "rdatetime", reminder.rdatetime, "isActive", "1", "isHidden", "0", "show", show,
                "Channel", withChannel && channel != null ? catalog.channelJson(u, channel, a, now) : null);
    }

    /** The account's reminders for programmes that have not ended. */
    private Resp reminders(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        a.reminders.removeIf(rem -> {
            Data.Channel channel = catalog.channel(String.valueOf(rem.channel));
            Programme p = channel == null ? null : catalog.at(channel, rem.rdatetime);
            return p == null || p.end() <= now;
        });
        List<Object> list = new ArrayList<>();
        for (Accounts.Reminder reminder : a.reminders) {
            list.add(reminderJson(r.urls, reminder, a, !"0".equals(r.p("withChannel")), now));
        }
        return json(map("error", Accounts.NO_ERROR, "result", list));
    }

    private Resp addReminder(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        Map<String, Object> body = body(r);
        Data.Channel channel = catalog.channel(field(r, body, "channel"));
        long start = longOf(String.valueOf(field(r, body, "rdatetime")), -1);
        Programme p = channel == null ? null : catalog.at(channel, start);
        if (p == null || p.start <= now) {
            return json(map("error", "1"));
        }
        Accounts.Reminder reminder = null;
        for (Accounts.Reminder existing : a.reminders) {
            if (existing.channel == channel.id && existing.rdatetime == start) {
                reminder = existing;
            }
        }
        if (reminder == null) {
            reminder = new Accounts.Reminder();
            reminder.id = accounts.nextId("rem");
            reminder.channel = channel.id;
            reminder.rdatetime = start;
            reminder.created = now;
            a.reminders.add(reminder);
        }
        return json(map("error", Accounts.NO_ERROR,
                "result", reminderJson(r.urls, reminder, a, !"0".equals(r.p("withChannel")), now)));
    }

    private Resp deleteReminder(Req r, String channelId, String rdatetime) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", Accounts.WRONG_SID));
        }
        Data.Channel channel = catalog.channel(channelId);
        long start = longOf(rdatetime, -1);
        boolean removed = channel != null && a.reminders.removeIf(rem -> rem.channel == channel.id && rem.rdatetime == start);
        return json(map("error", removed ? Accounts.NO_ERROR : "1"));
    }

    private Resp setVodPosition(Req r, String vodId, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        if (catalog.movie(vodId) == null && catalog.episode(vodId) == null) {
            return json(map("errorcode", "1"));
        }
        long position = longOf(field(r, body(r), "position"), 0);
        a.vodPositions.put(Long.parseLong(vodId), position);
        accounts.record(a.vodHistory, vodId, now);
        return json(map("errorcode", Accounts.NO_ERROR));
    }

    private Resp setRecordPosition(Req r, String channelId, String rdatetime, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        Data.Channel channel = catalog.channel(channelId);
        Programme p = channel == null ? null : catalog.at(channel, longOf(rdatetime, -1));
        if (p == null) {
            return json(map("errorcode", "1"));
        }
        a.recordPositions.put(p.channel.id + ":" + p.start, longOf(field(r, body(r), "position"), 0));
        accounts.record(a.recordHistory, p.channel.id + ":" + p.start, now);
        return json(map("errorcode", Accounts.NO_ERROR));
    }

    // ---- VOD ----

    private List<Object> nodeList(Urls u, List<Node> nodes, Account a, boolean pictureAsString) {
        List<Object> list = new ArrayList<>();
        for (Node node : nodes) {
            list.add(catalog.nodeJson(u, node, a, pictureAsString));
        }
        return list;
    }

    private Resp vodMain(Req r) {
        return json(map("error", Accounts.NO_ERROR, "results", nodeList(r.urls, catalog.mainNodes, account(r), false)));
    }

    private List<Data.Movie> newestMovies(Node under) {
        List<Data.Movie> movies = under == null ? new ArrayList<>(data.vod.movies) : catalog.moviesUnder(under);
        movies.sort(Comparator.comparingLong(m -> m.daysAgo));
        return movies;
    }

    private List<Data.Episode> newestEpisodes(Node under) {
        List<Data.Episode> episodes = new ArrayList<>();
        for (Data.Episode e : catalog.episodes()) {
            for (Node n = catalog.nodes.get(e.season.id); n != null; n = n.parent) {
                if (under == null || n == under) {
                    episodes.add(e);
                    break;
                }
            }
        }
        episodes.sort(Comparator.comparingLong((Data.Episode e) -> e.season.daysAgo).thenComparing(e -> -e.no));
        return episodes;
    }

    private Map<String, Object> cates(Urls u, List<Data.Episode> episodes) {
        Map<String, Object> cates = new LinkedHashMap<>();
        for (Data.Episode e : episodes) {
            cates.put(String.valueOf(e.season.id), catalog.seasonAndShow(u, e.season));
        }
        return cates;
    }

    private Resp vodNew(Req r, long now) {
        Account a = account(r);
        List<Data.Episode> episodes = page(newestEpisodes(null), 1, 10);
        List<Object> movies = new ArrayList<>();
        for (Data.Movie m : page(newestMovies(null), 1, 10)) {
            movies.add(catalog.movieJson(r.urls, m, a, now));
        }
        List<Object> episodeList = new ArrayList<>();
        for (Data.Episode e : episodes) {
            episodeList.add(catalog.episodeJson(r.urls, e, a, now));
        }
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(a), "results", map(
                "newvodms", map("movies", movies, "episodes", episodeList), "cates", cates(r.urls, episodes))));
    }

    private Resp vodNewSeparated(Req r, long now) {
        Account a = account(r);
        Map<String, Object> newvodms = new LinkedHashMap<>();
        List<Data.Episode> allEpisodes = new ArrayList<>();
        for (Node main : catalog.mainNodes) {
            List<Object> vods = new ArrayList<>();
            if (main.episodic()) {
                List<Data.Episode> episodes = page(newestEpisodes(main), 1, 10);
                allEpisodes.addAll(episodes);
                for (Data.Episode e : episodes) {
                    vods.add(catalog.episodeJson(r.urls, e, a, now));
                }
            } else {
                for (Data.Movie m : page(newestMovies(main), 1, 10)) {
                    vods.add(catalog.movieJson(r.urls, m, a, now));
                }
            }
            newvodms.put(String.valueOf(main.id), map("id", main.id, "name", main.name, "ename", main.ename, "vods", vods));
        }
        return json(map("error", Accounts.NO_ERROR, "results", map("newvodms", newvodms, "cates", cates(r.urls, allEpisodes))));
    }

    private Resp vodSubs(Req r) {
        Node node = catalog.node(r.p("id"));
        if (node == null) {
            return json(map("error", "1"));
        }
        Account a = account(r);
        List<Node> sons = page(node.children, number(r, "page", 1), number(r, "pagesize", 50));
        return json(map("error", Accounts.NO_ERROR, "results", map(
                "cate", catalog.nodeJson(r.urls, node, a, true),
                "upper", nodeList(r.urls, catalog.ancestors(node), a, true),
                "subetcs", map("sons", nodeList(r.urls, sons, a, true), "hfs", List.of()))));
    }

    /**
     * The items of a category: the movies under it, or for a show or season the episodes of that
     * season (the show's first) with the show's seasons in checksea. sort=0 puts the newest first.
     */
    private Resp vodList(Req r, long now) {
        String code = accounts.gate(r.p("sid"), false, now);
        Account a = account(r);
        if (code != null) {
            return json(map("error", code, "endtime", endtime(a)));
        }
        Node node = catalog.node(r.p("id"));
        if (node == null) {
            return json(map("error", "1"));
        }
        int pageNo = number(r, "page", 1);
        int size = number(r, "pagesize", 20);
        boolean newestFirst = "0".equals(r.p("sort"));
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("actualid", String.valueOf(node.id));
        Map<String, Object> cate = catalog.nodeJson(r.urls, node, a, false);
        cate.remove("picture");
        results.put("cate", cate);
        results.put("upper", nodeList(r.urls, catalog.ancestors(node), a, false));
        List<Object> items = new ArrayList<>();
        List<Long> numbers = new ArrayList<>();
        if (node.show != null) {
            Node showNode = catalog.nodes.get(node.show.id);
            Data.Season season = node.season != null ? node.season : node.show.seasons.get(0);
            results.put("show", catalog.nodeJson(r.urls, showNode, a, false));
            results.put("checksea", map("isparentseason", "1", "sons", nodeList(r.urls, showNode.children, a, false)));
            List<Data.Episode> episodes = new ArrayList<>(season.episodes);
            episodes.sort(Comparator.comparingLong(e -> e.no));
            if (newestFirst) {
                Collections.reverse(episodes);
            }
            for (Data.Episode e : episodes) {
                items.add(catalog.episodeJson(r.urls, e, a, now));
                numbers.add(e.no);
            }
        } else {
            List<Data.Movie> movies = newestMovies(node);
            if ("1".equals(r.p("sort"))) {
                Collections.reverse(movies);
            }
            for (Data.Movie m : movies) {
                items.add(catalog.movieJson(r.urls, m, a, now));
                numbers.add((long) numbers.size() + 1);
            }
        }
        int total = pages(items.size(), size);
        List<Object> epipages = new ArrayList<>();
        for (int i = 1; i <= total && !numbers.isEmpty(); i++) {
            List<Long> pageNumbers = page(numbers, i, size);
            epipages.add(map("s", String.valueOf(pageNumbers.get(0)), "e", String.valueOf(pageNumbers.get(pageNumbers.size() - 1))));
        }
        results.put("subshows", map("page", String.valueOf(pageNo), "totp", String.valueOf(total),
                "epage", String.valueOf(size), "epipages", epipages, "hfs", List.of(), "vodms", page(items, pageNo, size)));
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(a), "results", results));
    }

    private List<Object> pathInfo(Urls u, Node node, Account a) {
        List<Node> path = catalog.ancestors(node);
        path.add(node);
        return nodeList(u, path, a, false);
    }

    private Resp loadMovie(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Session s = session(r);
        if (code != null) {
            return json(map("error", code, "endtime", endtime(s == null ? null : s.account)));
        }
        Data.Movie movie = catalog.movie(r.p("vodid"));
        if (movie == null) {
            return loadEpisode(r, now);
        }
        accounts.touch(s, r.p("deviceId"), now);
        accounts.record(s.account.vodHistory, String.valueOf(movie.id), now);
        String url = r.urls.stream("movie", movie.id);
        Map<String, Object> file = map("duration", String.valueOf(movie.minutes * 60), "file", url, "start", "0",
                "urlport", r.urls.hostPort);
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(s.account), "istvshow", "0",
                "fulllinks", List.of(List.of(url, r.urls.vtt("v" + movie.id))),
                "pathinfo", pathInfo(r.urls, catalog.nodes.get(movie.cat), s.account),
                "playlist", List.of(file), "results", List.of(file),
                "vodinfo", catalog.movieJson(r.urls, movie, s.account, now)));
    }

    private Resp loadEpisode(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Session s = session(r);
        if (code != null) {
            return json(map("error", code, "endtime", endtime(s == null ? null : s.account)));
        }
        Data.Episode episode = catalog.episode(r.p("vodid"));
        if (episode == null) {
            return json(map("error", "1", "errormsg", "unknown item"));
        }
        accounts.touch(s, r.p("deviceId"), now);
        accounts.record(s.account.vodHistory, String.valueOf(episode.id), now);
        String url = r.urls.stream("episode", episode.id);
        Map<String, Object> link = catalog.episodeJson(r.urls, episode, s.account, now);
        link.put("playurl", url);
        link.put("vtturl", r.urls.vtt("v" + episode.id));
        Map<String, Object> file = map("duration", String.valueOf(episode.minutes * 60), "file", url, "start", "0",
                "urlport", r.urls.hostPort);
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(s.account), "istvshow", "1",
                "fulllinks", List.of(List.of(link)),
                "pathinfo", pathInfo(r.urls, catalog.nodes.get(episode.season.id), s.account),
                "playlist", List.of(file), "results", List.of(link)));
    }

    private Resp rate(Req r) {
        Account a = account(r);
        if (a == null) {
            return json(map("errorcode", Accounts.WRONG_SID));
        }
        long id = longOf(r.p("vodid"), longOf(r.p("tvshowid"), -1));
        if (catalog.movie(String.valueOf(id)) == null && catalog.episode(String.valueOf(id)) == null
                && catalog.node(String.valueOf(id)) == null) {
            return json(map("errorcode", "1"));
        }
        if (!a.rated.add(id)) {
            return json(map("errorcode", "55007"));
        }
        return json(map("errorcode", Accounts.NO_ERROR, "results", r.p("tostar")));
    }

    private Resp carousel(Req r) {
        Node main = catalog.node(r.p("categoryId"));
        List<Object> list = new ArrayList<>();
        if (main != null && main.episodic()) {
            for (Data.Show show : data.vod.shows) {
                Node node = catalog.nodes.get(show.id);
                if (catalog.mainOf(node) == main) {
                    String pic = r.urls.pic("show", show.id);
                    list.add(map("_id", "poster-" + show.id, "category_id", main.id, "source_subcategory_id", show.id,
                            "name", show.name, "picture", pic, "year", show.year, "genre", show.genre,
                            "description", show.description, "showpic", pic));
                }
            }
        } else if (main != null) {
            List<Data.Movie> movies = catalog.moviesUnder(main);
            movies.sort(Comparator.comparingLong(m -> -m.stars));
            for (Data.Movie m : page(movies, 1, 5)) {
                String pic = r.urls.pic("movie", m.id);
                list.add(map("_id", "poster-" + m.id, "category_id", main.id, "source_vod_id", m.id,
                        "name", m.name, "picture", pic, "year", m.year, "genre", m.genre,
                        "description", m.description, "showpic", pic, "length", String.valueOf(m.minutes * 60)));
            }
        }
        return json(map("error", Accounts.NO_ERROR, "results", list));
    }

    // ---- favourites ----

    /** act 0 lists, 1 adds, 11 removes; stfor 0 channel (ch), 2 movie, 3 show or season (vodid), 99 all. */
    private Resp favourites(Req r, long now) {
        String code = accounts.gate(r.p("sid"), true, now);
        Account a = account(r);
        if (code != null) {
            return json(map("error", code, "endtime", endtime(a)));
        }
        String act = r.p("act") == null ? "0" : r.p("act");
        String stfor = r.p("stfor") == null ? "99" : r.p("stfor");
        if (act.equals("1") || act.equals("11")) {
            boolean add = act.equals("1");
            if (stfor.equals("0")) {
                Data.Channel channel = catalog.channel(r.p("ch"));
                if (channel == null) {
                    return json(map("error", "1"));
                }
                toggle(a.favChannels, channel.id, add);
            } else if (stfor.equals("2")) {
                Data.Movie movie = catalog.movie(r.p("vodid"));
                if (movie == null) {
                    return json(map("error", "1"));
                }
                toggle(a.favMovies, movie.id, add);
            } else {
                Node node = catalog.node(r.p("vodid"));
                if (node == null || node.show == null) {
                    return json(map("error", "1"));
                }
                toggle(a.favShows, node.id, add);
            }
            stfor = "99";
        }
        Urls u = r.urls;
        List<Object> live = new ArrayList<>();
        List<Object> vod = new ArrayList<>();
        List<Object> tvshow = new ArrayList<>();
        int order = 1;
        if (stfor.equals("0") || stfor.equals("99")) {
            for (long id : a.favChannels) {
                Data.Channel channel = catalog.channel(String.valueOf(id));
                Map<String, Object> json = catalog.channelJson(u, channel, a, now);
                json.put("channelGroup", map("id", channel.group.id, "gname", channel.group.gname,
                        "egname", channel.group.egname, "isradio", channel.group.isradio, "odid", channel.group.odid,
                        "logo", u.image("group", channel.group.id)));
                live.add(map("_id", "fav-" + id, "uid", a.data.id, "chvod", "0", "movietype", "live",
                        "order", order++, "created", String.valueOf(now), "channel", json));
            }
        }
        if (stfor.equals("2") || stfor.equals("99")) {
            for (long id : a.favMovies) {
                Data.Movie movie = catalog.movie(String.valueOf(id));
                Map<String, Object> show = catalog.movieJson(u, movie, a, now);
                show.put("picture", show.get("showpic"));
                Node category = catalog.nodes.get(movie.cat);
                vod.add(map("_id", "fav-" + id, "uid", a.data.id, "chvod", "2", "order", order++,
                        "created", String.valueOf(now), "updated", String.valueOf(now), "show", show,
                        "category", catalog.nodeJson(u, category, a, false), "upper", pathInfo(u, category, a)));
            }
        }
        if (stfor.equals("3") || stfor.equals("99")) {
            for (long id : a.favShows) {
                Node node = catalog.nodes.get(id);
                tvshow.add(map("_id", "fav-" + id, "uid", a.data.id, "chvod", "3", "order", order++,
                        "created", String.valueOf(now), "updated", String.valueOf(now),
                        "category", catalog.nodeJson(u, node, a, false), "upper", pathInfo(u, node, a)));
            }
        }
        return json(map("error", Accounts.NO_ERROR, "endtime", endtime(a),
                "results", map("live", live, "vod", vod, "tvshow", tvshow)));
    }

    private static void toggle(java.util.Set<Long> set, long id, boolean add) {
        if (add) {
            set.add(id);
        } else {
            set.remove(id);
        }
    }

    // ---- history ----

    private List<Accounts.History> newestFirst(Map<String, Accounts.History> history) {
        List<Accounts.History> list = new ArrayList<>(history.values());
        list.sort(Comparator.comparingLong((Accounts.History h) -> h.watchedAt).reversed());
        return list;
    }

    private Resp removeHistory(Req r, Map<String, Accounts.History> history) {
        String hid = r.p("removeone");
        boolean removed = hid != null && Accounts.removeHistory(history, hid);
        return json(map("errorcode", removed ? Accounts.NO_ERROR : "1"));
    }

    private Resp recordHistory(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", 912));
        }
        if ("DELETE".equals(r.method)) {
            return removeHistory(r, a.recordHistory);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        for (Accounts.History h : newestFirst(a.recordHistory)) {
            String[] key = h.key.split(":");
            Data.Channel channel = catalog.channel(key[0]);
            Programme p = channel == null ? null : catalog.at(channel, Long.parseLong(key[1]));
            if (p != null && catalog.recordable(p, now)) {
                Map<String, Object> json = catalog.programmeJson(r.urls, p, a);
                json.put("created", h.watchedAt);
                results.put(h.hid, json);
            }
        }
        return json(map("error", 0, "results", results));
    }

    private Resp liveHistory(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", 912));
        }
        Map<String, Object> results = new LinkedHashMap<>();
        for (Accounts.History h : newestFirst(a.liveHistory)) {
            Data.Channel channel = catalog.channel(h.key);
            Map<String, Object> json = catalog.channelJson(r.urls, channel, a, now);
            Programme p = catalog.current(channel, now);
            json.remove("show");
            json.put("created", h.watchedAt);
            json.put("rdatetime", h.watchedAt);
            json.put("showname", p == null ? "" : p.template.name);
            json.put("genre", p == null ? "" : p.template.genre);
            results.put(h.hid, json);
        }
        return json(map("error", 0, "results", results));
    }

    private Resp vodHistory(Req r, long now) {
        Account a = account(r);
        if (a == null) {
            return json(map("error", 912));
        }
        if ("DELETE".equals(r.method)) {
            return removeHistory(r, a.vodHistory);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        List<Object> categories = new ArrayList<>();
        for (Accounts.History h : newestFirst(a.vodHistory)) {
            Data.Movie movie = catalog.movie(h.key);
            Data.Episode episode = catalog.episode(h.key);
            Map<String, Object> json;
            if (movie != null) {
                json = catalog.movieJson(r.urls, movie, a, now);
                json.put("episodeno", 0);
            } else if (episode != null) {
                json = catalog.episodeJson(r.urls, episode, a, now);
                List<Object> pair = new ArrayList<>();
                pair.add(catalog.nodeJson(r.urls, catalog.nodes.get(episode.season.id), a, false));
                pair.add(catalog.nodeJson(r.urls, catalog.nodes.get(episode.season.show.id), a, false));
                categories.add(pair);
            } else {
                continue;
            }
            json.put("hid", h.hid);
            json.put("playtime", json.get("position"));
            json.put("starttime", h.watchedAt);
            json.put("lastchange", h.watchedAt);
            results.put(h.hid, json);
        }
        return json(map("error", 0, "fullcategoryofshow", categories, "results", results));
    }

    // ---- search and home ----

    /** Channels, recordings of the catch-up days, movies and shows whose texts hold the key. */
    private Resp search(Req r, long now) {
        String code = accounts.gate(r.p("sid"), false, now);
        Account a = account(r);
        if (code != null) {
            return json(map("errorcode", code));
        }
        String key = r.p("key") == null ? "" : r.p("key").trim();
        int pageNo = number(r, "page", 1);
        List<Object> channels = new ArrayList<>();
        Map<String, Map<String, List<Object>>> records = new LinkedHashMap<>();
        List<Object> movies = new ArrayList<>();
        List<Object> shows = new ArrayList<>();
        if (key.length() >= 2) {
            for (Data.Channel channel : catalog.channels()) {
                Programme current = catalog.current(channel, now);
                if (Catalog.matches(key, channel.name, channel.ename, channel.description)
                        || (current != null && Catalog.matches(key, current.template.name, current.template.ename))) {
                    Map<String, Object> json = catalog.channelJson(r.urls, channel, a, now);
                    json.remove("show");
                    List<Object> schedule = new ArrayList<>();
                    for (Programme p : catalog.between(channel, now, now + 3 * 3600L)) {
                        schedule.add(catalog.programmeJson(r.urls, p, a));
                    }
                    json.put("schedule", schedule);
                    channels.add(json);
                }
            }
            for (LocalDate day : catchUpDays(now)) {
                for (Data.Channel channel : catalog.channels()) {
                    for (Programme p : catalog.recordings(channel, day, now)) {
                        Data.Template t = p.template;
                        if (Catalog.matches(key, t.name, t.ename, t.description, t.edescription)) {
                            records.computeIfAbsent(day.toString(), d -> new LinkedHashMap<>())
                                    .computeIfAbsent(channel.name, c -> new ArrayList<>())
                                    .add(catalog.programmeJson(r.urls, p, a));
                        }
                    }
                }
            }
            for (Data.Movie m : data.vod.movies) {
                if (Catalog.matches(key, m.name, m.ename, m.description, m.edescription, m.genre, m.egenre)) {
                    Map<String, Object> json = catalog.movieJson(r.urls, m, a, now);
                    json.put("picture", json.get("showpic"));
                    movies.add(json);
                }
            }
            for (Data.Show show : data.vod.shows) {
                boolean hit = Catalog.matches(key, show.name, show.ename, show.description, show.edescription, show.genre);
                for (Data.Season season : show.seasons) {
                    for (Data.Episode e : season.episodes) {
                        hit |= Catalog.matches(key, e.name, e.ename);
                    }
                }
                if (hit) {
                    shows.add(catalog.nodeJson(r.urls, catalog.nodes.get(show.id), a, false));
                }
            }
        }
        return json(map("errorcode", Accounts.NO_ERROR, "results", map("channel", page(channels, pageNo, 50),
                "record", records, "vod", map("movie", page(movies, pageNo, 50), "tvshow", page(shows, pageNo, 50),
                        "cates", map()))));
    }

    /** sections=posters,continue:episodes,continue:movies,continue:records,popular:<kind>:<n>,new */
    private Resp home(Req r, long now) {
        Account a = account(r);
        Urls u = r.urls;
        String sections = r.p("sections") == null ? "posters,continue,popular,new" : r.p("sections");
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> continued = new LinkedHashMap<>();
        Map<String, Object> popular = new LinkedHashMap<>();
        for (String section : sections.split(",")) {
            String[] parts = section.trim().split(":");
            String what = parts.length > 1 ? parts[1] : "";
            int limit = parts.length > 2 ? (int) longOf(parts[2], 10) : 10;
            switch (parts[0]) {
                case "posters": {
                    List<Object> posters = new ArrayList<>();
                    for (Data.Show show : data.vod.shows) {
                        Map<String, Object> json = catalog.nodeJson(u, catalog.nodes.get(show.id), a, false);
                        json.put("poster", json.get("showpic"));
                        json.put("type", "tvshow");
                        posters.add(json);
                    }
                    result.put("posters", posters);
                    break;
                }
                case "continue":
                    if (what.isEmpty() || what.equals("movies") || what.equals("episodes")) {
                        List<Object> movies = new ArrayList<>();
                        List<Object> episodes = new ArrayList<>();
                        for (Long id : a == null ? List.<Long>of() : a.vodPositions.keySet()) {
                            Data.Movie m = catalog.movie(String.valueOf(id));
                            Data.Episode e = catalog.episode(String.valueOf(id));
                            if (m != null) {
                                movies.add(catalog.movieJson(u, m, a, now));
                            } else if (e != null) {
                                episodes.add(catalog.episodeJson(u, e, a, now));
                            }
                        }
                        if (!what.equals("episodes")) {
                            continued.put("movies", movies);
                        }
                        if (!what.equals("movies")) {
                            continued.put("episodes", episodes);
                        }
                    }
                    if (what.isEmpty() || what.equals("records")) {
                        List<Object> records = new ArrayList<>();
                        for (String key : a == null ? List.<String>of() : a.recordPositions.keySet()) {
                            String[] k = key.split(":");
                            Programme p = catalog.at(catalog.channel(k[0]), Long.parseLong(k[1]));
                            if (p != null && catalog.recordable(p, now)) {
                                records.add(catalog.programmeJson(u, p, a));
                            }
                        }
                        continued.put("records", records);
                    }
                    break;
                case "popular":
                    if (what.isEmpty() || what.equals("movies")) {
                        List<Data.Movie> movies = new ArrayList<>(data.vod.movies);
                        movies.sort(Comparator.comparingLong(m -> -m.views));
                        List<Object> list = new ArrayList<>();
                        for (Data.Movie m : page(movies, 1, limit)) {
                            list.add(catalog.movieJson(u, m, a, now));
                        }
                        popular.put("movies", list);
                    }
                    if (what.isEmpty() || what.equals("episodes")) {
                        List<Object> list = new ArrayList<>();
                        for (Data.Episode e : page(newestEpisodes(null), 1, limit)) {
                            list.add(catalog.episodeJson(u, e, a, now));
                        }
                        popular.put("episodes", list);
                    }
                    if (what.isEmpty() || what.equals("records")) {
                        List<Programme> ended = new ArrayList<>();
                        for (Data.Channel channel : catalog.channels()) {
                            ended.addAll(catalog.recordings(channel, catalog.today(now), now));
                        }
                        ended.sort(Comparator.comparingLong((Programme p) -> p.start).reversed());
                        List<Object> list = new ArrayList<>();
                        for (Programme p : page(ended, 1, limit)) {
                            list.add(catalog.programmeJson(u, p, a));
                        }
                        popular.put("records", list);
                    }
                    break;
                case "new": {
                    List<Object> movies = new ArrayList<>();
                    for (Data.Movie m : page(newestMovies(null), 1, 10)) {
                        movies.add(catalog.movieJson(u, m, a, now));
                    }
                    List<Object> episodes = new ArrayList<>();
                    for (Data.Episode e : page(newestEpisodes(null), 1, 10)) {
                        episodes.add(catalog.episodeJson(u, e, a, now));
                    }
                    result.put("new", map("newvodms", map("movies", movies, "episodes", episodes)));
                    break;
                }
                default:
                    break;
            }
        }
        result.put("continue", continued);
        result.put("popular", popular);
        return json(map("error", 0, "result", result));
    }

    // ---- files ----

    /** Seconds of a stream named kind/id: a movie, an episode or a recording channel-start. */
    private long duration(String kind, String id) {
        switch (kind) {
            case "movie": {
                Data.Movie m = catalog.movie(id);
                return m == null ? -1 : m.minutes * 60;
            }
            case "episode": {
                Data.Episode e = catalog.episode(id);
                return e == null ? -1 : e.minutes * 60;
            }
            case "record": {
                String[] parts = id.split("-");
                Data.Channel channel = parts.length == 2 ? catalog.channel(parts[0]) : null;
                Programme p = channel == null ? null : catalog.at(channel, longOf(parts[1], -1));
                return p == null ? -1 : p.length;
            }
            default:
                return -1;
        }
    }

    private Resp stream(Req r, long now) {
        String[] parts = r.path.split("/");
        if (r.path.endsWith(".ts")) {
            return new Resp(200, "video/mp2t", Media.segment());
        }
        if (parts.length != 4) {
            return new Resp(404, "text/plain", new byte[0]);
        }
        String kind = parts[1];
        String id = parts[2];
        if (kind.equals("live")) {
            return catalog.channel(id) == null ? new Resp(404, "text/plain", new byte[0])
                    : Resp.text(200, "application/vnd.apple.mpegurl", Media.livePlaylist(now));
        }
        long seconds = duration(kind, id);
        if (seconds < 0) {
            return new Resp(404, "text/plain", new byte[0]);
        }
        if (parts[3].equals("status.json")) {
            return json(map("downloadedSizeEstimation", String.valueOf(seconds * 250_000L)));
        }
        return Resp.text(200, "application/vnd.apple.mpegurl", Media.vodPlaylist(seconds));
    }

    private Resp vthumb(Req r, long now) {
        String[] parts = r.path.split("/");
        if (r.path.endsWith(".png")) {
            return new Resp(200, "image/png", Media.png(r.path));
        }
        if (parts.length < 2 || parts[1].length() < 2) {
            return new Resp(404, "text/plain", new byte[0]);
        }
        String vodlist = parts[1];
        long seconds = vodlist.startsWith("r") ? duration("record", vodlist.substring(1))
                : Math.max(duration("movie", vodlist.substring(1)), duration("episode", vodlist.substring(1)));
        return seconds < 0 ? new Resp(404, "text/plain", new byte[0]) : Resp.text(200, "text/vtt", Media.vtt(seconds));
    }
}
