package adconfig

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class PathSegmentsTest {

    // A slot path that went through serialising (as a saved page's arguments do) reads as the one it was made from.
    @Test
    fun aDeserialisedPathReadsAsTheOriginal() {
        val original = PathSegments("unlock", "screen", listOf("slot"), "page")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(original) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as PathSegments

        copy.refresh()
        assertEquals(original, copy)
        assertEquals(original.hashCode(), copy.hashCode())
        assertEquals(original.toMap(), copy.toMap())
        assertEquals(original.valueAt(1), copy.valueAt(1))
    }
}
