/*
 * Binds each UserFileBean to an item_user_file row by setting its name, date and a size computed
 * from filePath, then either hiding the image card or loading filePath into it.
 */
package com.jallenia.watermark.ui.fragment.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.watermark.R
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.util.FileUtils

class UserFileAdapter :
    BaseQuickAdapter<UserFileBean, BaseViewHolder>(R.layout.item_user_file) {
    override fun convert(holder: BaseViewHolder, item: UserFileBean) {
        holder.setText(R.id.tv_fileName, item.fileName)
        holder.setText(R.id.tv_fileDate, item.fileDate)
        holder.setText(R.id.tv_fileSize, FileUtils.formatFileSize(item.filePath))
        // Type code 2 marks audio, which has no preview image, so the card is hidden instead of
        // loaded.
        if (item.typeCode == 2) {
            //音频
            holder.setGone(R.id.cardview, true)
        }else {
            Glide.with(context).load(item.filePath).into(holder.getView<ImageView>(R.id.iv))
        }
    }
}
