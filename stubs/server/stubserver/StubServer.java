package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the GPS tracking server. The real server commands GPS devices, so it is not rebuilt:
 * this is a plain in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver), seeded from a
 * JSON file, that answers the endpoints app/network/TracklineApi.java declares under /api/.
 * Collections are keyed by the first path segment (the commands sent are kept in "commands/send");
 * links between entities are rows of the "permissions" collection ({"userId":1,"deviceId":2},
 * {"userId":1,"managedUserId":3}, ...). Reports are built by {@link StubReports} from the stored
 * positions and events.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'").withZone(ZoneOffset.UTC);
    static final long DAY = 86_400_000L;

    /** Time field used by the from/to window of each collection. */
    static final Map<String, String> TIME_FIELDS = Map.of("positions", "fixTime", "events", "serverTime",
            "pointsTransactions", "transactionTime", "vendorAccountTransaction", "createdAt",
            "vendorBillingScheduler", "createdAt", "vendorBillingSchedulerTransaction", "createdAt");

    /** One request as the server received it. */
    public static final class Received {
        public final String method, path, query, body, token;
        public final Map<String, List<String>> params;

        Received(String method, String path, String query, String body, String token, Map<String, List<String>> params) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    /** An HTTP error answer. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer: status, content type, body and extra headers. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final Map<String, JsonElement> statics = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    private final List<Received> log = new ArrayList<>();
    JsonObject server = new JsonObject();
    private HttpServer http;
    private String baseUrl;
    private long nextId = 1;

    // ------------------------------------------------------------------ API for tests and main

    /** Loads the seed file and starts listening on 127.0.0.1:port (0 = any free port); returns the base URL. */
    public synchronized String start(String seedPath, int port) throws IOException {
        load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** A copy of the stored collection (e.g. "devices", "positions", "permissions", "commands/send"). */
    public synchronized List<JsonObject> collection(String name) {
        return coll(name).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The live list of a collection, for tests that change the data; call under synchronized(server). */
    public synchronized List<JsonObject> store(String name) {
        return coll(name);
    }

    public synchronized JsonObject serverSettings() {
        return server.deepCopy();
    }

    public synchronized List<Received> requests() {
        return new ArrayList<>(log);
    }

    public synchronized void clearRequests() {
        log.clear();
    }

    /** The last OTP sent for an e-mail by users/getOtpForgotPassword. */
    public synchronized String otp(String email) {
        return otps.get(email.toLowerCase());
    }

    /** Starts the server: java stubserver.StubServer [port] [seed.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        System.out.println("Tracking-server stand-in at " + new StubServer().start(seed, port));
    }

    // ------------------------------------------------------------------ seed

    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("server")) server = e.getValue().getAsJsonObject();
            else if (e.getKey().equals("static")) e.getValue().getAsJsonObject().entrySet().forEach(s -> statics.put(s.getKey(), s.getValue()));
            else if (e.getValue().isJsonArray()) {
                List<JsonObject> list = coll(e.getKey());
                e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
            }
        }
        for (List<JsonObject> list : data.values())
            for (JsonObject o : list) if (o.has("id")) nextId = Math.max(nextId, o.get("id").getAsLong() + 1);
        for (JsonObject p : coll("positions"))
            for (String f : new String[]{"deviceTime", "serverTime"}) if (!p.has(f)) p.add(f, p.get("fixTime"));
        // "replay": the seed's anchor time becomes now, so the seeded day ends shortly after start
        // and positions after now appear as time passes.
        if (seed.has("replay")) {
            JsonObject replay = seed.getAsJsonObject("replay");
            long delta = (System.currentTimeMillis() - time(replay.get("anchor"))) / 1000 * 1000;
            for (Map.Entry<String, JsonElement> e : replay.getAsJsonObject("fields").entrySet())
                for (JsonObject o : coll(e.getKey()))
                    for (JsonElement f : e.getValue().getAsJsonArray()) {
                        long t = time(o.get(f.getAsString()));
                        if (t != Long.MIN_VALUE) o.addProperty(f.getAsString(), fmt(t + delta));
                    }
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            synchronized (this) {
                reply = process(ex, body, contentType);
            }
        } catch (Fail f) {
            // Refusals other than 401 take the server's error format, "<reason> - <ExceptionName>".
            String reason = f.code == 401 ? f.getMessage() : f.getMessage() + " - IllegalArgumentException";
            reply = new Reply(f.code, "text/plain; charset=utf-8", reason.getBytes(StandardCharsets.UTF_8));
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            reply = new Reply(400, "text/plain; charset=utf-8", ("Bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.type != null) ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean empty = reply.body == null || reply.body.length == 0;
        ex.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    private Reply process(HttpExchange ex, byte[] raw, String contentType) {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        if (!rawPath.startsWith("/api/")) throw new Fail(404, "Not found");
        String path = rawPath.substring(5);
        String[] s = Arrays.stream(path.split("/")).map(StubServer::decode).toArray(String[]::new);
        String query = ex.getRequestURI().getRawQuery();
        Map<String, List<String>> q = parseQuery(query);
        boolean multipart = contentType.startsWith("multipart/");
        String text = new String(raw, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/x-www-form-urlencoded")) q.putAll(parseQuery(text));
        String token = ex.getRequestHeaders().getFirst("x-auth-token");
        log.add(new Received(method, path, query, multipart ? "[multipart " + raw.length + " bytes]" : text, token, q));

        String key = method + " " + Arrays.stream(s).map(x -> x.matches("-?\\d+") ? "#" : x).collect(Collectors.joining("/"));
        if (key.equals("POST session")) return json(login(one(q, "username"), one(q, "password")));
        if (key.startsWith("GET files/")) return serveFile(s[1]);
        boolean open = key.equals("GET server") || key.equals("PUT users/getOtpForgotPassword")
                || key.equals("PUT users/changePasswordWithEmailOtp") || key.equals("PUT vendors/getVendorDetails")
                || key.equals("GET android/updateInfo");
        JsonObject me = token == null ? null : find("users", u -> token.equals(str(u, "token")));
        if (me == null && !open) throw new Fail(401, "Unauthorized");
        Request r = new Request(method, s, key, q, text, multipart ? Multipart.parse(raw, contentType) : null,
                ex.getRequestHeaders().getFirst("Accept"), me);
        return route(r);
    }

    /** What one request carries, for the handlers. */
    static final class Request {
        final String method, key, body, accept;
        final String[] s;
        final Map<String, List<String>> q;
        final List<Multipart> parts;
        final JsonObject me;

        Request(String method, String[] s, String key, Map<String, List<String>> q, String body, List<Multipart> parts, String accept, JsonObject me) {
            this.method = method;
            this.s = s;
            this.key = key;
            this.q = q;
            this.body = body;
            this.parts = parts;
            this.accept = accept;
            this.me = me;
        }

        JsonObject obj() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        long id(int segment) {
            return Long.parseLong(s[segment]);
        }
    }

    // ------------------------------------------------------------------ routing

    private Reply route(Request r) {
        JsonObject b;
        switch (r.key) {
            case "GET server":
                return json(server);
            case "PUT server":
                merge(server, r.obj());
                return json(server);
            case "POST users":
                return user(createUser(r.obj(), r.me));
            case "POST devices":
                return json(createDevice(r.obj(), r.me));
            case "PUT users/#/resetOwnPassword": {
                JsonObject u = get("users", r.id(1));
                b = r.obj();
                if (!str(u, "password").equals(str(b, "password"))) throw new Fail(400, "Current password is wrong");
                u.addProperty("password", str(b, "newPassword"));
                return user(u);
            }
            case "PUT users/#/validatePasswordWhilePinCreation": {
                JsonObject u = get("users", r.id(1));
                b = r.obj();
                if (!str(u, "password").equals(str(b, "password"))) throw new Fail(400, "Password is wrong");
                JsonObject res = new JsonObject();
                res.add("securePin", b.get("securePin"));
                return json(res);
            }
            case "GET users/#/supportNumber": {
                JsonObject manager = manager(r.id(1));
                String number = manager == null ? String.valueOf(str(server.getAsJsonObject("attributes"), "supportNumber")) : str(manager, "phone");
                return new Reply(200, "text/plain; charset=utf-8", number.getBytes(StandardCharsets.UTF_8));
            }
            case "GET users/#/getUserManager": {
                JsonObject manager = manager(r.id(1));
                if (manager == null) throw new Fail(404, "No manager");
                return user(manager);
            }
            case "GET users/#/generatePublicApiKey": {
                JsonObject u = get("users", r.id(1));
                attrs(u).addProperty("publicApiKey", UUID.randomUUID().toString());
                JsonObject res = new JsonObject();
                res.add("token", attrs(u).get("publicApiKey"));
                return json(res);
            }
            case "GET users/#/totalDevicesCount":
                return json(new JsonPrimitive(visibleDevices(r.id(1)).size()));
            case "PUT users/updateUserPointsV2":
                return user(updatePoints(r.obj(), r.me));
            case "PUT users/updateExpirationTime": {
                b = r.obj();
                long deviceId = num(b, "deviceId");
                JsonObject target = deviceId > 0 ? get("devices", deviceId) : get("users", num(b, "userId"));
                target.add("expirationTime", b.get("expirationTime"));
                return user(deviceId == 0 ? target : num(b, "userId") > 0 ? get("users", num(b, "userId")) : r.me);
            }
            case "PUT devices/extendDeviceExpirationTime": {
                b = r.obj();
                JsonObject payer = num(b, "userId") > 0 ? get("users", num(b, "userId")) : r.me;
                JsonObject d = get("devices", num(b, "deviceId"));
                spendPoints(payer, "deviceRevivalPoints", "DEVICE_REVIVAL", num(d, "id"), r.me);
                extendYear(d);
                return json(d);
            }
            case "PUT users/extendUserExpirationTime": {
                b = r.obj();
                JsonObject u = get("users", num(b, "userId"));
                spendPoints(r.me, "userRevivalPoints", "USER_REVIVAL", 0, r.me);
                extendYear(u);
                return user(u);
            }
            case "PUT users/setThirdPartyAPIExpiryToSpecificDevicesAtOnce": {
                b = r.obj();
                int n = 0;
                for (JsonElement id : b.getAsJsonArray("uniqueIds")) {
                    JsonObject d = find("devices", x -> id.getAsString().equals(str(x, "uniqueId")));
                    if (d != null) {
                        attrs(d).addProperty("thirdPartyAPIExpiry", fmt(time(b.get("date"))));
                        n++;
                    }
                }
                return json(message(n + " devices updated"));
            }
            case "GET users/deleteExpiredUsersOlderThanProvidedDays":
                return json(deleteExpired("users", r.q));
            case "GET devices/deleteExpiredDevicesOlderThanProvidedDays":
                return json(deleteExpired("devices", r.q));
            case "PUT users/getOtpForgotPassword": {
                b = r.obj();
                String email = str(b, "email");
                JsonObject u = email == null ? null : userByLogin(email);
                if (u == null) return json(result(false, "No account with this e-mail"));
                // The code is only kept in otps for otp(email) to read; nothing is mailed from
                // this server, though the answer says the OTP was sent.
                String otp = String.format("%06d", new java.util.Random().nextInt(1_000_000));
                otps.put(email.toLowerCase(), otp);
                return json(result(true, "OTP sent to " + email));
            }
            case "PUT users/changePasswordWithEmailOtp": {
                b = r.obj();
                String email = str(b, "email");
                String otp = str(b, "otp");
                if (email == null || otp == null || !otp.equals(otps.get(email.toLowerCase())))
                    return json(result(false, "Wrong OTP"));
                otps.remove(email.toLowerCase());
                userByLogin(email).addProperty("password", str(b, "newPassword"));
                return json(result(true, "Password changed"));
            }
            case "PUT users/#/updateFcmTokenV2": {
                JsonObject u = get("users", r.id(1));
                b = r.obj();
                JsonObject details = attrs(u).has("fcmDetails") ? attrs(u).getAsJsonObject("fcmDetails") : new JsonObject();
                JsonArray list = details.has("data") ? details.getAsJsonArray("data") : new JsonArray();
                String old = str(b, "oldToken");
                JsonArray kept = new JsonArray();
                list.forEach(t -> {
                    if (old == null || !old.equals(str(t.getAsJsonObject(), "token"))) kept.add(t);
                });
                if (b.has("fcmTokenData")) kept.add(b.get("fcmTokenData"));
                details.add("data", kept);
                attrs(u).add("fcmDetails", details);
                return u == r.me ? json(session(u)) : user(u);
            }
            case "PUT android/fcmSwitchData":
                attrs(r.me).addProperty("fcmDisabled", bool(r.obj(), "disable"));
                return noContent();
            case "PUT android/logoutWithData":
                r.me.remove("token");
                return noContent();
            case "POST users/updateProfileImage": {
                String link = store(r.parts);
                attrs(r.me).addProperty("profile.image.link", link.substring(baseUrl.length()));
                attrs(r.me).addProperty("profile.image.name", link.substring(link.lastIndexOf('/') + 1));
                return json(session(r.me));
            }
            case "POST vendors/uploadVendorImage": {
                JsonObject v = vendorOf(lng(r.q, "userId"));
                v.addProperty(one(r.q, "imageType").toLowerCase(), store(r.parts));
                return json(v);
            }
            case "PUT vendors/getVendorDetails": {
                String code = str(r.obj(), "code");
                JsonObject v = code == null ? null : find("vendors", x -> code.equalsIgnoreCase(str(x, "code")));
                if (v == null) throw new Fail(404, "No vendor with this code");
                return json(v);
            }
            case "GET vendorAccount/getByUser/#": {
                JsonObject a = find("vendorAccount", x -> num(x, "userId") == r.id(2));
                if (a == null) throw new Fail(404, "No vendor account");
                return json(a);
            }
            case "PUT vendorAccount/transactAccount":
                return json(transact(r.obj(), r.me));
            case "PUT vendorAccount/operateOnAccount": {
                b = r.obj();
                JsonObject a = get("vendorAccount", num(b, "id"));
                b.entrySet().forEach(e -> {
                    if (a.has(e.getKey()) && !e.getKey().equals("id")) a.add(e.getKey(), e.getValue());
                });
                // The app's operations: DISABLE and ENABLE switch the account off and on.
                String op = str(b, "operation");
                if ("DISABLE".equals(op) || "ENABLE".equals(op)) a.addProperty("disabled", op.equals("DISABLE"));
                return json(a);
            }
            case "POST permissions":
                coll("permissions").add(r.obj());
                return noContent();
            case "DELETE permissions": {
                JsonObject row = r.obj();
                coll("permissions").removeIf(p -> p.equals(row));
                return noContent();
            }
            case "GET android/deviceUsers": {
                long deviceId = lng(r.q, "deviceId");
                return json(coll("users").stream().filter(u -> link(num(u, "id"), "userId", "deviceId", deviceId)).map(u -> out("users", u)).collect(Collectors.toList()));
            }
            case "PUT android/searchUser":
            case "PUT android/searchDevice":
            case "PUT android/searchDeviceCumPosition":
                return json(search(r.key.substring(r.key.lastIndexOf('/') + 1), r.obj(), r.me));
            case "PUT android/deviceUpdateAttributesByEndUser": {
                b = r.obj();
                JsonObject d = get("devices", num(b, "id"));
                for (String f : new String[]{"name", "category", "contact"}) if (b.has(f) && !b.get(f).isJsonNull()) d.add(f, b.get(f));
                if (b.has("attributes")) merge(attrs(d), b.getAsJsonObject("attributes"));
                if (b.has("attributesToRemove")) b.getAsJsonArray("attributesToRemove").forEach(k -> attrs(d).remove(k.getAsString()));
                return json(d);
            }
            case "PUT android/updateFuelReadingsAttribute": {
                JsonObject d = get("devices", lng(r.q, "deviceId"));
                attrs(d).add("fuelReadings", r.obj());
                return json(d);
            }
            case "PUT android/calculateFuelReadings":
                return json(StubReports.fuelReadings(one(r.q, "key"), bool(r.q, "filterRandomReading"), JsonParser.parseString(r.body).getAsJsonArray()));
            case "PUT android/getDevicesLocationShareLink": {
                b = r.obj();
                // The link is only made up from a random UUID; this server stores nothing for
                // share/ paths.
                String link = baseUrl + "share/" + UUID.randomUUID();
                JsonObject res = new JsonObject();
                res.addProperty("title", "Live location");
                res.addProperty("message", "Follow " + b.get("deviceIds") + " at " + link);
                res.addProperty("link", link);
                return json(res);
            }
            case "GET devices/#/deviceLastPosition": {
                JsonObject p = StubReports.lastPosition(this, r.id(1), true);
                if (p == null) throw new Fail(404, "No position");
                return json(p);
            }
            case "GET devices/#/deleteAllPositionsAndEvents": {
                long id = r.id(1);
                coll("positions").removeIf(p -> num(p, "deviceId") == id);
                coll("events").removeIf(p -> num(p, "deviceId") == id);
                return json(device(get("devices", id)));
            }
            case "PUT devices/#/accumulators": {
                JsonObject p = StubReports.lastPosition(this, r.id(1), false);
                b = r.obj();
                if (p != null) {
                    if (b.has("totalDistance") && !b.get("totalDistance").isJsonNull()) attrs(p).add("totalDistance", b.get("totalDistance"));
                    if (b.has("hours") && !b.get("hours").isJsonNull()) attrs(p).add("hours", b.get("hours"));
                }
                return noContent();
            }
            case "PUT devices/#/parkingMode": {
                JsonObject d = get("devices", r.id(1));
                attrs(d).addProperty("parkingMode", bool(r.q, "enable"));
                return json(device(d));
            }
            case "PUT devices/changeDeviceOwner": {
                b = r.obj();
                long deviceId = num(b, "deviceId");
                coll("permissions").removeIf(p -> num(p, "userId") == num(b, "oldUserId") && num(p, "deviceId") == deviceId);
                JsonObject row = new JsonObject();
                row.addProperty("userId", num(b, "newUserId"));
                row.addProperty("deviceId", deviceId);
                coll("permissions").add(row);
                return json(device(get("devices", deviceId)));
            }
            case "PUT devices/bulkUpload": {
                JsonArray devices = r.obj().getAsJsonArray("devices");
                for (JsonElement d : devices) createDevice(d.getAsJsonObject(), r.me);
                return json(message(devices.size() + " devices uploaded"));
            }
            case "PUT devices/deviceCumPositions": {
                Set<Long> ids = new HashSet<>();
                JsonParser.parseString(r.body).getAsJsonArray().forEach(x -> ids.add(x.getAsLong()));
                return json(visibleDevices(num(r.me, "id")).stream().filter(d -> ids.contains(num(d, "id"))).map(this::cum).collect(Collectors.toList()));
            }
            case "PUT devices/deviceCumPositionsForStatus": {
                b = r.obj();
                long userId = num(b, "userId") > 0 ? num(b, "userId") : num(r.me, "id");
                String status = b.has("status") && !b.get("status").isJsonNull() ? b.get("status").getAsString() : "ALL";
                return json(visibleDevices(userId).stream().filter(d -> status.equals("ALL") || StubReports.states(this, d).contains(status))
                        .map(this::cum).collect(Collectors.toList()));
            }
            case "GET users/#/allDevicesOnMap": {
                JsonObject res = new JsonObject();
                JsonArray list = new JsonArray();
                visibleDevices(r.id(1)).forEach(d -> list.add(cum(d)));
                res.add("devicesMapBasicDataList", list);
                res.addProperty("managerDisabled", managerDisabled(r.id(1)));
                return json(res);
            }
            case "GET users/#/userDevicesState":
                return json(StubReports.userDevicesState(this, r.id(1), bool(r.q, "pieChartOnly") || bool(r.q, "deviceCountOnly")));
            case "GET commands/send": {
                // The saved commands a device can be sent: those for every device (deviceId 0) and its own.
                long deviceId = lng(r.q, "deviceId");
                return json(GSON.toJsonTree(coll("commands").stream().filter(c -> num(c, "deviceId") == 0 || num(c, "deviceId") == deviceId)
                        .collect(Collectors.toList())));
            }
            case "POST commands/send": {
                b = r.obj();
                get("devices", num(b, "deviceId"));
                // The command is only recorded in "commands/send" with its send time and sender's
                // name; no device is contacted.
                b.addProperty("id", nextId++);
                attrs(b).addProperty("sentTime", fmt(System.currentTimeMillis()));
                attrs(b).addProperty("cmdSendByName", str(r.me, "name"));
                coll("commands/send").add(b);
                return json(b);
            }
            default:
        }
        // Test notifications answer 204, and nothing is sent.
        if (r.key.startsWith("POST notifications/test/")) return noContent();
        if (r.key.equals("GET reports/routeWithStops")) return json(StubReports.routeWithStops(this, r.q, r.me));
        if (r.key.equals("GET reports/routeForGeofence")) return json(StubReports.routeForGeofence(this, r.q));
        if (r.key.startsWith("GET reports/")) return listReply(r, StubReports.report(this, r.s[1], r.q, r.me));
        return generic(r);
    }

    /** Create, read, update and delete on the collection the path names. */
    private Reply generic(Request r) {
        String name = r.s[0];
        boolean byId = r.s.length == 2 && r.s[1].matches("\\d+");
        boolean sub = r.s.length == 2 && !byId;
        if (r.method.equals("GET") && sub && statics.containsKey(r.s[0] + "/" + r.s[1])) return json(statics.get(r.s[0] + "/" + r.s[1]));
        if (!data.containsKey(name) && !r.method.equals("POST")) throw new Fail(404, "Not found: " + String.join("/", r.s));
        switch (r.method) {
            case "GET":
                if (r.s.length == 1 || sub) return list(r, name);
                break;
            case "POST":
                if (r.s.length == 1) {
                    JsonObject o = r.obj();
                    o.addProperty("id", nextId++);
                    coll(name).add(o);
                    linkToCreator(name, o, r.me);
                    return json(out(name, o));
                }
                break;
            case "PUT":
                if (byId) {
                    JsonObject o = get(name, r.id(1));
                    JsonObject b = r.obj();
                    b.remove("id");
                    if (name.equals("users")) {
                        if (str(b, "password") == null || str(b, "password").isEmpty()) b.remove("password");
                        b.remove("token");
                    }
                    merge(o, b);
                    return json(out(name, o));
                }
                break;
            case "DELETE":
                if (byId) {
                    long id = r.id(1);
                    coll(name).removeIf(o -> num(o, "id") == id);
                    String key = singular(name);
                    coll("permissions").removeIf(p -> num(p, key) == id);
                    return noContent();
                }
                break;
            default:
        }
        throw new Fail(404, "Not found: " + String.join("/", r.s));
    }

    // ------------------------------------------------------------------ lists and links

    /** The list endpoint of a collection, filtered by the query parameters. */
    private Reply list(Request r, String base) {
        List<JsonObject> all = visible(base);
        Map<String, List<String>> q = r.q;
        long userId = lng(q, "userId");
        boolean actionBy = bool(q, "actionBy");
        Predicate<JsonObject> keep = o -> true;
        if (userId > 0 && actionBy) keep = o -> num(o, "actionById") == userId || num(o, "createdById") == userId;
        else if (userId > 0 && q.containsKey("createdById")) keep = o -> num(o, "userId") == userId;
        else if (userId > 0) keep = o -> owned(base, o, userId);
        else if (userId <= 0 && !admin(r.me)) keep = o -> owned(base, o, num(r.me, "id"));
        for (String p : new String[]{"deviceId", "groupId"}) {
            List<Long> ids = longs(q, p);
            if (!ids.isEmpty() && !base.equals(p.replace("Id", "s")))
                keep = keep.and(o -> ids.stream().anyMatch(v -> num(o, p) == v || link(v, p, singular(base), num(o, "id"))));
        }
        List<Long> ids = longs(q, "id");
        if (!ids.isEmpty()) keep = keep.and(o -> ids.contains(num(o, "id")));
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String p = e.getKey();
            if (Set.of("userId", "deviceId", "groupId", "id", "all", "refresh", "mail", "from", "to", "dc", "actionBy").contains(p)) continue;
            // transactionType / transactionPurpose filter the "type" / "purpose" of points transactions.
            String f = all.stream().anyMatch(o -> o.has(p)) || !p.startsWith("transaction") ? p : p.substring(11, 12).toLowerCase() + p.substring(12);
            List<String> values = e.getValue().stream().filter(v -> !v.isEmpty() && !v.equals("0") && !v.endsWith("ALL")).collect(Collectors.toList());
            if (!values.isEmpty() && all.stream().anyMatch(o -> o.has(f)))
                keep = keep.and(o -> o.has(f) && !o.get(f).isJsonNull() && values.contains(o.get(f).getAsString()));
        }
        String tf = TIME_FIELDS.get(base);
        long from = time(one(q, "from")), to = time(one(q, "to"));
        if (tf != null && from != Long.MIN_VALUE) keep = keep.and(o -> time(o.get(tf)) >= from);
        if (tf != null && to != Long.MIN_VALUE) keep = keep.and(o -> time(o.get(tf)) <= to);
        long fromC = time(one(q, "fromCreationTime")), toC = time(one(q, "toCreationTime"));
        if (fromC != Long.MIN_VALUE) keep = keep.and(o -> time(o.get("creationTime")) >= fromC);
        if (toC != Long.MIN_VALUE) keep = keep.and(o -> time(o.get("creationTime")) <= toC);
        if (base.equals("users") && one(q, "userType") != null) {
            String type = one(q, "userType");
            keep = keep.and(o -> type.equals("ALL") || type.contains(userType(o)));
        }
        List<JsonObject> result = all.stream().filter(keep).map(o -> out(base, o)).collect(Collectors.toList());
        if (tf != null) result.sort((a, b) -> Long.compare(time(a.get(tf)), time(b.get(tf))));
        return listReply(r, result);
    }

    /** A list answer: 204 when the report is mailed, a spreadsheet when the Accept header asks for one, else JSON. */
    Reply listReply(Request r, List<JsonObject> rows) {
        // With mail=true no report is built or mailed; the answer is only 204.
        if (bool(r.q, "mail")) return noContent();
        String accept = r.accept == null ? "" : r.accept.toLowerCase();
        String name = r.s[r.s.length - 1];
        if (accept.contains("sheet"))
            return download(StubReports.xlsx(rows), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", name + ".xlsx");
        return json(GSON.toJsonTree(rows));
    }

    /** Whether an entity belongs to a user: its own userId, a permission row, a device the user sees, or any entity for an administrator. */
    boolean owned(String base, JsonObject o, long userId) {
        if (base.equals("users") && num(o, "id") == userId) return false;
        JsonObject u = find("users", x -> num(x, "id") == userId);
        if (u != null && bool(u, "administrator")) return true;
        Set<Long> users = managedClosure(userId);
        if (base.equals("users")) return users.contains(num(o, "id"));
        if (o.has("deviceId") && (base.equals("positions") || base.equals("events") || base.equals("commands")) && num(o, "deviceId") > 0)
            return visibleDevices(userId).stream().anyMatch(d -> num(d, "id") == num(o, "deviceId"));
        return users.stream().anyMatch(id -> num(o, "userId") == id || link(id, "userId", singular(base), num(o, "id")));
    }

    /** The user and every user it manages, directly or through others. */
    Set<Long> managedClosure(long userId) {
        Set<Long> out = new HashSet<>();
        List<Long> todo = new ArrayList<>(List.of(userId));
        while (!todo.isEmpty()) {
            long id = todo.remove(todo.size() - 1);
            if (out.add(id))
                coll("permissions").stream().filter(p -> num(p, "userId") == id && p.has("managedUserId")).forEach(p -> todo.add(num(p, "managedUserId")));
        }
        return out;
    }

    /** Devices a user sees (all of them for an administrator). */
    List<JsonObject> visibleDevices(long userId) {
        return coll("devices").stream().filter(d -> owned("devices", d, userId)).collect(Collectors.toList());
    }

    boolean link(long ownerId, String ownerKey, String key, long id) {
        return coll("permissions").stream().anyMatch(p -> num(p, ownerKey) == ownerId && num(p, key) == id);
    }

    static String singular(String collection) {
        if (collection.equals("users")) return "managedUserId";
        return (collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection) + "Id";
    }

    /** Positions and events whose time has come (the replayed day reaches a little past now). */
    List<JsonObject> visible(String name) {
        String tf = name.equals("positions") ? "fixTime" : name.equals("events") ? "serverTime" : null;
        if (tf == null) return coll(name);
        long now = System.currentTimeMillis();
        return coll(name).stream().filter(o -> time(o.get(tf)) <= now).collect(Collectors.toList());
    }

    private void linkToCreator(String name, JsonObject o, JsonObject me) {
        if (me == null || name.equals("permissions") || o.has("userId")) return;
        JsonObject row = new JsonObject();
        row.addProperty("userId", num(me, "id"));
        row.addProperty(singular(name), num(o, "id"));
        coll("permissions").add(row);
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject login(String login, String password) {
        JsonObject u = login == null ? null : userByLogin(login);
        if (u == null || password == null || !password.equals(str(u, "password"))) throw new Fail(401, "Wrong e-mail or password");
        if (bool(u, "disabled")) throw new Fail(401, "Account is disabled");
        long exp = time(u.get("expirationTime"));
        if (exp != Long.MIN_VALUE && exp < System.currentTimeMillis()) throw new Fail(401, "Account has expired");
        if (str(u, "token") == null) u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return session(u);
    }

    /** The logged-in user as the session answers it (the app stores it and sends its token). */
    private JsonObject session(JsonObject u) {
        JsonObject res = out("users", u);
        res.add("token", u.get("token"));
        return res;
    }

    JsonObject userByLogin(String login) {
        return find("users", u -> login.equalsIgnoreCase(str(u, "email")) || login.equalsIgnoreCase(str(u, "username")));
    }

    static String userType(JsonObject u) {
        if (bool(u, "administrator")) return "ADMINISTRATOR";
        if (bool(u, "distributor")) return "DISTRIBUTOR";
        return num(u, "userLimit") != 0 ? "MANAGER" : "CUSTOMER";
    }

    JsonObject manager(long userId) {
        JsonObject row = find("permissions", p -> num(p, "managedUserId") == userId);
        return row == null ? null : find("users", u -> num(u, "id") == num(row, "userId"));
    }

    boolean managerDisabled(long userId) {
        JsonObject m = manager(userId);
        return m != null && bool(m, "disabled");
    }

    private JsonObject createUser(JsonObject u, JsonObject me) {
        String email = str(u, "email");
        if (email != null && userByLogin(email) != null) throw new Fail(400, "E-mail is already in use");
        if (!admin(me)) spendPoints(me, "userMaidenPoints", "USER_MAIDEN", 0, me);
        u.addProperty("id", nextId++);
        if (!u.has("creationTime") || u.get("creationTime").isJsonNull()) u.addProperty("creationTime", fmt(System.currentTimeMillis()));
        u.remove("token");
        coll("users").add(u);
        JsonObject row = new JsonObject();
        row.addProperty("userId", num(me, "id"));
        row.addProperty("managedUserId", num(u, "id"));
        coll("permissions").add(row);
        return u;
    }

    private JsonObject createDevice(JsonObject d, JsonObject me) {
        if (find("devices", x -> String.valueOf(str(d, "uniqueId")).equals(str(x, "uniqueId"))) != null)
            throw new Fail(400, "A device with this identifier exists");
        long ownerId = attrs(d).has("createUnderUserId") ? attrs(d).get("createUnderUserId").getAsLong() : num(me, "id");
        JsonObject owner = get("users", ownerId);
        JsonObject tx = admin(me) ? null : spendPoints(owner, "deviceMaidenPoints", "DEVICE_MAIDEN", 0, me);
        d.addProperty("id", nextId++);
        long now = System.currentTimeMillis();
        if (!d.has("creationTime") || d.get("creationTime").isJsonNull()) d.addProperty("creationTime", fmt(now));
        if (!d.has("expirationTime") || d.get("expirationTime").isJsonNull()) d.addProperty("expirationTime", fmt(now + 365 * DAY));
        coll("devices").add(d);
        JsonObject row = new JsonObject();
        row.addProperty("userId", ownerId);
        row.addProperty("deviceId", num(d, "id"));
        coll("permissions").add(row);
        if (tx != null) tx.addProperty("deviceId", num(d, "id"));
        return device(d);
    }

    /** Takes one point of a kind from a prepaid user and records it; refuses when none are left. */
    private JsonObject spendPoints(JsonObject user, String field, String purpose, long deviceId, JsonObject me) {
        if (user == null || !bool(user, "prepaid")) return null;
        long have = num(user, field);
        if (have < 1) throw new Fail(400, "Not enough points");
        user.addProperty(field, have - 1);
        return pointsTransaction(num(user, "id"), deviceId, -1, purpose, me, have);
    }

    private JsonObject pointsTransaction(long userId, long deviceId, long change, String purpose, JsonObject me, long old) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId++);
        t.addProperty("userId", userId);
        t.addProperty("deviceId", deviceId);
        t.addProperty("points", Math.abs(change));
        t.addProperty("transactionTime", fmt(System.currentTimeMillis()));
        t.addProperty("type", change < 0 ? "DEDUCT" : "ADD");
        t.addProperty("purpose", purpose);
        t.addProperty("actionById", num(me, "id"));
        t.addProperty("rate", 0);
        JsonObject a = new JsonObject();
        a.addProperty("oldPoints", old);
        t.add("attributes", a);
        coll("pointsTransactions").add(t);
        return t;
    }

    private JsonObject updatePoints(JsonObject b, JsonObject me) {
        JsonObject u = get("users", num(b, "userId"));
        String[][] kinds = {{"userRevivalPointsChange", "userRevivalPoints", "USER_REVIVAL", "userRevivalRate"},
            {"userMaidenPointsChange", "userMaidenPoints", "USER_MAIDEN", "userMaidenRate"},
            {"deviceRevivalPointsChange", "deviceRevivalPoints", "DEVICE_REVIVAL", "deviceRevivalRate"},
            {"deviceMaidenPointsChange", "deviceMaidenPoints", "DEVICE_MAIDEN", "deviceMaidenRate"}};
        for (String[] k : kinds) {
            long change = num(b, k[0]);
            if (change == 0) continue;
            long old = num(u, k[1]);
            if (old + change < 0) throw new Fail(400, "Not enough points");
            // A prepaid giver hands over its own points.
            if (!admin(me) && bool(me, "prepaid") && change > 0) {
                if (num(me, k[1]) < change) throw new Fail(400, "Not enough points");
                me.addProperty(k[1], num(me, k[1]) - change);
            }
            u.addProperty(k[1], old + change);
            JsonObject t = pointsTransaction(num(u, "id"), 0, change, k[2], me, old);
            if (b.has(k[3])) t.add("rate", b.get(k[3]));
        }
        return u;
    }

    private JsonObject transact(JsonObject b, JsonObject me) {
        JsonObject a = get("vendorAccount", num(b, "id"));
        double amount = b.get("amount").getAsDouble();
        boolean credit = !"DEBIT".equals(str(b, "transactionType"));
        double old = a.get("accountBalance").getAsDouble();
        a.addProperty("accountBalance", credit ? old + amount : old - amount);
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId++);
        t.addProperty("transactionNumber", "TXN" + t.get("id").getAsLong());
        t.addProperty("transactionType", credit ? "CREDIT" : "DEBIT");
        t.addProperty("referenceNumber", "REF" + t.get("id").getAsLong());
        t.addProperty("oldAccountBalance", old);
        t.addProperty("amount", amount);
        t.add("newAccountBalance", a.get("accountBalance"));
        t.add("remarks", b.get("remarks"));
        t.addProperty("createdAt", fmt(System.currentTimeMillis()));
        t.addProperty("createdById", num(me, "id"));
        t.addProperty("vendorAccountId", num(a, "id"));
        t.addProperty("status", "Success");
        t.addProperty("userId", num(a, "userId"));
        t.add("attributes", new JsonObject());
        coll("vendorAccountTransaction").add(t);
        return a;
    }

    private static void extendYear(JsonObject o) {
        long exp = time(o.get("expirationTime"));
        o.addProperty("expirationTime", fmt(Math.max(exp, System.currentTimeMillis()) + 365 * DAY));
    }

    private List<Long> deleteExpired(String name, Map<String, List<String>> q) {
        long limit = System.currentTimeMillis() - lng(q, "days") * DAY;
        List<Long> ids = coll(name).stream().filter(o -> {
            long exp = time(o.get("expirationTime"));
            return exp != Long.MIN_VALUE && exp < limit;
        }).map(o -> num(o, "id")).collect(Collectors.toList());
        if (!bool(q, "dryRun")) {
            coll(name).removeIf(o -> ids.contains(num(o, "id")));
            String key = singular(name);
            coll("permissions").removeIf(p -> ids.contains(num(p, key)));
        }
        return ids;
    }

    private List<JsonObject> search(String what, JsonObject query, JsonObject me) {
        String text = String.valueOf(str(query, "search")).toLowerCase();
        boolean users = what.equals("searchUser");
        String type = str(query, "userSearchType");
        List<JsonObject> found = (users ? coll("users").stream().filter(u -> owned("users", u, num(me, "id")))
                : visibleDevices(num(me, "id")).stream())
                .filter(o -> Arrays.asList("name", "email", "username", "phone", "uniqueId", "contact").stream()
                        .anyMatch(f -> str(o, f) != null && str(o, f).toLowerCase().contains(text)))
                .filter(o -> !users || type == null || type.equals("ALL") || type.contains(userType(o)))
                .collect(Collectors.toList());
        int size = (int) num(query, "size"), page = (int) num(query, "page");
        if (size > 0) found = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size));
        return found.stream().map(o -> users ? out("users", o) : what.equals("searchDevice") ? device(o) : cum(o)).collect(Collectors.toList());
    }

    JsonObject vendorOf(long userId) {
        JsonObject v = find("vendors", x -> num(x, "userId") == userId);
        if (v == null) {
            v = new JsonObject();
            v.addProperty("id", nextId++);
            v.addProperty("userId", userId);
            coll("vendors").add(v);
        }
        return v;
    }

    // ------------------------------------------------------------------ files

    /** Keeps uploaded parts and returns the link of the last one. */
    private String store(List<Multipart> parts) {
        if (parts == null || parts.isEmpty()) throw new Fail(400, "No file");
        String link = null;
        for (Multipart p : parts) {
            String name = nextId++ + "_" + (p.fileName == null ? p.name : p.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, p.data);
            JsonObject f = new JsonObject();
            f.addProperty("name", name);
            f.addProperty("contentType", p.contentType);
            f.addProperty("size", p.data.length);
            f.addProperty("link", link = baseUrl + "files/" + name);
            coll("files").add(f);
        }
        return link;
    }

    private Reply serveFile(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null) throw new Fail(404, "No such file");
        JsonObject f = find("files", x -> name.equals(str(x, "name")));
        return new Reply(200, f == null ? "application/octet-stream" : str(f, "contentType"), bytes);
    }

    /** One part of a multipart/form-data body. */
    static final class Multipart {
        String name, fileName, contentType = "application/octet-stream";
        byte[] data;

        static List<Multipart> parse(byte[] body, String contentType) {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String latin = new String(body, StandardCharsets.ISO_8859_1);
            List<Multipart> parts = new ArrayList<>();
            for (String chunk : latin.split(java.util.regex.Pattern.quote(boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) continue;
                Multipart p = new Multipart();
                for (String h : chunk.substring(0, head).split("\r\n")) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        p.name = h.replaceAll(".*[; ]name=\"([^\"]*)\".*", "$1");
                        if (lower.contains("filename=")) p.fileName = h.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    } else if (lower.startsWith("content-type:")) p.contentType = h.substring(13).trim();
                }
                String content = chunk.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                p.data = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.add(p);
            }
            return parts;
        }
    }

    // ------------------------------------------------------------------ output

    /** The outward form of a stored entity: no passwords or tokens, devices with their live state. */
    JsonObject out(String base, JsonObject o) {
        if (base.equals("users")) {
            JsonObject u = o.deepCopy();
            u.remove("password");
            u.remove("token");
            return u;
        }
        return base.equals("devices") ? device(o) : o;
    }

    /** A device with lastUpdate, positionId and status taken from its latest position. */
    JsonObject device(JsonObject d) {
        JsonObject copy = d.deepCopy();
        JsonObject p = StubReports.lastPosition(this, num(d, "id"), false);
        if (p == null) {
            copy.addProperty("status", "unknown");
            return copy;
        }
        long inactive = server.has("attributes") && server.getAsJsonObject("attributes").has("deviceInactiveTime")
                ? server.getAsJsonObject("attributes").get("deviceInactiveTime").getAsLong() : 60;
        copy.add("lastUpdate", p.get("serverTime"));
        copy.add("positionId", p.get("id"));
        copy.addProperty("status", System.currentTimeMillis() - time(p.get("serverTime")) < inactive * 60_000 ? "online" : "offline");
        return copy;
    }

    /** A DeviceCumPosition: the device and its latest position. */
    JsonObject cum(JsonObject d) {
        JsonObject c = new JsonObject();
        c.add("id", d.get("id"));
        c.add("device", device(d));
        c.add("position", StubReports.lastPosition(this, num(d, "id"), true));
        return c;
    }

    Reply user(JsonObject u) {
        return json(out("users", u));
    }

    static Reply json(Object o) {
        JsonElement tree = o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(tree).getBytes(StandardCharsets.UTF_8));
    }

    static Reply noContent() {
        return new Reply(204, null, null);
    }

    static Reply download(byte[] bytes, String type, String fileName) {
        Reply r = new Reply(200, type, bytes);
        r.headers.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        return r;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static JsonObject result(boolean success, String text) {
        JsonObject o = message(text);
        o.addProperty("success", success);
        return o;
    }

    // ------------------------------------------------------------------ small helpers

    List<JsonObject> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String name, Predicate<JsonObject> p) {
        return coll(name).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject get(String name, long id) {
        JsonObject o = find(name, x -> num(x, "id") == id);
        if (o == null) throw new Fail(404, "No " + name + " with id " + id);
        return o;
    }

    static boolean admin(JsonObject u) {
        return u != null && bool(u, "administrator");
    }

    static JsonObject attrs(JsonObject o) {
        if (!o.has("attributes") || !o.get("attributes").isJsonObject()) o.add("attributes", new JsonObject());
        return o.getAsJsonObject("attributes");
    }

    static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
    }

    static String str(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? null : o.get(f).getAsString();
    }

    static long num(JsonObject o, String f) {
        try {
            return o == null || !o.has(f) || o.get(f).isJsonNull() ? 0 : o.get(f).getAsLong();
        } catch (RuntimeException e) {
            return (long) o.get(f).getAsDouble();
        }
    }

    static double dbl(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? 0 : o.get(f).getAsDouble();
    }

    static boolean bool(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }

    static String one(Map<String, List<String>> q, String p) {
        return q.containsKey(p) && !q.get(p).isEmpty() ? q.get(p).get(0) : null;
    }

    static long lng(Map<String, List<String>> q, String p) {
        String v = one(q, p);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    static boolean bool(Map<String, List<String>> q, String p) {
        return Boolean.parseBoolean(one(q, p));
    }

    static List<Long> longs(Map<String, List<String>> q, String p) {
        return q.getOrDefault(p, Collections.emptyList()).stream().filter(v -> v.matches("\\d+"))
                .map(Long::parseLong).filter(v -> v > 0).collect(Collectors.toList());
    }

    static Map<String, List<String>> parseQuery(String query) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return q;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String fmt(long millis) {
        return OUT.format(Instant.ofEpochMilli(millis));
    }

    static long time(JsonElement e) {
        if (e == null || e.isJsonNull()) return Long.MIN_VALUE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        return time(e.getAsString());
    }

    /** Epoch millis of an ISO date-time (with or without offset or millis), a date, or a number; MIN_VALUE if none. */
    static long time(String s) {
        if (s == null || s.isEmpty()) return Long.MIN_VALUE;
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
        }
        try {
            return OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z")).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
        }
        try {
            return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException ignored) {
        }
        try {
            return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException ignored) {
        }
        try {
            return Long.parseLong(s);
        } catch (RuntimeException ignored) {
        }
        return Long.MIN_VALUE;
    }
}
