package com.pelbetro.lawyer.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 金额格式化。Every method takes the amount as text in yuan; null, blank or non-numeric text
 * counts as 0. Results have two decimals, rounded half up.
 */
object MathUtils {

    private val TEN_THOUSAND = BigDecimal(10_000)
    private val HUNDRED_MILLION = BigDecimal(100_000_000)

    private fun toDecimal(amount: String?): BigDecimal =
        amount?.trim()?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun format(value: BigDecimal, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(value)

    /**
     * Splits the amount into number and unit: below 10,000 in 元, below 100,000,000 in 万元,
     * above in 亿元. For example "12345678" gives ("1,234.57", "万元").
     */
    fun format(amount: String?): Pair<String, String> {
        val value = toDecimal(amount)
        val abs = value.abs()
        return when {
            abs < TEN_THOUSAND -> Pair(format(value, "#,##0.00"), "元")
            abs < HUNDRED_MILLION -> Pair(format(value.divide(TEN_THOUSAND), "#,##0.00"), "万元")
            else -> Pair(format(value.divide(HUNDRED_MILLION), "#,##0.00"), "亿元")
        }
    }

    /**
     * 千分位：1234567.8 → "1,234,567.80"
     */
    fun formatWithComma(amount: String?): String = format(toDecimal(amount), "#,##0.00")

    /**
     * 以万为单位：12345678 → "1,234.57"
     */
    fun formatToTenThousand(amount: String?): String =
        format(toDecimal(amount).divide(TEN_THOUSAND), "#,##0.00")

    /**
     * 两位小数，不分组：1234567.8 → "1234567.80"
     */
    fun formatNumber(amount: String?): String = format(toDecimal(amount), "0.00")
}
