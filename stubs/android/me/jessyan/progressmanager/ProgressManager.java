// Stand-in for the ProgressManager library (not served): a registry of progress listeners per url.
// Only an OkHttp client built through ProgressManager reports progress, and the app builds none, so the
// listeners are kept and never called, as with the library.
package me.jessyan.progressmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgressManager {
    private static final ProgressManager instance = new ProgressManager();
    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();

    public static ProgressManager getInstance() {
        return instance;
    }

    public synchronized void addResponseListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners = responseListeners.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            responseListeners.put(url, listeners);
        }
        listeners.add(listener);
    }
}
