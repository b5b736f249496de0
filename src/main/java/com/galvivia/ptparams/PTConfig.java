/*
 * Loads the asset ptparams.properties into one static Properties and answers getParams from it,
 * running init on the first lookup if it has not run yet.
 */
package com.galvivia.ptparams;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The app's PT params: key=value lines of the asset ptparams.properties.
 */
public class PTConfig {

    private static Properties params;

    public static void init(Context context) {
        Properties loaded = new Properties();
        try {
            InputStream in = context.getAssets().open("ptparams.properties");
            try {
                loaded.load(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.i("PTConfig", String.valueOf(e.getMessage()));
        }
        // Assigned even when loading failed, so params is non-null afterward and later lookups
        // fall back to their defaults instead of retrying the load.
        params = loaded;
    }

    public static String getParams(Context context, String key, String defValue) {
        if (params == null) {
            init(context);
        }
        return params.getProperty(key, defValue);
    }
}
