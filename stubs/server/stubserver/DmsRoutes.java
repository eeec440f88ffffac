// Stand-in server (see StubServer): the routes of the Dms area, under sap_dms (/sapdms). The insurance proxy family
// arrives as DMSProxyInterceptor writes it: "proxy/dms/<rest>" becomes "?query=<rest>" with "&" sent as "%26"; as the
// base itself ends in "dms/", the app really sends /sapdms?query=proxy/dms?query=<rest>, and both forms are served.
// Seed key "dms": users (login -> DMS account), policies (login -> policy), cities/plans (request form, cost =
// plan price x city coefficient), requests and scans (kept, uploaded files stored as base64 and served back),
// serviceCities/levels/risks/cityInfo, planFiles (served from files/{uniqueName}) and clinics.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Part;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class DmsRoutes {
    private DmsRoutes() {}

    private static final String BASE = "/sapdms";

    static void register(StubServer s) {
        for (String method : new String[]{"GET", "POST", "PUT", "DELETE"}) {
            s.onAuthed(method, BASE + "(/proxy/dms)?", r -> proxy(s, r));
        }
        s.onAuthed("GET", BASE + "/dms/cities", r -> Response.json(page(dms(s).getAsJsonArray("serviceCities"), r)));
        s.onAuthed("GET", BASE + "/dms/levels", r -> Response.json(page(dms(s).getAsJsonArray("levels"), r)));
        s.onAuthed("GET", BASE + "/dms/risks", r -> Response.json(dms(s).getAsJsonArray("risks")));
        s.onAuthed("GET", BASE + "/dms/cities/([^/]+)/info", r -> {
            String city = decode(r.group(1)).toLowerCase(Locale.ROOT).trim();
            for (Map.Entry<String, JsonElement> e : dms(s).getAsJsonObject("cityInfo").entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).equals(city)) return Response.text(200, e.getValue().getAsString());
            }
            return Response.text(404, "no info for " + city);
        });
        s.onAuthed("GET", BASE + "/dms/plans", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : dms(s).getAsJsonArray("planFiles")) {
                JsonObject o = new JsonObject();
                o.add("originalName", e.getAsJsonObject().get("originalName"));
                o.add("uniqueName", e.getAsJsonObject().get("uniqueName"));
                out.add(o);
            }
            return Response.json(out);
        });
        s.onAuthed("GET", BASE + "/files/([^/]+)", r -> {
            JsonObject f = find(dms(s).getAsJsonArray("planFiles"), "uniqueName", decode(r.group(1)));
            return f == null ? Response.text(404, "no file")
                    : new Response(200, f.get("contentType").getAsString(), f.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        });
        s.onAuthed("GET", BASE + "/dms/clinics/([^/]+)/([^/]+)", r -> {
            String city = decode(r.group(1)), level = decode(r.group(2)), risk = r.query.getOrDefault("risk", "");
            JsonArray hits = new JsonArray();
            for (JsonElement e : dms(s).getAsJsonArray("clinics")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("city").getAsString().equals(city) && c.get("level").getAsString().equals(level)
                        && (risk.isEmpty() || c.get("risk").getAsString().equals(risk))) hits.add(c);
            }
            return Response.json(page(hits, r));
        });
        s.onAuthed("DELETE", BASE + "/dms/scans", r -> {
            JsonObject scan = find(dms(s).getAsJsonArray("scans"), "id", r.query.getOrDefault("scanId", ""));
            if (scan == null) return Response.json(404, message("Скан не найден", 404));
            dms(s).getAsJsonArray("scans").remove(scan);
            JsonObject o = new JsonObject();
            o.add("id", scan.get("id"));
            return Response.json(o);
        });
        // the stored scan, served back as it was uploaded
        s.onAuthed("GET", BASE + "/dms/scans/([^/]+)", r -> {
            JsonObject scan = find(dms(s).getAsJsonArray("scans"), "id", r.group(1));
            return scan == null ? Response.text(404, "no scan")
                    : new Response(200, scan.get("contentType").getAsString(), Base64.getDecoder().decode(scan.get("data").getAsString()));
        });
    }

    /** The insurance API behind the proxy: the path and its own query come in the "query" parameter. */
    private static Response proxy(StubServer s, Request r) throws Exception {
        String q = r.query.getOrDefault("query", "");
        if (q.startsWith("proxy/dms?query=")) q = q.substring("proxy/dms?query=".length());
        int at = q.indexOf('?');
        String path = at < 0 ? q : q.substring(0, at);
        Map<String, String> p = StubServer.parseQuery(at < 0 ? null : q.substring(at + 1).replace("%26", "&"));
        String me = s.userOf(r);
        JsonObject d = dms(s);
        switch (r.method + " " + path) {
            case "GET api/users/current": {
                JsonObject u = d.getAsJsonObject("users").getAsJsonObject(me);
                return u == null ? Response.json(404, message("Пользователь не найден", 404)) : Response.json(u);
            }
            case "GET api/policy": {
                JsonObject pol = d.getAsJsonObject("policies").getAsJsonObject(me);
                return Response.json(pol == null ? new JsonObject() : pol);
            }
            case "GET api/requests/cities": {
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("cities")) out.add(pick(e.getAsJsonObject(), "id", "name"));
                return Response.json(out);
            }
            case "GET api/requests/plans": {
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("plans")) {
                    if (e.getAsJsonObject().get("cityId").getAsString().equals(p.getOrDefault("cityId", ""))) {
                        out.add(pick(e.getAsJsonObject(), "id", "name"));
                    }
                }
                return Response.json(out);
            }
            case "GET api/requests/policy-cost": {
                JsonObject plan = find(d.getAsJsonArray("plans"), "id", p.getOrDefault("planNumberId", ""));
                JsonObject city = find(d.getAsJsonArray("cities"), "id", p.getOrDefault("cityId", ""));
                if (plan == null || city == null || !plan.get("cityId").getAsString().equals(city.get("id").getAsString())) {
                    return Response.json(404, message("План не найден", 404));
                }
                double cost = Math.round(plan.get("price").getAsDouble() * city.get("coefficient").getAsDouble() * 100) / 100.0;
                return Response.json(new com.google.gson.JsonPrimitive(cost));
            }
            case "GET api/requests": {
                JsonObject last = null;
                for (JsonElement e : d.getAsJsonArray("requests")) {
                    if (e.getAsJsonObject().get("userId").getAsString().equals(p.getOrDefault("userId", ""))) last = e.getAsJsonObject();
                }
                JsonObject o = new JsonObject();
                o.add("id", last == null ? JsonNull.INSTANCE : last.get("id"));
                o.add("status", last == null ? JsonNull.INSTANCE : last.get("status"));
                return Response.json(o);
            }
            case "POST api/requests": {
                JsonObject in = r.json().getAsJsonObject();
                JsonObject u = d.getAsJsonObject("users").getAsJsonObject(me);
                if (u == null || !u.get("id").getAsString().equals(in.get("userId").getAsString())) {
                    return Response.json(403, message("Заявка другого пользователя", 403));
                }
                JsonObject req = find(d.getAsJsonArray("requests"), "id", in.has("id") ? in.get("id").getAsString() : "");
                if (req == null) {
                    req = new JsonObject();
                    req.addProperty("id", nextId(d.getAsJsonArray("requests")));
                    JsonObject status = new JsonObject();
                    status.addProperty("name", "New");
                    req.add("status", status);
                    d.getAsJsonArray("requests").add(req);
                }
                for (String k : new String[]{"userId", "phone", "email", "firstName", "lastName", "cityId", "cityName",
                        "planId", "planName", "costPolicy"}) {
                    req.add(k, in.has(k) ? in.get(k) : JsonNull.INSTANCE);
                }
                return Response.json(pick(req, "id"));
            }
            case "DELETE api/requests": {
                JsonObject req = find(d.getAsJsonArray("requests"), "id", p.getOrDefault("requestId", ""));
                if (req == null) return Response.json(404, message("Заявка не найдена", 404));
                d.getAsJsonArray("requests").remove(req);
                JsonArray scans = d.getAsJsonArray("scans");
                for (int i = scans.size() - 1; i >= 0; i--) {
                    if (scans.get(i).getAsJsonObject().get("requestId").getAsString().equals(req.get("id").getAsString())) scans.remove(i);
                }
                return new Response(204, "text/plain", new byte[0]);
            }
            case "GET api/requests/claim": {
                JsonObject req = find(d.getAsJsonArray("requests"), "id", p.getOrDefault("requestId", ""));
                if (req == null) return Response.json(404, message("Заявка не найдена", 404));
                return new Response(200, "application/rtf", claim(d, me, req).getBytes(StandardCharsets.US_ASCII));
            }
            case "PUT api/requests/register": {
                JsonObject req = find(d.getAsJsonArray("requests"), "id", p.getOrDefault("requestId", ""));
                if (req == null) return Response.json(404, message("Заявка не найдена", 404));
                JsonObject status = new JsonObject();
                status.addProperty("name", "Registered");
                req.add("status", status);
                return Response.json(pick(req, "id", "status"));
            }
            case "POST api/requests/scan": {
                Part file = r.part("scan"), id = r.part("requestId");
                JsonObject req = id == null ? null : find(d.getAsJsonArray("requests"), "id", new String(id.bytes, StandardCharsets.UTF_8));
                if (file == null || req == null) return Response.json(404, message("Заявка не найдена", 404));
                JsonObject scan = new JsonObject();
                scan.addProperty("id", nextId(d.getAsJsonArray("scans")));
                scan.add("requestId", req.get("id"));
                scan.addProperty("name", file.name);
                scan.addProperty("contentType", file.type == null ? "application/octet-stream" : file.type);
                scan.addProperty("data", Base64.getEncoder().encodeToString(file.bytes));
                d.getAsJsonArray("scans").add(scan);
                return Response.json(pick(scan, "id"));
            }
            default:
                return Response.text(404, "no route for " + r.method + " " + path);
        }
    }

    /** The statement form for a request, as RTF (non-ASCII letters as \\uN escapes). */
    private static String claim(JsonObject d, String me, JsonObject req) {
        JsonObject u = d.getAsJsonObject("users").getAsJsonObject(me);
        String text = "Заявление на ДМС для родственника № " + req.get("id").getAsString() + "\\par "
                + "Сотрудник: " + (u == null ? "" : u.get("lastName").getAsString() + " " + u.get("firstName").getAsString()) + "\\par "
                + "Родственник: " + str(req, "lastName") + " " + str(req, "firstName") + "\\par "
                + "Город: " + str(req, "cityName") + ", программа: " + str(req, "planName") + "\\par "
                + "Стоимость доплаты: " + str(req, "costPolicy") + " руб.\\par Подпись: ____________";
        StringBuilder out = new StringBuilder("{\\rtf1\\ansi\\deff0 ");
        for (char c : text.toCharArray()) {
            if (c < 128) out.append(c); else out.append("\\u").append((int) c).append('?');
        }
        return out.append("}").toString();
    }

    private static JsonObject dms(StubServer s) { return s.area("dms"); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static String decode(String s) throws Exception { return java.net.URLDecoder.decode(s, "UTF-8"); }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private static long nextId(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    private static JsonArray page(JsonArray all, Request r) {
        int page = r.intParam("page", 0), size = r.intParam("size", all.size());
        JsonArray out = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject message(String text, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        o.addProperty("status", String.valueOf(status));
        return o;
    }
}
