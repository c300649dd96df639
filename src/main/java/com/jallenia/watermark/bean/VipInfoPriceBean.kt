/*
 * Describes one VIP price option and makes it Parcelable so it can be passed between Android
 * components.
 */
package com.jallenia.watermark.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipInfoPriceBean(
    val desc: String?=null,
    val discountDesc: String?=null,
    val fakePrice: String?=null,
    val price: String?=null,
    val title: String?=null,
    val type: String?=null
):Parcelable{

    /**
     * The six strings are written in constructor order, and createFromParcel reads them back in
     * that same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(discountDesc)
        parcel.writeString(fakePrice)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android requires to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<VipInfoPriceBean> {
        override fun createFromParcel(parcel: Parcel): VipInfoPriceBean {
            return VipInfoPriceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipInfoPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
