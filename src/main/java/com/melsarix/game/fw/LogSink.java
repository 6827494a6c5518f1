/*
 * Declares a sink that takes plain log messages and error messages as strings.
 */
package com.melsarix.game.fw;

public interface LogSink
{
    public void onLog(String msg);
    
    public void onError(String msg);
}
