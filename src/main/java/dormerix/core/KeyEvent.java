/*
 * Holds a key code and whether the key went down (true) or up (false).
 */
package dormerix.core;

/** A key pressed or released. */
public final class KeyEvent {

    public final int keyCode;
    public final boolean pressed;

    public KeyEvent(final int keyCode, final boolean pressed) {
        this.keyCode = keyCode;
        this.pressed = pressed;
    }
}
