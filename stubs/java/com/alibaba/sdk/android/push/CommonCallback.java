/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which Maven Central does not
 * serve. No push service is rebuilt: see CloudPushService.
 */
package com.alibaba.sdk.android.push;

/** Result of CloudPushService.register. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
