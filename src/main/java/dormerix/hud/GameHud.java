/*
 * Draws the in-game heads-up display and passes keypad input to the board marker. The constructor
 * loads the icons and the time-bar sprites. paint draws the two icons in the top corners, while
 * updateHud chooses the two text strings by CGEngine.gameMode and, in mode 2, also draws a time
 * bar whose width follows CGEngine.timeLeftRatio. advanceTimer drives a wrapping counter that
 * updateHud reads to blink the bar. activate, and a release of the right soft key, push a
 * NextScreen whose parent is this HUD and mark the HUD suspended.
 */
package dormerix.hud;

import dormerix.core.AppCanvas;
import dormerix.core.KeyEvent;
import dormerix.core.TextRenderer;
import dormerix.game.CGEngine;
import dormerix.game.GameStats;
import dormerix.gfx.Graphics;
import dormerix.gfx.Sprite;
import dormerix.gfx.SpriteLoader;
import dormerix.system.SystemConstants;
import dormerix.ui.UIScreen;

public final class GameHud extends UIScreen {


    private Sprite scoreIcon = null;
    private Sprite timeIcon = null;
    private Sprite timeFill = null;
    private Sprite timeBg = null;
    /**
     * Pixel width of the visible part of the fill strip. It starts at the full sprite width and is
     * recomputed on each mode 2 update.
     */
    private int fillWidth = 0;

    private String timeText = null;
    private String scoreText = null;

    /**
     * Blink counter, advanced only by advanceTimer and read by updateHud.
     */
    private int elapsed = 0;

    public GameHud() {
        timeFill = SpriteLoader.load("/menu/time_fill.png");
        timeBg = SpriteLoader.load("/menu/time_bg.png");
        fillWidth = timeFill.getWidth();
        opaque = false;

        scoreIcon = SpriteLoader.load("/menu/hud_score_ico.png");
        timeIcon = SpriteLoader.load("/menu/hud_time_ico.png");
        setSoftKeys(null, null, SystemConstants.DEFAULT_SOFTKEY, SystemConstants.DEFAULT_SOFTKEY);

    }

    public final void paint() {
        Graphics.drawImage(timeIcon, 0, 0, 20);
        Graphics.drawImage(scoreIcon, AppCanvas.screenWidth, 0, 24);
    }

    public final void updateHud() {
        // Text is inset from each edge by the larger of image 0's width and the score icon's
        // height, plus 2. For example, width 16 and height 20 give 22.
        int leftOffset = AppCanvas.getImage(0).getWidth() + 2; //2-left margin
        if (leftOffset < scoreIcon.getHeight() + 2) {
            leftOffset = scoreIcon.getHeight() + 2; //2-left margin
        }


        // In modes other than 1, 2 and 3 the strings keep their last values, and they are still
        // null if no earlier call matched.
        if (CGEngine.gameMode == 1) {
            timeText = AppCanvas.textFormatter.format(CGEngine.progress  + "/" + CGEngine.progressTarget);
            scoreText = AppCanvas.textFormatter.format(GameStats.score + "/" + CGEngine.scoreTarget);

        } else if (CGEngine.gameMode == 2) {
            // Integer division, so 12999 ms shows as "12".
            timeText = AppCanvas.textFormatter.format("" + (GameStats.timeMillis / 1000));
            scoreText = AppCanvas.textFormatter.format("" + GameStats.score);

            Graphics.drawImage(timeBg, AppCanvas.screenWidth /2, AppCanvas.screenHeight- timeBg.getHeight()/2, 33);
            // The cast truncates, so a ratio of 0.5 with a 120-pixel sprite gives 60. drawRegion
            // then crops the sprite from its left edge to that width.
            fillWidth = (int)(CGEngine.timeLeftRatio * timeFill.getWidth());

            // Above a quarter of the time the bar is always drawn. At or below it, the bar is
            // drawn only while elapsed is under 500, which makes it blink.
            if(CGEngine.timeLeftRatio > 0.25f){
                Graphics.drawRegion(timeFill, 0, 0, fillWidth,  timeFill.getHeight(), 0,
                    AppCanvas.screenWidth/2 - timeBg.getWidth()/2, AppCanvas.screenHeight- timeFill.getHeight()/2, 36);
            }
            else{
                // when little time is left the bar blinks
                if(elapsed <500){
                 Graphics.drawRegion(timeFill, 0, 0, fillWidth,  timeFill.getHeight(), 0,
                    AppCanvas.screenWidth/2 - timeBg.getWidth()/2, AppCanvas.screenHeight- timeFill.getHeight()/2, 36);
                }
            }
        }
        // This is a separate if rather than else-if, but it still runs only in mode 3, because
        // gameMode holds one value.
        if (CGEngine.gameMode == 3){
            timeText = AppCanvas.textFormatter.format(CGEngine.progress + "/" + CGEngine.progressTotal);
            scoreText = AppCanvas.textFormatter.format("" + GameStats.score);
        }
        TextRenderer.drawString(timeText, leftOffset, 3, 20, 0);

        TextRenderer.drawString(scoreText, AppCanvas.screenWidth - leftOffset, 3, 24, 0);
    }

