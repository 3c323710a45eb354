// Stand-in for the Hyphenate chat SDK's EMPushConfig (SDK not served): which vendor push channels are
// enabled, with their keys.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class EMPushConfig {
    final Map<EMPushType, String[]> keys;

    private EMPushConfig(Map<EMPushType, String[]> keys) {
        this.keys = keys;
    }

    @Override
    public String toString() {
        return "EMPushConfig" + keys.keySet();
    }

    public static class Builder {
        private final Map<EMPushType, String[]> keys = new EnumMap<>(EMPushType.class);

        /**
         * The context is ignored; the SDK builder reads the vivo and Huawei ids from the app's
         * manifest through it, which here are stored as empty keys.
         */
        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            keys.put(EMPushType.VIVOPUSH, new String[0]);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            keys.put(EMPushType.MEIZUPUSH, new String[]{appId, appKey});
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            keys.put(EMPushType.MIPUSH, new String[]{appId, appKey});
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            keys.put(EMPushType.OPPOPUSH, new String[]{appKey, appSecret});
            return this;
        }

        public Builder enableHWPush() {
            keys.put(EMPushType.HMSPUSH, new String[0]);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(new EnumMap<>(keys));
        }
    }
}
