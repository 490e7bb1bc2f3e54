/*
 * A Robolectric shadow of the context implementation that, besides recording a started service's
 * intent as Robolectric already does, resolves the intent through the package manager. For a
 * service of this app, it posts to the main looper a step that builds the service once and calls
 * its onStartCommand. The static map keeps one created instance per component across starts. The
 * map is reset whenever a different Application instance shows up, which is the case when
 * Robolectric begins a new test.
 */
package com.brivonix.sass;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part for started services (robolectric.properties names it): starting one of the app's
 * services creates it once and hands it each start on the main thread, as a device does; Robolectric by
 * itself only records the intent.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class StartedServices extends ShadowContextImpl {
    /**
     * Created services by component: an entry is made on the first start and reused by later ones,
     * so onCreate runs once per component within one application.
     */
    private static final Map<ComponentName, Service> running = new HashMap<>();
    /**
     * The application the map belongs to, compared by identity so that services left from an
     * earlier application are dropped.
     */
    private static Application runningIn;
    /**
     * Start ids counted across all services and never reset, so each onStartCommand gets a larger
     * id than the one before it.
     */
    private static int startId;

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        // The intent is still passed on after the posted start, so Robolectric's own record of
        // started intents stays available to tests.
        run(service);
        return super.startService(service);
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
        run(service);
        return super.startForegroundService(service);
    }

    private static void run(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo found = app.getPackageManager().resolveService(intent, 0);
        // Intents that resolve to nothing, or to another package's service, are only recorded and
        // never run.
        if (found == null || !app.getPackageName().equals(found.serviceInfo.packageName)) {
            return;
        }
        // Posted rather than run at once, so the service is created and started the next time the
        // main looper runs, after startService has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (runningIn != app) {
                running.clear();
                runningIn = app;
            }
            // buildService with the start intent, followed by create, runs onCreate. A class that
            // can't be loaded becomes an IllegalStateException thrown from the posted task.
            Service service = running.computeIfAbsent(new ComponentName(app, found.serviceInfo.name), name -> {
                try {
                    return Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent).create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            // Flags are always 0. For example, three starts in a row give ids 1, 2 and 3, unless
            // other services were started in between.
            service.onStartCommand(intent, 0, ++startId);
        });
    }
}
