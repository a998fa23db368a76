/*
 * Builds the app's two Retrofit services with Koin. Interceptors are registered as factories, and
 * each singleton service pulls them in to build its own OkHttpClient with its own interceptor
 * order and base URL. Both services then go through one shared helper, which adds Gson with a
 * custom deserializer for Totals and an RxJava2 adapter that runs calls on the io scheduler.
 * Request logging is added only when OddsSdk.enableLog is true at the moment a service is first
 * created.
 */
package com.pc002.msports.data.di

import com.google.gson.GsonBuilder
import com.pc002.msports.OddsSdk
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.interceptor.ConnectivityInterceptor
import com.pc002.msports.data.remote.interceptor.ExpiredTokenInterceptor
import com.pc002.msports.data.remote.interceptor.OddKzHeaderInterceptor
import com.pc002.msports.data.remote.interceptor.OddKzServiceInterceptor
import com.pc002.msports.data.remote.interceptor.SBExpiredTokenInterceptor
import com.pc002.msports.data.remote.interceptor.SBServiceInterceptor
import com.pc002.msports.data.remote.response.bet_history.CurrencyDetailsDeserializer
import com.pc002.msports.data.remote.response.bet_history.Totals
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.data.remote.service.KzOddService
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each factory builds a new instance on every get(). Because both services are single, each
 * interceptor chain is built once per Koin context.
 */
val remoteModule = module {

    factory {
        SBServiceInterceptor(mSharedPreference = get<NeoSharedPreference>())
    }

    factory {
        OddKzServiceInterceptor()
    }

    factory {
        OddKzHeaderInterceptor(sharedPreference = get<NeoSharedPreference>())
    }

    factory {
        // Logs full request and response bodies, but only clients built while enableLog is true
        // include it.
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    factory {
        ConnectivityInterceptor(mContext = androidContext())
    }

    factory {
        SBExpiredTokenInterceptor()
    }

    factory {
        ExpiredTokenInterceptor()
    }

    // Koin resolves this single on first injection, so OddsSdk.enableLog is read then. Changing
    // that flag later does not alter this client.
    single<IMService> {
        createRetrofitBuilder(
            okHttpClient = provideSBOkHttpClient(
                sbServiceInterceptor = get(),
                httpLoggingInterceptor = get(),
                connectivityInterceptor = get(),
                sbExpiredTokenInterceptor = get(),
                enableLog = OddsSdk.enableLog
            ),
            baseUrl = "https://mtgen.sportsbook.example"
        )
            .build()
            .create(IMService::class.java)

    }

    single<KzOddService> {
        createRetrofitBuilder(
            okHttpClient = provideOddKzOkHttpClient(
                oddKzHeaderInterceptor = get(),
                oddKzServiceInterceptor = get(),
                httpLoggingInterceptor = get(),
                connectivityInterceptor = get(),
                expiredTokenInterceptor = get(),
                enableLog = OddsSdk.enableLog
            ),
            baseUrl = "https://mapp.odds.example/"
        )
            .build()
            .create(KzOddService::class.java)
    }

}

private fun provideOddKzOkHttpClient(
    oddKzHeaderInterceptor: OddKzHeaderInterceptor,
    oddKzServiceInterceptor: OddKzServiceInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    connectivityInterceptor: ConnectivityInterceptor,
    expiredTokenInterceptor: ExpiredTokenInterceptor,
    enableLog: Boolean
): OkHttpClient {
    // OkHttp runs application interceptors in the order they are added, and responses pass back in
    // reverse. Here the service interceptor sees each request first.
    val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    okHttpClientBuilder.addInterceptor(oddKzServiceInterceptor)
    okHttpClientBuilder.addInterceptor(connectivityInterceptor)
    okHttpClientBuilder.addInterceptor(oddKzHeaderInterceptor)
    okHttpClientBuilder.addInterceptor(expiredTokenInterceptor)
    // Added last, so it logs the request after every earlier interceptor has changed it.
    if (enableLog) okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
    // Connect, read and write each allow up to 30 seconds. A call that times out reaches its Rx
    // subscriber as an error.
    okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS)
    return okHttpClientBuilder.build()
}

private fun provideSBOkHttpClient(
    sbServiceInterceptor: SBServiceInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    connectivityInterceptor: ConnectivityInterceptor,
    sbExpiredTokenInterceptor: SBExpiredTokenInterceptor,
    enableLog: Boolean
): OkHttpClient {
    val okHttpClientBuilder = OkHttpClient.Builder()
    // This order differs from the other client: connectivity and expired-token handling come
    // before the service interceptor.
    okHttpClientBuilder.addInterceptor(connectivityInterceptor)
    okHttpClientBuilder.addInterceptor(sbExpiredTokenInterceptor)
    okHttpClientBuilder.addInterceptor(sbServiceInterceptor)
    if (enableLog) {
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
    }
    okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS)
    return okHttpClientBuilder.build()
}

/**
 * Returns an unbuilt Retrofit.Builder, and callers finish it with build() and create(). Every
 * Totals value in a response body is parsed by CurrencyDetailsDeserializer instead of Gson's
 * reflective mapping. createWithScheduler(Schedulers.io()) subscribes each call on the io
 * scheduler, so choosing the observing thread is left to the caller.
 */
private fun createRetrofitBuilder(okHttpClient: OkHttpClient, baseUrl: String) =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapter(
                    Totals::class.java,
                    CurrencyDetailsDeserializer()
                )
                    .create()
            )
        )
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(
                Schedulers.io()
            )
        )
