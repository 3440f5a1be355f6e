package net.jalvovia.request.cartoon

/** The answer of the cartoon call: the drawn picture, in Base64. */
class CartoonResponse(val result: String? = null)
