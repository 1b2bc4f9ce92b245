// Stand-in for the app's backend (see StubServer): the actions of crowdfunding and the car aid plan.
package server;

import java.util.Map;
import java.util.function.Function;

class RaiseActions {
    private final StubServer server;
    private final State state;

    RaiseActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
    }
}
