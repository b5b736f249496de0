/*
 * Stand-in for Umeng's online config (its server cannot be had here): the values come from
 * onlineconfig.properties on the class path, standing for those set on the server.
 */
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class OnlineConfigAgent {

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();
    private final Properties params = new Properties();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
        try {
            InputStream in = OnlineConfigAgent.class.getResourceAsStream("/onlineconfig.properties");
            try {
                params.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.i("OnlineConfigAgent", String.valueOf(e.getMessage()));
        }
    }

    public String getConfigParams(Context context, String key) {
        return params.getProperty(key, "");
    }
}
