package app.news.multi

import app.news.databinding.NewsRepository
import app.text.decode.codec.bytes.ByteStringDecoder
import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000

class ViewModelFactory : oo00o000.oo00O00 {
    override fun <T : oo00OOO> oOOOOoOO(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiRepository::class.java)) {
            return NewsMultiRepository(NewsRepository()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 209))
    }
}
