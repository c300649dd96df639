/*
 * Holds one VIP plan option and moves it between components as a Parcelable. writeToParcel and
 * CREATOR use one fixed field order, and the nested VipInfoPriceBean is written and read inline at
 * the end, so the two must be changed together.
 */
package com.jallenia.watermark.ui.activity.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.jallenia.watermark.bean.VipInfoPriceBean

@Keep
data class VipComboModel(
    val name: String,
    val price: String,
    val fakePrice: String,
    val type: Int,
    val notice:String,
    val subTitle:String,
    val data: VipInfoPriceBean
) : Parcelable {
    companion object {
        const val TYPE_MONTH = 1
        const val TYPE_YEAR = 2
        const val TYPE_LIFELONG = 3
        const val TYPE_AD_MONTH = 4
        const val TYPE_AD_SEASON = 5 //广告 季卡
        const val TYPE_AD_YEAR = 6 //广告 年卡
        const val TYPE_AD_LIFELONG = 7 //广告 永久

        @JvmField
        val CREATOR = object : Parcelable.Creator<VipComboModel> {
            override fun createFromParcel(parcel: Parcel): VipComboModel {
                // Reads fields in the same order writeToParcel writes them; the non-null
                // assertions hold because every string field is non-nullable and is written as
                // such.
                return VipComboModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VipInfoPriceBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VipComboModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(fakePrice)
        parcel.writeInt(type)  // 写入int类型
        parcel.writeString(notice)
        parcel.writeString(subTitle)
        // No null marker is written before the bean, so createFromParcel reads the bean's fields
        // directly after subTitle.
        data.writeToParcel(parcel, flags)
    }

}
