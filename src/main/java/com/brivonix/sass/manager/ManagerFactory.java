/*
 * Lazily builds and caches one BaseManager per requested class behind a process-wide singleton.
 * Both the singleton getter and the lookup are synchronized, so concurrent first requests for a
 * class create a single instance.
 */
package com.brivonix.sass.manager;

import android.content.Context;

import com.brivonix.sass.App;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one manager per class for the whole app; a manager is made and given the application
 * context (onCreate) on its first request.
 */
public class ManagerFactory {
    private static ManagerFactory instance;
    private final Map<Class<? extends BaseManager>, BaseManager> managers = new HashMap<>();

    public static synchronized ManagerFactory getInstance() {
        if (instance == null) {
            instance = new ManagerFactory();
        }
        return instance;
    }

    /**
     * The class needs a no-arg constructor reachable by reflection, and a failure becomes
     * IllegalArgumentException. A null context falls back to App's instance. The context field is
     * set before onCreate runs, and the manager is cached only after onCreate returns, so a
     * throwing onCreate leaves nothing cached and the next request builds a fresh manager.
     */
    public synchronized BaseManager getManager(Context context, Class<? extends BaseManager> managerClass) {
        BaseManager manager = managers.get(managerClass);
        if (manager == null) {
            try {
                manager = managerClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("cannot create " + managerClass.getName(), e);
            }
            Context appContext = context != null ? context.getApplicationContext() : App.getInstance();
            manager.context = appContext;
            manager.onCreate(appContext);
            managers.put(managerClass, manager);
        }
        return manager;
    }
}
