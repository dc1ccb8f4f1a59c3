/*
 * Static getters and putters over one private preferences file named smartgym, which each call
 * looks up again from the context it is given. Missing keys read as an empty string or 0, and
 * booleans fall back to the caller's default. Puts use apply(), which updates the in-memory values
 * at once and writes to disk later, so a read just after a put sees the new value.
 */
package cn.elretix.utils.file;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SaveUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("smartgym", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
