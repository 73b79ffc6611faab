package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers what api.ApiService declares, from the data set data.json beside it (settings, genres,
 * movies, series, anime, live channels, people, comments and users): search, genre pages, episode
 * streams, next episodes, anime details and comments, related series, random movie and credits,
 * search suggestions, the latest anime episodes, the genre list and the pages of media by type (or by the name of a home row) and of people by role, the home page's rows. Users register, log in with their password and
 * get a token; the profile and the favourites go by that token (header "Authorization: Bearer"),
 * and the account answer carries it back (the serie screen reads it from the saved account),
 * favourites and the resume positions kept per user. New users start unpaid (status 0). Nothing is written to disk.
 * Also: the live channels, reports and suggested titles (kept), a change of the user's name, mail
 * and password, a user's favourite status of an item, comments and
 * ratings per user and media (a media's vote_average is the average of its raters' last ratings),
 * the user's own devices (data.json's "devices") that they may delete, and a profile picture per
 * user, served back at the profile's photoUrl; a cancelled subscription leaves the user unpaid.
 * "{base}" in the data stands for this server's own address, so stream links point back at it.
 * The video hosts' pages that the link resolvers read are served under hosts/ (see hostPage).
 * It also serves the files those links name (videos/NAME, bytes of a known content, sent slowly in
 * parts) and a small web page per name (pages/NAME) for the download manager's browser.
 * The subtitle files under subs/ come from the data's "subtitleFiles" (a .zip packs the .srt);
 * opensubtitles/search finds them by a title's IMDb id, as the OpenSubtitles search does.
 */
public final class ApiServer {

    private final HttpServer http;
    private final JsonObject data;
    private final String base;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> resumes = new HashMap<>();
    /** Per media id, each rater's last rating (by user id). */
    private final Map<String, Map<Integer, Double>> ratings = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** The titles users suggested, each with the name it was sent under. */
    private final List<JsonObject> suggestions = new ArrayList<>();
    /** Per user id, the bytes of the profile picture that the user uploaded last. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    /** Per user id, the account's viewer profiles. */
    private final Map<Integer, JsonArray> profiles = new HashMap<>();
    private int lastProfileId;
    private final Random random = new Random();

    /** Genre pages are small, so that the small data set spans several of them. */
    private static final int PAGE_SIZE = 2;
    /** The media type that each genre call lists. */
    private static final Map<String, String> TYPES = Map.of("movies", "movie", "series", "serie", "animes", "anime", "latestanimes", "anime", "latestseries", "serie", "streaming", "streaming");

    /** Starts a server on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException {
        return new ApiServer();
    }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseString(new Gson().toJson(JsonParser.parseReader(in)).replace("{base}", base)).getAsJsonObject();
        }
        http.createContext("/api/", this::handle);
        http.createContext("/api/videos/", ApiServer::video);
        http.createContext("/api/pages/", this::page);
        // A file being sent must not hold up the answers to other requests.
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** The address that the app's base URL points at, ending in "/api/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The user agent that each file under videos/ was last asked for with. */
    public static final Map<String, String> USER_AGENTS = new java.util.concurrent.ConcurrentHashMap<>();
    /** The password reset code last "mailed" to each address (nothing is sent; a test reads it here). */
    public static final Map<String, String> RESET_CODES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The size of each file under videos/. */
    public static final int VIDEO_SIZE = 256 * 1024;

