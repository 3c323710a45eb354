// Stand-in for the Hyphenate conference SDK's EMStreamStatistics (SDK not served). No media is carried
// here, so the conference service never reports statistics.
package com.hyphenate.chat;

public class EMStreamStatistics {
}
