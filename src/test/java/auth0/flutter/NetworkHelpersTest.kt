/*
 * Checks AuthUtils helpers used around HTTP traffic: cookie date parsing, duration and protocol
 * formatting, UTF-8 byte classification, queue logging, and awaitTimeout driven through e_2 values
 * linked from e_2.l. Each test that changes static state, a logger level or a held lock, puts it
 * back in a finally block.
 */
package auth0.flutter

import n3.e_2
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

@RunWith(RobolectricTestRunner::class)
class NetworkHelpersTest {
    /**
     * parseCookieDate takes the length to read along with the text; passing the full length parses
     * the whole string.
     */
    private fun parse(date: String) = AuthUtils.parseCookieDate(date.length, date)

    @Test
    fun parsesACookieDate() {
        // 21 October 2015 07:28:00 GMT is 1,445,412,480,000 ms since the epoch.
        assertEquals(1_445_412_480_000L, parse("Wed, 21 Oct 2015 07:28:00 GMT"))
    }

    @Test
    fun widensTwoDigitYearsAndRefusesBadDates() {
        // Two-digit years are widened: 94 becomes 1994 and 15 becomes 2015, so the second line
        // matches the four-digit date above even without a weekday or zone.
        assertEquals(784_111_777_000L, parse("Sun, 06-Nov-94 08:49:37 GMT"))
        assertEquals(1_445_412_480_000L, parse("21 Oct 15 07:28:00"))
        // Refused: a missing time, hour 24, and 31 November, a day that month lacks.
        for (bad in listOf("Wed, 21 Oct 2015 GMT", "Wed, 21 Oct 2015 24:00:00 GMT", "Tue, 31 Nov 2015 07:28:00 GMT")) {
            assertThrows(bad, IllegalArgumentException::class.java) { parse(bad) }
        }
    }

    @Test
    fun formatsDurationsAndProtocolsAndBytes() {
        // Nanoseconds round half away from zero into a three-wide number plus unit: 1,500 ns shows
        // as 2 µs, 999,499 stays in µs but 999,500 rounds up to 1 ms, and seconds get a trailing
        // space so every text is six characters wide.
        val durations = mapOf(
            0L to "  0 µs", 1_500L to "  2 µs", -1_500L to " -2 µs", 999_499L to "999 µs", 999_500L to "  1 ms",
            1_500_000L to "  2 ms", -999_500L to " -1 ms", 999_500_000L to "  1 s ", -1_500_000_000L to " -2 s ",
        )
        for ((ns, text) in durations) {
            assertEquals(ns.toString(), text, AuthUtils.formatDuration(ns))
        }
        val protocols = mapOf(
            "http/1.0" to Protocol.HTTP_1_0, "http/1.1" to Protocol.HTTP_1_1, "h2_prior_knowledge" to Protocol.H2_PRIOR_KNOWLEDGE,
            "h2" to Protocol.HTTP_2, "spdy/3.1" to Protocol.SPDY_3, "quic" to Protocol.QUIC,
        )
        for ((name, protocol) in protocols) {
            assertEquals(protocol, AuthUtils.parseProtocol(name))
        }
        // Names outside the table raise IOException rather than returning null.
        assertThrows(IOException::class.java) { AuthUtils.parseProtocol("http/2") }
        assertTrue(AuthUtils.isNotUtf8ContinuationByte(0x41))
        assertTrue(AuthUtils.isNotUtf8ContinuationByte(0xC3.toByte()))
        // Bytes 0x80 to 0xBF have the 10xxxxxx pattern of UTF-8 continuation bytes, so both ends
        // of that range answer false.
        assertFalse(AuthUtils.isNotUtf8ContinuationByte(0x80.toByte()))
        assertFalse(AuthUtils.isNotUtf8ContinuationByte(0xBF.toByte()))
    }

    @Test
    fun logsTheQueueMessageAndTask() {
        val records = ArrayList<LogRecord>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                records.add(record)
            }

            override fun flush() {}

            override fun close() {}
        }
        val logger = d3.d_2.j
        // FINE is below the default INFO level, so the level is lowered for the record to be
        // published; setting it back to null in finally makes the logger inherit its parent's
        // level again.
        logger.level = Level.FINE
        logger.addHandler(handler)
        try {
            AuthUtils.logMessage(d3.a_2("task1"), d3.c_2("Q1"), "starting")
        } finally {
            logger.removeHandler(handler)
            logger.level = null
        }
        assertEquals(Level.FINE, records.single().level)
        // Queue name, then the message padded to a fixed column, then a colon and the task's name.
        assertEquals("Q1 starting              : task1", records.single().message)
    }

    @Test
    fun handsOutAnExpiredTimeoutOnceAndWaitsForALaterOne() {
        // later's second argument lies 20 ms ahead of System.nanoTime and expired's just behind
        // it; e_2.l is built from expired, which is built from later, and the assertions read that
        // order back through the f fields.
        val later = e_2(null, System.nanoTime() + 20_000_000L)
        val expired = e_2(later, System.nanoTime() - 1)
        e_2.l = e_2(expired, 0L)
        e_2.h.lock()
        try {
            // The first call returns expired at once, leaving e_2.l.f at later and expired.f
            // cleared; the second returns null only once nanoTime has reached later.g, and later
            // stays in place.
            assertSame(expired, AuthUtils.awaitTimeout())
            assertSame(later, e_2.l.f)
            assertNull(expired.f)
            assertNull(AuthUtils.awaitTimeout())
            assertTrue(System.nanoTime() >= later.g)
            assertSame(later, e_2.l.f)
        } finally {
            e_2.h.unlock()
        }
    }
}
