/*
 * Stand-in for the WheelView library (com.contrarywind), which Maven Central does not serve: the
 * items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
