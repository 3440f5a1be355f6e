package app.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class CookieTest {

    // Cookies are equal when their keys match, so a set keeps one cookie per key.
    @Test
    fun aSetKeepsOneCookiePerKey() {
        val cookies = hashSetOf(Cookie("id", "a", 1, "x.com", "/"), Cookie("id", "b", 2, "x.com", "/"))

        assertEquals(1, cookies.size)
    }
}
