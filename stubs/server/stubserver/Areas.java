// Stand-in server (see StubServer): the list of each area's routes.
package stubserver;

final class Areas {
    private Areas() {}

    static void registerAll(StubServer s) {
        AuthRoutes.register(s);
        FeedRoutes.register(s);
        HrRoutes.register(s);
        DmsRoutes.register(s);
        WfmRoutes.register(s);
        VacationRoutes.register(s);
        GanttRoutes.register(s);
        PageRoutes.register(s);
    }
}
