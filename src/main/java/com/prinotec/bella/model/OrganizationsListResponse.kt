/*
 * Gson-mapped response envelope holding a status, a message and a list of organization ids and
 * names.
 */
package com.prinotec.bella.model

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrganizationsListResponse {
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<OrganizationData>? = null

    /**
     * Being inner, an instance can only be made from an OrganizationsListResponse and keeps a
     * reference to it.
     */
    inner class OrganizationData {
        @SerializedName("organization_id")
        @Expose
        var organizationId: Int? = null

        @SerializedName("organization_name")
        @Expose
        var organizationName: String? = null
            get() = if (TextUtils.isEmpty(field)) "None" else field

        constructor(organizationId: Int?, organizationName: String?) {
            this.organizationId = organizationId
            this.organizationName = organizationName
        }
        constructor() {}
    }
}
