// Stand-in server (see StubServer): the routes of the Vacation area.
package stubserver;

final class VacationRoutes {
    private VacationRoutes() {}

    static void register(StubServer s) {
    }
}
