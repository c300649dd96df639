/*
 * Callback that receives a single loaded TTFeedAd.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedLoadListener {
    fun onSingleLoaded(ad: TTFeedAd)
}
