// Stand-in server (see StubServer): the routes of the Gantt area (hr_portal + "api/myhome/vacations/..."):
// deputies (getDelegations, postDelegation), the limit on a date (calcLims), and the vacation look-ups and
// postVacations that the Gantt and the vacation screens share.
// People come from the shared "accounts" (sapId = Pernr, managerId = manager); vacations, quotas, holidays and deputies
// from seed key "gantt". Seed dates written "MM-dd" fall in the current year (the planning period is the current year).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class GanttRoutes {
    private GanttRoutes() {}

    private static final String API = "/hrportal/api/myhome/vacations/";

    static void register(StubServer s) {
        // ---- deputies
        s.onAuthed("POST", API + "getDelegations", r -> {
            JsonObject q = r.json().getAsJsonObject();
            String me = str(q, "IPernr");
            JsonArray out = new JsonArray();
            for (JsonElement e : g(s).getAsJsonArray("delegations")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.get("Pernr").getAsString().equals(me)) continue;
                JsonObject o = new JsonObject();
                JsonObject deputy = person(s, d.get("PernrD").getAsString());
                o.addProperty("Pernr", d.get("PernrD").getAsString());
                o.addProperty("Fio", deputy == null ? "" : fio(deputy));
                o.addProperty("Begda", date(d.get("Begda").getAsString()));
                o.addProperty("Endda", date(d.get("Endda").getAsString()));
                out.add(o);
            }
            return Response.json(out);
        });
        s.onAuthed("POST", API + "postDelegation", r -> {
            JsonObject q = r.json().getAsJsonObject();
            String me = str(q, "IPernr"), deputy = str(q, "IPernrD");
            String beg = str(q, "IBegda"), end = str(q, "IEndda");
            JsonArray list = g(s).getAsJsonArray("delegations");
            JsonArray errors = new JsonArray();
            if (q.get("IOper").getAsInt() == 1) {
                if (person(s, deputy) == null || deputy.equals(me)) errors.add(message("Заместитель не найден"));
                else if (beg.compareTo(end) > 0) errors.add(message("Дата начала позже даты окончания"));
                else {
                    JsonObject d = new JsonObject();
                    d.addProperty("Pernr", me); d.addProperty("PernrD", deputy);
                    d.addProperty("Begda", beg); d.addProperty("Endda", end);
                    list.add(d);
                }
            } else {
                boolean found = false;
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject d = list.get(i).getAsJsonObject();
                    if (d.get("Pernr").getAsString().equals(me) && d.get("PernrD").getAsString().equals(deputy)
                            && date(d.get("Begda").getAsString()).equals(beg)) { list.remove(i); found = true; }
                }
                if (!found) errors.add(message("Замещение не найдено"));
            }
            return Response.json(errors);
        });

        // ---- the limit on a date: the quota earned by that date and the days planned up to it
        s.onAuthed("POST", API + "calcLims", r -> {
            JsonObject q = r.json().getAsJsonObject();
            LocalDate day = LocalDate.parse(str(q, "ISelDate"));
            String pernr = q.getAsJsonObject("ItPernr").getAsJsonArray("item").get(0).getAsString();
            int entitled = g(s).getAsJsonObject("quota").get("0001").getAsInt();
            int quota = entitled * day.getMonthValue() / 12;
            int planned = 0;
            for (JsonObject v : vacations(s)) {
                if (!v.get("Pernr").getAsString().equals(pernr) || v.get("Subty").getAsInt() != 1) continue;
                LocalDate b = LocalDate.parse(v.get("Begda").getAsString()), e = LocalDate.parse(v.get("Endda").getAsString());
                if (!b.isAfter(day)) planned += workDays(s, b, e.isAfter(day) ? day : e);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Quota", String.valueOf(quota - planned));
            o.addProperty("Planned", String.valueOf(planned));
            JsonArray out = new JsonArray();
            out.add(o);
            return Response.json(out);
        });

        // ---- shared look-ups (answered here only when VacationRoutes does not answer them first)
        s.onAuthed("POST", API + "getData", r -> {
            int y = LocalDate.now().getYear();
            JsonObject o = new JsonObject();
            o.addProperty("CurDate", LocalDate.now().toString());
            o.addProperty("Begmn", y + "-01-01");
            o.addProperty("Endmn", y + "-12-31");
            o.addProperty("PlanDate", y + "-12-31");
            o.addProperty("SogDate", y + "-12-31");
            JsonArray h = new JsonArray();
            for (JsonElement e : g(s).getAsJsonArray("holidays")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("Datum", date(d.get("Datum").getAsString()));
                h.add(d);
            }
            o.add("Holidays", h);
            return Response.json(o);
        });
        s.onAuthed("POST", API + "getEmployees", r -> {
            String me = str(r.json().getAsJsonObject(), "IPernr");
            JsonObject mine = person(s, me);
            JsonArray team = new JsonArray(), approve = new JsonArray();
            if (mine != null) {
                JsonElement boss = mine.get("managerId");
                for (JsonElement e : s.data.getAsJsonArray("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a == mine) team.add(employee(s, a, "ME"));
                    else if (boss != null && !boss.isJsonNull() && a.get("id").equals(boss)) team.add(employee(s, a, "MA"));
                    else if (boss != null && !boss.isJsonNull() && boss.equals(a.get("managerId"))) team.add(employee(s, a, "EM"));
                    else if (mine.get("id").equals(a.get("managerId"))) approve.add(employee(s, a, "EM"));
                }
                // A manager heads the unit he approves for, so he is in that group too (the Gantt's agreement
                // mode takes his "ME" row out of it for the header).
                if (approve.size() > 0) approve.add(employee(s, mine, "ME"));
            }
            JsonArray out = new JsonArray();
            out.add(group("Моя группа", team));
            out.add(group("На согласовании", approve));
            return Response.json(out);
        });
        s.onAuthed("POST", API + "getVacations", r -> {
            JsonObject q = r.json().getAsJsonObject();
            List<String> who = new ArrayList<>();
            for (JsonElement e : q.getAsJsonObject("ItPernr").getAsJsonArray("item")) who.add(e.getAsString());
            String beg = str(q, "IBegda"), end = str(q, "IEndda");
            JsonArray out = new JsonArray();
            for (JsonObject v : vacations(s))
                if (who.contains(v.get("Pernr").getAsString()) && v.get("Endda").getAsString().compareTo(beg) >= 0
                        && v.get("Begda").getAsString().compareTo(end) <= 0) out.add(v);
            return Response.json(out);
        });
        s.onAuthed("POST", API + "getApprovers", r -> {
            // The employee's manager, and whoever deputises for that manager today.
            JsonObject mine = person(s, str(r.json().getAsJsonObject(), "IPernr"));
            JsonArray out = new JsonArray();
            JsonObject boss = mine == null ? null : byId(s, mine.get("managerId"));
            if (boss != null) {
                out.add(approver(boss));
                String today = LocalDate.now().toString();
                for (JsonElement e : g(s).getAsJsonArray("delegations")) {
                    JsonObject d = e.getAsJsonObject();
                    if (d.get("Pernr").getAsString().equals(boss.get("sapId").getAsString())
                            && date(d.get("Begda").getAsString()).compareTo(today) <= 0
                            && date(d.get("Endda").getAsString()).compareTo(today) >= 0) {
                        JsonObject deputy = person(s, d.get("PernrD").getAsString());
                        if (deputy != null) out.add(approver(deputy));
                    }
                }
            }
            return Response.json(out);
        });
        s.onAuthed("POST", API + "getLimits", r -> {
            // RestWthReq = quota left after the planned and the issued (status 9, taken) days, as calcLims counts them;
            // PlvacDays = days planned, not yet issued (holidays not counted);
            // ObligMinusReq / RecomMinusReq = days still needed to reach the required / recommended number.
            JsonObject q = r.json().getAsJsonObject();
            String subty = str(q, "ISubty");
            String pernr = q.getAsJsonObject("ItPernr").getAsJsonArray("item").get(0).getAsString();
            int quota = g(s).getAsJsonObject("quota").has(subty) ? g(s).getAsJsonObject("quota").get(subty).getAsInt() : 0;
            int planned = 0, issued = 0;
            for (JsonObject v : vacations(s))
                if (v.get("Pernr").getAsString().equals(pernr) && type(v.get("Subty").getAsInt()).equals(subty)) {
                    if (v.get("SgStatus").getAsInt() != 9) planned += workDays(s, v);
                    else issued += workDays(s, v);
                }
            boolean annual = subty.equals("0001");
            JsonObject o = new JsonObject();
            o.addProperty("RestWthReq", String.valueOf(quota - planned - issued));
            o.addProperty("PlvacDays", String.valueOf(planned));
            o.addProperty("ObligMinusReq", String.valueOf(annual ? Math.max(0, g(s).get("required").getAsInt() - planned) : 0));
            o.addProperty("RecomMinusReq", String.valueOf(annual ? Math.max(0, quota - planned) : 0));
            JsonArray out = new JsonArray();
            out.add(o);
            return Response.json(out);
        });
        // VacAction 0 remove, 1 add (status 0, waiting for PernrRuk), 2 approve (status 1), 3 decline (removed).
        // Annual days after the batch (stored - removed + added, holidays not counted) may not exceed the quota.
        s.onAuthed("POST", API + "postVacations", r -> {
            JsonArray items = r.json().getAsJsonObject().getAsJsonObject("ItVacations").getAsJsonArray("item");
            JsonArray store = g(s).getAsJsonArray("vacations");
            JsonArray out = new JsonArray();
            Map<String, Integer> annual = new HashMap<>();
            for (JsonObject v : vacations(s))
                if (v.get("Subty").getAsInt() == 1 && v.get("SgStatus").getAsInt() != 9)
                    annual.merge(v.get("Pernr").getAsString(), workDays(s, v), Integer::sum);
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                int action = it.get("VacAction").getAsInt();
                if ((action == 0 || action == 1) && Integer.parseInt(str(it, "Subty").isEmpty() ? "1" : str(it, "Subty")) == 1)
                    annual.merge(str(it, "Pernr"), action == 1 ? workDays(s, it) : -workDays(s, it), Integer::sum);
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
                if (action == 1) {
                    String clash = null;
                    for (JsonObject v : vacations(s))
                        if (v.get("Pernr").getAsString().equals(pernr) && v.get("Begda").getAsString().compareTo(end) <= 0
                                && v.get("Endda").getAsString().compareTo(beg) >= 0) clash = v.get("Begda").getAsString();
                    if (beg.compareTo(end) > 0 || clash != null) {
                        out.add(postError(beg, end, "Период пересекается с другим отпуском"));
                        continue;
                    }
                    JsonObject v = new JsonObject();
                    v.addProperty("Pernr", pernr); v.addProperty("Begda", beg); v.addProperty("Endda", end);
                    v.addProperty("SgStatus", 0);
                    v.addProperty("Subty", Integer.parseInt(str(it, "Subty").isEmpty() ? "1" : str(it, "Subty")));
                    v.addProperty("PernrApprove", str(it, "PernrRuk")); v.addProperty("SgDate", "0000-00-00");
                    store.add(v);
                    continue;
                }
                int i = find(s, pernr, beg, end);
                if (i < 0) { out.add(postError(beg, end, "Отпуск не найден")); continue; }
                if (action == 0 || action == 3) store.remove(i);
                else if (action == 2) {
                    JsonObject v = store.get(i).getAsJsonObject();
                    v.addProperty("SgStatus", 1);
                    v.addProperty("SgDate", LocalDate.now().toString());
                }
            }
            return Response.json(out);
        });
    }

    private static JsonObject g(StubServer s) { return s.area("gantt"); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    /** "MM-dd" is a day of the current year; a full date stays as it is. */
    private static String date(String d) { return d.length() == 5 ? LocalDate.now().getYear() + "-" + d : d; }

    /** The stored vacations with full dates (the stored objects themselves, dates normalised in place). */
    private static List<JsonObject> vacations(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : g(s).getAsJsonArray("vacations")) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("Begda", date(v.get("Begda").getAsString()));
            v.addProperty("Endda", date(v.get("Endda").getAsString()));
            out.add(v);
        }
        return out;
    }

    private static int find(StubServer s, String pernr, String beg, String end) {
        List<JsonObject> all = vacations(s);
        for (int i = 0; i < all.size(); i++) {
            JsonObject v = all.get(i);
            if (v.get("Pernr").getAsString().equals(pernr) && v.get("Begda").getAsString().equals(beg)
                    && v.get("Endda").getAsString().equals(end)) return i;
        }
        return -1;
    }

    /** Days from a vacation's Begda to its Endda that are not holidays. */
    private static int workDays(StubServer s, JsonObject v) {
        return workDays(s, LocalDate.parse(str(v, "Begda")), LocalDate.parse(str(v, "Endda")));
    }

    /** Days from b to e inclusive that are not holidays (Varia "H"). */
    private static int workDays(StubServer s, LocalDate b, LocalDate e) {
        List<String> off = new ArrayList<>();
        for (JsonElement h : g(s).getAsJsonArray("holidays"))
            if ("H".equals(h.getAsJsonObject().get("Varia").getAsString())) off.add(date(h.getAsJsonObject().get("Datum").getAsString()));
        int n = 0;
        for (LocalDate d = b; !d.isAfter(e); d = d.plusDays(1)) if (!off.contains(d.toString())) n++;
        return n;
    }

    private static String type(int subty) { return subty == 1 ? "0001" : String.format("%04d", subty); }

    private static JsonObject person(StubServer s, String pernr) {
        for (JsonElement e : s.data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("sapId") && a.get("sapId").getAsString().equals(pernr)) return a;
        }
        return null;
    }

    private static JsonObject byId(StubServer s, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonElement e : s.data.getAsJsonArray("accounts")) if (e.getAsJsonObject().get("id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String fio(JsonObject a) {
        String p = str(a, "patronymicName");
        return str(a, "lastName") + " " + str(a, "firstName") + (p.isEmpty() ? "" : " " + p);
    }

    private static JsonObject employee(StubServer s, JsonObject a, String role) {
        boolean manager = false;
        for (JsonElement e : s.data.getAsJsonArray("accounts")) if (a.get("id").equals(e.getAsJsonObject().get("managerId"))) manager = true;
        JsonObject o = new JsonObject();
        o.addProperty("Pernr", a.get("sapId").getAsString());
        o.addProperty("Fio", fio(a));
        o.addProperty("Role", role);
        o.addProperty("FManager", manager ? "X" : "");
        return o;
    }

    private static JsonObject group(String name, JsonArray people) {
        JsonObject o = new JsonObject();
        o.addProperty("GroupName", name);
        o.add("Group", people);
        return o;
    }

    private static JsonObject approver(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("Pernr", a.get("sapId").getAsString());
        o.addProperty("Fio", fio(a));
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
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
