// Stand-in for the Play Games SDK's PlayGames: the sign-in and leaderboards clients of the
// initialized application.
package playgames;

import games.GamesApiFactory;
import games.GamesClient;
import games.GamesSdk;
import games.SignInClient;

public final class PlayGamesClients {
    public static A2.h getSignIn() {
        return new A2.h(new SignInClient(GamesApiFactory.create(GamesSdk.getApplication())));
    }

    public static callbacks.SharedCallback getLeaderboards() {
        return new callbacks.SharedCallback(new GamesClient(GamesApiFactory.create(GamesSdk.getApplication())));
    }
}
