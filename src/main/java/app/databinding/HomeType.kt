package app.databinding

/** The magic camera's effects that its home page offers, each with the state its tab starts in. */
enum class HomeType(val state: Int) {
    childhood(0),
    gender(1),
    cartoon(2),
    ageing(3)
}
