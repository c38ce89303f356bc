/*
 * Stand-in for the Vivo register of the Aliyun push SDK, which Maven Central does not serve. No
 * vendor channel exists here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
