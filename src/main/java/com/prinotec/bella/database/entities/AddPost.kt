package com.prinotec.bella.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AddPost {

    @PrimaryKey(autoGenerate = true)
    @JvmField
    var postid: Int = 0

    @ColumnInfo(name = "api_type")
    @JvmField
    var api_type: Int = 0

    @ColumnInfo(name = "api_data")
    @get:JvmName("apiData")
    lateinit var api_data: String

    @ColumnInfo(name = "listUpload")
    @get:JvmName("listUploadValue")
    lateinit var listUpload: String

    /**
     * postid stays 0, so Room generates the key on insert; the lateinit fields must be set here
     * before any read.
     */
    constructor(api_type : Int ,api_data : String,listUpload: String){
        this.api_type = api_type
        this.api_data = api_data
        this.listUpload = listUpload
    }


    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are fields (@JvmField) or have renamed getters, so that the
     * names are free.
     */
    fun getPostid() = postid
    fun setPostid(postid: Int) { this.postid = postid }
    fun getApi_type() = api_type
    fun getApi_data() = api_data
    fun getListUpload() = listUpload
}
