/*
 * Stand-in for the Aliyun push SDK's message service (com.alibaba.sdk.android.push), which Maven
 * Central does not serve. It is a Service that binds to nothing; as nothing is pushed, the
 * callbacks are only called by whoever calls them directly.
 */
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {

    public AliyunMessageIntentService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onNotification(Context context, String title, String summary,
            Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary,
            String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title,
            String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    public abstract void onNotificationRemoved(Context context, String messageId);
}
