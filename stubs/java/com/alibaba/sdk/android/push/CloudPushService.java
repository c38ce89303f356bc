/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which Maven Central does not
 * serve. Nothing is pushed and no server is contacted: register() succeeds at once with a device
 * id made for this process (a random UUID without dashes), and getDeviceId() returns that id.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.UUID;

public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private int logLevel;
    private Class<? extends AliyunMessageIntentService> pushIntentService;

    public CloudPushService() {
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** Calls callback.onSuccess(deviceId) before returning. */
    public void register(Context context, CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess(deviceId);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** Records the service class; no message is ever delivered to it. */
    public void setPushIntentService(Class<? extends AliyunMessageIntentService> service) {
        this.pushIntentService = service;
    }
}
