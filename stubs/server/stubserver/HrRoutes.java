// Stand-in server (see StubServer): the routes of the Hr area.
package stubserver;

final class HrRoutes {
    private HrRoutes() {}

    static void register(StubServer s) {
    }
}
