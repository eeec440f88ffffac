// Stand-in server (see StubServer): the routes of the Hr area. HR portal document requests (IHrDocumentsAPI, under
// hr_portal = /hrportal/), the KLADR address search, and the news portal's HR useful-info documents and their files.
// Seed key "hr": people (by SAP id: passport, address, children, vacations), kladr, requests (sent), documents.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Locale;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class HrRoutes {
    private HrRoutes() {}

    private static final String HR = "/hrportal/api/myhome";
    private static final String API = "/homnet/api/ourhome";

    static void register(StubServer s) {
        s.onAuthed("POST", HR + "/documents/getPersonalData", r -> {
            JsonObject p = person(s, body(r, "IPernr"));
            if (p == null) return fail(404, "Сотрудник не найден");
            JsonObject o = new JsonObject();
            o.add("Adress", p.get("Adress"));
            o.add("Passport", p.get("Passport"));
            o.addProperty("Pernr", body(r, "IPernr"));
            return Response.json(o);
        });
        s.onAuthed("POST", HR + "/getJiraData", r -> {
            JsonObject a = account(s, body(r, "IvPernr"));
            if (a == null) return fail(404, "Сотрудник не найден");
            JsonObject o = new JsonObject();
            o.addProperty("ApplicantFio", (str(a, "lastName") + " " + str(a, "firstName") + " " + str(a, "patronymicName")).trim());
            return Response.json(o);
        });
        // Years an income certificate can cover (from the hiring year, at most the last 3 full years and this one),
        // and the office address, in one answer: the app reads both from it.
        s.onAuthed("POST", HR + "/documents/getNdflData", r -> {
            JsonObject a = account(s, body(r, "IPernr"));
            if (a == null) return fail(404, "Сотрудник не найден");
            int now = LocalDate.now().getYear();
            int hired = str(a, "startWorkDate").length() >= 4 ? Integer.parseInt(str(a, "startWorkDate").substring(0, 4)) : now;
            JsonObject o = new JsonObject();
            o.addProperty("YearBeg", Math.max(hired, now - 3));
            o.addProperty("YearEnd", now);
            JsonObject resp = new JsonObject();
            resp.addProperty("OfAdr", str(a, "location").isEmpty() ? null : str(a, "location"));
            o.add("Resp", resp);
            return Response.json(o);
        });
        // TypeCw 0: paid vacations; 3 and 4: children. "item" is an array, or a lone object for one record.
        s.onAuthed("POST", HR + "/documents/getEmploymentDocumentData", r -> {
            String pernr = body(r, "Pernr");
            JsonObject p = person(s, pernr);
            if (p == null) return fail(404, "Сотрудник не найден");
            int type = r.json().getAsJsonObject().get("TypeCw").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("Pernr", pernr);
            o.addProperty("TypeCw", type);
            String key = type == 0 ? "Vacation" : "Children";
            JsonArray items = p.getAsJsonArray(key);
            if (items.size() > 0) {
                JsonObject list = new JsonObject();
                list.add("item", items.size() == 1 ? items.get(0) : items);
                o.add(key, list);
            }
            return Response.json(o);
        });
        s.onAuthed("POST", HR + "/documents/postNdfl", r -> {
            JsonObject in = r.json().getAsJsonObject();
            int beg = Integer.parseInt(str(in, "YearBeg")), end = Integer.parseInt(str(in, "YearEnd"));
            if (beg > end) return fail(400, "Год начала периода позже года окончания");
            return request(s, in, "ndfl");
        });
        s.onAuthed("POST", HR + "/documents/postEmploymentDocument", r -> {
            JsonObject in = r.json().getAsJsonObject();
            int type = in.get("TypeCw").getAsInt();
            if ((type == 3 || type == 4) && !in.has("Children")) return fail(400, "Не выбран ребёнок");
            if ((type == 2 || type == 5) && str(in.getAsJsonObject("Vacation"), "VakBeg").isEmpty())
                return fail(400, "Не указан период отпуска");
            return request(s, in, type == 3 ? "childBenefit" : type == 4 ? "noVacation" : "work");
        });
        s.onAuthed("POST", HR + "/documents/postSocialDocument", r -> request(s, r.json().getAsJsonObject(), "social"));
        s.onAuthed("POST", HR + "/documents/postCopyDocument", r -> request(s, r.json().getAsJsonObject(), "workBook"));

        // KLADR: addresses whose text holds every word typed
        s.onAuthed("POST", HR + "/kladr", r -> {
            String[] words = body(r, "text").toLowerCase(Locale.ROOT).split("[\\s,.]+");
            JsonArray out = new JsonArray();
            for (JsonElement e : hr(s).getAsJsonArray("kladr")) {
                JsonObject a = e.getAsJsonObject();
                String text = (str(a, "region").equals(str(a, "town")) ? "" : str(a, "region") + ", ") + "г. " + str(a, "town") + ", ул. " + str(a, "street") + ", д. " + str(a, "streetNum");
                boolean all = true;
                for (String w : words) if (!w.isEmpty() && !text.toLowerCase(Locale.ROOT).contains(w)) all = false;
                if (!all) continue;
                JsonObject o = new JsonObject();
                o.addProperty("addressString", text);
                o.add("address", a);
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("addressResult", out);
            return Response.json(o);
        });

        // ---- news portal: HR useful-info documents (name + uuid) and their files
        s.onAuthed("GET", API + "/(homnet/)?hr/documents", r -> {
            JsonArray all = hr(s).getAsJsonArray("documents");
            int size = r.intParam("size", all.size()), from = r.intParam("page", 0) * Math.max(1, size);
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                JsonObject d = all.get(i).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("name", d.get("name"));
                o.add("uuid", d.get("uuid"));
                out.add(o);
                publish(s, d);
            }
            return Response.json(out);
        });
    }

    /**
     * GET Files/{uuid} is served from the portal's one file store (feed.pictures, FeedRoutes): a listed document's
     * file is put there, as a PDF (or the workbook's bytes), the first time the list names it.
     */
    private static void publish(StubServer s, JsonObject d) {
        JsonObject store = s.area("feed").getAsJsonObject("pictures");
        String uuid = str(d, "uuid");
        if (store.has(uuid)) return;
        boolean pdf = str(d, "name").toLowerCase(Locale.ROOT).endsWith(".pdf");
        JsonObject f = new JsonObject();
        f.addProperty("type", pdf ? "application/pdf" : "application/vnd.ms-excel.sheet.macroEnabled.12");
        byte[] bytes = pdf ? pdf(str(d, "text")) : str(d, "text").getBytes(StandardCharsets.UTF_8);
        f.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        store.add(uuid, f);
    }

    /** A one-page PDF showing the text (Latin-1 font; other characters come out as "?"). */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { at[i] = sb.length(); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Stores a certificate request (kind, copies, delivery) for the staff number it names; answers with its id. */
    private static Response request(StubServer s, JsonObject in, String kind) {
        if (person(s, str(in, "Pernr")) == null) return fail(404, "Сотрудник не найден");
        if (!in.has("Count") || in.get("Count").getAsInt() < 1) return fail(400, "Не указано количество экземпляров");
        int adrType = in.get("AdrType").getAsInt();
        if (adrType != 4 && str(in, "Adr").isEmpty()) return fail(400, "Не указан адрес доставки");
        JsonArray list = hr(s).getAsJsonArray("requests");
        JsonObject saved = in.deepCopy();
        saved.addProperty("kind", kind);
        saved.addProperty("id", list.size() + 1);
        list.add(saved);
        JsonObject o = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("Code", 0);
        result.addProperty("Message", "Заявка №" + (list.size()) + " принята");
        o.add("Result", result);
        return Response.json(o);
    }

    private static JsonObject hr(StubServer s) { return s.area("hr"); }

    private static JsonObject person(StubServer s, String pernr) {
        JsonObject people = hr(s).getAsJsonObject("people");
        return people.has(pernr) ? people.getAsJsonObject(pernr) : null;
    }

    private static JsonObject account(StubServer s, String pernr) {
        for (JsonElement e : s.data.getAsJsonArray("accounts")) if (pernr.equals(str(e.getAsJsonObject(), "sapId"))) return e.getAsJsonObject();
        return null;
    }

    private static String body(Request r, String key) { return str(r.json().getAsJsonObject(), key); }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Response fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return Response.json(status, o);
    }
}
