/*
 * The pause screen: a centred "Paused" text with "Back" on the left soft key. Releasing that key
 * returns to the parent screen when one is set, through UIScreen.
 */
package dormerix.hud;

import dormerix.core.AppCanvas;
import dormerix.core.TextRenderer;
import dormerix.system.SystemConstants;
import dormerix.ui.UIScreen;

/** The pause screen over the game. */
public final class NextScreen extends UIScreen {

    public NextScreen() {
        setSoftKeys("Back", null, SystemConstants.DEFAULT_SOFTKEY, SystemConstants.DEFAULT_SOFTKEY);
    }

    public void paint() {
        TextRenderer.drawString("Paused", AppCanvas.screenWidth / 2, AppCanvas.screenHeight / 2, 1, 0);
    }
}
