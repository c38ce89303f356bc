/*
 * Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which Maven Central does not
 * serve: given the picker's custom layout once it is inflated.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
