/*
 * Makes implementing components resolve dependencies from the OddsSdk Koin application, not the
 * default context.
 */
package com.pc002.msports.base

import com.pc002.msports.OddsSdk
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent

interface OddSdkKoinComponent : KoinScopeComponent {
    override fun getKoin(): Koin = OddsSdk.koinApplication.koin
}
