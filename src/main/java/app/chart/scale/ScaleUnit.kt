package app.chart.scale

/** The unit a stored scale value is counted in (its [code] as stored). */
enum class ScaleUnit(val code: Int) {
    DEFAULT(0),
    DECIMAL(1),
    HUNDRED(2),
    THOUSAND(3)
}
