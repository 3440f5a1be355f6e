package oOOO000o.o0O0000O

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A mapped source of a [MediatorLiveData]: each value of the source, passed through [mapper], becomes [result]'s value. */
class o0O000O0<X, Y>(private val result: MediatorLiveData<Y>, private val mapper: Function<X, Y>) : Observer<X> {
    override fun onChanged(value: X) {
        result.value = mapper.apply(value)
    }
}
