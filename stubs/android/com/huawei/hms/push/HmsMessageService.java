// Stand-in for Huawei HMS push's HmsMessageService (SDK not served): the service the push kit would
// bind to; with no push kit here nothing binds or calls onNewToken.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
