package app.news.multi

import app.news.databinding.NewsRepository
import app.text.decode.codec.bytes.ByteStringDecoder
import oOOO000o.o0O0000O.oo00OOO
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : oo00OOO> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiRepository::class.java)) {
            return NewsMultiRepository(NewsRepository()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 209))
    }
}
