/*
 * Stores OkHttp cookies in a private SharedPreferences file, one entry per cookie. The key makes a
 * cookie with the same scheme, domain, path and name replace the older one. Each value holds the
 * origin URL and the cookie's header text, which loadForRequest parses back and checks against the
 * request URL.
 */
package cn.telvobex.feep.core.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies (the login session) in preferences, so they outlive the process.
 * Expired cookies are dropped when read; {@link #clear} forgets them all.
 */
public class PersistentCookieJar implements CookieJar {

    private final SharedPreferences preferences;

    public PersistentCookieJar(Context context) {
        preferences = context.getSharedPreferences("feep_cookies", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // A cookie that arrives already expired is how a server deletes one, so its stored
            // entry is removed rather than written.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key(cookie));
            } else {
                String scheme = cookie.secure() ? "https" : "http";
                // The origin URL before the newline lets Cookie.parse rebuild the cookie with its
                // domain and path rules.
                editor.putString(key(cookie), scheme + "://" + cookie.domain() + cookie.path() + "\n" + cookie);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String value = String.valueOf(entry.getValue());
            int split = value.indexOf('\n');
            HttpUrl origin = split > 0 ? HttpUrl.parse(value.substring(0, split)) : null;
            Cookie cookie = origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
            // Entries with no origin before a newline, unparseable ones and expired ones are all
            // removed from storage while reading.
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }

    public synchronized void clear() {
        preferences.edit().clear().apply();
    }
}
