/*
 * Holds the AWT graphics all code draws into. It places sprites by anchor bits and copies
 * same-size source regions without scaling.
 */
package dormerix.gfx;

/** Draws sprites into the frame, placed by anchor bits. */
public final class Graphics {

    public static java.awt.Graphics g;

    public static void drawImage(final Sprite sprite, final int x, final int y, final int anchor) {
        drawRegion(sprite, 0, 0, sprite.getWidth(), sprite.getHeight(), 0, x, y, anchor);
    }

    public static void drawRegion(final Sprite sprite, final int srcX, final int srcY, final int width,
            final int height, final int transform, final int x, final int y, final int anchor) {
        // Bit 8 puts the right edge at x, bit 1 centres on x, and bit 32 puts the bottom at y. For
        // a 30 px wide sprite with anchor 40 at x = 240, left is 210.
        int left = (anchor & 8) != 0 ? x - width : (anchor & 1) != 0 ? x - width / 2 : x;
        int top = (anchor & 32) != 0 ? y - height : y;
        g.drawImage(sprite.image, left, top, left + width, top + height, srcX, srcY, srcX + width, srcY + height, null);
    }
}
