package app.magic.layout

/** Resource ids under the names the code uses; each is the R field of the same name. */
object ItemIds {
    const val itemImg = R.id.itemImg
    const val itemLottieView = R.id.itemLottieView
    const val itemTv = R.id.itemTv
    const val text = R.id.text
}
