/*
 * Wraps one private SharedPreferences file named by the prefsKey string resource, offering int and
 * String reads with fixed defaults and writes that apply asynchronously.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.banglarbhumi.R;

public class PrefsStore {
    SharedPreferences prefs;
    Context context;

    public PrefsStore(Context ctx) {

        try {
            this.context = ctx;
            // If this throws, prefs stays null and every later getter or
            // setter throws NullPointerException.
            this.prefs = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prefsKey), Context.MODE_PRIVATE);

        } catch (Exception e) {
            e.printStackTrace();


        }

    }

    public int getIntOrZero(String key) {
        // A missing key gives 0 here and 1 in getIntOrOne; a key holding a non-int value throws
        // ClassCastException.
        return this.prefs.getInt(key, 0);
    }
    public int getIntOrOne(String key) {
        return this.prefs.getInt(key, 1);
    }

    public String getString2(String key) {
        return this.prefs.getString(key, "");
    }

    public void putInt(String key, int val) {
        SharedPreferences.Editor ed = this.prefs.edit();
        ed.putInt(key, val);
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no success or failure.
        ed.apply();
    }

    public void putString(String key, String val) {
        SharedPreferences.Editor ed = this.prefs.edit();
        ed.putString(key, val);
        ed.apply();

    }
}
