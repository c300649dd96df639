// Stand-in for the GL video-effect library's filter classes (base filter and the de-duplication
// effects). No GL here: a filter is only the name of its effect, and frames pass through unchanged.
package unnamed

import android.content.Context

open class BaseFilter(val type: String = "NONE")

class SoulFilter(context: Context) : BaseFilter("SOUL")

class ShakeFilter(context: Context) : BaseFilter("SHAKE")

class FourSplitFilter(context: Context) : BaseFilter("FOUR_SPLIT")

class ZoomFilter(context: Context) : BaseFilter("ZOOM")

class FlashFilter(context: Context) : BaseFilter("FLASH")

class BarbedWireFilter(context: Context) : BaseFilter("BARBED_WIRE")

class IllusionFilter(context: Context) : BaseFilter("ILLUSION")
