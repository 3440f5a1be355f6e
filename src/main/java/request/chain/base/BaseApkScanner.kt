package request.chain.base

import app.callback.MenuItem
import io.reactivex.rxjava3.functions.Consumer

/** One scanner of the junk scan (JunkExecutor): finds a kind of files and deletes them. */
abstract class BaseApkScanner {

    /** Hands each group of files found to [callback]; false when there was nothing it could scan. */
    abstract fun scan(callback: Consumer<MenuItem>): Boolean

    /** Deletes the files of [item]; false when that failed. */
    abstract fun remove(item: MenuItem): Boolean
}
