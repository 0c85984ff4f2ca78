/*
 * Starts the game: takes the mode from the first argument (default 1), makes the hud the current
 * screen and sends AWT key events to whichever screen is current. A Swing timer then calls frame
 * every 20 ms. Each frame draws into one off-screen image through the shared Graphics.g and is
 * then copied onto the canvas.
 */
package dormerix.core;

import dormerix.game.CGEngine;
import dormerix.gfx.Graphics;
import dormerix.gfx.Sprite;
import dormerix.gfx.SpriteLoader;
import dormerix.hud.GameHud;
import dormerix.ui.UIScreen;
import java.awt.Canvas;
import java.awt.KeyboardFocusManager;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.Timer;

/** The start: the window and its frames. */
public final class AppCanvas extends Canvas {

    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static int softKeyLeft = java.awt.event.KeyEvent.VK_F1;
    public static int softKeyRight = java.awt.event.KeyEvent.VK_F2;
    public static final TextRenderer textFormatter = new TextRenderer();
    /**
     * Soft key image ids index this array, so id 0 is the soft key sprite. It loads at class
     * initialisation and fails there if the resource is absent.
     */
    private static final Sprite[] images = {SpriteLoader.load("/menu/softkey.png")};

    public static Sprite getImage(final int id) {
        return images[id];
    }

    public static void main(final String[] args) {
        CGEngine.gameMode = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        GameHud hud = new GameHud();
        UIScreen.setCurrent(hud);
        // Typed events carry key code 0 and are dropped here. The screen's return value tells AWT
        // whether the key was consumed.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> e.getKeyCode() > 0
            && UIScreen.getCurrent().onEvent(new KeyEvent(e.getKeyCode(),
                e.getID() == java.awt.event.KeyEvent.KEY_PRESSED)));
        AppCanvas canvas = new AppCanvas();
        canvas.setSize(screenWidth, screenHeight);
        JFrame frame = new JFrame("Dormerix");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(canvas);
        frame.pack();
        frame.setVisible(true);
        BufferedImage image = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_RGB);
        // This must be set before the timer starts, since every draw in frame goes through it.
        Graphics.g = image.getGraphics();
        new Timer(20, e -> {
            frame(hud);
            canvas.getGraphics().drawImage(image, 0, 0, null);
        }).start();
    }

    /**
     * Paint order matters: clear, the board only under a non-opaque screen, the screen, and soft
     * keys last so they sit on top. The clock moves by the timer's 20 ms only while the hud is not
     * suspended.
     */
    public static void frame(final GameHud hud) {
        UIScreen screen = UIScreen.getCurrent();
        Graphics.g.clearRect(0, 0, screenWidth, screenHeight);
        if (!screen.opaque) {
            CGEngine.paint();
        }
        screen.paint();
        if (!hud.suspended) {
            CGEngine.update(20);
            hud.advanceTimer(20);
            hud.updateHud();
        }
        screen.paintSoftKeys();
    }
}
