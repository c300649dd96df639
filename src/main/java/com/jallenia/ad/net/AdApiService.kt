/*
 * Retrofit interface for the ad backend: every call is a suspend, form-encoded POST to an absolute
 * URL that takes a flat string map of fields and returns a BaseResponse envelope. Because the URLs
 * are absolute, they take precedence over any Retrofit base URL. The calls cover behavior, launch,
 * CPM and load-data reports, fetching locally rendered feed and video ads, and reading the
 * loop-play switches.
 */
package com.jallenia.ad.net

import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each method must be called from a coroutine; a non-2xx HTTP status is thrown as an exception
 * instead of arriving inside BaseResponse.
 */
interface AdApiService {
    //上报广告行为
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/behavior")
    suspend fun reportBehavior(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    //初始化的时候上报
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/launch")
    suspend fun launchApp(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReportBehaviorBean>

    //请求自渲染广告
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/randomAdFeed")
    suspend fun randomAdFeed(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<FeedBean>

    //请求自渲染广告
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/randomAdVideo")
    suspend fun randomAdVideo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<VideoBean>

    //上报CPM数据
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/reportCpm")
    suspend fun reportCpm(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>


    //上报加载数据
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/reportLoadData")
    suspend fun reportLoadData(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    //广告是否开启循环播放
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/getAdPlayConfig")
    suspend fun getAdLoopPlayConfig(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<AdLoopPlayBean>
}
