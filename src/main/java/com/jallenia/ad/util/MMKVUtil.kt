/*
 * Key-value storage on MMKV's default instance, fetched on every access. The value's runtime type
 * picks the encoder. Any type not listed, for example a Short, is stored as its toString text. get
 * picks the decoder from the default's type, so reads must pass a default of the type that was
 * written. The default empty string reads text.
 */
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

/**
 * MMKV 读写：读取时按默认值的类型解码
 */
object MMKVUtil {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun save(key: String, value: Any) {
        when (value) {
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun get(key: String, default: Any = ""): Any = when (default) {
        is Int -> kv.decodeInt(key, default)
        is Long -> kv.decodeLong(key, default)
        is Boolean -> kv.decodeBool(key, default)
        is Float -> kv.decodeFloat(key, default)
        is Double -> kv.decodeDouble(key, default)
        else -> kv.decodeString(key, default.toString()) ?: default.toString()
    }
}
