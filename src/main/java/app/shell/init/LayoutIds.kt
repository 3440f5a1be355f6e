package app.shell.init

/** Resource ids under the names the code uses; each is the R field of the same name. */
object LayoutIds {
    const val nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre
}
