// Stand-in for the Hyphenate chat SDK's EMConnectionListener (SDK not served): connection to the chat service.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
