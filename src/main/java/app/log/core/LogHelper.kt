/*
 * Base class for tagged loggers: each level method sends one line to the shared Logger at the
 * matching Android priority, made of opt and pkg joined by a comma. Subclasses override tag.
 */
package app.log.core

import android.util.Log
import app.shared.text.codec.string.StringDecoder

open class LogHelper {
    /**
     * Open so objects such as DefaultLogger can supply their own tag.
     */
    open val tag :String = StringDecoder.decode(byteArrayOf(), 17)

    fun info(opt :String ,pkg :String, throwable: Throwable? = null ){
        Logger.instance.write(Log.INFO,tag,"$opt,$pkg",null)
    }
    fun debug(opt :String ,pkg :String, throwable: Throwable? = null ){

        Logger.instance.write(Log.DEBUG,tag,"$opt,$pkg" ,null)
    }

    fun error(opt :String ,pkg :String, throwable: Throwable? = null ){

        Logger.instance.write(Log.ERROR,tag,"$opt,$pkg" ,null)
    }

    fun warn(opt :String ,pkg :String, throwable: Throwable? = null ){

        Logger.instance.write(Log.WARN,tag,"$opt,$pkg" ,null)
    }
}
