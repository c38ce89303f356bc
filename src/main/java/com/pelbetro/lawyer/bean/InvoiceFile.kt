/*
 * Holds a file's URL, type and name as a Serializable value.
 */
package com.pelbetro.lawyer.bean

import java.io.Serializable

data class InvoiceFile(
    val url: String,
    val fileType: String,
    val fileName: String
) : Serializable
