/*
 * Declares the phrase database type, which exposes a PhraseSource DAO. Its companion builds one
 * process-wide instance from the application context on first access. The build goes through
 * oOOOOoOO.oooOO00O and oo00O00, and the result is cast to PhraseDatabase.
 */
package app.phrase

import app.data.dao.PhraseSource
import core.framework.base.app.module.common.AppComponentHolder
import core.kit.common.util.lang.delegate.lazyInit
import core.runtime.strings.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import oOOO000o.ooOo00O0.o0oO0oOo_2

abstract class PhraseDatabase : o0oO0oOo_2() {

    abstract fun phraseDao(): PhraseSource

    companion object {

        /**
         * lazyInit delays construction until the first read, so AppComponentHolder must already
         * hold baseAppComponent by then.
         */
        val phraseDatabase by lazyInit {
            val appComponent = AppComponentHolder.baseAppComponent
            oOOOOoOO.oooOO00O(
                appComponent.application().applicationContext,
                PhraseDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), 140)
            ).apply {
                o0OOOO00 = StringDecoder.decode(byteArrayOf(), 254)
                oo000o00_3 = true
                O000O000()
            }.oo00O00() as PhraseDatabase
        }

        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 55)
    }

}
