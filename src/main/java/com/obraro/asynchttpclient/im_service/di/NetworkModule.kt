/*
 * Dagger module that builds the HTTP stack in one chain: the header interceptor feeds the
 * singleton OkHttpClient, Retrofit wraps that client with Gson conversion and RxJava2 call
 * adaptation, and the Retrofit instance then generates the IMService implementation. The two
 * Interceptor bindings share a type, so the Named qualifiers are what tell Dagger which one to
 * inject. Singleton scope gives one client, one Retrofit and one service per component.
 */
package com.obraro.asynchttpclient.im_service.di

import android.net.Uri
import com.obraro.KZSDKJniPlugin
import com.obraro.asynchttpclient.im_service.IMService
import com.obraro.util.extension.defaultEmpty
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Named("headerInterceptor")
    fun provideHeaderInterceptor(): Interceptor {
        // addHeader appends rather than replaces, so a request that already carries Accept or
        // Content-Type ends up with two values for that header.
        return Interceptor { chain ->
            val original = chain.request()

            val request = original.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .build()

            chain.proceed(request)
        }
    }

    @Provides
    @Named("urlInterceptor")
    fun provideUrlInterceptor(): Interceptor {
        // Redirects each request to the host of the configured MT URL.
        return Interceptor { chain ->
            val original = chain.request()
            // Only the host is swapped; the scheme, port, path and query of the original URL are
            // kept as they are.
            val originalHttpUrl = original.url

            val request = original.newBuilder()
            val url = originalHttpUrl.newBuilder().apply {
                // The MT URL is read again on every request, so a changed value reaches the host
                // without rebuilding the client, unlike the Retrofit base URL, which is fixed
                // once.
                val mtUrl: String = KZSDKJniPlugin.getMtUrl()
                // Uri.host is null when the string has no authority part, and defaultEmpty hands
                // host() a non-null String; OkHttp's host() throws IllegalArgumentException for a
                // host it cannot parse.
                val host = Uri.parse(mtUrl).host.defaultEmpty()

                host(host)
            }.build()

            request.url(url)

            chain.proceed(request.build())
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named("headerInterceptor") headerInterceptor: Interceptor,
    ): OkHttpClient {
        // Read and connect waits are each capped at 20 seconds.
        val builder = OkHttpClient.Builder()
            .readTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is read once, when this singleton is created; Retrofit throws
        // IllegalArgumentException if it is not a valid http or https URL.
        return Retrofit.Builder()
            .baseUrl(KZSDKJniPlugin.getMtUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideImService(retrofit: Retrofit): IMService {
        // create returns a runtime proxy that turns each annotated IMService method into an OkHttp
        // call on the client above.
        return retrofit.create(IMService::class.java)
    }
}
