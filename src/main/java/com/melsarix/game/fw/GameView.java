/*
 * Declares a game screen that reacts to focus changes, the back key, load completion, pause and
 * resume, and exposes its root layout.
 */
package com.melsarix.game.fw;

import android.widget.RelativeLayout;

public interface GameView {

    public void onGainFocus();

    public void onLostFocus();

    public RelativeLayout getRootLayout();

    public void onHandleKeyBack();

    public void onLoadComplete();

    public void pauseGame();

    public void resumeGame();

}
