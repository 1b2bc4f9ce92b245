// Stand-in for the app's backend (see StubServer): the actions of the store module: shops, goods, orders, addresses.
package server;

import java.util.Map;
import java.util.function.Function;

class StoreActions {
    private final StubServer server;
    private final State state;

    StoreActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
    }
}
