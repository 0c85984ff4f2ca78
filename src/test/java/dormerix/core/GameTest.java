/*
 * Plays frames into a 240 x 320 image and sends keys to the current screen. Each test starts in
 * mode 2 with 45000 ms already played, so time-based drawing starts three quarters of the way
 * through the minute.
 */
package dormerix.core;

import static org.junit.Assert.*;

import dormerix.game.CGEngine;
import dormerix.game.GameStats;
import dormerix.gfx.Graphics;
import dormerix.hud.GameHud;
import dormerix.ui.UIScreen;
import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;

/** Plays the game into an image. */
public class GameTest {

    private final BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
    private final GameHud hud = new GameHud();

    @Before
    public void start() {
        CGEngine.gameMode = 2;
        GameStats.timeMillis = 45000;
        Graphics.g = image.getGraphics();
        UIScreen.setCurrent(hud);
    }

    /**
     * Sends a press and then a release, as a real keystroke would.
     */
    private void key(final int keyCode) {
        UIScreen.getCurrent().onEvent(new KeyEvent(keyCode, true));
        UIScreen.getCurrent().onEvent(new KeyEvent(keyCode, false));
    }

    @Test
    public void drawsHudAndBlinkingTimeBar() {
        for (int frame = 1; frame < 27; frame++) {
            AppCanvas.frame(hud);
            // Each frame adds 20 ms. The two pixels are expected to differ in frames 1 to 24 and
            // to match in frames 25 and 26.
            assertEquals(frame < 25, image.getRGB(70, 312) != image.getRGB(100, 312));
        }
        assertNotEquals(image.getRGB(0, 250), image.getRGB(239, 0));
        assertArrayEquals(image.getRGB(0, 0, 16, 1, null, 0, 16), image.getRGB(0, 9, 16, 1, null, 0, 16));
        GameStats.timeMillis = 70000;
        AppCanvas.frame(hud);
        // After 70020 ms, 1 - 70020 / 60000 is negative, so it is clamped to 0.
        assertEquals(0, CGEngine.timeLeftRatio, 0);
    }

    @Test
    public void softKeysPauseAndResumeTheClock() {
        key(AppCanvas.softKeyLeft);
        hud.onEvent(new KeyEvent(AppCanvas.softKeyRight, true));
        AppCanvas.frame(hud);
        // Row 319 is covered only by a pressed key's sprite. It is compared at the right edge and
        // at the middle.
        assertNotEquals(image.getRGB(120, 319), image.getRGB(239, 319));
        hud.onEvent(new KeyEvent(AppCanvas.softKeyRight, false));
        AppCanvas.frame(hud);
        // Two frames ran but only 20 ms was added, because frame skips the clock while the hud is
        // suspended.
        assertEquals(45020, GameStats.timeMillis);
        key(AppCanvas.softKeyLeft);
        AppCanvas.frame(hud);
        assertEquals(45040, GameStats.timeMillis);
    }

    @Test
    public void keypadMovesMarkerAndTakesCellsOnce() {
        key('2');
        key('4');
        key('5');
        key('5');
        // The repeated select on the same cell adds nothing more.
        assertEquals(1, CGEngine.progress);
        assertEquals(10, GameStats.score);
        for (int i = 0; i < 7; i++) {
            key('6');
            key('8');
        }
        // Seven moves each way would pass the edge, but clamping stops column and row at 5, giving
        // 10.
        assertEquals(10, CGEngine.boardMarker.col + CGEngine.boardMarker.row);
        AppCanvas.frame(hud);
        // These pixels lie in the first two cells of row 0, which are expected to differ, one
        // taken and one not.
        assertNotEquals(image.getRGB(5, 25), image.getRGB(35, 25));
    }
}
