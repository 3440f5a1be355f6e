package adconfig

class ItemHolder {
    @ChangeBgDialogTipsBinding("q1")
    var items: List<AdRequestInfo>? = null
        private set

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    @ChangeBgDialogTipsBinding("r1")
    private var title: String = ""
}
