/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which Maven Central does not
 * serve: init stores the context, getCloudPushService returns the one CloudPushService of the
 * process.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static Context context;
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        PushServiceFactory.context = context;
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService();
        }
        return service;
    }
}
