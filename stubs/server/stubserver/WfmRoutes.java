// Stand-in server (see StubServer): the WFM (workforce management) service the timetable screen talks to
// (IWfmAPI, base string resource "wfm"). Every call is a POST carrying "WFM-Authorization: base64(login:password)";
// the payload of each answer sits under "return". Dates are "variant" day numbers (25569 = 1970-01-01), times of
// day are day fractions. Seed key "wfm": credentials, agents, contracts (month hours, shift ids), shifts, state
// infos, weekly rotas (the published schedule), and the planning store the calendar routes change.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class WfmRoutes {
    private WfmRoutes() {}

    private static final String API = "/wfm/api/ourhome/wfm";
    private static final int VARIANT_EPOCH = 25569;

    interface Handler { JsonObject handle(JsonObject wfm, String login, JsonObject body); }

    static void register(StubServer s) {
        route(s, "/config/agent", (wfm, login, body) -> {
            JsonArray ids = path(body, "agentFilter", "gswEmployeeId");
            JsonArray out = new JsonArray();
            for (JsonElement e : wfm.getAsJsonArray("agents")) {
                String emp = e.getAsJsonObject().get("gswEmployeeId").getAsString();
                // Only the signed-in employee's own agents are visible.
                if (emp.equals(login) && ids != null && ids.contains(new com.google.gson.JsonPrimitive(emp))) out.add(e);
            }
            JsonObject ret = new JsonObject();
            ret.add("objectArray", out);
            return ret;
        });

        route(s, "/config/contract", (wfm, login, body) -> {
            JsonArray ids = path(body, "contractFilter", "wmContractId");
            JsonArray contracts = new JsonArray();
            JsonArray shifts = new JsonArray();
            for (JsonElement e : wfm.getAsJsonArray("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if (ids == null || !ids.contains(c.get("wmContractId"))) continue;
                JsonObject o = new JsonObject();
                o.add("wmContractId", c.get("wmContractId"));
                o.add("wmContractMonthHours", c.get("wmContractMonthHours"));
                contracts.add(o);
                for (JsonElement id : c.getAsJsonArray("shiftIds")) {
                    JsonObject sh = shift(wfm, id.getAsInt());
                    if (sh != null && !shifts.contains(sh)) shifts.add(sh);
                }
            }
            JsonObject ret = new JsonObject();
            ret.add("objectArray", contracts);
            JsonObject details = body.getAsJsonObject("details");
            if (details == null || !details.has("provideShiftInfo") || details.get("provideShiftInfo").getAsBoolean())
                ret.add("shiftInfo", shifts);
            return ret;
        });

        // The published schedule: each agent's weekly rota, from its first date on.
        route(s, "/schedule/agent_day", (wfm, login, body) -> {
            int from = (int) Math.floor(body.get("startDate").getAsDouble());
            int to = (int) Math.floor(body.get("endDate").getAsDouble());
            JsonArray days = new JsonArray();
            for (int agentId : ownAgents(wfm, login, path(body, "agentFilter", "gswAgentId"))) {
                JsonObject rota = find(wfm.getAsJsonArray("rotas"), "gswAgentId", agentId);
                if (rota == null) continue;
                for (int d = Math.max(from, rota.get("fromDate").getAsInt()); d <= to; d++) {
                    int weekday = (d - VARIANT_EPOCH + 3) % 7; // 1970-01-01 was a Thursday; 0 = Monday
                    JsonObject day = agentDay(wfm, agentId, d, rota.getAsJsonArray("week").get(weekday).getAsJsonObject());
                    // The end of the previous day's work (a date-time), 0 when that day had none.
                    JsonArray prev = rota.getAsJsonArray("week").get((weekday + 6) % 7).getAsJsonObject().getAsJsonArray("states");
                    day.addProperty("wmPrevEndDateTime", prev.size() == 0 ? 0
                            : d - 1 + clock(prev.get(prev.size() - 1).getAsJsonObject().get("to").getAsString()) / 1440.0);
                    days.add(day);
                }
            }
            JsonObject ret = new JsonObject();
            ret.add("schAgentDay", days);
            ret.add("schStateInfo", wfm.getAsJsonArray("stateInfo"));
            return ret;
        });

        route(s, "/calendar/query", (wfm, login, body) -> {
            List<Integer> agents = ownAgents(wfm, login, path(body, "agentFilter", "gswAgentId"));
            JsonArray information = new JsonArray();
            JsonArray indicators = new JsonArray();
            for (JsonElement de : body.getAsJsonArray("dates")) {
                int date = (int) Math.floor(de.getAsDouble());
                boolean exists = false;
                for (JsonElement e : wfm.getAsJsonArray("planning")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("date").getAsInt() != date || !agents.contains(p.get("agentId").getAsInt())) continue;
                    exists = true;
                    JsonObject info = new JsonObject();
                    info.addProperty("date", date);
                    info.add("item", p.get("item"));
                    info.add("itemId", p.get("itemId"));
                    info.add("startTime", p.get("startTime"));
                    info.add("endTime", p.get("endTime"));
                    info.addProperty("actualStatus", 1);
                    info.addProperty("actualStatusDescription", "");
                    info.add("itemType", p.get("itemTypeId"));
                    info.add("comment", p.get("comment"));
                    information.add(info);
                }
                JsonObject ind = new JsonObject();
                ind.addProperty("date", date);
                ind.addProperty("dataExists", exists);
                indicators.add(ind);
            }
            JsonObject ret = new JsonObject();
            ret.add("information", information);
            ret.add("indicators", indicators);
            return ret;
        });

        route(s, "/calendar/insert", (wfm, login, body) -> change(wfm, login, body, "insert"));
        route(s, "/calendar/edit", (wfm, login, body) -> change(wfm, login, body, "edit"));
        route(s, "/calendar/delete", (wfm, login, body) -> change(wfm, login, body, "delete"));
    }

    /** A WFM route: 401 unless the WFM-Authorization credentials match a stored account; the answer goes under "return". */
    private static void route(StubServer s, String path, Handler h) {
        s.onAuthed("POST", API + path, r -> {
            JsonObject wfm = s.area("wfm");
            String login = login(wfm, r);
            if (login == null) return Response.json(401, error("Неверный логин или пароль"));
            JsonElement body = r.json();
            JsonObject ret = new JsonObject();
            ret.add("return", h.handle(wfm, login, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
            return Response.json(ret);
        });
    }

    private static String login(JsonObject wfm, Request r) {
        String h = r.header("wfm-authorization");
        if (h == null) return null;
        String pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(h.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int i = pair.indexOf(':');
        if (i < 0) return null;
        for (JsonElement e : wfm.getAsJsonArray("credentials")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("login").getAsString().equals(pair.substring(0, i).trim())
                    && c.get("password").getAsString().equals(pair.substring(i + 1))) return c.get("login").getAsString();
        }
        return null;
    }

    /** Inserts, edits or deletes planning items, item by item; refused items come back as errors. */
    private static JsonObject change(JsonObject wfm, String login, JsonObject body, String op) {
        JsonArray planning = wfm.getAsJsonArray("planning");
        JsonArray errors = new JsonArray();
        List<Integer> own = ownAgents(wfm, login, null);
        for (JsonElement e : body.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            int agentId = it.get("agentID").getAsInt();
            int date = (int) Math.floor(it.get("date").getAsDouble());
            int item = it.get("item").getAsInt();
            JsonObject stored = null;
            for (JsonElement pe : planning) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("agentId").getAsInt() == agentId && p.get("date").getAsInt() == date) stored = p;
            }
            String err = null;
            if (!own.contains(agentId)) err = "Нет доступа к агенту " + agentId;
            else if (op.equals("insert") && stored != null) err = "На эту дату уже есть планирование";
            else if (!op.equals("insert") && (stored == null || stored.get("item").getAsInt() != item)) err = "Планирование на дату не найдено";
            else if (op.equals("delete")) planning.remove(stored);
            else {
                err = check(wfm, agentId, date, it, stored);
                if (err == null) {
                    JsonObject p = stored != null ? stored : new JsonObject();
                    if (stored == null) {
                        int id = wfm.get("nextItemId").getAsInt();
                        wfm.addProperty("nextItemId", id + 1);
                        p.addProperty("itemId", id);
                        p.addProperty("agentId", agentId);
                        p.addProperty("date", date);
                        planning.add(p);
                    }
                    p.addProperty("item", item);
                    p.addProperty("itemTypeId", it.get("itemTypeID").getAsInt());
                    p.addProperty("startTime", item == 4 ? it.get("startTime").getAsDouble() : 0.0);
                    p.addProperty("endTime", item == 4 ? it.get("endTime").getAsDouble() : 0.0);
                    p.addProperty("fullDay", it.has("fullDay") ? it.get("fullDay").getAsInt() : 0);
                    p.addProperty("comment", it.has("comment") ? it.get("comment").getAsString() : "");
                }
            }
            if (err != null) {
                JsonObject re = new JsonObject();
                re.addProperty("agentId", agentId);
                re.addProperty("date", date);
                re.addProperty("item", item);
                re.addProperty("itemId", it.has("itemId") ? it.get("itemId").getAsInt() : 0);
                re.addProperty("errorId", 100000L + errors.size());
                re.addProperty("error", err);
                errors.add(re);
            }
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("errorArraySize", errors.size());
        ret.add("errors", errors);
        return ret;
    }

    /** The contract's rules for one planned item: shift of the contract, shift limits, month's hours. */
    private static String check(JsonObject wfm, int agentId, int date, JsonObject it, JsonObject stored) {
        JsonObject agent = find(wfm.getAsJsonArray("agents"), "gswAgentId", agentId);
        JsonObject contract = agent == null || !agent.has("wmContractId") ? null
                : find(wfm.getAsJsonArray("contracts"), "wmContractId", agent.get("wmContractId").getAsInt());
        if (contract == null) return "У агента нет контракта";
        int shiftId = it.has("itemTypeID") ? it.get("itemTypeID").getAsInt() : -1;
        JsonObject shift = shift(wfm, shiftId);
        if (shift == null || !contract.getAsJsonArray("shiftIds").contains(new com.google.gson.JsonPrimitive(shiftId)))
            return "Смена не входит в контракт";
        if (it.get("item").getAsInt() != 4) return null;
        int start = minutes(it.get("startTime").getAsDouble());
        int length = length(it.get("startTime").getAsDouble(), it.get("endTime").getAsDouble());
        int earliest = minutes(shift.get("wmEarliestStartTime").getAsDouble());
        if (start < earliest || start > earliest + shift.get("wmLatestStartDuration").getAsInt()
                || length < shift.get("wmEarliestEndDuration").getAsInt() || length > shift.get("wmLatestEndDuration").getAsInt())
            return "Время не соответствует лимитам смены " + shift.get("wmName").getAsString();
        // The month's planned hours, this day included, may not pass the contract's maximum for that month.
        LocalDate day = LocalDate.ofEpochDay(date - VARIANT_EPOCH);
        int total = length;
        for (JsonElement pe : wfm.getAsJsonArray("planning")) {
            JsonObject p = pe.getAsJsonObject();
            if (p == stored || p.get("agentId").getAsInt() != agentId || p.get("item").getAsInt() != 4) continue;
            LocalDate other = LocalDate.ofEpochDay(p.get("date").getAsInt() - VARIANT_EPOCH);
            if (other.getYear() == day.getYear() && other.getMonth() == day.getMonth())
                total += length(p.get("startTime").getAsDouble(), p.get("endTime").getAsDouble());
        }
        int max = contract.getAsJsonArray("wmContractMonthHours").get(day.getMonthValue() - 1).getAsJsonObject()
                .get("wmMinutesMax").getAsInt();
        if (total > max) return "Превышена норма часов за месяц: " + total / 60 + " из " + max / 60 + " ч";
        return null;
    }

    private static JsonObject agentDay(JsonObject wfm, int agentId, int date, JsonObject template) {
        JsonArray states = new JsonArray();
        double start = date, end = date;
        int paid = 0;
        for (JsonElement se : template.getAsJsonArray("states")) {
            JsonObject t = se.getAsJsonObject();
            JsonObject info = find(wfm.getAsJsonArray("stateInfo"), "wmStateId", t.get("wmStateId").getAsInt());
            int type = info.get("wmStateType").getAsInt();
            double from = date + clock(t.get("from").getAsString()) / 1440.0;
            double to = date + clock(t.get("to").getAsString()) / 1440.0;
            int mins = clock(t.get("to").getAsString()) - clock(t.get("from").getAsString());
            boolean isPaid = type != 5; // lunch is unpaid
            if (isPaid) paid += mins;
            if (states.size() == 0) start = from;
            end = to;
            JsonObject st = new JsonObject();
            st.addProperty("wmStateType", type);
            st.addProperty("wmStateId", t.get("wmStateId").getAsInt());
            st.addProperty("wmRefType", 0);
            st.addProperty("wmRefId", 0);
            st.addProperty("wmStartDateTime", from);
            st.addProperty("wmEndDateTime", to);
            st.addProperty("wmPaid", isPaid);
            st.addProperty("wmPaidMinutes", isPaid ? mins : 0);
            states.add(st);
        }
        JsonObject d = new JsonObject();
        d.addProperty("gswAgentId", agentId);
        d.addProperty("wmDate", date);
        d.addProperty("wmDayType", states.size() == 0 ? 1 : 0);
        d.addProperty("wmShiftId", template.get("wmShiftId").getAsInt());
        d.addProperty("wmStartDateTime", start);
        d.addProperty("wmEndDateTime", end);
        d.addProperty("wmShiftStartDateTime", start);
        d.addProperty("wmShiftEndDateTime", end);
        d.addProperty("wmPaidMinutes", paid);
        d.addProperty("wmWorkMinutes", paid);
        d.addProperty("schStatesNSizeIs", states.size());
        d.add("schStates", states);
        d.addProperty("wmNextStartDateTime", 0);
        d.addProperty("eligibleForTrade", false);
        d.addProperty("wmMarked", false);
        return d;
    }

    /** The given agent ids (all when null) that belong to the signed-in employee. */
    private static List<Integer> ownAgents(JsonObject wfm, String login, JsonArray ids) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : wfm.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("gswEmployeeId").getAsString().equals(login) && (ids == null || ids.contains(a.get("gswAgentId"))))
                out.add(a.get("gswAgentId").getAsInt());
        }
        return out;
    }

    private static JsonObject shift(JsonObject wfm, int id) { return find(wfm.getAsJsonArray("shifts"), "wmShiftId", id); }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsInt() == value) return o;
        }
        return null;
    }

    private static JsonArray path(JsonObject body, String obj, String arr) {
        JsonObject o = body.has(obj) && body.get(obj).isJsonObject() ? body.getAsJsonObject(obj) : null;
        return o != null && o.has(arr) && o.get(arr).isJsonArray() ? o.getAsJsonArray(arr) : null;
    }

    /** A time of day (day fraction) in whole minutes. */
    private static int minutes(double fraction) {
        double f = fraction - Math.floor(fraction);
        return (int) Math.round(f * 1440) % 1440;
    }

    /** Minutes from start to end; an end before the start is on the next day. */
    private static int length(double start, double end) {
        int l = minutes(end) - minutes(start);
        return l <= 0 ? l + 1440 : l;
    }

    private static int clock(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }
}
