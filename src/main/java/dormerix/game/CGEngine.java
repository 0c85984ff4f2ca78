/*
 * Holds the game's shared static state. update advances the played time, and in mode 2 it also
 * turns that time into the share left of a 60 s limit. paint draws the board and the marker's
 * outline.
 */
package dormerix.game;

import dormerix.gfx.Graphics;
import java.awt.Color;

/** The game: mode, 6 x 6 board, targets and clock. */
public final class CGEngine {

    public static int gameMode = 1;
    public static int progress;
    public static int progressTarget = 10;
    public static int scoreTarget = 100;
    public static int progressTotal = 36;
    public static float timeLeftRatio = 1;
    public static boolean[][] board = new boolean[6][6];
    public static BoardMarker boardMarker = new BoardMarker();

    public static void update(final int millis) {
        GameStats.timeMillis += millis;
        if (gameMode == 2) {
            // For example, 45000 ms gives 0.25. Past 60000 the value is clamped at 0.
            timeLeftRatio = Math.max(0, 1 - GameStats.timeMillis / 60000f);
        }
    }

    public static void paint() {
        for (int cell = 0; cell < 36; cell++) {
            Graphics.g.setColor(board[cell / 6][cell % 6] ? Color.LIGHT_GRAY : Color.DARK_GRAY);
            // Cell 7 is row 1, column 1, drawn at (30, 50). The 29 px squares on a 30 px step
            // leave a 1 px gap, and the board starts at y = 20.
            Graphics.g.fillRect(cell % 6 * 30, 20 + cell / 6 * 30, 29, 29);
        }
        Graphics.g.setColor(Color.YELLOW);
        // A 28 px drawRect covers 29 pixels, the same size as a cell.
        Graphics.g.drawRect(boardMarker.col * 30, 20 + boardMarker.row * 30, 28, 28);
    }
}