    /**
     * The files that the stream and download links name ("videos/NAME"): VIDEO_SIZE bytes made
     * from the name, so each file has its own known content. They are sent in 16 parts with a
     * short pause between, as a slow network would, so that a download can be seen under way.
     */
    private static void video(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/videos/".length());
        byte[] bytes = videoBytes(name);
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        String agent = exchange.getRequestHeaders().getFirst("User-Agent");
        if (agent != null) USER_AGENTS.put(name, agent);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = 0; at < bytes.length; at += bytes.length / 16) {
                out.write(bytes, at, bytes.length / 16);
                out.flush();
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    return;
                }
            }
        } catch (IOException e) {
            // The client let go of the file before its end (a download cancelled halfway).
        }
    }

    /** The content of the file videos/NAME. */
    public static byte[] videoBytes(String name) {
        byte[] bytes = new byte[VIDEO_SIZE];
        new Random(name.hashCode()).nextBytes(bytes);
        return bytes;
    }

    /** A web page per name ("pages/NAME"), titled with the name, for the in-app browser. */
    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/pages/".length());
        byte[] html = ("<html><head><title>" + name + "</title></head><body><a href=\"" + base + "videos/" + name
                + ".mp4\">" + name + "</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring("/api/".length());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        if (path.startsWith("avatars/") && avatars.containsKey(path.substring("avatars/".length()))) {
            byte[] image = avatars.get(path.substring("avatars/".length()));
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        if (path.startsWith("hosts/")) {
            hostPage(exchange, path.substring("hosts/".length()));
            return;
        }
        if (path.startsWith("subs/")) {
            // The subtitle files of the data set; "NAME.zip" is NAME.srt packed alone in a zip, "NAME.ass.zip" NAME.ass.
            String name = path.substring("subs/".length());
            String packed = name.matches(".*\\.(srt|vtt|ass)\\.zip$") ? name.replaceAll("\\.zip$", "") : name.replaceAll("\\.zip$", ".srt");
            JsonElement text = data.getAsJsonObject("subtitleFiles").get(packed);
            byte[] file = text == null ? new byte[0] : text.getAsString().getBytes(StandardCharsets.UTF_8);
            if (text != null && name.endsWith(".zip")) {
                java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(zipped)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(packed));
                    zip.write(file);
                }
                file = zipped.toByteArray();
            }
            exchange.sendResponseHeaders(text == null ? 404 : 200, text == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, String> form = parse(multipart ? null : new String(raw, StandardCharsets.UTF_8));
        form.putAll(parse(exchange.getRequestURI().getRawQuery()));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
        int code = 200;
        JsonElement body;
        if (path.equals("settings")) {
            body = data.get("settings");
        } else if (path.equals("opensubtitles/search")) {
            body = subtitleSearch(form);
        } else if (path.equals("login")) {
            JsonObject found = findUser(form.get("username"));
            // A password set in the profile editor comes as the app's bcrypt hash, which the password given must match.
            String kept = found == null ? null : found.get("password").getAsString();
            boolean ok = kept != null && (kept.startsWith("$2") ? at.favre.lib.crypto.bcrypt.BCrypt.verifyer()
                    .verify(form.getOrDefault("password", "").toCharArray(), kept).verified : kept.equals(form.get("password")));
            code = ok ? 200 : 401;
            body = ok ? token(found) : message("Wrong user name or password");
        } else if (path.equals("register")) {
            if (form.getOrDefault("phone", "").isEmpty() || form.getOrDefault("password", "").isEmpty()) {
                code = 422;
                body = message("Phone and password are needed");
            } else if (findUser(form.get("phone")) != null) {
                code = 409;
                body = message("This phone is already registered");
            } else {
                JsonArray users = data.getAsJsonArray("users");
                JsonObject created = new JsonObject();
                created.addProperty("id", users.size() + 1);
                created.addProperty("name", (form.getOrDefault("first_name", "") + " " + form.getOrDefault("last_name", "")).trim());
                created.addProperty("phone", form.get("phone"));
                // The app's sign-up form sends its e-mail address in the phone field; the profile reads it as the e-mail.
                if (form.get("phone").contains("@")) created.addProperty("email", form.get("phone"));
                created.addProperty("password", form.get("password"));
                created.addProperty("status", 0);
                users.add(created);
                body = token(created);
            }
        } else if (path.equals("password/email")) {
            // A reset code would be mailed; nothing is sent (the code is kept in RESET_CODES), the
            // answer only says whether the address belongs to an account.
            JsonObject found = findUser(form.get("email"));
            code = found != null ? 200 : 404;
            body = message(found != null ? "Reset code sent" : "No account has this e-mail");
            if (found != null) RESET_CODES.put(form.get("email"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
        } else if (path.equals("password/reset")) {
            // The address's code sets a new password when it is given twice alike; the code is used up.
            JsonObject found = findUser(form.get("email"));
            String password = form.getOrDefault("password", "");
            boolean ok = found != null && form.getOrDefault("token", "").equals(RESET_CODES.get(form.get("email")))
                    && !password.isEmpty() && password.equals(form.get("password_confirmation"));
            code = ok ? 200 : 422;
            body = message(ok ? "Password updated" : "Wrong code or passwords");
            if (ok) {
                found.addProperty("password", password);
                RESET_CODES.remove(form.get("email"));
            }
        } else if (path.equals("email/resend")) {
            code = user != null ? 200 : 401;
            body = message(user != null ? "Confirmation mail sent" : "Log in first");
        } else if (path.startsWith("search/")) {
            if (!data.getAsJsonObject("settings").get("apiKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong API key");
            } else {
                String query = URLDecoder.decode(path.substring("search/".length()), "UTF-8").toLowerCase(Locale.ROOT);
                JsonArray results = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("media")) {
                    if (item.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                        results.add(withGenres(item.getAsJsonObject()));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("search", results);
                body = answer;
            }
        } else if (path.matches("suggest|episodes/latest|genres/list")) {
            // The settings' url comes as the key of the first two; none of the three checks it.
            body = listing(path, form);
        } else if (path.matches("(media|casters)/[a-zA-Z]+")) {
            if (!data.getAsJsonObject("settings").get("apiKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong API key");
            } else {
                body = listing(path, form);
            }
        } else if (path.equals("home")) {
            if (!data.getAsJsonObject("settings").get("apiKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong API key");
            } else {
                body = home();
            }
        } else if (path.matches("(genres|series|animes|cast|movies|streaming)/.*")) {
            // The anime and serie credits carry the TMDB key, not this server's key.
            if (!path.matches("(animes|series)/credits/.*") && !data.getAsJsonObject("settings").get("apiKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong API key");
            } else {
                body = catalogue(path.split("/"), form);
                if (body == null) {
                    code = 404;
                    body = message("Not found");
                }
            }
        } else if (path.startsWith("resume/")) {
            if (user == null) {
                code = 401;
                body = message("Log in first");
            } else if (!data.getAsJsonObject("settings").get("apiKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong API key");
            } else {
                // One position per user and media (or episode) id; a save replaces the one before.
                Map<String, JsonObject> mine = resumes.computeIfAbsent(user.get("id").getAsInt(), id -> new HashMap<>());
                if (path.startsWith("resume/show/")) {
                    String id = URLDecoder.decode(path.substring("resume/show/".length()), "UTF-8");
                    JsonObject kept = mine.get(id);
                    if (kept == null) {
                        // nothing watched yet: the id alone, with no position
                        kept = new JsonObject();
                        kept.addProperty("tmdb", id);
                    }
                    body = kept;
                } else if (path.equals("resume/save") && form.containsKey("tmdb")) {
                    JsonObject saved = new JsonObject();
                    saved.addProperty("tmdb", form.get("tmdb"));
                    saved.addProperty("user_resume_id", user.get("id").getAsInt());
                    saved.addProperty("profile_id", Integer.parseInt(form.getOrDefault("profile_id", "0")));
                    saved.addProperty("deviceId", form.get("deviceId"));
                    saved.addProperty("media_index", Integer.parseInt(form.getOrDefault("media_index", "0")));
                    saved.addProperty("resumePosition", Integer.parseInt(form.getOrDefault("resumePosition", "0")));
                    saved.addProperty("movieDuration", Integer.parseInt(form.getOrDefault("movieDuration", "0")));
                    mine.put(form.get("tmdb"), saved);
                    body = saved;
                } else {
                    code = 404;
                    body = message("Unknown call");
                }
            }
        } else if (path.equals("streaming")) {
            if (!data.getAsJsonObject("settings").get("accessKey").getAsString().equals(form.get("key"))) {
                code = 401;
                body = message("Wrong access key");
            } else {
                JsonArray channels = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("media")) {
                    if (item.getAsJsonObject().get("type").getAsString().equals("streaming")) channels.add(withGenres(item.getAsJsonObject()));
                }
                body = answer("streaming", channels);
            }
        } else if (path.equals("report")) {
            // Reports are only kept: the sender as the app names it (a user id or a token) and the logged-in user, if any.
            // The serie screen's report dialog names its serie by name, the others by id.
            if (findMedia(form.get("id")) == null && data.getAsJsonArray("media").asList().stream().noneMatch(m -> m.getAsJsonObject().get("title").getAsString().equals(form.get("id")))) {
                code = 404;
                body = message("No such item");
            } else {
                JsonObject report = new JsonObject();
                report.addProperty("user", form.get("user"));
                if (user != null) report.add("user_id", user.get("id"));
                report.addProperty("id", form.get("id"));
                report.addProperty("message", form.getOrDefault("message", ""));
                reports.add(report);
                body = message("Report sent");
            }
        } else if (path.equals("logout")) {
            // The token that came with the request no longer signs anyone in.
            if (auth != null) tokens.remove(auth.replace("Bearer ", ""));
            body = message("Logged out");
        } else if (path.equals("suggest/add")) {
            // Suggested titles are only kept, like reports; a suggestion needs a title.
            if (form.getOrDefault("title", "").trim().isEmpty()) {
                code = 422;
                body = message("A title is needed");
            } else {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("name", form.get("name"));
                suggestion.addProperty("title", form.get("title").trim());
                suggestions.add(suggestion);
                body = message("Suggestion sent");
            }
        } else if (path.matches("user|user/update|account|account/details|subscription/expired|payment|user/avatar|devices|devices/delete|devices/settings|comments/add|rating/add|subscription/cancel/(paypal|stripe)") || path.startsWith("favorites") || path.startsWith("profiles")) {
            if (user == null) {
                code = 401;
                body = message("Log in first");
            } else if (path.startsWith("profiles")) {
                // The account's viewer profiles: at most five, each with its own id.
                JsonArray own = profiles.computeIfAbsent(user.get("id").getAsInt(), id -> new JsonArray());
                String refused = null;
                if (path.equals("profiles/add")) {
                    if (own.size() >= 5 || form.getOrDefault("name", "").trim().isEmpty()) {
                        code = 422;
                        refused = "A profile needs a name, and an account has at most 5";
                    } else {
                        JsonObject profile = new JsonObject();
                        profile.addProperty("id", ++lastProfileId);
                        profile.addProperty("name", form.get("name").trim());
                        own.add(profile);
                    }
                } else if (path.equals("profiles/delete")) {
                    JsonElement found = null;
                    for (JsonElement profile : own) {
                        if (profile.getAsJsonObject().get("id").getAsString().equals(form.get("id"))) found = profile;
                    }
                    if (found == null) {
                        code = 404;
                        refused = "No such profile";
                    } else {
                        own.remove(found);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("profiles", own);
                body = refused != null ? message(refused) : answer;
            } else if (path.equals("payment")) {
                // Billing can't be had here: every payment is cancelled and the user stays unpaid.
                code = 402;
                body = message("Payment cancelled");
            } else if (path.equals("subscription/expired")) {
                // Status 0 is an unpaid user, whose subscription counts as run out.
                JsonObject state = new JsonObject();
                state.addProperty("userId", user.get("id").getAsString());
                state.addProperty("type", user.get("status").getAsInt() == 0 ? "expired" : "active");
                state.addProperty("status", user.get("status").getAsInt());
                body = state;
            } else if (path.equals("user/avatar")) {
                // The one part's body, between the blank line after its headers and the closing boundary.
                String text = new String(raw, StandardCharsets.ISO_8859_1);
                int start = text.indexOf("\r\n\r\n") + 4;
                int end = multipart ? text.indexOf("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9), start) : -1;
                if (start < 4 || end < 0) {
                    code = 422;
                    body = message("A picture is needed");
                } else {
                    avatars.put(user.get("id").getAsString(), Arrays.copyOfRange(raw, start, end));
                    body = profile(user);
                }
            } else if (path.startsWith("subscription/cancel/")) {
                user.addProperty("status", 0);
                body = profile(user);
            } else if (path.equals("user/update")) {
                // The given name and mail replace the user's; a password, when given, too.
                if (form.getOrDefault("name", "").trim().isEmpty() || !form.getOrDefault("email", "").contains("@")) {
                    code = 422;
                    body = message("A name and a mail address are needed");
                } else {
                    user.addProperty("name", form.get("name").trim());
                    user.addProperty("email", form.get("email").trim());
                    if (form.containsKey("password")) user.addProperty("password", form.get("password"));
                    body = profile(user);
                }
            } else if (path.matches("user|account|account/details")) {
                body = profile(user);
                // The account answer carries the token it was asked with, as the saved account is read for it.
                ((JsonObject) body).addProperty("accessToken", auth.replace("Bearer ", ""));
            } else if (path.equals("devices/settings")) {
                // A setting kept on one of the user's own devices, found by its device id.
                JsonObject found = null;
                for (JsonElement device : data.getAsJsonArray("devices")) {
                    JsonObject d = device.getAsJsonObject();
                    if (d.get("user_id").equals(user.get("id")) && d.get("serial_number").getAsString().equals(form.get("device_id"))) found = d;
                }
                if (found == null) {
                    code = 404;
                    body = message("No such device");
                } else {
                    if (!found.has("settings")) found.add("settings", new JsonObject());
                    found.getAsJsonObject("settings").addProperty(form.get("key"), form.get("value"));
                    body = found;
                }
            } else if (path.equals("devices")) {
                JsonArray mine = new JsonArray();
                for (JsonElement device : data.getAsJsonArray("devices")) {
                    if (device.getAsJsonObject().get("user_id").equals(user.get("id"))) mine.add(device);
                }
                body = new JsonObject();
                ((JsonObject) body).add("devices", mine);
            } else if (path.equals("devices/delete")) {
                // A user removes only their own devices; the answer lists the ones left.
                JsonArray devices = data.getAsJsonArray("devices");
                JsonElement found = null;
                for (JsonElement device : devices) {
                    if (device.getAsJsonObject().get("id").getAsString().equals(form.get("id")) && device.getAsJsonObject().get("user_id").equals(user.get("id"))) found = device;
                }
                if (found == null) {
                    code = 404;
                    body = message("No such device");
                } else {
                    devices.remove(found);
                    JsonArray left = new JsonArray();
                    for (JsonElement device : devices) {
                        if (device.getAsJsonObject().get("user_id").equals(user.get("id"))) left.add(device);
                    }
                    JsonObject answer = message("Device removed");
                    answer.add("devices", left);
                    body = answer;
                }
            } else if (path.matches("comments/add|rating/add")) {
                JsonObject media = findMedia(form.get("id"));
                if (media == null || path.equals("rating/add") && !media.get("type").getAsString().equals(form.get("type"))) {
                    code = 404;
                    body = message("No such item");
                } else if (path.equals("comments/add")) {
                    // Kept beside the data set's comments, under the id key of the media's type ("anime_id" ...).
                    JsonArray comments = data.getAsJsonArray("comments");
                    JsonObject comment = new JsonObject();
                    comment.addProperty("id", comments.size() + 1);
                    comment.add(media.get("type").getAsString() + "_id", media.get("id"));
                    comment.add("user_id", user.get("id"));
                    comment.addProperty("comment", form.getOrDefault("comment", ""));
                    comments.add(comment);
                    body = message("Comment added");
                } else {
                    // A user's new rating replaces their earlier one; the media's average is over its raters.
                    Map<Integer, Double> byUser = ratings.computeIfAbsent(media.get("id").getAsString(), id -> new HashMap<>());
                    byUser.put(user.get("id").getAsInt(), Double.parseDouble(form.getOrDefault("rating", "0")));
                    double average = byUser.values().stream().mapToDouble(Double::doubleValue).average().orElse(0);
                    media.addProperty("vote_average", average);
                    media.addProperty("vote_count", byUser.size());
                    JsonObject answer = new JsonObject();
                    answer.addProperty("vote_average", average);
                    answer.addProperty("vote_count", byUser.size());
                    body = answer;
                }
            } else {
                Set<Integer> mine = favourites.computeIfAbsent(user.get("id").getAsInt(), id -> new LinkedHashSet<>());
                JsonObject item = form.containsKey("id") ? findMedia(form.get("id")) : null;
                if (path.startsWith("favorites/status/")) {
                    JsonObject media = findMedia(URLDecoder.decode(path.substring("favorites/status/".length()), "UTF-8"));
                    JsonObject state = new JsonObject();
                    state.addProperty("status", media != null && mine.contains(media.get("id").getAsInt()) ? 1 : 0);
                    body = state;
                } else if (path.equals("favorites")) {
                    JsonArray results = new JsonArray();
                    for (int id : mine) results.add(withGenres(findMedia(String.valueOf(id))));
                    body = results(results);
                } else if (item == null) {
                    code = 404;
                    body = message("No such item");
                } else if (path.equals("favorites/add")) {
                    mine.add(item.get("id").getAsInt());
                    body = message("Added");
                } else if (path.equals("favorites/remove")) {
                    mine.remove(item.get("id").getAsInt());
                    body = message("Removed");
                } else {
                    code = 404;
                    body = message("Unknown call");
                }
            }
        } else {
            code = 404;
            body = message("Unknown call");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The video hosts' side, which the link resolvers read: hosts/HOST/PATH answers the page (or
     * the JSON answer) that data.json's "hosts" keeps for that host and path, a link of its
     * "redirects" redirects to the file, and a file that the host has not got gives the page
     * saying that it was removed, with status 200 as the hosts answer it.
     */
    private void hostPage(HttpExchange exchange, String page) throws IOException {
        if (data.getAsJsonObject("redirects").has(page)) {
            exchange.getResponseHeaders().set("Location", data.getAsJsonObject("redirects").get(page).getAsString());
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        JsonElement found = data.getAsJsonObject("hosts").get(page);
        byte[] bytes = (found == null ? "<html><body>File was deleted</body></html>" : found.isJsonPrimitive() ? found.getAsString() : found.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found != null && found.isJsonObject() ? "application/json" : "text/html");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The catalogue calls, or null for an unknown call or id: a genre's media of one type (all the
     * channels at once, the others by pages of PAGE_SIZE from page 1), an episode's first video
     * entry (it carries the subtitle link) or the episode after it, an anime with its episodes or
     * its comments, a serie's related series, a random movie, a person's credits (the media that
     * they play in) and an anime's cast by its TMDB id.
     */
    private JsonElement catalogue(String[] p, Map<String, String> form) {
        if (p.length == 4 && p[0].equals("genres") && p[2].equals("show") && TYPES.containsKey(p[1])) {
            JsonArray found = new JsonArray();
            for (JsonElement item : data.getAsJsonArray("media")) {
                JsonObject media = item.getAsJsonObject();
                if (media.get("type").getAsString().equals(TYPES.get(p[1])) && media.getAsJsonArray("genres").contains(new JsonPrimitive(Integer.parseInt(p[3])))) {
                    found.add(withGenres(media));
                }
            }
            if (p[1].equals("streaming")) return data(found);
            int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) slice.add(found.get(i));
            JsonObject answer = data(slice);
            answer.addProperty("current_page", page);
            answer.addProperty("last_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return answer;
        }
        if (p.length == 4 && p[1].equals("episode") && (p[3].equals("stream") || p[3].equals("substitles") || p[3].equals("next") || p[3].equals("links") || p[3].equals("show"))) {
            for (JsonElement item : data.getAsJsonArray("media")) {
                JsonObject media = item.getAsJsonObject();
                if (!media.get("type").getAsString().equals(p[0].equals("series") ? "serie" : "anime")) continue;
                JsonArray episodes = episodes(media);
                for (int i = 0; i < episodes.size(); i++) {
                    JsonObject episode = episodes.get(i).getAsJsonObject();
                    if (!episode.get("id").getAsString().equals(p[2])) continue;
                    // the episode itself with all its videos, for the player's play sheet
                    if (p[3].equals("links")) return episode;
                    // the episode under "episodes", for the serie screen's server list
                    JsonArray one = new JsonArray();
                    one.add(episode);
                    if (p[3].equals("show")) return answer("episodes", one);
                    if (!p[3].equals("next")) return episode.getAsJsonArray("videos").get(0);
                    // the next in the season order, none after the last; it names its season, for
                    // the next season's first after a season's last
                    JsonArray next = new JsonArray();
                    if (i + 1 < episodes.size()) next.add(episodes.get(i + 1).deepCopy());
                    for (JsonElement season : media.getAsJsonArray("seasons")) {
                        if (next.size() > 0 && season.getAsJsonObject().getAsJsonArray("episodes").contains(episodes.get(i + 1))) next.get(0).getAsJsonObject().add("season_number", season.getAsJsonObject().get("season_number"));
                    }
                    return answer("episodes", next);
                }
            }
            return null;
        }
        if (p.length == 3 && String.join("/", p[0], p[1]).matches("movies/show|series/show|streaming/show")) {
            // a movie, serie or channel by its id, as the details screens show it
            JsonObject media = findMedia(p[2]);
            if (media == null || !media.get("type").getAsString().equals(TYPES.get(p[0]))) return null;
            JsonObject shown = withGenres(media);
            // a movie's casters with their names and pictures, as its details screen lists them
            if (p[0].equals("movies") && media.has("casterslist")) {
                JsonArray cast = new JsonArray();
                for (JsonElement role : media.getAsJsonArray("casterslist")) {
                    JsonObject entry = findPerson(role.getAsJsonObject().get("id").getAsString()).deepCopy();
                    entry.add("character", role.getAsJsonObject().get("character"));
                    cast.add(entry);
                }
                shown.add("casterslist", cast);
            }
            return shown;
        }
        if (p.length == 3 && String.join("/", p[0], p[1]).matches("animes/show|(animes|series|movies)/comments|series/relateds")) {
            JsonObject media = findMedia(p[2]);
            if (media == null || !media.get("type").getAsString().equals(TYPES.get(p[0]))) return null;
            JsonArray found = new JsonArray();
            if (p[1].equals("show")) {
                JsonObject answer = answer("episodes", episodes(media));
                answer.add("anime", found);
                found.add(withGenres(media));
                return answer;
            }
            if (p[1].equals("comments")) {
                for (JsonElement comment : data.getAsJsonArray("comments")) {
                    // each comment names its media under the id key of the media's type ("anime_id" ...)
                    if (media.get("id").equals(comment.getAsJsonObject().get(media.get("type").getAsString() + "_id"))) found.add(comment);
                }
                return answer("comments", found);
            }
            // the other series that share a genre with this one
            for (JsonElement item : data.getAsJsonArray("media")) {
                JsonObject other = item.getAsJsonObject();
                if (other == media || !other.get("type").equals(media.get("type"))) continue;
                for (JsonElement genre : other.getAsJsonArray("genres")) {
                    if (media.getAsJsonArray("genres").contains(genre)) {
                        found.add(withGenres(other));
                        break;
                    }
                }
            }
            return answer("relateds", found);
        }
        if (p.length == 2 && p[0].equals("movies") && p[1].equals("random")) {
            List<JsonObject> movies = new ArrayList<>();
            for (JsonElement item : data.getAsJsonArray("media")) {
                if (item.getAsJsonObject().get("type").getAsString().equals("movie")) movies.add(item.getAsJsonObject());
            }
            return withGenres(movies.get(random.nextInt(movies.size())));
        }
        JsonArray cast = new JsonArray();
        JsonObject credits = new JsonObject();
        if (p.length == 3 && p[0].equals("cast") && p[2].equals("credits")) {
            if (findPerson(p[1]) == null) return null;
            for (JsonElement item : data.getAsJsonArray("media")) {
                JsonObject media = item.getAsJsonObject();
                for (JsonElement role : media.has("casterslist") ? media.getAsJsonArray("casterslist") : new JsonArray()) {
                    if (role.getAsJsonObject().get("id").getAsString().equals(p[1])) {
                        JsonObject entry = new JsonObject();
                        entry.add("id", media.get("id"));
                        entry.add("name", media.get("title"));
                        entry.add("character", role.getAsJsonObject().get("character"));
                        entry.add("type", media.get("type"));
                        cast.add(entry);
                    }
                }
            }
        } else if (p.length == 3 && p[0].matches("animes|series") && p[1].equals("credits")) {
            JsonObject anime = null;
            for (JsonElement item : data.getAsJsonArray("media")) {
                JsonObject media = item.getAsJsonObject();
                if (media.get("type").getAsString().equals(p[0].equals("animes") ? "anime" : "serie") && media.has("tmdb_id") && media.get("tmdb_id").getAsString().equals(p[2])) anime = media;
            }
            if (anime == null) return null;
            for (JsonElement role : anime.has("casterslist") ? anime.getAsJsonArray("casterslist") : new JsonArray()) {
                JsonObject entry = findPerson(role.getAsJsonObject().get("id").getAsString()).deepCopy();
                entry.add("character", role.getAsJsonObject().get("character"));
                cast.add(entry);
            }
        } else {
            return null;
        }
        credits.addProperty("id", Integer.parseInt(p[p[0].equals("cast") ? 1 : 2]));
        credits.add("cast", cast);
        return credits;
    }

    /**
     * The search suggestions (the media of a type whose title starts with the query, any case), the
     * genre list, and the pages of PAGE_SIZE from page 1 of the latest anime episodes (newest
     * first), of the media of a type ("dramas" are the series of genre 2, "all" every type), of the
     * series or anime of the latest episodes ("seriesEpisodesAll", "animesEpisodesAll") and of the
     * people of a role.
     */
    private JsonObject listing(String path, Map<String, String> form) {
        if (path.equals("genres/list")) {
            // The player's genre panels read the same list under "data".
            JsonObject genres = answer("genres", data.getAsJsonArray("genres"));
            genres.add("data", data.getAsJsonArray("genres"));
            return genres;
        }
        String[] p = path.split("/");
        String type = p[0].equals("suggest") ? form.getOrDefault("type", "") : p[p.length - 1];
        JsonArray found = new JsonArray();
        if (p[0].equals("casters")) {
            for (JsonElement person : data.getAsJsonArray("people")) {
                if (type.equals("allCasters") || person.getAsJsonObject().getAsJsonArray("roles").contains(new JsonPrimitive(type))) found.add(person);
            }
        }
        for (JsonElement item : p[0].equals("casters") ? new JsonArray() : data.getAsJsonArray("media")) {
            JsonObject media = item.getAsJsonObject();
            String kind = media.get("type").getAsString();
            if (p[0].equals("episodes")) {
                if (!kind.equals("anime")) continue;
                for (JsonElement episode : episodes(media)) {
                    JsonObject entry = episode.getAsJsonObject().deepCopy();
                    entry.addProperty("episode_name", entry.get("name").getAsString());
                    entry.add("name", media.get("title"));
                    entry.add("serie_name", media.get("title"));
                    entry.add("season_number", seasonOf(media, episode));
                    // the anime that the episode belongs to, which the player asks for its episodes
                    entry.add("content_id", media.get("id"));
                    entry.addProperty("type", "anime");
                    // the first video's link, which a latest-episode row plays
                    entry.add("link", entry.getAsJsonArray("videos").get(0).getAsJsonObject().get("link"));
                    // a video host's page, which the app resolves to the video before it plays
                    entry.add("embed", entry.getAsJsonArray("videos").get(0).getAsJsonObject().get("provider"));
                    found.add(entry);
                }
            } else if (type.endsWith("EpisodesAll")) {
                // the latest episodes of the series or anime, each as its show, labelled with the episode
                if (!kind.equals(type.startsWith("series") ? "serie" : "anime")) continue;
                for (JsonElement episode : episodes(media)) {
                    JsonObject entry = withGenres(media);
                    entry.add("label", episode.getAsJsonObject().get("name"));
                    entry.add("episode_id", episode.getAsJsonObject().get("id"));
                    found.add(entry);
                }
            } else if (p[0].equals("suggest") ? kind.equals(TYPES.get(type)) && media.get("title").getAsString().toLowerCase(Locale.ROOT).startsWith(form.getOrDefault("query", "").toLowerCase(Locale.ROOT))
                    : type.equals("all") || kind.equals(TYPES.get(type)) || type.equals("dramas") && kind.equals("serie") && media.getAsJsonArray("genres").contains(new JsonPrimitive(2))
                    || data.getAsJsonObject("home").has(type) && data.getAsJsonObject("home").getAsJsonArray(type).contains(media.get("id"))) {
                found.add(withGenres(media));
            }
        }
        if (p[0].equals("suggest")) return answer("suggestions", found);
        List<JsonElement> all = found.asList();
        if (p[0].equals("episodes")) all.sort((a, b) -> b.getAsJsonObject().get("id").getAsInt() - a.getAsJsonObject().get("id").getAsInt());
        if (type.endsWith("EpisodesAll")) all.sort((a, b) -> b.getAsJsonObject().get("episode_id").getAsInt() - a.getAsJsonObject().get("episode_id").getAsInt());
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) slice.add(all.get(i));
        return answer(p[0].equals("episodes") ? "latest_episodes_animes" : p[0].equals("casters") ? "cast" : "data", slice);
    }

    /**
     * The home page in one answer: the rows that data.json's "home" names by media id (the pinned
     * one also under "data", where the home reads it; their entries carry the title as their
     * name, which the featured and pinned rows show), the media newest first ("latest", by id), every title but the channels
     * ("all"), the episodes of the series and of the anime newest first, the genres and the
     * people ("popular_casters"), the subscription plans that data.json lists ("plans") and the
     * live channels ("livetv").
     */
    private JsonObject home() {
        JsonObject answer = new JsonObject();
        JsonObject rows = data.getAsJsonObject("home");
        for (String row : rows.keySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement id : rows.getAsJsonArray(row)) {
                JsonObject media = withGenres(findMedia(id.getAsString()));
                media.add("name", media.get("title"));
                items.add(media);
            }
            answer.add(row, items);
        }
        answer.add("data", answer.get("pinned"));
        JsonArray all = new JsonArray();
        JsonArray series = new JsonArray();
        JsonArray channels = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("media")) {
            JsonObject media = item.getAsJsonObject();
            if (media.get("type").getAsString().equals("streaming")) {
                channels.add(withGenres(media));
                continue;
            }
            all.add(withGenres(media));
            if (!media.get("type").getAsString().equals("serie")) continue;
            for (JsonElement episode : episodes(media)) {
                JsonObject entry = episode.getAsJsonObject().deepCopy();
                entry.addProperty("episode_name", entry.get("name").getAsString());
                entry.add("name", media.get("title"));
                // the serie that the episode belongs to, by its id and title, and the episode's season
                entry.add("content_id", media.get("id"));
                entry.add("serie_name", media.get("title"));
                entry.add("season_number", seasonOf(media, episode));
                // the first video's link, which the home's latest-episode row plays
                entry.add("link", entry.getAsJsonArray("videos").get(0).getAsJsonObject().get("link"));
                series.add(entry);
            }
        }
        List<JsonElement> latest = new ArrayList<>(all.asList());
        latest.sort((a, b) -> b.getAsJsonObject().get("id").getAsInt() - a.getAsJsonObject().get("id").getAsInt());
        List<JsonElement> episodes = new ArrayList<>(series.asList());
        episodes.sort((a, b) -> b.getAsJsonObject().get("id").getAsInt() - a.getAsJsonObject().get("id").getAsInt());
        answer.add("latest", new Gson().toJsonTree(latest));
        answer.add("all", all);
        answer.add("latest_episodes", new Gson().toJsonTree(episodes));
        answer.add("latest_episodes_animes", listing("episodes/latest", new HashMap<>()).get("latest_episodes_animes"));
        answer.add("genres", data.getAsJsonArray("genres"));
        answer.add("popular_casters", data.getAsJsonArray("people"));
        answer.add("plans", data.getAsJsonArray("plans"));
        answer.add("livetv", channels);
        return answer;
    }

    private JsonObject findPerson(String id) {
        for (JsonElement person : data.getAsJsonArray("people")) {
            if (person.getAsJsonObject().get("id").getAsString().equals(id)) return person.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findUser(String name) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject found = user.getAsJsonObject();
            if (name != null && (name.equals(found.get("phone").getAsString()) || found.has("email") && name.equals(found.get("email").getAsString()))) {
                return found;
            }
        }
        return null;
    }

    private JsonObject findMedia(String id) {
        for (JsonElement item : data.getAsJsonArray("media")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    /**
     * The OpenSubtitles search's side (opensubtitles.OpenSubtitlesService): the files that
     * data.json's "opensubtitles" lists for a title's IMDb id (an episode's under
     * "ID/SEASON/EPISODE"), each one of "subtitleFiles", to download as a zip that holds it.
     */
    private JsonArray subtitleSearch(Map<String, String> form) {
        String key = form.get("imdbid") + (form.containsKey("season") ? "/" + form.get("season") + "/" + form.get("episode") : "");
        JsonElement listed = data.getAsJsonObject("opensubtitles").get(key);
        JsonArray files = new JsonArray();
        for (JsonElement entry : listed == null ? new JsonArray() : listed.getAsJsonArray()) {
            String name = entry.getAsJsonObject().get("file").getAsString();
            JsonObject file = new JsonObject();
            file.addProperty("fileName", name);
            file.addProperty("flagUrl", "");
            file.addProperty("language", entry.getAsJsonObject().get("lang").getAsString());
            file.addProperty("downloadUrl", base + "subs/" + name + ".zip");
            file.addProperty("format", name.substring(name.lastIndexOf('.') + 1));
            file.addProperty("active", "1");
            file.addProperty("encoding", "UTF-8");
            files.add(file);
        }
        return files;
    }

    /** All the episodes of a serie or anime, season after season (by season number). */
    private static JsonArray episodes(JsonObject media) {
        List<JsonObject> seasons = new ArrayList<>();
        for (JsonElement season : media.getAsJsonArray("seasons")) seasons.add(season.getAsJsonObject());
        seasons.sort((a, b) -> a.get("season_number").getAsInt() - b.get("season_number").getAsInt());
        JsonArray episodes = new JsonArray();
        for (JsonObject season : seasons) episodes.addAll(season.getAsJsonArray("episodes"));
        return episodes;
    }

    /** The number of the media's season that holds the episode. */
    private static JsonElement seasonOf(JsonObject media, JsonElement episode) {
        for (JsonElement season : media.getAsJsonArray("seasons")) {
            if (season.getAsJsonObject().getAsJsonArray("episodes").contains(episode)) return season.getAsJsonObject().get("season_number");
        }
        return null;
    }

    /** A copy of the item whose genre ids are replaced by the genres themselves; its title is its name too, where it has none. */
    private JsonObject withGenres(JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (!copy.has("name")) copy.add("name", item.get("title"));
        JsonArray genres = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("genres")) {
            for (JsonElement genre : data.getAsJsonArray("genres")) {
                if (genre.getAsJsonObject().get("id").equals(id)) genres.add(genre);
            }
        }
        copy.add("genres", genres);
        return copy;
    }

    /** The user's profile without the password; photoUrl serves the uploaded picture, empty before one. */
    private JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.addProperty("photoUrl", avatars.containsKey(user.get("id").getAsString()) ? base + "avatars/" + user.get("id").getAsString() : "");
        return profile;
    }

    private JsonObject token(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        return answer;
    }

    private static JsonObject results(JsonArray results) {
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static JsonObject data(JsonArray items) {
        return answer("data", items);
    }

    private static JsonObject answer(String key, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add(key, items);
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }
}
