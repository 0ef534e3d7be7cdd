package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoriesCategoryModel:Serializable{
    @SerializedName("category_id")
    @JvmField
    var categoryId: Int? = null

    /**
     * The defaults are empty strings, but a JSON null still sets null.
     */
    @SerializedName("category_image")
    var categoryImageUrl:String?=""

    @SerializedName("category_title")
    @JvmField
    var categoryTitle:String?=""

    @JvmField
    var isSelected:Boolean?=false


    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getCategoryId() = categoryId
    fun setCategoryId(categoryId: Int?) { this.categoryId = categoryId }
    fun getCategoryTitle() = categoryTitle
    fun setCategoryTitle(categoryTitle: String?) { this.categoryTitle = categoryTitle }
    fun setSelected(isSelected: Boolean?) { this.isSelected = isSelected }
}
