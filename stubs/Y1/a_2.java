// Stand-in for the Play Games SDK's AnnotatedData: the player's score on a board.
package Y1;

public final class a_2 {
    public final d2.a_2 a;

    public a_2(d2.a_2 a) {
        this.a = a;
    }
}
