/*
 * The binder returns this instance to clients in the same process.
 */
package com.brivonix.sass.video;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service the old company picker starts and binds to while it is open; it holds no work of its
 * own and stops itself once started.
 */
public class BindCompanyService extends Service {
    private final CompanyBinder binder = new CompanyBinder();

    public class CompanyBinder extends Binder {
        public BindCompanyService getService() {
            return BindCompanyService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf(startId) ends only the started state: while a client stays bound, the service
        // keeps running, and START_NOT_STICKY stops the system from recreating it.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
