/*
 * Declares a receiver for game events that is also handed a log sink.
 */
package com.melsarix.game.fw;

import ninja.konoha.run.data.GameEvent;

public interface GameCallback
{
    void onGameEvent(GameEvent eventType, LogSink callback);
}
