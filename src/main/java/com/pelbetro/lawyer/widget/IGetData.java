package com.pelbetro.lawyer.widget;

/**
 * 提交参数的相关属性和方法
 */
public interface IGetData {
    /**
     * The name under which this field's value is submitted as a parameter.
     */
    String getKey();

    void setKey(String key);

    String getValue();

    void setValue(String value);
}
