// Stand-in server (see StubServer): plain web pages for the app's WebViews in place of the game server's page and
// the HR portal's pages, which can't be reached from here. Each page is built per request for the signed-in user
// (Authorization: Bearer, as the app sends it) from the store: the account, and on the game page its badge count.
// The portal keeps a web session: its page for a Bearer request sets a session cookie, and its pages take that
// cookie in place of the header (links inside the portal and reloads send only the cookie).
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class PageRoutes {
    private PageRoutes() {}

    static void register(StubServer s) {
        // the game page (game_url_html_prefix) and the page a game deep link opens with its query
        s.onAuthed("GET", "/game/(default|game)\\.html", r -> {
            JsonObject me = AuthRoutes.account(s, s.userOf(r));
            String query = r.query.isEmpty() ? "" : "<p id=\"query\">" + escape(r.query.toString()) + "</p>";
            return page("Игра", name(me) + query
                    + "<p id=\"notifications\">Уведомления: " + FeedRoutes.gameCount(s, me.get("username").getAsString()) + "</p>"
                    + "<p><a href=\"mailto:game@localhost?subject=game\">Написать организаторам</a></p>"
                    + "<p><a href=\"rules.html\" target=\"_blank\">Правила</a></p>");
        });
        s.on("GET", "/game/rules\\.html", r -> page("Правила", "<p><a href=\"javascript:window.close()\">Закрыть</a></p>"));

        // HR portal pages (sap_info, sap_documents, sap_requests, sap_send_documents*: under the portal's path prefix,
        // as are the links between them) and the potok page
        s.on("GET", "/(5p-QY_ixMjJgH~6hPZg/hrportal|potok)(/[\\w-]*)?", r -> {
            String user = s.userOf(r), session = null;
            if (user != null) {
                session = UUID.randomUUID().toString();
                s.webSessions.put(session, user);
            } else {
                user = s.webSessions.get(cookie(r.header("cookie"), SESSION_COOKIE));
                if (user == null) return StubServer.unauthorized();
            }
            JsonObject me = AuthRoutes.account(s, user);
            String section = r.group(2) == null ? r.group(1) : r.group(2).substring(1);
            StubServer.Response res = page(section, name(me)
                    + "<p id=\"position\">" + escape(me.get("position").getAsString()) + "</p>"
                    + "<p id=\"sapId\">" + escape(me.get("sapId").getAsString()) + "</p>"
                    + (r.group(1).equals("potok") ? "" : "<p><a id=\"send\" href=\"send-documents\">Отправить документы</a></p>"));
            if (session != null) res.headers.put("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
            return res;
        });
    }

    private static final String SESSION_COOKIE = "portal_session";

    /** The value of one cookie in a Cookie request header, or null. */
    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static String name(JsonObject me) {
        return "<h1 id=\"user\">" + escape(me.get("lastName").getAsString() + " " + me.get("firstName").getAsString()) + "</h1>";
    }

    private static StubServer.Response page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + body + "</body></html>";
        return new StubServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
