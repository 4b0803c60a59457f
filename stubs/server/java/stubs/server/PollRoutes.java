// Stands in for the school platform backend's classroom message channel (HTTP polling): a user gets a
// connect flag, then each poll with it hands over the messages queued for him by State.push.
package stubs.server;

import java.util.Iterator;
import java.util.Map;

public final class PollRoutes {
    private PollRoutes() {
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/poll/messages/id/{id}/credentials", PollRoutes::credentials);
        s.route("GET", "/v1/poll/messages/user-connect-flag/{userConnectFlag}", PollRoutes::poll);
    }

    private static Object credentials(Call c) {
        String userId = c.var("id");
        if (c.state.user(userId) == null) throw new ApiError("12001", "No such user for the message channel");
        if (!userId.equals(c.user().id)) throw new ApiError("403", "Credentials are only given for yourself");
        // one flag per user: a new one ends the old
        for (Iterator<Map.Entry<String, String>> it = c.state.pollFlags.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(userId)) it.remove();
        }
        String flag = State.randomHex(16);
        c.state.pollFlags.put(flag, userId);
        return StubServer.map("userConnectFlag", flag, "intervalTime", String.valueOf(c.state.pollIntervalMs));
    }

    private static Object poll(Call c) {
        String userId = c.state.pollFlags.get(c.var("userConnectFlag"));
        if (userId == null || !userId.equals(c.user().id)) {
            throw new ApiError("12002", "The message connection has expired, please reconnect");
        }
        return c.state.takeMessages(userId);
    }
}
