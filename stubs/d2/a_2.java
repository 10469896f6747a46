// Stand-in for the Play Games SDK's LeaderboardScore.
package d2;

public final class a_2 {
    private final long rawScore;

    public a_2(long rawScore) {
        this.rawScore = rawScore;
    }

    /** The raw score. */
    public long B() {
        return rawScore;
    }
}
