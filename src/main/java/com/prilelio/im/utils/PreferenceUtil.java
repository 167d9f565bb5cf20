/*
 * Reads two settings from the default shared preferences. init must run first, because both
 * getters dereference mPreferences, which stays null until then.
 */
package com.prilelio.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceUtil {
    private static final String KEY_INTERACTIVE_LIVENESS_VOICE = "key_interactive_liveness_voice";
    private static final String KEY_DIFFICULTY = "key_difficulty";
    /**
     * Static and set by init; every later read goes through this same instance.
     */
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isInteractiveLivenessVoiceOn() {
        // Voice defaults to on when the key was never written.
        return mPreferences.getBoolean(KEY_INTERACTIVE_LIVENESS_VOICE, true);
    }

    public static int getDifficulty() {
        // Difficulty defaults to 2 when the key was never written.
        return mPreferences.getInt(KEY_DIFFICULTY, 2);
    }
}
