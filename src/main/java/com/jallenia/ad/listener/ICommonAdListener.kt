package com.jallenia.ad.listener

/**
 * Every callback has an empty default body, so subscribers override only the events they care
 * about.
 */
interface ICommonAdListener {
    /**
     * 触发请求 回调订阅者
     */
    fun onBeforeAdRequest(reqNo: Int){}

    /**
     * 缓存池里面获取到广告 回调订阅者
     */
    fun onAdPeekFromPool(){}

    /**
     * 请求次数超过了限制 回调订阅者
     */
    fun onRequestExceedLimit(limit: Int) {}

}
