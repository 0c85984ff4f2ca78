/*
 * Holds one current screen in a static field, and both the key dispatcher and frame read it, so
 * setCurrent switches painting and input together. Each screen has two soft keys, index 0 left and
 * 1 right, each with a label, an image id and a pressed flag. A press sets the flag of its key and
 * any release clears both. Releasing the left key makes the parent current again and clears its
 * suspended flag.
 */
package dormerix.ui;

import dormerix.core.AppCanvas;
import dormerix.core.KeyEvent;
import dormerix.core.TextRenderer;
import dormerix.gfx.Graphics;

/** A screen with two soft keys; the current one is painted and gets the keys. */
public class UIScreen {

    private static UIScreen current;

    /**
     * When false, frame paints the game board beneath this screen.
     */
    public boolean opaque = true;
    /**
     * frame reads this only on the hud, to stop the clock.
     */
    public boolean suspended;

    private UIScreen parent;
    private String[] labels;
    private int[] images;
    private final boolean[] softKeyPressed = new boolean[2];

    public static void setCurrent(final UIScreen screen) {
        current = screen;
    }

    public static UIScreen getCurrent() {
        return current;
    }

    public void setParent(final UIScreen screen) {
        parent = screen;
    }

    /**
     * This must run before paintSoftKeys, which reads both arrays. A null label draws no text.
     */
    public void setSoftKeys(final String leftLabel, final String rightLabel, final int leftImage, final int rightImage) {
        labels = new String[] {leftLabel, rightLabel};
        images = new int[] {leftImage, rightImage};
    }

    public void paint() {
    }

    public void paintSoftKeys() {
        for (int key = 0; key < 2; key++) {
            // The left key sits at x = 0 with anchor 36 (bottom, no right bit). The right one sits
            // at x = screenWidth with anchor 40, so it ends at the right edge.
            int x = key * AppCanvas.screenWidth;
            // A pressed key is drawn one pixel lower, which covers the last row (319 on a 320 high
            // screen).
            int bottom = AppCanvas.screenHeight - (softKeyPressed[key] ? 0 : 1);
            Graphics.drawImage(AppCanvas.getImage(images[key]), x, bottom, 36 + 4 * key);
            if (labels[key] != null) {
                // Labels sit at y = 289, the right one right-aligned through bit 8.
                TextRenderer.drawString(labels[key], x, AppCanvas.screenHeight - 31, 20 + 4 * key, 0);
            }
        }
    }

    public boolean onEvent(final KeyEvent keyEvent) {
        return handleKey(keyEvent.keyCode, keyEvent.pressed);
    }

    public boolean handleKey(final int keyCode, final boolean pressed) {
        if (!pressed) {
            clearPressedKeys();
            // Only releasing the left key navigates. A release of any other key returns false.
            return keyCode == AppCanvas.softKeyLeft && onLeftSoftKey();
        }
        if (keyCode == AppCanvas.softKeyLeft) {
            return onLeftSoftKeyPressed();
        }
        return keyCode == AppCanvas.softKeyRight && onRightSoftKeyPressed();
    }

    public boolean onLeftSoftKeyPressed() {
        softKeyPressed[0] = true;
        return true;
    }

    public boolean onRightSoftKeyPressed() {
        softKeyPressed[1] = true;
        return true;
    }

    public void clearPressedKeys() {
        softKeyPressed[0] = softKeyPressed[1] = false;
    }

    /**
     * Without a parent this returns false, so the key is not consumed.
     */
    public boolean onLeftSoftKey() {
        if (parent == null) {
            return false;
        }
        parent.suspended = false;
        setCurrent(parent);
        return true;
    }
}
