package dormerix.game;

/** The score and the time played, in ms. */
public final class GameStats {

    public static int score;
    public static int timeMillis;
}
