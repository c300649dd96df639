// Stand-in for the GL video-effect library's filter classes (base filter and the de-duplication
// effects). No GL here: a filter is the name of its effect and the ffmpeg filter expression that
// does it; the exports (Mp4Composer, VideoProcessor) run that expression, the GL previews draw frames unchanged.
package unnamed

import android.content.Context

open class BaseFilter(val type: String = "NONE") {
    /** The ffmpeg filtergraph that does this effect on one video stream, keeping its size; null passes frames through. */
    val ffmpeg: String? get() = EFFECTS[type]

    companion object {
        private const val CGA_BIT = "'if(gt(val,127),255,0)'"

        /** Effect type (a MagicFilterType name or a de-duplication effect) to its ffmpeg expression. */
        private val EFFECTS = mapOf(
            "INVERT" to "negate",
            "SEPIA" to "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            "BLACKANDWHITE" to "hue=s=0,lutyuv=y='if(gt(val,128),235,16)'",
            "TEMPERATURE" to "colortemperature=temperature=3000",
            "OVERLAY" to "format=gbrp,split[a][b];[a][b]blend=all_mode=overlay",
            "BARRELBLUR" to "lenscorrection=k1=-0.3:k2=0.05,gblur=sigma=3",
            "POSTERIZE" to "lutrgb=r='trunc(val/64)*85':g='trunc(val/64)*85':b='trunc(val/64)*85'",
            "CONTRAST" to "eq=contrast=2",
            "GAMMA" to "eq=gamma=2",
            "HUE" to "hue=h=120",
            "CROSSPROCESS" to "curves=preset=cross_process",
            "GRAYSCALE" to "hue=s=0",
            // black, cyan, magenta and white: red and green each on or off, blue on with either
            "CGACOLORSPACE" to "colorchannelmixer=rb=.4:gb=.4,lutrgb=r=$CGA_BIT:g=$CGA_BIT,colorchannelmixer=br=1:bg=1:bb=0",
            "SOUL" to "split=3[a][b][c];[b]scale=w='iw*(1.2+0.4*mod(t,1))':h=-2:eval=frame[z];[c][z]overlay=x='(W-w)/2':y='(H-h)/2'[o];" +
                "[a][o]blend=all_expr='A+(B-A)*0.5*(1-mod(T,1))'",
            "ILLUSION" to "tmix=frames=10",
            "FLASH" to "eq=brightness='0.5*abs(sin(t*5))':eval=frame",
            "BARBED_WIRE" to "rgbashift=rh=-8:bh=8",
            "ZOOM" to "split[a][b];[b]scale=w='iw*(1.2+0.3*abs(sin(t*2)))':h=-2:eval=frame[z];[a][z]overlay=x='(W-w)/2':y='(H-h)/2'",
            "SHAKE" to "split[a][b];[a][b]overlay=x='W/20*sin(t*40)':y='H/20*cos(t*33)'",
            // even halves: ffmpeg's vstack fails on odd heights
            "FOUR_SPLIT" to "scale=trunc(iw/4)*2:trunc(ih/4)*2,split=4[a][b][c][d];[a][b]hstack[t];[c][d]hstack[u];[t][u]vstack",
        )
    }
}

class SoulFilter(context: Context) : BaseFilter("SOUL")

class ShakeFilter(context: Context) : BaseFilter("SHAKE")

class FourSplitFilter(context: Context) : BaseFilter("FOUR_SPLIT")

class ZoomFilter(context: Context) : BaseFilter("ZOOM")

class FlashFilter(context: Context) : BaseFilter("FLASH")

class BarbedWireFilter(context: Context) : BaseFilter("BARBED_WIRE")

class IllusionFilter(context: Context) : BaseFilter("ILLUSION")
