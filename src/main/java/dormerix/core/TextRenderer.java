/*
 * Draws white text aligned like sprites in Graphics, with y taken as the top of the text.
 */
package dormerix.core;

import dormerix.gfx.Graphics;

/** Draws text in white with AWT's default font. */
public final class TextRenderer {

    public static void drawString(final String text, final int x, final int y, final int anchor, final int font) {
        int width = Graphics.g.getFontMetrics().stringWidth(text);
        Graphics.g.setColor(java.awt.Color.WHITE);
        // Bit 8 ends the text at x and bit 1 centres it on x. Adding the ascent turns the top y
        // into a baseline.
        Graphics.g.drawString(text, (anchor & 8) != 0 ? x - width : (anchor & 1) != 0 ? x - width / 2 : x,
            y + Graphics.g.getFontMetrics().getAscent());
    }

    public String format(final String text) {
        return text;
    }
}
