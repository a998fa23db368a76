package com.pc002.msports.data.di

import com.google.gson.Gson
import com.pc002.msports.data.local.NeoSharedPreference
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Local storage: one preferences wrapper shared by the whole SDK.
 */
val localModule = module {
    single { Gson() }
    single { NeoSharedPreference(get<Gson>(), androidContext()) }
}
