// Stand-in for the app's backend (see StubServer): the actions of money: balance, recharge, VIP, bank cards, referral, income.
package server;

import java.util.Map;
import java.util.function.Function;

class MoneyActions {
    private final StubServer server;
    private final State state;

    MoneyActions(StubServer server, State state, Map<String, Function<StubServer.Req, StubServer.Reply>> actions) {
        this.server = server;
        this.state = state;
    }
}
