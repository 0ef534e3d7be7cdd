package com.prinotec.bella.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AddPost {

    @PrimaryKey(autoGenerate = true)
    var postid: Int = 0

    @ColumnInfo(name = "api_type")
    var api_type: Int = 0

    @ColumnInfo(name = "api_data")
    lateinit var api_data: String

    @ColumnInfo(name = "listUpload")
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


}
