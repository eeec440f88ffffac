// Stand-in server (see StubServer): the routes of the Vacation area (hr_portal + "api/myhome/...").
// The shared vacation look-ups (getData, getLimits, getEmployees, getVacations, getApprovers, calcLims) are answered by
// GanttRoutes from seed key "gantt" (the same store). This adds the employee group (getMe, seed key "vacation") and
// postVacations, which refuses a batch that would plan more annual days than the yearly quota (registered here first,
// so it answers for the Gantt too).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer.Response;

final class VacationRoutes {
    private VacationRoutes() {}

    private static final String API = "/hrportal/api/myhome/vacations/";

    static void register(StubServer s) {
        // Persg of the signed-in user: seed key "vacation".persg by user name, "1" when not listed.
        s.onAuthed("POST", "/hrportal/api/myhome/getMe", r -> {
            JsonObject groups = s.area("vacation") == null ? null : s.area("vacation").getAsJsonObject("persg");
            JsonElement p = groups == null ? null : groups.get(s.userOf(r));
            JsonObject o = new JsonObject();
            o.addProperty("Persg", p == null ? "1" : p.getAsString());
            return Response.json(o);
        });

        // VacAction 0 remove, 1 add (status 0, waiting for PernrRuk), 2 approve (status 1), 3 decline (removed).
        // Annual days after the batch (stored - removed + added, holidays not counted) may not exceed the quota.
        s.onAuthed("POST", API + "postVacations", r -> {
            JsonArray items = r.json().getAsJsonObject().getAsJsonObject("ItVacations").getAsJsonArray("item");
            JsonArray store = g(s).getAsJsonArray("vacations");
            JsonArray out = new JsonArray();
            Map<String, Integer> annual = new HashMap<>();
            for (JsonElement e : store) {
                JsonObject v = norm(e.getAsJsonObject());
                if (v.get("Subty").getAsInt() == 1 && v.get("SgStatus").getAsInt() != 9)
                    annual.merge(v.get("Pernr").getAsString(), days(s, v), Integer::sum);
            }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                int action = it.get("VacAction").getAsInt();
                if ((action == 0 || action == 1) && Integer.parseInt(str(it, "Subty").isEmpty() ? "1" : str(it, "Subty")) == 1)
                    annual.merge(str(it, "Pernr"), action == 1 ? days(s, it) : -days(s, it), Integer::sum);
            }
            int quota = g(s).getAsJsonObject("quota").get("0001").getAsInt();
            for (Map.Entry<String, Integer> a : annual.entrySet())
                if (a.getValue() > quota) {
                    for (JsonElement e : items)
                        if (e.getAsJsonObject().get("VacAction").getAsInt() == 1 && str(e.getAsJsonObject(), "Pernr").equals(a.getKey()))
                            out.add(postError(str(e.getAsJsonObject(), "Begda"), str(e.getAsJsonObject(), "Endda"),
                                    "Превышен лимит отпуска: " + a.getValue() + " дн. при квоте " + quota));
                    return Response.json(out);
                }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                String pernr = str(it, "Pernr"), beg = str(it, "Begda"), end = str(it, "Endda");
                int action = it.get("VacAction").getAsInt();
                int i = -1;
                boolean clash = false;
                for (int k = 0; k < store.size(); k++) {
                    JsonObject v = norm(store.get(k).getAsJsonObject());
                    if (!v.get("Pernr").getAsString().equals(pernr)) continue;
                    if (v.get("Begda").getAsString().equals(beg) && v.get("Endda").getAsString().equals(end)) i = k;
                    if (v.get("Begda").getAsString().compareTo(end) <= 0 && v.get("Endda").getAsString().compareTo(beg) >= 0) clash = true;
                }
                if (action == 1) {
                    if (beg.compareTo(end) > 0 || clash) { out.add(postError(beg, end, "Период пересекается с другим отпуском")); continue; }
                    JsonObject v = new JsonObject();
                    v.addProperty("Pernr", pernr); v.addProperty("Begda", beg); v.addProperty("Endda", end);
                    v.addProperty("SgStatus", 0);
                    v.addProperty("Subty", Integer.parseInt(str(it, "Subty").isEmpty() ? "1" : str(it, "Subty")));
                    v.addProperty("PernrApprove", str(it, "PernrRuk")); v.addProperty("SgDate", "0000-00-00");
                    store.add(v);
                } else if (i < 0) out.add(postError(beg, end, "Отпуск не найден"));
                else if (action == 0 || action == 3) store.remove(i);
                else if (action == 2) {
                    store.get(i).getAsJsonObject().addProperty("SgStatus", 1);
                    store.get(i).getAsJsonObject().addProperty("SgDate", LocalDate.now().toString());
                }
            }
            return Response.json(out);
        });
    }

    private static JsonObject g(StubServer s) { return s.area("gantt"); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    /** "MM-dd" is a day of the current year (as GanttRoutes reads the store); dates are normalised in place. */
    private static JsonObject norm(JsonObject v) {
        for (String k : new String[]{"Begda", "Endda"})
            if (v.get(k).getAsString().length() == 5) v.addProperty(k, LocalDate.now().getYear() + "-" + v.get(k).getAsString());
        return v;
    }

    /** Days from Begda to Endda that are not holidays (Varia "H"). */
    private static int days(StubServer s, JsonObject v) {
        java.util.Set<String> off = new java.util.HashSet<>();
        for (JsonElement h : g(s).getAsJsonArray("holidays"))
            if ("H".equals(str(h.getAsJsonObject(), "Varia"))) {
                String d = str(h.getAsJsonObject(), "Datum");
                off.add(d.length() == 5 ? LocalDate.now().getYear() + "-" + d : d);
            }
        int n = 0;
        for (LocalDate d = LocalDate.parse(str(v, "Begda")); !d.isAfter(LocalDate.parse(str(v, "Endda"))); d = d.plusDays(1))
            if (!off.contains(d.toString())) n++;
        return n;
    }

    private static JsonObject postError(String beg, String end, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("Type", "E"); m.addProperty("Id", "ZHR"); m.addProperty("Number", 1); m.addProperty("Message", text);
        JsonObject o = new JsonObject();
        o.addProperty("Begda", beg); o.addProperty("Endda", end);
        o.add("Messages", m);
        return o;
    }
}
