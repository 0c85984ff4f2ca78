/*
 * Loads a classpath image as a Sprite. A missing or unreadable file becomes an
 * IllegalStateException naming the path.
 */
package dormerix.gfx;

import javax.imageio.ImageIO;

/** Reads sprites from the classpath. */
public final class SpriteLoader {

    public static Sprite load(final String path) {
        try {
            return new Sprite(ImageIO.read(SpriteLoader.class.getResource(path)));
        } catch (Exception e) {
            throw new IllegalStateException("Missing image " + path, e);
        }
    }
}
