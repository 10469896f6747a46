// Stand-in for the Play Games SDK's AnnotatedData: the player's score on a board.
package games;

public final class AnnotatedData {
    public final LeaderboardScore data;

    public AnnotatedData(LeaderboardScore data) {
        this.data = data;
    }
}
