/*
 * Host-implemented hook that returns the user id for a given context.
 */
package com.jallenia.ad.config

import android.content.Context

/**
 * 由宿主注入的用户信息
 */
interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
