/*
 * Gson envelope pairing a typed "data" payload with an "errors" list.
 */
package com.beltebex.mangaapp.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseModel<T> {
    /**
     * A missing key leaves either field at its null default.
     */
    @SerializedName("data")
    @Expose
    var data: T? = null

    @SerializedName("errors")
    @Expose
    var errors: List<Error>? = null
}
