/*
 * Suspends on the message repository's upload of an order's payment certificate and returns its
 * HttpBean response unchanged.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import com.pelbetro.lawyer.bean.HttpBean
import com.pelbetro.lawyer.ui.main.repository.MessageRepository

private suspend fun uploadPaymentMethodCall(orderId: String, certificate: String): HttpBean =
    MessageRepository.uploadPaymentMethod(orderId, certificate)
