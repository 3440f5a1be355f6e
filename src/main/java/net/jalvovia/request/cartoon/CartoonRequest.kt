package net.jalvovia.request.cartoon

/** The body of the cartoon call: the picture ([label]) and the style version to draw it in. */
class CartoonRequest {
    var label: String? = null
    var version: String? = null
}
