/*
 * Callbacks that report a download's start, its progress value and its completion.
 */
package com.obraro.ui.custom

interface AppDownloadProgressListener {
    fun onDownloadStart()
    fun onDownloadProgressing(progress: Int)
    fun onDownloadCompleted()
}
