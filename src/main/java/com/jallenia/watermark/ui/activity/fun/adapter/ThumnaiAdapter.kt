/*
 * Shows one thumbnail per file path in a RecyclerView, with every row forced to itemWidth. On
 * bind, an empty path shows the round app logo. Any other path goes to loadBitmap, which opens the
 * file and passes the stream to decodeBitmap. A failed open or decode leaves the row with a null
 * bitmap. Rows are inflated from item_image and held by VH.
 */
package com.jallenia.watermark.ui.activity.`fun`.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.watermark.R
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class ThumnaiAdapter(private val items: List<String>, private val itemWidth: Int) :
    RecyclerView.Adapter<VH>() {

    /**
     * The stream is closed by use even if decoding returns early; a missing or unreadable file
     * gives null.
     */
    fun loadBitmap(file: String): Bitmap? {
        return try {
            FileInputStream(file).use { fis -> decodeBitmap(fis) }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Catches any Throwable, including errors raised while decoding, and returns null instead of
     * failing the bind.
     */
    fun decodeBitmap(fis: InputStream): Bitmap? {
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inInputShareable = true
        return try {
            BitmapFactory.decodeStream(fis, null, options)
        } catch (e: Throwable) {
            null
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth
        holder.itemView.layoutParams = lp
        // An empty path shows the logo rather than attempting a decode.
        if (items[position] == null || items[position].isEmpty()) {
            holder.getImageView().setImageResource(R.drawable.ic_app_logo_round)
        } else {
            // The decode runs synchronously on each bind; a null bitmap clears the image.
            holder.getImageView().setImageBitmap(loadBitmap(items[position]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
