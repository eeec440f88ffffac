// Stand-in server (see StubServer): the routes of the Wfm area.
package stubserver;

final class WfmRoutes {
    private WfmRoutes() {}

    static void register(StubServer s) {
    }
}
