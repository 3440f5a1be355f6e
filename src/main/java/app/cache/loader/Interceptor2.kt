/*
 * An interface without members; DEFAULT holds a shared NoOpInterceptor instance.
 */
package app.cache.loader

interface Interceptor2 {

    companion object Constants {
        val DEFAULT: Interceptor2 = NoOpInterceptor()

        class NoOpInterceptor : Interceptor2
    }
}
