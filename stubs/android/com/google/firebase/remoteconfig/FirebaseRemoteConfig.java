package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (no Google servers or project here). It keeps the defaults
 * it is given; a fetch reads key/value strings from the stand-in server named by the system
 * property "planetcricket.server" (host:port, path /remote-config) and fails when that is unset.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * The settings are dropped, so no minimum fetch interval applies here: every fetchAndActivate
     * goes to the server, where the real class may answer from its cache.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Keeps the defaults here, where the real reset also clears the defaults and settings.
     */
    public synchronized Task<Void> reset() {
        active.clear();
        fetched = null;
        return Tasks.forResult(null);
    }

    /** Activates the last fetched values; true when that changed the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                Map<String, String> values = fetch();
                synchronized (this) {
                    fetched = values;
                }
                source.setResult(activate().getResult());
            } catch (Exception e) {
                source.setException(e);
            }
        }).start();
        return source.getTask();
    }

    private Map<String, String> fetch() throws Exception {
        String server = System.getProperty("planetcricket.server");
        if (server == null) {
            throw new IllegalStateException("no Remote Config server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server + "/remote-config").openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        } finally {
            connection.disconnect();
        }
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * Only "true", in any case, gives true; the real class also reads 1, yes, on and the like as
     * true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
