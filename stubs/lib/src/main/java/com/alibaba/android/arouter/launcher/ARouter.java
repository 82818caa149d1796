// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter): routes paths to the manifest's activities by their @Route.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table is built on first use from the activities the manifest declares, each under the
 * path of its @Route annotation.
 */
public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static Application application;
    private static Map<String, Class<?>> routes;

    public static void init(Application app) {
        application = app;
        routes = null;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the activity routed at path; called by Postcard.navigation. */
    public synchronized void open(String path) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities) {
                    try {
                        Class<?> clazz = Class.forName(info.name);
                        Route route = clazz.getAnnotation(Route.class);
                        if (route != null) {
                            routes.put(route.path(), clazz);
                        }
                    } catch (ClassNotFoundException | LinkageError ignored) {
                        // A declared activity that is not in this build has no route.
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ARouter", "no package info", e);
            }
        }
        Class<?> target = routes.get(path);
        if (target == null) {
            Log.w("ARouter", "There's no route matched: " + path);
            return;
        }
        application.startActivity(new Intent(application, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
