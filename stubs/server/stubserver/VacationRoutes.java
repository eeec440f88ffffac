// Stand-in server (see StubServer): the routes of the Vacation area (hr_portal + "api/myhome/..."): the employee
// group (getMe, seed key "vacation"). The vacation look-ups and postVacations are GanttRoutes' (seed key "gantt").
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Response;

final class VacationRoutes {
    private VacationRoutes() {}

    static void register(StubServer s) {
        // Persg of the signed-in user: seed key "vacation".persg by user name, "1" when not listed.
        s.onAuthed("POST", "/hrportal/api/myhome/getMe", r -> {
            JsonObject groups = s.area("vacation") == null ? null : s.area("vacation").getAsJsonObject("persg");
            JsonElement p = groups == null ? null : groups.get(s.userOf(r));
            JsonObject o = new JsonObject();
            o.addProperty("Persg", p == null ? "1" : p.getAsString());
            return Response.json(o);
        });
    }
}
