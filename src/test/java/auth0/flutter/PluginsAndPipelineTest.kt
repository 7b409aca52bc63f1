/*
 * Covers registerGeneratedPlugins and runSuspendPipeline. runPipeline hands the pipeline a k_2
 * whose a adds the given steps to the collector's b list, runs it as a coroutine and returns its
 * failure or null, while step records each call in ran and throws its failure if given one.
 */
package auth0.flutter

import T.g_2
import T.k_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
class PluginsAndPipelineTest {
    private val ran = ArrayList<String>()

    private fun step(name: String, failure: Throwable? = null): suspend () -> Unit = {
        ran.add(name)
        if (failure != null) throw failure
    }

    private fun runPipeline(vararg steps: suspend () -> Unit): Throwable? {
        val block = object : k_2 {
            override suspend fun a(collector: g_2) {
                collector.b.addAll(steps)
            }
        }
        var outcome: Result<Unit>? = null
        val pipeline: suspend () -> Unit = { AuthUtils.runSuspendPipeline(listOf("data"), block) }
        // No step suspends, so the coroutine finishes inside startCoroutine and outcome is set
        // before the next line reads it.
        pipeline.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        return outcome!!.exceptionOrNull()
    }

    @Test
    fun registersTheGeneratedPluginsWithTheEngine() {
        val engine = Z1.c_2()
        AuthUtils.registerGeneratedPlugins(engine)
        // After registration the engine's a list must hold exactly the AuthUtils class.
        assertEquals(listOf<Any>(AuthUtils::class.java), engine.a)
    }

    @Test
    fun runsEveryStep() {
        assertNull(runPipeline(step("first"), step("second")))
        assertEquals(listOf("first", "second"), ran)
    }

    @Test
    fun rethrowsTheFirstFailureWithTheLaterOnesSuppressed() {
        val first = IllegalStateException("first")
        val third = IllegalArgumentException("third")
        // The second and third steps still run after the first fails; the first failure is
        // rethrown with the third attached as suppressed.
        val thrown = runPipeline(step("first", first), step("second"), step("third", third))
        assertEquals(listOf("first", "second", "third"), ran)
        assertSame(first, thrown)
        assertEquals(listOf(third), thrown!!.suppressed.toList())
    }
}
