/*
 * Exposes the Application as a callable, fetched from Utils on each call.
 */
package com.taltenex.analytics

import android.app.Application

internal object AppProvider : () -> Application {
    override fun invoke(): Application = Utils.getApp()
}
