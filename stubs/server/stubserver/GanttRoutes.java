// Stand-in server (see StubServer): the routes of the Gantt area.
package stubserver;

final class GanttRoutes {
    private GanttRoutes() {}

    static void register(StubServer s) {
    }
}
