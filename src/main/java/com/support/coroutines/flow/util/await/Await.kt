package com.support.coroutines.flow.util.await

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/** The value the source gives, or null if it ends empty. */
suspend fun <T : Any> awaitCached(source: Maybe<T>): T? = source.awaitSingleOrNull()

/** Waits until the write is done. */
suspend fun awaitDisplay(write: Completable) = write.await()
