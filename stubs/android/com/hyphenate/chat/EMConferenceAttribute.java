// Stand-in for the Hyphenate conference SDK's EMConferenceAttribute (SDK not served). The conference
// service here keeps no conference attributes, so none are ever reported.
package com.hyphenate.chat;

public class EMConferenceAttribute {
}
