/*
 * Stands in for the app's own backend (the server behind api.ApiService): a small HTTP server on
 * 127.0.0.1 that answers the ApiService paths from a JSON data file (stubs/backend-data.json) and
 * keeps, in memory, what the app sends (comments, replies, votes, deletions, registrations).
 * Run: java -cp <classpath> server.BackendServer <port> <data file>
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  private static final Gson GSON = new Gson();

  private final JsonObject data;
  private int nextId;

  public BackendServer(File dataFile) throws IOException {
    try (Reader r = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
      data = JsonParser.parseReader(r).getAsJsonObject();
    }
    for (String list : new String[] {"users", "comments"}) {
      for (JsonElement e : data.getAsJsonArray(list)) {
        nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt());
      }
    }
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
    System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  /** Binds 127.0.0.1:port (0 = any free port) and serves the data file. */
  public static HttpServer start(int port, File dataFile) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    new BackendServer(dataFile).register(server);
    server.start();
    return server;
  }

  private void register(HttpServer server) {
    server.createContext("/api/", this::handle);
  }

  private static final class Answer {
    final int code;
    final Object body;

    Answer(int code, Object body) {
      this.code = code;
      this.body = body;
    }
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    Answer a;
    try {
      a = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), query(ex), ex);
    } catch (RuntimeException e) {
      a = new Answer(400, message(String.valueOf(e.getMessage())));
    }
    byte[] out = GSON.toJson(a.body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(a.code, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private Answer route(String call, Map<String, String> q, HttpExchange ex) throws IOException {
    Matcher m;
    if (call.equals("GET /api/home")) return home();
    if (call.equals("GET /api/categories")) return ok(filter("categories", c -> active(c)));
    if ((m = match("GET /api/shows/(\\d+)/posts", call)) != null) return showPosts(id(m));
    if ((m = match("GET /api/hashtags/(\\d+)/posts", call)) != null) return hashTagPosts(id(m));
    if ((m = match("GET /api/posts/(\\d+)", call)) != null) return post(id(m));
    if ((m = match("GET /api/users/(\\d+)/posts/(\\d+)/comments", call)) != null) {
      return comments(Integer.parseInt(m.group(2)), id(m));
    }
    if (call.equals("POST /api/comments")) return storeComment(body(ex));
    if ((m = match("POST /api/comments/(\\d+)/(\\w+)", call)) != null) {
      return vote(id(m), m.group(2), body(ex));
    }
    if ((m = match("DELETE /api/comments/(\\d+)", call)) != null) return deleteComment(id(m));
    if (call.equals("POST /api/register")) return register(body(ex));
    if (call.equals("POST /api/login")) return login(form(ex).getOrDefault("phone_number", ""));
    if ((m = match("GET /api/users/(\\d+)/subscription", call)) != null) {
      return subscription(id(m), q.getOrDefault("platform", ""));
    }
    return new Answer(404, message("No route for " + call));
  }

  // ---- content

  private Answer home() {
    JsonArray programs = new JsonArray();
    for (JsonElement c : filter("categories", c -> active(c))) {
      JsonObject program = c.getAsJsonObject().deepCopy();
      program.add("posts", postsOf(p -> intOf(p, "tv_show_id") == intOf(program, "id")));
      programs.add(program);
    }
    JsonObject page = new JsonObject();
    page.add("breaking_news", data.get("breaking_news"));
    page.add("programs", programs);
    return ok(page);
  }

  private Answer showPosts(int id) {
    JsonObject show = find("categories", id);
    if (show == null) return new Answer(404, message("Unknown show " + id));
    JsonObject s = new JsonObject();
    for (String key : new String[] {"id", "name", "status", "related_program", "created_at", "updated_at"}) {
      s.add(key, show.get(key));
    }
    JsonObject res = new JsonObject();
    res.add("show", s);
    res.add("posts", postsOf(p -> intOf(p, "tv_show_id") == id));
    return ok(res);
  }

  private Answer hashTagPosts(int id) {
    JsonObject tag = find("hashtags", id);
    if (tag == null) return new Answer(404, message("Unknown hashtag " + id));
    JsonArray ids = tag.getAsJsonArray("posts");
    JsonObject res = new JsonObject();
    res.add("posts", postsOf(p -> ids.contains(p.get("id"))));
    return ok(res);
  }

  private Answer post(int id) {
    JsonObject post = find("posts", id);
    if (post == null || !active(post)) return new Answer(404, message("Unknown post " + id));
    JsonArray tags = new JsonArray();
    for (JsonElement t : data.getAsJsonArray("hashtags")) {
      if (t.getAsJsonObject().getAsJsonArray("posts").contains(post.get("id"))) {
        JsonObject tag = new JsonObject();
        tag.add("id", t.getAsJsonObject().get("id"));
        tag.add("name", t.getAsJsonObject().get("name"));
        tags.add(tag);
      }
    }
    JsonObject res = new JsonObject();
    res.add("post", withCounts(post));
    res.add("tag", tags);
    return ok(res);
  }

  /** Published posts that pass the test, newest first, with their comment count. */
  private JsonArray postsOf(Predicate<JsonObject> test) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement p : filter("posts", p -> active(p) && test.test(p))) list.add(withCounts(p.getAsJsonObject()));
    list.sort(Comparator.comparing((JsonObject p) -> p.get("publish_datetime").getAsString()).reversed());
    JsonArray out = new JsonArray();
    list.forEach(out::add);
    return out;
  }

  private JsonObject withCounts(JsonObject post) {
    JsonObject p = post.deepCopy();
    p.addProperty("num_comments", filter("comments", c -> intOf(c, "page_id") == intOf(post, "id")).size());
    return p;
  }

  // ---- comments

  private Answer comments(int postId, int userId) {
    if (find("posts", postId) == null) return new Answer(404, message("Unknown post " + postId));
    List<JsonObject> top = new ArrayList<>();
    for (JsonElement c : filter("comments", c -> intOf(c, "page_id") == postId && intOf(c, "reply_id") == 0)) {
      JsonObject comment = commentJson(c.getAsJsonObject(), userId);
      JsonArray replies = new JsonArray();
      for (JsonElement r : filter("comments", r -> intOf(r, "reply_id") == intOf(c.getAsJsonObject(), "id"))) {
        replies.add(commentJson(r.getAsJsonObject(), userId));
      }
      comment.addProperty("reply", 0);
      comment.addProperty("nbreplies", replies.size());
      comment.add("replies", replies);
      top.add(comment);
    }
    top.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
    JsonArray out = new JsonArray();
    top.forEach(out::add);
    return ok(out);
  }

  private JsonObject commentJson(JsonObject c, int userId) {
    JsonObject author = find("users", intOf(c, "users_id"));
    JsonArray voters = c.getAsJsonArray("voters");
    boolean voted = voters.contains(GSON.toJsonTree(userId));
    JsonObject out = new JsonObject();
    out.add("commentid", c.get("id"));
    out.add("user_iden", c.get("users_id"));
    out.add("first_name", author == null ? null : author.get("first_name"));
    out.add("last_name", author == null ? null : author.get("last_name"));
    out.add("comment", c.get("comment"));
    out.add("date", c.get("date"));
    out.addProperty("photo", author == null ? "" : author.get("photo").getAsString());
    out.addProperty("votes", voters.size());
    out.addProperty("vote", voted ? 1 : 0);
    out.addProperty("votedByUser", voted ? 1 : 0);
    out.addProperty("usermatch", intOf(c, "users_id") == userId);
    return out;
  }

  private Answer storeComment(JsonObject req) {
    String text = str(req, "comment").trim();
    int user = intOf(req, "users_id");
    int page = intOf(req, "page_id");
    int replyTo = intOf(req, "reply_id");
    JsonObject parent = replyTo == 0 ? null : find("comments", replyTo);
    JsonObject status = new JsonObject();
    if (text.isEmpty() || find("users", user) == null || find("posts", page) == null
        || (replyTo != 0 && (parent == null || intOf(parent, "page_id") != page || intOf(parent, "reply_id") != 0))) {
      status.addProperty("status", "false");
      return new Answer(422, status);
    }
    JsonObject c = new JsonObject();
    c.addProperty("id", ++nextId);
    c.addProperty("users_id", user);
    c.addProperty("page_id", page);
    c.addProperty("reply_id", replyTo);
    c.addProperty("comment", text);
    c.addProperty("date", LocalDateTime.now().format(DATE));
    c.add("voters", new JsonArray());
    data.getAsJsonArray("comments").add(c);
    status.addProperty("status", "true");
    status.addProperty("commentId", nextId);
    return new Answer(201, status);
  }

  private Answer vote(int id, String action, JsonObject req) {
    JsonObject c = find("comments", id);
    if (c == null) return new Answer(404, false);
    if (!action.equals("vote") || find("users", intOf(req, "users_id")) == null) return new Answer(400, false);
    JsonArray voters = c.getAsJsonArray("voters");
    JsonElement user = req.get("users_id");
    if (str(req, "vote").equals("up")) {
      if (!voters.contains(user)) voters.add(user);
    } else if (str(req, "vote").equals("down")) {
      voters.remove(user);
    } else {
      return new Answer(400, false);
    }
    return ok(true);
  }

  private Answer deleteComment(int id) {
    JsonObject c = find("comments", id);
    if (c == null) return new Answer(404, false);
    JsonArray all = data.getAsJsonArray("comments");
    all.remove(c);
    for (JsonElement r : filter("comments", r -> intOf(r, "reply_id") == id)) all.remove(r);
    return ok(true);
  }

  // ---- users

  private Answer register(JsonObject req) {
    String phone = str(req, "phone_number");
    String email = str(req, "email").trim();
    if (phone.isEmpty() || email.isEmpty()) return new Answer(400, message("phone_number and email are required"));
    if (!filter("users", u -> str(u, "phone_number").equals(phone)).isEmpty()) {
      return new Answer(409, message("The phone number has already been taken."));
    }
    if (!filter("users", u -> str(u, "email").equalsIgnoreCase(email)).isEmpty()) {
      return new Answer(422, message("The email has already been taken."));
    }
    String now = LocalDateTime.now().format(DATE);
    JsonObject user = new JsonObject();
    user.addProperty("id", ++nextId);
    user.addProperty("uuid", UUID.randomUUID().toString());
    for (String key : new String[] {"last_name", "first_name", "firebase_id"}) user.addProperty(key, str(req, key));
    user.addProperty("email", email);
    user.addProperty("phone_number", phone);
    user.addProperty("photo", "");
    user.addProperty("created_at", now);
    user.addProperty("updated_at", now);
    data.getAsJsonArray("users").add(user);
    JsonObject res = message("CREATED");
    res.add("user", user);
    return new Answer(201, res);
  }

  private Answer login(String phone) {
    JsonArray found = filter("users", u -> str(u, "phone_number").equals(phone));
    if (found.isEmpty()) return new Answer(404, message("No account for this phone number"));
    JsonObject user = found.get(0).getAsJsonObject();
    JsonObject sub = latestSubscription(intOf(user, "id"), null);
    JsonObject res = message("OK");
    res.addProperty("token", UUID.randomUUID().toString());
    res.add("user", user);
    if (sub != null) {
      JsonObject infos = new JsonObject();
      infos.addProperty("active", expired(sub) ? 0 : 1);
      infos.add("end_date", sub.get("expiration_date"));
      infos.add("type", sub.get("type"));
      res.add("user_subscription_infos", infos);
    }
    return ok(res);
  }

  private Answer subscription(int userId, String platform) {
    if (find("users", userId) == null) return new Answer(404, message("Unknown user " + userId));
    JsonObject sub = latestSubscription(userId, platform);
    if (sub == null) return new Answer(404, message("No subscription on " + platform));
    JsonObject res = new JsonObject();
    for (String key : new String[] {"sku", "title", "expiration_date", "price", "subscription_period", "subscription_source"}) {
      res.add(key, sub.get(key));
    }
    return ok(res);
  }

  private JsonObject latestSubscription(int userId, String platform) {
    JsonObject latest = null;
    for (JsonElement e : filter("subscriptions", s -> intOf(s, "user_id") == userId
        && (platform == null || str(s, "subscription_source").equals(platform)))) {
      if (latest == null || str(e.getAsJsonObject(), "expiration_date").compareTo(str(latest, "expiration_date")) > 0) {
        latest = e.getAsJsonObject();
      }
    }
    return latest;
  }

  private static boolean expired(JsonObject sub) {
    return LocalDateTime.parse(str(sub, "expiration_date"), DATE).isBefore(LocalDateTime.now());
  }

  // ---- helpers

  private static Answer ok(Object body) {
    return new Answer(200, body);
  }

  private static JsonObject message(String text) {
    JsonObject o = new JsonObject();
    o.addProperty("message", text);
    return o;
  }

  private static Matcher match(String regex, String call) {
    Matcher m = Pattern.compile(regex).matcher(call);
    return m.matches() ? m : null;
  }

  private static int id(Matcher m) {
    return Integer.parseInt(m.group(1));
  }

  private static boolean active(JsonElement o) {
    return intOf(o, "status") == 1;
  }

  private static int intOf(JsonElement o, String key) {
    JsonElement v = o.getAsJsonObject().get(key);
    return v == null || v.isJsonNull() ? 0 : v.getAsInt();
  }

  private static String str(JsonElement o, String key) {
    JsonElement v = o.getAsJsonObject().get(key);
    return v == null || v.isJsonNull() ? "" : v.getAsString();
  }

  private JsonArray filter(String list, Predicate<JsonObject> test) {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray(list)) if (test.test(e.getAsJsonObject())) out.add(e);
    return out;
  }

  private JsonObject find(String list, int id) {
    JsonArray found = filter(list, o -> intOf(o, "id") == id);
    return found.isEmpty() ? null : found.get(0).getAsJsonObject();
  }

  private static JsonObject body(HttpExchange ex) throws IOException {
    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
  }

  private static Map<String, String> form(HttpExchange ex) throws IOException {
    return decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
  }

  private static Map<String, String> query(HttpExchange ex) {
    return decode(ex.getRequestURI().getRawQuery());
  }

  private static Map<String, String> decode(String s) {
    Map<String, String> out = new HashMap<>();
    if (s == null || s.isEmpty()) return out;
    for (String pair : s.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return out;
  }
}
