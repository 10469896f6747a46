// Stand-in for the Play Games SDK's score submission: the board keeps the higher score and answers
// the player's score on it.
package scores;

import java.util.concurrent.Callable;

import games.AnnotatedData;
import games.GamesSdk;
import games.LeaderboardScore;

public final class ScoreRequest implements Callable<Object> {
    public final String leaderboardId;
    public final long score;

    public ScoreRequest(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Object call() {
        synchronized (GamesSdk.scores) {
            long best = Math.max(score, GamesSdk.scores.getOrDefault(leaderboardId, 0L));
            GamesSdk.scores.put(leaderboardId, best);
            return new AnnotatedData(new LeaderboardScore(best));
        }
    }
}
