// Stand-in for the app's backend (see StubServer): the actions of the mine tab: settings, account, profile, help and feedback.
package server;

import java.util.Map;
import java.util.function.Function;

class MineActions {
    private final StubServer server;
    private final State state;

    MineActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
    }
}
