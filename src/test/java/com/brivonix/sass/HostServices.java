/*
 * Its onCreate is the shadow implementation of Application.onCreate, so these settings are applied
 * while the application is created.
 */
package com.brivonix.sass;

import android.app.Application;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

/**
 * The host's part for the app's services and downloads, set up as the application starts
 * (robolectric.properties names it). Binding one of the app's services creates it and hands the caller
 * the binder of its own onBind, as a device does (Robolectric's real bound services), instead of a null
 * binder. The host runs the whole app in one process, so FileDownloader, whose service the manifest puts
 * in a process of its own (":filedownloader"), keeps it in the app's process, as its own
 * process.non-separate setting does; that service is started (StartedServices). The device's storage has
 * free space, as a phone's has.
 */
@Implements(Application.class)
public class HostServices extends ShadowApplication {
    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        // A JVM-wide system property that Robolectric reads when services are bound.
        System.setProperty("robolectric.bindRealServices", "true");
        // Registers "/" with 1 << 20 = 1048576 blocks, of which 1 << 19 = 524288 are free and
        // available, so space checks see half the storage free.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // FileDownloader is given the application context before its properties are changed below.
        FileDownloadHelper.holdContext(application);
        try {
            Field shared = FileDownloadProperties.class.getField("processNonSeparate");
            shared.setAccessible(true);
            // Set on the properties singleton, so later FileDownloader use keeps its service in
            // the app's process.
            shared.setBoolean(FileDownloadProperties.getImpl(), true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
