/*
 * Holds one help topic card, its article reference and a list of text blurbs parsed from
 * hyphenated JSON keys. It moves through a Parcel as five strings followed by a string list.
 */
package com.garvebex.member.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HelpTopic(
    @SerializedName("card-title")
    val cardTitle: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("article-title")
    val articleTitle: String?,

    @SerializedName("article-id")
    val articleId: String?,

    @SerializedName("blurbs")
    val blurbs: ArrayList<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpTopic> {
            // Arguments are read in the order writeToParcel writes them. createStringArrayList
            // pairs with writeStringList and gives null back when a null list was written.
            override fun createFromParcel(parcel: Parcel) = HelpTopic(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())
            override fun newArray(size: Int): Array<HelpTopic?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(cardTitle)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(articleTitle)
        parcel.writeString(articleId)
        parcel.writeStringList(blurbs)
    }
}
