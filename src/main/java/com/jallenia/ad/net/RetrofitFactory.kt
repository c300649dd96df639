/*
 * Process-wide factory for Retrofit services. Each create call builds a new OkHttpClient with
 * 10-second connect and read timeouts. Its interceptor rewrites the scheme, host and port of every
 * request to those of baseUrl, keeping the path and query. Services can therefore declare full
 * URLs while still reaching the configured server.
 */
package com.jallenia.ad.net

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor() {
    companion object {
        /**
         * Built lazily on first getInstance and then reused.
         */
        private val shared by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = shared
    }

    /**
     * 接口里写的是完整地址，这里把请求的协议、主机和端口统一改为 baseUrl 的
     */
    fun <T> create(baseUrl: String, service: Class<T>): T {
        // toHttpUrl throws IllegalArgumentException when baseUrl is not a valid http or https URL.
        val base = baseUrl.toHttpUrl()
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // Only scheme, host and port are replaced. A request to another host with path
                // /a?b=1 is sent to baseUrl's host with /a?b=1.
                val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(base)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