    public final void activate() {
        // The parent link lets the new screen refer back to this HUD. Setting suspended marks the
        // HUD as paused while that screen is current.
        UIScreen.setCurrent(new NextScreen());
        UIScreen.getCurrent().setParent(this);
        suspended = true;
    }

    public final boolean activateAndConsume() {
        UIScreen.setCurrent(new NextScreen());
        UIScreen.getCurrent().setParent(this);
        suspended = true;
        return true;
    }

    public final boolean onSelect() {
        System.out.println("CGEngine.m_BoardMarker.onSelect();");
        CGEngine.boardMarker.onSelect();
        return true;
    }

    @Override
    public final boolean onEvent(KeyEvent keyEvent) {
        // A release clears the pressed keys before it is dispatched. Left and right soft-key
        // releases are routed, and every other release goes unconsumed.
        if (!keyEvent.pressed) {
            clearPressedKeys();
             if(keyEvent.keyCode == AppCanvas.softKeyLeft)
                return onLeftSoftKey();
             if(keyEvent.keyCode == AppCanvas.softKeyRight)
                return activateAndConsume();
            return false;
        }
        if (keyEvent.keyCode == AppCanvas.softKeyLeft)
        {
            return onLeftSoftKeyPressed();
        }
        if (keyEvent.keyCode == AppCanvas.softKeyRight)
        {
            return onRightSoftKeyPressed();
        }
        // Any press other than a soft key goes here, and handleKeyCode consumes it even when the
        // code is unmapped.
        return handleKeyCode(keyEvent.keyCode);
    }

    // numeric keypad: 2 up, 8 down, 4 left, 6 right, 5 select
    public final boolean handleKeyCode(final int keycode) {
        // 50, 52, 53, 54 and 56 are the character codes of the digits '2', '4', '5', '6' and '8'.
        if (keycode == 50) {
            System.out.println("CGEngine.m_BoardMarker.onUp();");
            CGEngine.boardMarker.onUp();
        } else if (keycode == 56) {
            System.out.println("CGEngine.m_BoardMarker.onDown();");
            CGEngine.boardMarker.onDown();
        } else if (keycode == 52) {
            System.out.println("CGEngine.m_BoardMarker.onLeft();");
           CGEngine.boardMarker.onLeft();
        } else if (keycode == 54) {
            System.out.println("CGEngine.m_BoardMarker.onRight();");
            CGEngine.boardMarker.onRight();
        } else if (keycode == 53) {
            System.out.println("CGEngine.m_BoardMarker.onSelect();");
            CGEngine.boardMarker.onSelect();
        }
        return true;
    }

    public final boolean handleKey(final int keycode, final boolean pressed) {
        if (super.handleKey(keycode, pressed)) {
            return true;
        }
        return false;
    }

    public final void advanceTimer(final float interval) {
        // Adds a fixed 20 per call and resets after passing 1000: 980, 1000, 1020, 0. That makes a
        // 52-call cycle, with the bar shown on 25 of those calls.
        elapsed += 20;
        if(elapsed > 1000) elapsed =0;
    }

}
