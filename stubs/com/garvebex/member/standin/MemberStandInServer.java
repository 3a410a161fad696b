// Stand-in for the servers the app talks to and that can't be had here: the member REST API (SonderApi,
// memberapi .../main/, with /file at the host root), the static info files (StaticInfoApi: version.json, info.json),
// the system API (ActivationApi) and Google's web APIs (DirectionsApi, Places autocomplete). One HTTP server on
// 127.0.0.1 answering from its own state (see MemberState and GoogleWebApis).
package com.garvebex.member.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Use: {@code server = new MemberStandInServer(); server.start(); server.applyUrls();} then build the app. The
 * base URLs ({@link #urls()}): member.api.url = http://127.0.0.1:port/main/, member.static.url = .../static/,
 * member.system.url = .../system-api/, member.google.url = http://127.0.0.1:port/ (Directions asks the host root).
 * <p>
 * Identity: every member API and system API call but member/reset_password_attempt needs
 * {@code Authorization: Bearer <ID token>}, the unsigned JWT of the sign-in stand-in (AWSMobileClient); its payload's
 * sub names the member (email too), whose record is made on first use. No signature or expiry check. No token: 401.
 * <p>
 * What only the remote side does is a method here: {@link #operatorReply}, {@link #closeCase},
 * {@link #sendSafetyNotice}, {@link #setMaintenance}, {@link #setStaticVersion}; a test seeds with {@link #addPlace}
 * and {@link #addMember}, and may set the clock ({@link #setClock}).
 */
public final class MemberStandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern ID = Pattern.compile("\\{id}");

    private final GoogleWebApis google = new GoogleWebApis();
    private final MemberState state = new MemberState(google);
    private final JsonObject info;
    private String staticVersion = "1";
    private HttpServer server;
    private ExecutorService executor;

    /** Serves the app's bundled res/raw/info.json (found through the build's Robolectric config) as info.json. */
    public MemberStandInServer() {
        this(bundledInfoJson());
    }

    /** Serves infoJson (the shape of res/raw/info.json: {en_default: {...}, cn_default: {...}}) as info.json. */
    public MemberStandInServer(String infoJson) {
        this.info = JsonParser.parseString(infoJson).getAsJsonObject();
    }

    private static String bundledInfoJson() {
        // aar.sh writes test_config.properties, whose android_merged_resources is the app's res/ directory
        Properties config = new Properties();
        try (InputStream in = MemberStandInServer.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in == null) {
                throw new IllegalStateException("No com/android/tools/test_config.properties on the class path: pass info.json's content to the constructor");
            }
            config.load(in);
            return Files.readString(Path.of(config.getProperty("android_merged_resources"), "raw", "info.json"));
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the app's res/raw/info.json", e);
        }
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public synchronized MemberStandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "member-stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Stops answering; the URL properties that point here are cleared. */
    public synchronized void stop() {
        if (server != null) {
            urls().forEach((name, url) -> {
                if (url.equals(System.getProperty(name))) {
                    System.clearProperty(name);
                }
            });
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** http://127.0.0.1:port (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The four base URL settings the app reads, each ending with "/". */
    public Map<String, String> urls() {
        Map<String, String> urls = new LinkedHashMap<>();
        urls.put("member.api.url", baseUrl() + "/main/");
        urls.put("member.static.url", baseUrl() + "/static/");
        urls.put("member.system.url", baseUrl() + "/system-api/");
        urls.put("member.google.url", baseUrl() + "/");
        return urls;
    }

    /** Sets the four Java system properties of {@link #urls()}. */
    public MemberStandInServer applyUrls() {
        urls().forEach(System::setProperty);
        return this;
    }

    // ---- seeding and the remote side ------------------------------------------------------------------------

    /** A place the Places autocomplete finds and Directions routes to ("place_id:" + placeId). */
    public void addPlace(String placeId, String name, String address, String countryIso, double lat, double lng) {
        google.addPlace(new GoogleWebApis.Place(placeId, name, address, countryIso, lat, lng));
    }

    /** A member with a name, before they sign in; their first token with this email takes the record. Answers the id. */
    public long addMember(String email, String firstName, String lastName) {
        return state.addMember(email, firstName, lastName);
    }

    /** The clock that due confirmations and all times are read from (default: the system's). */
    public void setClock(Clock clock) {
        state.setClock(clock);
    }

    /** An operator (by name, made on first use) answers in a case's chat; the first one to answer acknowledges it. */
    public JsonObject operatorReply(long supportCaseId, String operatorName, String message) {
        return state.operatorReply(supportCaseId, operatorName, message);
    }

    /** An operator closes a case (and ends the COM or journey it belongs to, if still running). */
    public void closeCase(long supportCaseId) {
        state.closeCase(supportCaseId);
    }

    /** An operator sends a safety notice to a member; unless fyi, it waits for the member's confirmation. Answers its id. */
    public long sendSafetyNotice(String memberEmail, String operatorName, String title, String description, String type, boolean fyi) {
        return state.sendSafetyNotice(memberEmail, operatorName, title, description, type, fyi);
    }

    /** The maintenance flag of every language in info.json. */
    public synchronized void setMaintenance(boolean maintenance) {
        for (Map.Entry<String, JsonElement> language : info.entrySet()) {
            language.getValue().getAsJsonObject().addProperty("maintenance", maintenance);
        }
    }

    /** The version that version.json answers (default "1"). */
    public synchronized void setStaticVersion(String version) {
        staticVersion = version;
    }

    /** What the server keeps about a member: profile, battery, location, app version, push tokens, activation. */
    public JsonObject memberRecord(String email) {
        return state.memberRecord(email);
    }

    /** The emails of member/reset_password_attempt calls, oldest first. */
    public List<String> passwordResetAttempts() {
        return state.passwordResetAttempts();
    }

    // ---- HTTP -----------------------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(JsonElement body) {
            return body == null ? new Reply(200, null, null)
                    : new Reply(200, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            reply = route(exchange, exchange.getRequestMethod(), path, query, body);
        } catch (MemberState.Refusal e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        exchange.sendResponseHeaders(reply.status, reply.body == null ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.body != null) {
                out.write(reply.body);
            }
        }
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Reply route(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) {
        if (path.startsWith("/main/")) {
            return Reply.json(memberApi(exchange, method, path.substring("/main/".length()), query, body));
        }
        if (path.equals("/system-api/system/member/activated") && method.equals("POST")) {
            state.activated(caller(exchange));
            return Reply.json(null);
        }
        if (path.startsWith("/static/") && method.equals("GET")) {
            synchronized (this) {
                if (path.equals("/static/info.json")) {
                    return Reply.json(info.deepCopy());
                }
                if (path.equals("/static/version.json")) {
                    JsonObject version = new JsonObject();
                    version.addProperty("version", staticVersion);
                    return Reply.json(version);
                }
            }
        }
        if (path.equals("/maps/api/directions/json") && method.equals("GET")) {
            return Reply.json(google.directions(query));
        }
        if (path.equals("/maps/api/place/autocomplete/json") && method.equals("GET")) {
            return Reply.json(google.autocomplete(query));
        }
        if (path.equals("/file") && method.equals("POST")) {
            return Reply.json(upload(exchange, body));
        }
        long[] id = match("file/{id}", path.substring(1));
        if (id != null && method.equals("GET")) {
            MemberState.StoredFile file = state.file(id[0]);
            if (file != null) {
                return new Reply(200, file.bytes, file.contentType);
            }
        }
        throw new MemberState.Refusal(404, "No " + method + " " + path);
    }

    /** The member API, path relative to /main/. */
    private JsonElement memberApi(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] bytes) {
        if (method.equals("GET") && path.equals("member/reset_password_attempt")) {
            state.resetPasswordAttempt(query.get("email"));
            return null;
        }
        MemberState.Member m = caller(exchange);
        JsonObject body = bytes.length == 0 ? new JsonObject() : json(bytes);
        long[] id;
        if (method.equals("GET")) {
            if (path.equals("member/me")) return state.me(m);
            if (path.equals("member/me/status")) return state.status(m);
            if (path.equals("member_app/country_iso_for_location")) return state.countryIso(query.get("lat"), query.get("lng"));
            if (path.equals("support_case")) return state.cases(m, query);
            if ((id = match("support_case/{id}", path)) != null) return state.supportCase(m, id[0]);
            if ((id = match("support_case/{id}/chat_public", path)) != null) return state.chats(m, id[0], query);
            if ((id = match("safety_notice/{id}", path)) != null) return state.notice(m, id[0]);
            if ((id = match("check_on_me/{id}", path)) != null) return state.checkOn(m, id[0]);
            if ((id = match("track_my_journey/{id}", path)) != null) return state.journey(m, id[0]);
        } else if (method.equals("PATCH")) {
            if (path.equals("member/me/profile")) return state.updateProfile(m, body);
        } else if (method.equals("POST")) {
            switch (path) {
                case "member/me/battery": state.battery(m, body); return null;
                case "member/me/location": return state.location(m, body);
                case "member_app": state.appVersion(m, body); return null;
                case "member_app/sign_out": state.signOut(m); return null;
                case "notification/register": return state.registerPush(m, body);
                case "support_case": return state.createCase(m, body);
                case "check_on_me": return state.startCheckOn(m, body);
                case "track_my_journey": return state.startJourney(m, body);
                default: break;
            }
            if ((id = match("support_case/{id}/action/unsafe", path)) != null) return state.caseUnsafe(m, id[0]);
            if ((id = match("support_case/{id}/chat_public", path)) != null) return state.sendChat(m, id[0], body);
            for (String response : new String[] {"safe", "unsafe", "no_response"}) {
                if ((id = match("confirmation/{id}/action/" + response, path)) != null) return state.answer(m, id[0], response);
            }
            if ((id = match("check_on_me/{id}/action/end", path)) != null) return state.endCheckOn(m, id[0], body);
            if ((id = match("check_on_me/{id}/confirmation", path)) != null) return state.checkOnConfirmation(m, id[0]);
            if ((id = match("track_my_journey/{id}/action/end", path)) != null) return state.endJourney(m, id[0], body);
            if ((id = match("track_my_journey/{id}/confirmation", path)) != null) return state.journeyConfirmation(m, id[0]);
        }
        throw new MemberState.Refusal(404, "No " + method + " /main/" + path);
    }

    /** POST /file: multipart/form-data; keeps the part named "file" (or the first with a file name). */
    private JsonObject upload(HttpExchange exchange, byte[] body) {
        MemberState.Member m = caller(exchange);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!boundary.find()) {
            throw new MemberState.Refusal(400, "multipart/form-data with a boundary is required");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            if (headers.contains("name=\"file\"") || headers.contains("filename=")) {
                Matcher contentType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                String content = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                return state.upload(m, contentType.find() ? contentType.group(1).trim() : null,
                        content.getBytes(StandardCharsets.ISO_8859_1), baseUrl() + "/file/");
            }
        }
        throw new MemberState.Refusal(422, "No file part");
    }

    /** The member of the request's bearer token (an unsigned JWT: header.payload.signature, payload has sub, email). */
    private MemberState.Member caller(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String[] parts = authorization.substring("Bearer ".length()).trim().split("\\.");
            try {
                JsonObject claims = json(Base64.getUrlDecoder().decode(parts[1]));
                String sub = MemberState.text(claims, "sub", null);
                if (sub != null) {
                    return state.member(sub, MemberState.text(claims, "email", null));
                }
            } catch (RuntimeException e) {
                // not a token: answered as a missing one
            }
        }
        throw new MemberState.Refusal(401, "A bearer ID token is required");
    }

    private static JsonObject json(byte[] bytes) {
        try {
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new MemberState.Refusal(400, "The body is not a JSON object");
        }
    }

    /** The ids of path if it fits pattern ("{id}" stands for a number), else null. */
    private static long[] match(String pattern, String path) {
        Matcher m = Pattern.compile(ID.matcher(Pattern.quote(pattern)).replaceAll("\\\\E(\\\\d+)\\\\Q")).matcher(path);
        if (!m.matches()) {
            return null;
        }
        long[] ids = new long[m.groupCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Long.parseLong(m.group(i + 1));
        }
        return ids;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
