/*
 * Sets the shared period, in milliseconds, between automatic banner page steps.
 */
@file:JvmName("B54RegBannerViewKt")

package com.obraro.ui.custom.b54

const val AUTO_SCROLL_DELAY = 5000L
