package co.belvirex.commondomain.customblock

import com.google.gson.annotations.SerializedName

/**
 * A cart line as a custom block's message gives it. Filled by Gson, so any field may be null.
 */
data class CartItem(
    val variantId: String?,
    val quantity: Int?,
    val sellingPlanId: String?
)

/**
 * Toast kind as a message names it; Gson matches the lowercase names.
 */
enum class ToastOpenType {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("warning")
    WARNING,

    @SerializedName("error")
    ERROR
}
