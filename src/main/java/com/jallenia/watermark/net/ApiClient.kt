/*
 * Talks to the account and VIP backend through form-encoded POST calls declared in UserApi.
 * ApiClient builds a Retrofit service on a lazily created OkHttp client that adds a token header
 * to each request. It rebuilds that service whenever the base URL property changes. request wraps
 * any UserApi call and maps either the ApiResponse envelope or a thrown exception into a Result
 * for the caller.
 */
package com.jallenia.watermark.net

import androidx.annotation.Keep
import com.jallenia.base.data.bean.UserBean
import com.jallenia.base.data.net.Result
import com.jallenia.watermark.bean.VipInfoBean
import com.jallenia.watermark.bean.VipPayWechatBean
import com.jallenia.watermark.bean.VipPayZfbBean
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.Logger
import unnamed.TokenProvider
import java.util.concurrent.TimeUnit

/**
 * Backend reply: code "200" means success, otherwise msg says why.
 */
@Keep
data class ApiResponse<T>(val code: String = "", val msg: String = "", val data: T? = null)

interface UserApi {
    @FormUrlEncoded
    @POST("app/user/register")
    suspend fun register(@FieldMap params: HashMap<String, String>): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("app/user/deviceLogin")
    suspend fun deviceLogin(@FieldMap params: HashMap<String, String>): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("app/user/doBindWechat")
    suspend fun doBindWechat(@FieldMap params: HashMap<String, String>): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("app/user/exitLogin")
    suspend fun exitLogin(@FieldMap params: HashMap<String, String>): ApiResponse<UserBean>

    @FormUrlEncoded
    @POST("app/vip/getVipInfo")
    suspend fun getVipInfo(@FieldMap params: HashMap<String, String>): ApiResponse<VipInfoBean>

    @FormUrlEncoded
    @POST("app/vip/getZfbPay")
    suspend fun getZfbPay(@FieldMap params: HashMap<String, String>): ApiResponse<VipPayZfbBean>

    @FormUrlEncoded
    @POST("app/vip/getWechatPay")
    suspend fun getWechatPay(@FieldMap params: HashMap<String, String>): ApiResponse<VipPayWechatBean>
}

object ApiClient {
    const val SUCCESS_CODE = "200"

    /** The backend address comes from the system property app.baseUrl. */
    val baseUrl: String
        get() = System.getProperty("app.baseUrl", "https://app-api.example/").let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Built once and shared by every rebuilt service, so the 15-second connect and read timeouts
     * and the header interceptor apply whatever the base URL. The interceptor calls
     * TokenProvider.get() on each request, so the header carries the current value rather than the
     * one from build time.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", TokenProvider.get()).build())
            }
            .build()
    }

    /**
     * Caches the service together with the URL it was built for; it is read and replaced only
     * inside the synchronized getter.
     */
    private var service: Pair<String, UserApi>? = null

    /** Rebuilt when app.baseUrl changes, so a new setting takes effect on the next call. */
    val userApi: UserApi
        @Synchronized get() {
            val url = baseUrl
            // baseUrl always ends with a slash, so a property of "x/api" reads as "x/api/" every
            // time. That value compares equal on each later call and keeps hitting the cache.
            service?.takeIf { it.first == url }?.let { return it.second }
            val api = Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserApi::class.java)
            service = url to api
            return api
        }

    /**
     * Runs one call and turns its reply into a Result: Success only for code "200" with data; a
     * thrown error (no network, bad reply) becomes Error("-1").
     */
    suspend fun <T> request(block: suspend () -> ApiResponse<T>): Result<T> {
        return try {
            val response = block()
            val data = response.data
            // A code of "200" with null data also becomes Error, carrying the server's code and
            // msg, as does any other code.
            if (response.code == SUCCESS_CODE && data != null) Result.Success(data)
            else Result.Error(response.code, response.msg)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stays cancelled instead of being reported as a
            // network error.
            throw e
        } catch (e: Exception) {
            Logger.e(e)
            Result.Error("-1", "网络异常，请稍后重试")
        }
    }
}
