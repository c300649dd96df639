/*
 * Receives broadcasts and writes each intent's action to the debug log, with no other handling.
 */
package com.jallenia.watermark.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.didichuxing.doraemonkit.util.LogUtils

class MyBroadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.d(intent.action)
    }

    companion object {
        fun initialize(context: Context) {
        }
    }
}
