/*
 * Stand-in for the Xiaomi register of the Aliyun push SDK, which Maven Central does not serve. No
 * vendor channel exists here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
