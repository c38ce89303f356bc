/*
 * Stand-in for the Oppo register of the Aliyun push SDK, which Maven Central does not serve. No
 * vendor channel exists here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
