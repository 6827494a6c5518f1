package com.melsarix.game.fw;

import ninja.konoha.run.game.event.GameEvent;

public interface GameCallback
{
    void onGameEvent(GameEvent eventType, LogSink callback);
}
