package com.pelbetro.lawyer.widget

/**
 * 提交参数的相关属性和方法
 */
interface IGetData {
    /**
     * The name under which this field's value is submitted as a parameter.
     */
    var key: String
    var value: String
}
