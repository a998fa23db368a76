/*
 * Declares the customer-service request that loads profile images for a given context.
 */
package com.obraro.ui.customer_service

import android.content.Context

interface CsPresenter {
    fun getProfileImages(context: Context)
}
