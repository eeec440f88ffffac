// Stand-in server (see StubServer): the routes of the Dms area.
package stubserver;

final class DmsRoutes {
    private DmsRoutes() {}

    static void register(StubServer s) {
    }
}
