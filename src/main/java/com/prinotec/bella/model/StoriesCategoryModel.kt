package com.prinotec.bella.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoriesCategoryModel:Serializable{
    @SerializedName("category_id")
    var categoryId: Int? = null

    /**
     * The defaults are empty strings, but a JSON null still sets null.
     */
    @SerializedName("category_image")
    var categoryImageUrl:String?=""

    @SerializedName("category_title")
    var categoryTitle:String?=""

    var isSelected:Boolean?=false

}
