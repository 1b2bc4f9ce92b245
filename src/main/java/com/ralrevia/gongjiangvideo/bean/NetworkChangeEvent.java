/*
 * Holds one public, non-final boolean, isConnected, set by the constructor.
 */
package com.ralrevia.gongjiangvideo.bean;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
