/*
 * Stand-in for the Huawei register of the Aliyun push SDK, which Maven Central does not serve. No
 * vendor channel exists here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
