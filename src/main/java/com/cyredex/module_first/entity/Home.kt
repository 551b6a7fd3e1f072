/*
 * Carries a typed list of image entries from the JSON feed and lets them travel between Android
 * components as Parcelables. Home writes its type, the item count, then each Sub; its CREATOR
 * reads them back in that same order, handing each item to Sub.CREATOR, so any change to fields
 * must touch both sides.
 */
package com.cyredex.module_first.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Home(
    /** 类型 */
    val type: String,
    val sub: List<Sub>
) : Parcelable {

    data class Sub(
        /** 名称 */
        val name: String,
        @SerializedName("preview_img")
        /** 缩略图*/
        val previewImg: String,
        /** 原图*/
        val img: String,

    ) : Parcelable {

        /**
         * Field order here is the read order in createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(previewImg)
            parcel.writeString(img)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sub> {
            /**
             * A null string in the parcel makes !! throw instead of yielding an empty field.
             */
            override fun createFromParcel(parcel: Parcel): Sub {
                return Sub(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Sub?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<Home> {
        override fun createFromParcel(parcel: Parcel): Home {
            val type = parcel.readString()
            // With two items, the parcel holds type, 2, then six strings, three per Sub.
            val size = parcel.readInt()
            val sub = mutableListOf<Sub>()

            // 逐个读取子项的数据
            for (i in 0 until size) {
                sub.add(Sub.createFromParcel(parcel))
            }

            return Home(type!!, sub)
        }

        override fun newArray(size: Int): Array<Home?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)

        // 写入列表
        parcel.writeInt(sub.size)
        sub.forEach { item ->
            item.writeToParcel(parcel,flags)
        }

    }
    override fun describeContents(): Int {
        return 0
    }


}
