/*
 * Tests AuthUtils numeric and parsing helpers: a cubic ease curve, an SVG-style path parser with
 * comparison and deep copy of its results, and a protobuf reader that fills a map keyed by an int
 * field. message builds wire bytes with CodedOutputStream so each case states its fields directly,
 * and read feeds them to readMapEntry and returns the map.
 */
package auth0.flutter

import C.e_2
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PathAndProtobufTest {
    private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        // flush is needed because CodedOutputStream buffers; without it toByteArray could return
        // fewer bytes than were written.
        CodedOutputStream.newInstance(bytes).apply(write).flush()
        return bytes.toByteArray()
    }

    private fun read(bytes: ByteArray, map: HashMap<Int, B0.f_2> = HashMap()) = map.apply { AuthUtils.readMapEntry(C0.a_2(bytes), this) }

    /**
     * Joins each parsed element's a and b into text such as M[10.0, -5.5, 0.5] so lists compare by
     * value.
     */
    private fun commands(path: Array<e_2>) = path.map { it.a.toString() + it.b.toList() }

    @Test
    fun easesInAndOut() {
        // At 250 of 1000 the fraction is 0.25, in the first half: 4 × 0.25³ × 100 = 6.25; at 750,
        // 1 − (2 − 2 × 0.75)³ / 2 = 0.9375 gives 93.75.
        assertEquals(6.25f, AuthUtils.easeInOutCubic(250f, 100f, 1000f), 0.0001f)
        assertEquals(93.75f, AuthUtils.easeInOutCubic(750f, 100f, 1000f), 0.0001f)
        assertEquals(100f, AuthUtils.easeInOutCubic(1000f, 100f, 1000f), 0.0001f)
    }

    @Test
    fun parsesAPath() {
        // A minus sign or a second decimal point starts a new number without a separator, so
        // 10-5.5.5 splits into 10, -5.5 and .5.
        assertEquals(listOf("M[10.0, -5.5, 0.5]"), commands(AuthUtils.parseSvgPath("M10-5.5.5")))
    }

    @Test
    fun parsesExponentsAndClosingCommandsAndRefusesBadNumbers() {
        // A minus right after an exponent marker belongs to the exponent, and Z takes no numbers;
        // a minus followed only by e cannot be read and is refused with the whole input quoted.
        assertEquals(listOf("M[1.0E-5, 2.0]", "l[3.0, 4.0]", "Z[]"), commands(AuthUtils.parseSvgPath("M1e-5,2 l3 4Z")))
        val error = assertThrows(RuntimeException::class.java) { AuthUtils.parseSvgPath("M1-e") }
        assertEquals("error in parsing \"M1-e\"", error.message)
        // copyFloatArray pads with zeros when the new length is longer.
        assertArrayEquals(floatArrayOf(1f, 2f, 0f), AuthUtils.copyFloatArray(floatArrayOf(1f, 2f), 3), 0f)
    }

    @Test
    fun comparesAndCopiesPathData() {
        val path = AuthUtils.parseSvgPath("M1 2L3 4")
        // Paths compare equal when their command letters and number counts match element by
        // element, whatever the values; a different letter, number count, element count or a null
        // all fail.
        assertTrue(AuthUtils.arePathDataEqual(path, AuthUtils.parseSvgPath("M5 6L7 8")))
        assertFalse(AuthUtils.arePathDataEqual(path, AuthUtils.parseSvgPath("M1 2M3 4")))
        assertFalse(AuthUtils.arePathDataEqual(path, AuthUtils.parseSvgPath("M1 2L3")))
        assertFalse(AuthUtils.arePathDataEqual(path, AuthUtils.parseSvgPath("M1 2")))
        assertFalse(AuthUtils.arePathDataEqual(path, null))
        val copy = AuthUtils.deepCopyNodes(path)
        assertEquals(commands(path), commands(copy))
        // The copy must own fresh number arrays so editing it leaves the source path alone.
        assertNotSame(path[0].b, copy[0].b)
    }

    @Test
    fun readsAMapEntry() {
        val entry = message {
            writeInt32(1, 7)
            writeString(2, "entry")
            writeByteArray(3, message { writeString(1, "pair"); writeInt64(2, 42); writeString(3, "unknown") })
            // Only fields 2, 4 and 6 appear in the expected triple; field 1's value 9 is not part
            // of it.
            writeByteArray(4, message { writeInt64(1, 9); writeInt64(2, 5); writeString(4, "first"); writeString(6, "second") })
            writeByteArray(5, message { writeString(1, "a"); writeByteArray(6, message { writeByteArray(1, byteArrayOf(1)) }) })
            writeString(7, "text1")
            writeString(9, "text2")
            // Unknown field numbers, 20 here, 3 in the pair and 15 in the outer message, are
            // skipped rather than refused.
            writeString(20, "unknown")
        }
        // Field 1 carries the key 3 and field 2 the entry bytes.
        val stored = read(message { writeInt32(1, 3); writeByteArray(2, entry); writeFixed32(15, 1) })[3]!!
        assertEquals(7, stored.a)
        assertEquals("entry", stored.b)
        assertEquals(listOf("pair" to 42L), stored.c.map { it.a to it.b })
        assertEquals(listOf("text1"), stored.d)
        assertEquals(listOf("text2"), stored.e)
        assertEquals(listOf(Triple(5L, "first", "second")), stored.f.map { Triple(it.a, it.b, it.c) })
        assertEquals(1, stored.g.size)
    }

    @Test
    fun refusesWrongWireTypesAndKeepsTheMapWithoutAnEntry() {
        // A length-delimited value where a varint is expected throws IOException, both for the
        // outer key and inside the entry.
        assertThrows(IOException::class.java) { read(message { writeString(1, "3") }) }
        assertThrows(IOException::class.java) { read(message { writeByteArray(2, message { writeString(1, "7") }) }) }
        val kept = B0.f_2(1, "kept", listOf(), listOf(), listOf(), listOf(), listOf())
        // A message with a key but no entry leaves the existing value under that key untouched.
        val map = read(message { writeInt32(1, 3) }, hashMapOf(3 to kept))
        assertSame(kept, map[3])
    }
}
