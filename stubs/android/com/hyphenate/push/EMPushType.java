// Stand-in for the Hyphenate chat SDK's EMPushType (SDK not served): the vendor push channels.
package com.hyphenate.push;

public enum EMPushType {
    VIVOPUSH, MEIZUPUSH, MIPUSH, OPPOPUSH, HMSPUSH
}
