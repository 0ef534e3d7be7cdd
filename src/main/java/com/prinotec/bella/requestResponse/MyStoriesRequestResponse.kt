/*
 * Wraps the my stories payload in an object that data binding can observe and that is also
 * Serializable.
 */
package com.prinotec.bella.requestResponse

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.prinotec.bella.model.MyStoriesResponseModel

import java.io.Serializable

class MyStoriesRequestResponse : BaseObservable(), Serializable {
    @SerializedName("data")
    @Expose
    var data: MyStoriesResponseModel? = null
        set(data) {
            field = data
        }

    var status = 0
        private set
    var message: String? = null
        private set

}
