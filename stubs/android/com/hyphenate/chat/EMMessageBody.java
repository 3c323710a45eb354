// Stand-in for the Hyphenate chat SDK's EMMessageBody (SDK not served): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
