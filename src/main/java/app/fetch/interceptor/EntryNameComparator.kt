package app.fetch.interceptor

/** Orders report entries by name, so that the same details always give the same report. */
class EntryNameComparator : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int = a.first.compareTo(b.first)
}
