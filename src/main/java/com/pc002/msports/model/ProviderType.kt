/*
 * Lists sports providers, each with a fixed literal display title rather than a string resource.
 */
package com.pc002.msports.model

/**
 * Providers
 */
enum class ProviderType(val title: String) {
    IM("IM体育"),
    VIRTUAL_SPORT("虚拟体育")
}
