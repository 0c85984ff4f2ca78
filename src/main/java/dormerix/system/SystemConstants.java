package dormerix.system;

/** Ids shared across the game. */
public final class SystemConstants {

    public static final int DEFAULT_SOFTKEY = 0;
}
