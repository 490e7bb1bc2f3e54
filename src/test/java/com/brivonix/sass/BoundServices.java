package com.brivonix.sass;

import android.app.Application;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

/**
 * The host's part for services, set up as the application starts (robolectric.properties names it):
 * binding one of the app's services creates it and hands the caller the binder of its own onBind, as a
 * device does (Robolectric's real bound services), instead of a null binder. The host runs the whole app
 * in one process, so FileDownloader, whose service the manifest puts in a process of its own
 * (":filedownloader"), keeps it in the app's process, as its own process.non-separate setting does.
 */
@Implements(Application.class)
public class BoundServices extends ShadowApplication {
    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        System.setProperty("robolectric.bindRealServices", "true");
        FileDownloadHelper.holdContext(application);
        try {
            Field shared = FileDownloadProperties.class.getField("processNonSeparate");
            shared.setAccessible(true);
            shared.setBoolean(FileDownloadProperties.getImpl(), true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
