// Stand-in server (see StubServer): the news portal's feed and people routes (posts, comments, likes, bookmarks,
// accounts and their photos, files, banner, services status, notifications, pictures, the post images proxy),
// the game server's badge count, and the HR portal look-ups the app makes while fetching the signed-in account.
// Everything reads and changes the store: seed keys "accounts" (shared), "feed", "notifications", "services", "game".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.StubServer.Part;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class FeedRoutes {
    private FeedRoutes() {}

    /** homnet_api_url, and homnet_server_url + "/api/ourhome" (notifications, pictures, proxy). */
    private static final String API = "/homnet/api/ourhome";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Account fields a RestAccount reads, copied as they are stored. */
    private static final String[] ACCOUNT_FIELDS = {"id", "firstName", "lastName", "username", "birthDate", "startWorkDate",
            "department", "email", "internalPhoneNumber", "mobilePhoneNumber", "location", "position", "sapId", "isAdmin",
            "canCreateOfficialCommunities", "isTechnical", "hired", "patronymicName", "topics", "channels", "grade",
            "category", "isAppAdmin"};

    static void register(StubServer s) {
        // ---- accounts
        s.onAuthed("GET", API + "/accounts/current", r -> Response.json(accountJson(s, r, me(s, r))));
        s.onAuthed("GET", API + "/accounts/bookmarked", r -> {
            String me = id(me(s, r));
            return Response.json(accountList(s, r, a -> contains(a, "bookmarkedBy", me), r.intParam("page", 0), 20));
        });
        s.onAuthed("GET", API + "/accounts", r -> {
            String q = r.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            return Response.json(accountList(s, r, a -> q.isEmpty() || matches(a, q), r.intParam("page", 0), r.intParam("size", 20)));
        });
        s.onAuthed("GET", API + "/[Aa]ccounts/([^/]+)", r -> {
            JsonObject a = byId(s.data.getAsJsonArray("accounts"), r.group(1));
            return a == null ? notFound() : Response.json(accountJson(s, r, a));
        });
        s.onAuthed("PATCH", API + "/[Aa]ccounts/([^/]+)/photo", r -> {
            JsonObject me = me(s, r);
            if (!id(me).equals(r.group(1))) return Response.json(403, error("not your account"));
            Part p = r.part("picture");
            if (p == null) return Response.json(400, error("no picture part"));
            me.addProperty("picture", storePicture(s, p));
            return Response.json(accountJson(s, r, me));
        });
        s.onAuthed("POST", API + "/accounts/([^/]+)/bookmark", r -> bookmark(s, r, s.data.getAsJsonArray("accounts"), true));
        s.onAuthed("DELETE", API + "/accounts/([^/]+)/bookmark", r -> bookmark(s, r, s.data.getAsJsonArray("accounts"), false));

        // ---- services, banner
        s.onAuthed("GET", API + "/services/status", r -> Response.json(s.data.getAsJsonArray("services")));
        s.onAuthed("GET", API + "/banners", r -> {
            LocalDate day;
            try { day = LocalDate.parse(r.query.getOrDefault("date", "")); } catch (Exception e) { day = LocalDate.now(); }
            for (JsonElement e : feed(s).getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                LocalDate start = LocalDate.now().plusDays(b.get("startOffsetDays").getAsLong());
                LocalDate end = LocalDate.now().plusDays(b.get("endOffsetDays").getAsLong());
                if (day.isBefore(start) || day.isAfter(end)) continue;
                JsonObject o = new JsonObject();
                o.add("body", b.get("body"));
                o.addProperty("startDate", start.toString());
                o.addProperty("endDate", end.toString());
                JsonObject post = b.get("postId").isJsonNull() ? null : byId(posts(s), b.get("postId").getAsString());
                o.add("post", post == null ? JsonNull.INSTANCE : postJson(s, r, post, true));
                o.add("link", b.get("link"));
                return Response.json(o);
            }
            return Response.json(new JsonObject());
        });

        // ---- post lists (newest first, page and size)
        s.onAuthed("GET", API + "/posts/accounts", r -> postList(s, r, p -> !p.has("communityId")));
        s.onAuthed("GET", API + "/posts/accounts/([^/]+)", r ->
                postList(s, r, p -> !p.has("communityId") && p.get("publisherId").getAsString().equals(r.group(1))));
        s.onAuthed("GET", API + "/Posts/communities", r -> postList(s, r, p -> p.has("communityId")));
        s.onAuthed("GET", API + "/Posts/communities/([^/]+)", r ->
                postList(s, r, p -> p.has("communityId") && p.get("communityId").getAsString().equals(r.group(1))));
        s.onAuthed("GET", API + "/posts/channels/([^/]+)", r -> postList(s, r, p -> contains(p, "channels", r.group(1))));
        s.onAuthed("GET", API + "/posts/tags/([^/]+)", r -> postList(s, r, p -> hasTag(p, r.group(1))));
        s.onAuthed("GET", API + "/homnet/posts/search/findByTags_Name", r ->
                postList(s, r, p -> hasTag(p, r.query.getOrDefault("name", ""))));

        // ---- one post
        s.onAuthed("GET", API + "/posts/([^/]+)", r -> {
            JsonObject p = byId(posts(s), r.group(1));
            if (p == null) return notFound();
            mark(p, "viewedBy", id(me(s, r)), true);
            return Response.json(postJson(s, r, p, true));
        });
        s.onAuthed("PUT", API + "/posts/([^/]+)/like", r -> likePost(s, r, true));
        s.onAuthed("DELETE", API + "/posts/([^/]+)/like", r -> likePost(s, r, false));
        s.onAuthed("PUT", API + "/posts/([^/]+)/bookmark", r -> bookmark(s, r, posts(s), true));
        s.onAuthed("DELETE", API + "/posts/([^/]+)/bookmark", r -> bookmark(s, r, posts(s), false));
        s.onAuthed("DELETE", API + "/posts/([^/]+)", r -> {
            JsonObject p = byId(posts(s), r.group(1));
            if (p == null) return notFound();
            JsonObject me = me(s, r);
            if (!p.get("publisherId").getAsString().equals(id(me)) && !flag(me, "isAdmin")) return Response.json(403, error("not your post"));
            posts(s).remove(p);
            removeIf(comments(s), c -> c.get("postId").getAsString().equals(r.group(1)));
            return noContent();
        });
        // "/Posts" in the interface: Retrofit resolves it against the host root
        s.onAuthed("POST", "/Posts", r -> {
            JsonObject in = r.json().getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId(posts(s)));
            p.add("title", in.has("title") ? in.get("title") : JsonNull.INSTANCE);
            p.add("tagNames", new JsonArray());
            p.addProperty("publishDate", LocalDateTime.now().format(STAMP));
            p.addProperty("publisherId", id(me(s, r)));
            p.add("clientId", in.get("clientId"));
            p.add("picture", in.has("pictureUUID") ? in.get("pictureUUID") : JsonNull.INSTANCE);
            p.add("body", in.has("body") ? in.get("body") : JsonNull.INSTANCE);
            p.addProperty("html", in.has("html") && in.get("html").getAsBoolean());
            posts(s).add(p);
            return Response.json(postJson(s, r, p, true));
        });

        // ---- files
        s.onAuthed("POST", API + "/files", r -> {
            Part p = r.part("file");
            if (p == null) return Response.json(400, error("no file part"));
            String uid = storePicture(s, p);
            JsonObject o = new JsonObject();
            o.addProperty("id", feed(s).getAsJsonObject("pictures").size());
            o.addProperty("url", pictureUrl(r, uid));
            o.addProperty("uid", uid);
            return Response.json(o);
        });
        s.onAuthed("GET", API + "/Files/([^/]+)", r -> picture(s, r, r.group(1)));

        // ---- comments
        s.onAuthed("GET", API + "/comments/posts/([^/]+)", r -> {
            List<JsonObject> list = select(comments(s), c -> c.get("postId").getAsString().equals(r.group(1)));
            list.sort(Comparator.comparing(c -> c.get("publishDate").getAsString()));
            JsonArray out = new JsonArray();
            for (JsonObject c : page(list, r.intParam("page", 0), r.intParam("size", 50))) out.add(commentJson(s, r, c));
            return Response.json(out);
        });
        s.onAuthed("POST", API + "/posts/([^/]+)/comment", r -> {
            JsonObject post = byId(posts(s), r.group(1));
            return post == null ? notFound() : addComment(s, r, post, null);
        });
        s.onAuthed("POST", API + "/comments/([^/]+)/comment", r -> {
            JsonObject parent = byId(comments(s), r.group(1));
            if (parent == null) return notFound();
            JsonObject post = byId(posts(s), parent.get("postId").getAsString());
            return post == null ? notFound() : addComment(s, r, post, parent);
        });
        s.onAuthed("PUT", API + "/comments/([^/]+)/like", r -> likeComment(s, r, true));
        s.onAuthed("DELETE", API + "/comments/([^/]+)/like", r -> likeComment(s, r, false));
        s.onAuthed("DELETE", API + "/comments/([^/]+)", r -> {
            JsonObject c = byId(comments(s), r.group(1));
            if (c == null) return notFound();
            if (!c.get("publisherId").getAsString().equals(id(me(s, r)))) return Response.json(403, error("not your comment"));
            comments(s).remove(c);
            removeIf(s.data.getAsJsonArray("notifications"), n -> n.get("comment").isJsonObject()
                    && n.getAsJsonObject("comment").get("id").getAsString().equals(r.group(1)));
            return noContent();
        });

        // ---- notifications (newest first; a listed one counts as read)
        s.onAuthed("GET", API + "/Notifications/count", r -> {
            String me = id(me(s, r));
            return Response.json(select(s.data.getAsJsonArray("notifications"),
                    n -> n.get("recipientId").getAsString().equals(me) && !flag(n, "read")).size());
        });
        s.onAuthed("GET", API + "/notifications", r -> {
            String me = id(me(s, r));
            List<JsonObject> list = select(s.data.getAsJsonArray("notifications"), n -> n.get("recipientId").getAsString().equals(me));
            list.sort(Comparator.comparing((JsonObject n) -> n.get("createdDate").getAsString())
                    .thenComparing(n -> n.get("id").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject n : page(list, r.intParam("page", 0), r.intParam("size", 10))) {
                n.addProperty("read", true);
                JsonObject o = new JsonObject();
                o.add("id", n.get("id"));
                o.add("type", n.get("type"));
                o.add("createdDate", n.get("createdDate"));
                o.add("producer", publisherJson(s, r, byId(s.data.getAsJsonArray("accounts"), n.get("producerId").getAsString())));
                JsonObject post = n.get("postId").isJsonNull() ? null : byId(posts(s), n.get("postId").getAsString());
                o.add("post", post == null ? JsonNull.INSTANCE : postJson(s, r, post, true));
                o.add("comment", n.get("comment"));
                o.add("parent", n.get("parent"));
                out.add(o);
            }
            return Response.json(out);
        });

        // ---- pictures for Picasso, post images for the WebView (via the portal proxy)
        s.on("GET", API + "/pictures/([^/]+)", r -> picture(s, r, r.group(1)));
        s.on("GET", API + "/proxy/(intranet|SP)", r -> picture(s, r, r.query.getOrDefault("query", "")));

        // ---- game server: badge count of a domain login
        s.onAuthed("GET", "/game/api/hcbg_api.html", r -> {
            if (!"get_game_notifications_count".equals(r.query.get("action"))) return Response.json(400, error("unknown action"));
            String login = r.query.getOrDefault("login", "");
            return Response.json(gameCount(s, login.substring(login.lastIndexOf('\\') + 1)));
        });

        // ---- HR portal look-ups made by fetchMe: who the account (by SAP id) is HR partner, manager, responsible for
        s.onAuthed("POST", "/hrportal/api/myhome/getHrbEmployees", r -> {
            String me = id(bySapId(s, r));
            return Response.json(hrEmployees(s, a -> a.has("curatorId") && a.get("curatorId").getAsString().equals(me)));
        });
        s.onAuthed("POST", "/hrportal/api/myhome/getManagerEmployees", r -> {
            String me = id(bySapId(s, r));
            return Response.json(hrEmployees(s, a -> a.has("managerId") && a.get("managerId").getAsString().equals(me)));
        });
        s.onAuthed("POST", "/hrportal/api/myhome/getResponsible", r -> {
            JsonObject me = bySapId(s, r);
            JsonArray list = hrEmployees(s, a -> contains(me, "responsibleFor", id(a)));
            JsonObject o = new JsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("Code", "0");
            o.add("EsResult", result);
            o.addProperty("ERespons", list.size() > 0 ? "X" : "");
            o.add("EtPernrResp", list);
            return Response.json(o);
        });
    }

    // ---------------------------------------------------------------- store

    private static JsonObject feed(StubServer s) { return s.area("feed"); }

    /** The game server's count of unread notifications for a user name. */
    static int gameCount(StubServer s, String user) {
        JsonObject counts = s.area("game").getAsJsonObject("notificationCounts");
        user = user.toLowerCase(Locale.ROOT);
        return counts.has(user) ? counts.get(user).getAsInt() : 0;
    }
    private static JsonArray posts(StubServer s) { return feed(s).getAsJsonArray("posts"); }
    private static JsonArray comments(StubServer s) { return feed(s).getAsJsonArray("comments"); }

    private static JsonObject me(StubServer s, Request r) { return AuthRoutes.account(s, s.userOf(r)); }

    private static String id(JsonObject o) { return o.get("id").getAsString(); }

    private static boolean flag(JsonObject o, String key) { return o.has(key) && o.get(key).getAsBoolean(); }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) if (id(e.getAsJsonObject()).equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static long nextId(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    private static List<JsonObject> select(JsonArray list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static void removeIf(JsonArray list, Predicate<JsonObject> p) {
        for (JsonObject o : select(list, p)) list.remove(o);
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, page) * Math.max(1, size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + Math.max(1, size)));
    }

    /** Whether the list under key (ids or names) holds value. */
    private static boolean contains(JsonObject o, String key, String value) {
        if (!o.has(key) || !o.get(key).isJsonArray()) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Adds value to (or removes it from) the list under key. */
    private static void mark(JsonObject o, String key, String value, boolean on) {
        if (!o.has(key)) o.add(key, new JsonArray());
        JsonArray list = o.getAsJsonArray(key);
        boolean has = contains(o, key, value);
        if (on && !has) list.add(value);
        if (!on && has) for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(value)) list.remove(i);
    }

    private static int count(JsonObject o, String key) { return o.has(key) ? o.getAsJsonArray(key).size() : 0; }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Response notFound() { return Response.json(404, error("not found")); }

    private static Response noContent() { return new Response(204, "text/plain", new byte[0]); }

    // ---------------------------------------------------------------- accounts

    private static boolean matches(JsonObject a, String q) {
        for (String k : new String[]{"lastName", "firstName", "patronymicName", "position", "department", "username"}) {
            if (a.has(k) && !a.get(k).isJsonNull() && a.get(k).getAsString().toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        String full = (str(a, "lastName") + " " + str(a, "firstName")).toLowerCase(Locale.ROOT);
        return full.contains(q) || (str(a, "firstName") + " " + str(a, "lastName")).toLowerCase(Locale.ROOT).contains(q);
    }

    private static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }

    private static JsonArray accountList(StubServer s, Request r, Predicate<JsonObject> p, int page, int size) {
        List<JsonObject> list = select(s.data.getAsJsonArray("accounts"), a -> !flag(a, "isTechnical") && p.test(a));
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "lastName")).thenComparing(a -> str(a, "firstName")));
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, page, size)) out.add(accountJson(s, r, a));
        return out;
    }

    /** RestAccount */
    private static JsonObject accountJson(StubServer s, Request r, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : ACCOUNT_FIELDS) if (a.has(k)) o.add(k, a.get(k));
        o.add("picture", pictureJson(s, r, a));
        o.addProperty("isBookmarkedByMe", contains(a, "bookmarkedBy", id(me(s, r))));
        for (String k : new String[]{"manager", "curator"}) {
            JsonObject m = a.has(k + "Id") ? byId(s.data.getAsJsonArray("accounts"), a.get(k + "Id").getAsString()) : null;
            o.add(k, m == null ? JsonNull.INSTANCE : userMinimal(s, r, m));
        }
        o.addProperty("type", "Account");
        return o;
    }

    /** UserMinimal */
    private static JsonObject userMinimal(StubServer s, Request r, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "firstName", "lastName", "email", "mobilePhoneNumber", "internalPhoneNumber", "position"}) {
            if (a.has(k)) o.add(k, a.get(k));
        }
        o.add("picture", pictureJson(s, r, a));
        return o;
    }

    /** NewPublisher */
    private static JsonObject publisherJson(StubServer s, Request r, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "firstName", "lastName", "department", "position", "city"}) o.add(k, a.has(k) ? a.get(k) : JsonNull.INSTANCE);
        o.add("picture", pictureJson(s, r, a));
        o.addProperty("type", "Account");
        o.addProperty("isCreator", false);
        return o;
    }

    private static JsonObject bySapId(StubServer s, Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String sap = body.has("IPernr") ? body.get("IPernr").getAsString() : "";
        for (JsonElement e : s.data.getAsJsonArray("accounts")) {
            if (sap.equals(str(e.getAsJsonObject(), "sapId"))) return e.getAsJsonObject();
        }
        return me(s, r);
    }

    /** HrEmployee list */
    private static JsonArray hrEmployees(StubServer s, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject a : select(s.data.getAsJsonArray("accounts"), p)) {
            JsonObject o = new JsonObject();
            o.addProperty("OfficeTxt", str(a, "location"));
            o.addProperty("Pernr", str(a, "sapId"));
            o.addProperty("Fio", (str(a, "lastName") + " " + str(a, "firstName") + " " + str(a, "patronymicName")).trim());
            o.addProperty("PlansTxt", str(a, "position"));
            out.add(o);
        }
        return out;
    }

    private static Response bookmark(StubServer s, Request r, JsonArray list, boolean on) {
        JsonObject o = byId(list, r.group(1));
        if (o == null) return notFound();
        mark(o, "bookmarkedBy", id(me(s, r)), on);
        return noContent();
    }

    // ---------------------------------------------------------------- posts and comments

    private static boolean hasTag(JsonObject p, String tag) {
        if (!p.has("tagNames")) return false;
        for (JsonElement e : p.getAsJsonArray("tagNames")) if (e.getAsString().equalsIgnoreCase(tag)) return true;
        return false;
    }

    private static Response postList(StubServer s, Request r, Predicate<JsonObject> p) {
        List<JsonObject> list = select(posts(s), p);
        list.sort(Comparator.comparing((JsonObject o) -> o.get("publishDate").getAsString()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : page(list, r.intParam("page", 0), r.intParam("size", 20))) out.add(postJson(s, r, o, false));
        return Response.json(out);
    }

    /** RestPost (withBody) or RestPostWithoutBody. */
    private static JsonObject postJson(StubServer s, Request r, JsonObject p, boolean withBody) {
        String me = id(me(s, r));
        String pid = id(p);
        JsonObject o = new JsonObject();
        o.addProperty("id", pid);
        o.addProperty("title", str(p, "title"));
        o.add("tagNames", p.has("tagNames") ? p.get("tagNames") : new JsonArray());
        o.add("publishDate", p.get("publishDate"));
        o.add("publisher", publisherJson(s, r, byId(s.data.getAsJsonArray("accounts"), p.get("publisherId").getAsString())));
        JsonObject community = p.has("communityId") ? byId(feed(s).getAsJsonArray("communities"), p.get("communityId").getAsString()) : null;
        if (community != null) {
            JsonObject c = community.deepCopy();
            c.add("picture", pictureJson(s, r, community));
            o.add("community", c);
        } else {
            o.add("community", JsonNull.INSTANCE);
        }
        o.addProperty("clientId", p.has("clientId") && !p.get("clientId").isJsonNull() ? p.get("clientId").getAsString() : "post-" + pid);
        o.add("picture", pictureJson(s, r, p));
        o.addProperty("viewsCount", count(p, "viewedBy"));
        o.addProperty("likesCount", count(p, "likedBy"));
        o.addProperty("commentsCount", select(comments(s), c -> c.get("postId").getAsString().equals(pid)).size());
        o.addProperty("isLikedByMe", contains(p, "likedBy", me));
        o.addProperty("isViewedByMe", contains(p, "viewedBy", me));
        o.addProperty("isBookmarkedByMe", contains(p, "bookmarkedBy", me));
        o.addProperty("preview", p.has("preview") ? p.get("preview").getAsString() : preview(str(p, "body")));
        if (withBody) {
            o.addProperty("html", flag(p, "html"));
            o.add("baseUrl", p.has("baseUrl") ? p.get("baseUrl") : JsonNull.INSTANCE);
            o.add("body", p.has("body") ? p.get("body") : JsonNull.INSTANCE);
        }
        return o;
    }

    private static String preview(String body) {
        String text = body.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return text.length() > 200 ? text.substring(0, 200) + "…" : text;
    }

    private static Response likePost(StubServer s, Request r, boolean on) {
        JsonObject p = byId(posts(s), r.group(1));
        if (p == null) return notFound();
        String me = id(me(s, r));
        if (on && !contains(p, "likedBy", me)) notify(s, me, p.get("publisherId").getAsString(), 2, p, null, null);
        mark(p, "likedBy", me, on);
        return Response.json(postJson(s, r, p, true));
    }

    /** RestComment */
    private static JsonObject commentJson(StubServer s, Request r, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(c));
        o.add("body", c.get("body"));
        o.add("publishDate", c.get("publishDate"));
        o.add("clientId", c.has("clientId") ? c.get("clientId") : JsonNull.INSTANCE);
        o.add("publisher", publisherJson(s, r, byId(s.data.getAsJsonArray("accounts"), c.get("publisherId").getAsString())));
        o.addProperty("likesCount", count(c, "likedBy"));
        o.addProperty("isLikedByMe", contains(c, "likedBy", id(me(s, r))));
        o.addProperty("postId", c.get("postId").getAsLong());
        o.add("parentCommentId", c.has("parentCommentId") && !c.get("parentCommentId").isJsonNull()
                ? new JsonPrimitive(c.get("parentCommentId").getAsString()) : JsonNull.INSTANCE);
        return o;
    }

    private static Response addComment(StubServer s, Request r, JsonObject post, JsonObject parent) {
        JsonObject in = r.json().getAsJsonObject();
        String body = in.has("body") ? in.get("body").getAsString() : "";
        if (body.trim().isEmpty()) return Response.json(400, error("empty comment"));
        String me = id(me(s, r));
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(comments(s)));
        c.addProperty("postId", post.get("id").getAsLong());
        c.add("parentCommentId", parent == null ? JsonNull.INSTANCE : parent.get("id"));
        c.addProperty("publisherId", me);
        c.addProperty("body", body);
        c.addProperty("publishDate", LocalDateTime.now().format(STAMP));
        c.add("clientId", in.has("clientId") ? in.get("clientId") : JsonNull.INSTANCE);
        c.add("likedBy", new JsonArray());
        comments(s).add(c);
        if (parent != null) notify(s, me, parent.get("publisherId").getAsString(), 3, post, c, parent);
        else notify(s, me, post.get("publisherId").getAsString(), 0, post, c, null);
        return Response.json(commentJson(s, r, c));
    }

    private static Response likeComment(StubServer s, Request r, boolean on) {
        JsonObject c = byId(comments(s), r.group(1));
        if (c == null) return notFound();
        String me = id(me(s, r));
        if (on && !contains(c, "likedBy", me)) {
            notify(s, me, c.get("publisherId").getAsString(), 1, byId(posts(s), c.get("postId").getAsString()), c, null);
        }
        mark(c, "likedBy", me, on);
        return noContent();
    }

    /** Records a notification for recipient (not for one's own actions). Types: 0 comment, 1 comment liked, 2 post liked, 3 reply. */
    private static void notify(StubServer s, String producer, String recipient, int type, JsonObject post, JsonObject comment, JsonObject parent) {
        if (producer.equals(recipient)) return;
        JsonArray list = s.data.getAsJsonArray("notifications");
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId(list));
        n.addProperty("recipientId", recipient);
        n.addProperty("type", type);
        n.addProperty("createdDate", LocalDateTime.now().format(STAMP));
        n.addProperty("producerId", producer);
        n.add("postId", post == null ? JsonNull.INSTANCE : post.get("id"));
        n.add("comment", tip(comment));
        n.add("parent", tip(parent));
        n.addProperty("read", false);
        list.add(n);
    }

    /** RestCommentTip */
    private static JsonElement tip(JsonObject c) {
        if (c == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", id(c));
        o.addProperty("preview", preview(c.get("body").getAsString()));
        return o;
    }

    // ---------------------------------------------------------------- pictures

    private static String pictureUrl(Request r, String uid) {
        return "http://" + r.header("host") + API + "/pictures/" + uid;
    }

    /** RestPicture of the "picture" uid an account, community or post holds, or null. */
    private static JsonElement pictureJson(StubServer s, Request r, JsonObject owner) {
        if (!owner.has("picture") || owner.get("picture").isJsonNull()) return JsonNull.INSTANCE;
        String uid = owner.get("picture").getAsString();
        JsonObject pic = feed(s).getAsJsonObject("pictures").getAsJsonObject(uid);
        if (pic == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("url", pictureUrl(r, uid));
        o.addProperty("width", pic.has("width") ? pic.get("width").getAsInt() : 0);
        o.addProperty("height", pic.has("height") ? pic.get("height").getAsInt() : 0);
        return o;
    }

    /** Keeps uploaded bytes as a new picture; returns its uid. */
    private static String storePicture(StubServer s, Part part) {
        String uid = UUID.randomUUID().toString();
        JsonObject pic = new JsonObject();
        pic.addProperty("type", part.type == null ? "application/octet-stream" : part.type);
        pic.addProperty("data", Base64.getEncoder().encodeToString(part.bytes));
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(part.bytes));
            if (img != null) {
                pic.addProperty("width", img.getWidth());
                pic.addProperty("height", img.getHeight());
            }
        } catch (Exception unreadable) {
            // kept as is, size unknown
        }
        feed(s).getAsJsonObject("pictures").add(uid, pic);
        return uid;
    }

    /** Uploaded bytes as kept, or a seeded picture drawn as a PNG of its colour at the asked size. */
    private static Response picture(StubServer s, Request r, String uid) throws Exception {
        JsonObject pic = feed(s).getAsJsonObject("pictures").getAsJsonObject(uid);
        if (pic == null) return notFound();
        if (pic.has("data")) return new Response(200, pic.get("type").getAsString(), Base64.getDecoder().decode(pic.get("data").getAsString()));
        int w0 = pic.has("width") ? pic.get("width").getAsInt() : 200, h0 = pic.has("height") ? pic.get("height").getAsInt() : 200;
        int w = Math.min(2000, r.intParam("width", 0)), h = Math.min(2000, r.intParam("height", 0));
        if (w <= 0) { w = w0; h = h0; } else if (h <= 0) h = Math.max(1, w * h0 / Math.max(1, w0));
        Color color = Color.decode(pic.has("color") ? pic.get("color").getAsString() : "#888888");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Response(200, "image/png", out.toByteArray());
    }
}
