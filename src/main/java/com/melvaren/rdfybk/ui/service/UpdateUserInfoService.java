/*
 * Empty service: onBind returns null, so it cannot be bound, and it adds no other behaviour.
 */
package com.melvaren.rdfybk.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UpdateUserInfoService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
