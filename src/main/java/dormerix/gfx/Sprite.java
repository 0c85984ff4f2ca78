/*
 * Wraps a BufferedImage and gives its pixel size, which Graphics uses to place the sprite.
 */
package dormerix.gfx;

import java.awt.image.BufferedImage;

/** An image the game draws. */
public final class Sprite {

    public final BufferedImage image;

    public Sprite(final BufferedImage image) {
        this.image = image;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }
}
