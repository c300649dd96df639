// Stand-in for the GL video-effect library's filter factory: builds the filter for an
// effect name or for the mode held by ConfigUtils.
package unnamed

import android.content.Context
import com.marvhong.videoeffect.utils.ConfigUtils

object FilterFactory {
    fun create(type: String, params: Any?, context: Context): BaseFilter = when (type) {
        "SOUL" -> SoulFilter(context)
        "SHAKE" -> ShakeFilter(context)
        "FOUR_SPLIT" -> FourSplitFilter(context)
        "ZOOM" -> ZoomFilter(context)
        "FLASH" -> FlashFilter(context)
        "BARBED_WIRE" -> BarbedWireFilter(context)
        "ILLUSION" -> IllusionFilter(context)
        else -> BaseFilter(type)
    }

    fun filter(): BaseFilter = BaseFilter(ConfigUtils.getInstance().getMagicFilterType().name)
}
