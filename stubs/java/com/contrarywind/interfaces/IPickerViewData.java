/*
 * Stand-in for the WheelView library (com.contrarywind), which Maven Central does not serve: an
 * item that names its own wheel text. A WheelView shows getPickerViewText() for such items and
 * toString() for any other.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
