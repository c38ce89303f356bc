/*
 * Stand-in for the Aliyun push SDK's popup activity (com.alibaba.sdk.android.push), which Maven
 * Central does not serve. onCreate hands the starting intent's extras to onSysNoticeOpened:
 *   - the String extra "title" is the title and the String extra "summary" the summary;
 *   - every other extra goes into the map, keyed by its extra name, its value as String.valueOf;
 *   - the map is null when the intent has no extras besides "title" and "summary".
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        String title = extras == null ? null : extras.getString("title");
        String summary = extras == null ? null : extras.getString("summary");
        Map<String, String> extraMap = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals("title") || key.equals("summary")) {
                    continue;
                }
                if (extraMap == null) {
                    extraMap = new HashMap<>();
                }
                extraMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        onSysNoticeOpened(title, summary, extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary,
            Map<String, String> extraMap);
}
