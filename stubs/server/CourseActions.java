// Stand-in for the app's backend (see StubServer): the actions of courses and news.
package server;

import java.util.Map;
import java.util.function.Function;

class CourseActions {
    private final StubServer server;
    private final State state;

    CourseActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
    }
}
