package com.beltebex.mangaapp.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of ResponseModel.errors (declared in the same package, so it is the `Error` that
 * ResponseModel names, not kotlin.Error).
 */
class Error {
    @SerializedName("message")
    @Expose
    var message: String? = null
}
