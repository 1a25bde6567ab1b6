// Stand-in for the app's REST API server (BuildConfig.BASE_URL), which cannot be had here. It serves
// every endpoint of the app's Retrofit services from its own in-memory state, on the JDK's HTTP server.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reply is the app's envelope {data, message, method, status}; an error carries the message the
 * screens show. The Authorization header is the raw session token (no scheme). Locations are GeoJSON:
 * tasks.json stores [longitude, latitude], while the app posts [latitude, longitude] (Coord and the
 * submission location). Uploads are kept in memory and served back at GET uploads/&lt;name&gt;.
 */
public class ApiServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String[] PROFILE_FIELDS = {"country", "dateOfBirth", "educationalLevel", "gender",
            "locatedLGA", "locatedState", "name", "phoneNumber", "profession", "photoUrl"};
    /** Tasks within this distance of a posted location count as near it. */
    private static final double PROXIMITY_METRES = 5000;
    /** 1 point is worth ₦0.10. */
    private static final int POINTS_PER_NAIRA = 10;

    private final HttpServer server;
    private JsonArray tasks = load("tasks.json");
    private final JsonArray banks = load("banks.json");
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final List<JsonObject> submissions = new ArrayList<>();
    private final List<JsonObject> compensations = new ArrayList<>();
    private final List<JsonObject> proximityPosts = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    private static final class Account {
        final JsonObject user = new JsonObject();
        String password, activationToken, resetToken;
        boolean active;
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 at this port; 0 picks a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last activation token "emailed" to this address, or null. */
    public synchronized String activationTokenFor(String email) {
        Account account = accounts.get(email.toLowerCase(Locale.ROOT));
        return account == null ? null : account.activationToken;
    }

    /** The last password reset token "emailed" to this address, or null. */
    public synchronized String resetTokenFor(String email) {
        Account account = accounts.get(email.toLowerCase(Locale.ROOT));
        return account == null ? null : account.resetToken;
    }

    /** Approves or rejects a submission, as the task's reviewers would; approval adds the task's points. */
    public synchronized void setSubmissionStatus(String id, String status) {
        if (!status.equals("APPROVED") && !status.equals("REJECTED")) throw new IllegalArgumentException(status);
        JsonObject submission = submissions.stream().filter(s -> str(s, "_id").equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no submission " + id));
        if (status.equals("APPROVED") && !str(submission, "status").equals("APPROVED")) {
            JsonObject user = accounts.get(str(submission.getAsJsonObject("user"), "email")).user;
            user.addProperty("points", num(user, "points") + num(submission.getAsJsonObject("task"), "points"));
        }
        submission.addProperty("status", status);
        submission.addProperty("updatedAt", now());
    }

    /** Replaces the tasks that task/user offers, as the tasks' makers would. */
    public synchronized void setTasks(JsonArray tasks) {
        this.tasks = tasks.deepCopy();
    }

    /** The stored user record (profile fields, deviceToken, photoUrl, points), or null. */
    public synchronized JsonObject user(String email) {
        Account account = accounts.get(email.toLowerCase(Locale.ROOT));
        return account == null ? null : account.user.deepCopy();
    }

    public synchronized List<JsonObject> submissions() {
        return copies(submissions);
    }

    public synchronized List<JsonObject> compensations() {
        return copies(compensations);
    }

    /** Each task/proximity post: {token, coordinates: [latitude, longitude], createdAt}. */
    public synchronized List<JsonObject> proximityPosts() {
        return copies(proximityPosts);
    }

    public static void main(String[] args) throws Exception {
        ApiServer api = start(Integer.parseInt(args[0]));
        System.out.println("API stand-in listening on http://127.0.0.1:" + api.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        JsonElement data = new JsonObject();
        JsonObject reply = new JsonObject();
        try {
            synchronized (this) {
                if (method.equals("GET") && path.startsWith("uploads/") && files.containsKey(path)) {
                    send(exchange, 200, "application/octet-stream", files.get(path));
                    return;
                }
                data = route(method + " " + path, exchange, body, reply);
            }
        } catch (Failure failure) {
            status = failure.status;
            reply.addProperty("message", failure.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("message", "The server could not handle this request: " + e);
        }
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        envelope.addProperty("message", reply.has("message") ? str(reply, "message") : "Successful");
        envelope.addProperty("method", method);
        envelope.addProperty("status", status);
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers the data of one call; puts a success message into reply when it has one. */
    private JsonElement route(String call, HttpExchange exchange, byte[] raw, JsonObject reply) {
        JsonObject body = call.startsWith("GET") || !isJson(exchange) ? new JsonObject() : json(raw);
        switch (call) {
            case "POST user/register": {
                String email = email(body);
                if (email.isEmpty() || str(body, "password").isEmpty()) throw new Failure(400, "Email and password are required");
                if (accounts.containsKey(email)) throw new Failure(400, "An account with this email already exists");
                Account account = new Account();
                account.password = str(body, "password");
                JsonObject user = account.user;
                user.addProperty("_id", newId());
                for (String field : PROFILE_FIELDS) user.addProperty(field, "");
                user.addProperty("name", str(body, "name"));
                user.addProperty("email", email);
                user.addProperty("age", "");
                user.addProperty("blocked", false);
                user.addProperty("isProfileComplete", false);
                user.addProperty("organisation", "");
                user.addProperty("role", "agent");
                user.addProperty("points", 0);
                user.addProperty("deviceToken", "");
                accounts.put(email, account);
                sendActivationToken(account);
                reply.addProperty("message", "Registration successful. Check your email for the activation token");
                return userJson(account);
            }
            case "POST user/confirm/email": {
                sendActivationToken(account(email(body)));
                reply.addProperty("message", "A new activation token has been sent to your email");
                return new JsonObject();
            }
            case "POST user/activate": {
                String token = str(body, "activationToken");
                Account account = accounts.values().stream().filter(a -> token.equals(a.activationToken)).findFirst()
                        .orElseThrow(() -> new Failure(400, "The activation token is invalid or has expired"));
                account.active = true;
                account.activationToken = null;
                reply.addProperty("message", "Your account is now active");
                return session(account, str(body, "deviceToken"));
            }
            case "POST user/login": {
                Account account = account(email(body));
                if (!account.password.equals(str(body, "password"))) throw new Failure(400, "The password is incorrect");
                if (!account.active) throw new Failure(403, "Your account has not been activated");
                reply.addProperty("message", "Login successful");
                return session(account, str(body, "deviceToken"));
            }
            case "POST user/forgotpassword": {
                Account account = account(email(body));
                account.resetToken = code();
                System.out.println("[api stand-in] email to " + str(account.user, "email") + ": password reset token " + account.resetToken);
                reply.addProperty("message", "A password reset token has been sent to your email");
                return new JsonObject();
            }
            case "POST user/resetpassword": {
                String token = str(body, "token");
                Account account = accounts.values().stream().filter(a -> token.equals(a.resetToken)).findFirst()
                        .orElseThrow(() -> new Failure(400, "The reset token is invalid or has expired"));
                if (str(body, "password").isEmpty()) throw new Failure(400, "Enter a new password");
                account.password = str(body, "password");
                account.resetToken = null;
                reply.addProperty("message", "Your password has been reset");
                return new JsonObject();
            }
            case "GET banks":
                return banks;
        }
        Account account = sessions.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) throw new Failure(401, "Your session has expired. Please log in again");
        JsonObject user = account.user;
        switch (call) {
            case "PUT user/deviceToken":
                user.addProperty("deviceToken", str(body, "deviceToken"));
                reply.addProperty("message", "Device token updated");
                return new JsonObject();
            case "GET user/me": {
                JsonObject data = new JsonObject();
                data.addProperty("token", exchange.getRequestHeaders().getFirst("Authorization"));
                data.add("user", userJson(account));
                return data;
            }
            case "PUT user": {
                for (String field : PROFILE_FIELDS) {
                    if (body.has(field) && !body.get(field).isJsonNull()) user.addProperty(field, str(body, field));
                }
                user.addProperty("isProfileComplete", true);
                reply.addProperty("message", "Your profile has been saved");
                return withUser(account);
            }
            case "PUT user/password":
                if (!account.password.equals(str(body, "currentPassword"))) throw new Failure(400, "Your current password is incorrect");
                if (str(body, "newPassword").isEmpty()) throw new Failure(400, "Enter a new password");
                account.password = str(body, "newPassword");
                reply.addProperty("message", "Your password has been changed");
                return new JsonObject();
            case "PUT user/profile-picture":
                user.addProperty("photoUrl", keepUpload(exchange, raw));
                reply.addProperty("message", "Your profile picture has been updated");
                return withUser(account);
            case "GET task/user":
                return page(tasks);
            case "POST task/proximity": {
                JsonArray coordinates = body.getAsJsonArray("coordinates");
                double latitude = coordinates.get(0).getAsDouble(), longitude = coordinates.get(1).getAsDouble();
                JsonObject post = new JsonObject();
                post.addProperty("token", exchange.getRequestHeaders().getFirst("Authorization"));
                post.add("coordinates", coordinates);
                post.addProperty("createdAt", now());
                proximityPosts.add(post);
                JsonArray near = new JsonArray();
                for (JsonElement element : tasks) {
                    JsonArray at = element.getAsJsonObject().getAsJsonObject("location").getAsJsonArray("coordinates");
                    long metres = Math.round(distance(latitude, longitude, at.get(1).getAsDouble(), at.get(0).getAsDouble()));
                    if (metres > PROXIMITY_METRES) continue;
                    JsonObject task = new JsonObject();
                    task.add("_id", element.getAsJsonObject().get("_id"));
                    task.add("name", element.getAsJsonObject().get("name"));
                    task.addProperty("distance", metres);
                    near.add(task);
                }
                reply.addProperty("message", near.size() + " task(s) near you");
                return near;
            }
            case "POST submission/start":
                reply.addProperty("message", "Submission started");
                return task(str(body, "taskId"));
            case "POST submission": {
                JsonObject task = task(str(body, "taskId"));
                JsonArray answers = new JsonArray();
                for (JsonElement element : body.getAsJsonArray("submission")) {
                    JsonObject answer = element.getAsJsonObject();
                    JsonObject stored = new JsonObject();
                    stored.addProperty("_id", newId());
                    stored.addProperty("id", num(answer, "id"));
                    stored.addProperty("name", str(answer, "name"));
                    stored.addProperty("questionType", "");
                    for (JsonElement question : task.getAsJsonArray("questions")) {
                        if (num(question.getAsJsonObject(), "id") == num(answer, "id")) stored.add("questionType", question.getAsJsonObject().get("questionType"));
                    }
                    stored.add("value", answer.has("value") && !answer.get("value").isJsonNull() ? answer.get("value") : GSON.toJsonTree(""));
                    answers.add(stored);
                }
                JsonObject owner = new JsonObject();
                owner.add("_id", user.get("_id"));
                owner.add("email", user.get("email"));
                JsonObject submission = record();
                submission.add("location", body.getAsJsonObject("location"));
                submission.add("organisation", new JsonObject());
                submission.addProperty("status", "PENDING");
                submission.add("submission", answers);
                submission.add("task", task);
                submission.add("user", owner);
                submissions.add(submission);
                reply.addProperty("message", "Your answers have been submitted");
                return submission.deepCopy();
            }
            case "GET submission/me": {
                JsonArray mine = new JsonArray();
                for (JsonObject submission : submissions) {
                    if (str(submission.getAsJsonObject("user"), "email").equals(str(user, "email"))) mine.add(submission.deepCopy());
                }
                return page(mine);
            }
            case "POST upload/photo":
            case "POST upload/video":
                reply.addProperty("message", "File uploaded");
                return GSON.toJsonTree(keepUpload(exchange, raw));
            case "POST compensation": {
                int amount = num(body, "amount"), points = num(user, "points");
                String type = str(body, "withdrawalType");
                if (!type.equals("CASH") && !type.equals("AIRTIME")) throw new Failure(400, "Choose cash or airtime");
                if (amount <= 0) throw new Failure(400, "Enter an amount greater than zero");
                if (amount * POINTS_PER_NAIRA > points) {
                    throw new Failure(400, "Your " + points + " points are worth ₦" + points / POINTS_PER_NAIRA + ", which is less than ₦" + amount);
                }
                JsonObject request = record();
                request.addProperty("accountNumber", str(body, "accountNumber"));
                request.addProperty("amount", amount);
                request.addProperty("bankName", str(body, "bankName"));
                request.addProperty("paymentStatus", "PENDING");
                request.addProperty("phoneNumber", str(body, "phoneNumber"));
                request.addProperty("serviceProvider", str(body, "serviceProvider"));
                request.add("user", user.get("_id"));
                request.addProperty("withdrawalType", type);
                compensations.add(request);
                user.addProperty("points", points - amount * POINTS_PER_NAIRA);
                reply.addProperty("message", "Your " + type.toLowerCase(Locale.ROOT) + " request of ₦" + amount + " has been received");
                return request.deepCopy();
            }
            case "GET compensation/me": {
                JsonArray mine = new JsonArray();
                for (JsonObject request : compensations) {
                    if (request.get("user").equals(user.get("_id"))) mine.add(request.deepCopy());
                }
                JsonObject page = page(mine);
                page.add("points", user.get("points"));
                JsonObject data = new JsonObject();
                data.add("compensations", page);
                return data;
            }
            case "POST information/verify": {
                // result: 1 when the user's field named by category holds value.
                JsonObject counts = userJson(account), data = new JsonObject();
                String category = str(body, "category");
                data.addProperty("result", !category.isEmpty() && str(counts, category).equals(str(body, "value")) ? 1 : 0);
                data.add("contributions", counts.get("contributions"));
                data.add("verifications", counts.get("verifications"));
                return data;
            }
        }
        throw new Failure(404, "There is no " + call);
    }

    private void sendActivationToken(Account account) {
        account.activationToken = code();
        System.out.println("[api stand-in] email to " + str(account.user, "email") + ": activation token " + account.activationToken);
    }

    /** Opens a session: stores the device token and answers {token, user}. */
    private JsonObject session(Account account, String deviceToken) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        account.user.addProperty("deviceToken", deviceToken);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", userJson(account));
        return data;
    }

    /** The user as every response model reads it (login, activation, profile, edit, picture). */
    private JsonObject userJson(Account account) {
        JsonObject user = account.user.deepCopy();
        String email = str(user, "email");
        long made = submissions.stream().filter(s -> str(s.getAsJsonObject("user"), "email").equals(email)).count();
        long approved = submissions.stream().filter(s -> str(s.getAsJsonObject("user"), "email").equals(email)
                && str(s, "status").equals("APPROVED")).count();
        user.add("pointsCollected", user.get("points"));
        user.add("username", user.get("name"));
        user.add("state", user.get("locatedState"));
        user.addProperty("contributions", made);
        user.addProperty("verifications", approved);
        return user;
    }

    private JsonObject withUser(Account account) {
        JsonObject data = new JsonObject();
        data.add("user", userJson(account));
        return data;
    }

    private Account account(String email) {
        Account account = accounts.get(email);
        if (account == null) throw new Failure(404, "No account is registered with this email");
        return account;
    }

    private JsonObject task(String id) {
        for (JsonElement task : tasks) {
            if (str(task.getAsJsonObject(), "_id").equals(id)) return task.getAsJsonObject().deepCopy();
        }
        throw new Failure(404, "The task was not found");
    }

    /** Keeps the multipart part named "file" and answers the URL it is served back at. */
    private String keepUpload(HttpExchange exchange, byte[] raw) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) throw new Failure(400, "No file was uploaded");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) continue;
            if (part.length() == headEnd + 6) throw new Failure(400, "The uploaded file is empty");
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            String name = "uploads/" + newId() + "-" + (filename.find() ? filename.group(1) : "file").replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            String host = exchange.getRequestHeaders().getFirst("Host");
            return "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/" + name;
        }
        throw new Failure(400, "No file was uploaded");
    }

    /** One page holding every result: {count, hasNext, hasPrevious, next, page, pages, previous, results}. */
    private static JsonObject page(JsonArray results) {
        JsonObject page = new JsonObject();
        page.addProperty("count", results.size());
        page.addProperty("page", 1);
        page.addProperty("pages", 1);
        page.addProperty("hasNext", false);
        page.addProperty("hasPrevious", false);
        page.addProperty("next", "");
        page.addProperty("previous", "");
        page.add("results", results.deepCopy());
        return page;
    }

    /** A new stored record: {__v, _id, createdAt, updatedAt}. */
    private JsonObject record() {
        JsonObject record = new JsonObject();
        record.addProperty("__v", 0);
        record.addProperty("_id", newId());
        record.addProperty("createdAt", now());
        record.addProperty("updatedAt", now());
        return record;
    }

    private String newId() {
        return String.format("%024x", ++lastId);
    }

    /** A six-digit token, as sent by email. */
    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private static String now() {
        return DATE.format(Instant.now());
    }

    private static boolean isJson(HttpExchange exchange) {
        return String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/json");
    }

    private static JsonObject json(byte[] raw) {
        JsonObject body = GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private static String email(JsonObject body) {
        return str(body, "email").trim().toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> copies = new ArrayList<>();
        records.forEach(record -> copies.add(record.deepCopy()));
        return copies;
    }

    private static JsonArray load(String name) {
        return GSON.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream(name), StandardCharsets.UTF_8), JsonArray.class);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
