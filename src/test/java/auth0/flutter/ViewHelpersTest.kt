/*
 * Tests AuthUtils Android compatibility helpers under Robolectric: tooltips, tracing, key event
 * dispatch, layout suppression, edge effect pulls, resource cache flushing and offsets between two
 * laid-out views. onApi rewrites Build.VERSION.SDK_INT so a helper takes its older-platform
 * branch, and restores the value in finally even when the block fails. self records each event it
 * is handed in dispatched, which shows whether a helper fell back to it.
 */
package auth0.flutter

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Trace
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EdgeEffect
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import p.x1_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    private val keyUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)

    private val dispatched = ArrayList<KeyEvent>()

    private val self = L.i_2 { dispatched.add(it) }

    private fun <T> onApi(level: Int, block: () -> T): T {
        val saved = Build.VERSION.SDK_INT
        // SDK_INT is a static final field; ReflectionHelpers can still overwrite it where a plain
        // assignment cannot.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
        try {
            return block()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", saved)
        }
    }

    // A view waiting for the up event of KEYCODE_A, as the support library records it.
    private fun viewWaitingForKeyUp(): Pair<View, L.K_2> {
        val info = L.K_2()
        info.b = SparseArray()
        info.b.put(KeyEvent.KEYCODE_A, WeakReference(View(context)))
        return View(context).apply { setTag(2131296493, info) } to info
    }

    class KeyActivity : Activity() {
        val keys = ArrayList<Int>()

        /**
         * Records each key-up code and reports it handled.
         */
        override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = keys.add(keyCode)
    }

    @Test
    fun setsTooltipText() {
        val view = View(context)
        AuthUtils.setTooltipText(view, "Hint")
        // On the current platform the text goes to View.tooltipText.
        assertEquals("Hint", view.tooltipText)
    }

    @Test
    fun setsTooltipHandlersBelowApi26() = onApi(25) {
        val view = View(context)
        FrameLayout(context).addView(view)
        AuthUtils.setTooltipText(view, "Hint")
        assertTrue(view.performLongClick())
        val handler = x1_2.p
        assertSame(view, handler.e)
        x1_2.b(handler)
        AuthUtils.setTooltipText(view, "")
        assertNull(x1_2.o)
        assertNull(x1_2.p)
        assertFalse(view.isLongClickable)
        assertFalse(view.performLongClick())
    }

    @Test
    fun tracesAndHandlesReflectiveErrors() {
        assertEquals(Trace.isEnabled(), AuthUtils.isTracingEnabled())
        // At API 28 isTracingEnabled must report false here.
        assertFalse(onApi(28) { AuthUtils.isTracingEnabled() })
        val runtime = IllegalStateException()
        // A RuntimeException cause is rethrown as it is, a checked cause is wrapped in a
        // RuntimeException, and a NoSuchMethodException is only logged under the tag Trace.
        assertSame(runtime, assertThrows(IllegalStateException::class.java) {
            AuthUtils.handleReflectiveCallError("m", InvocationTargetException(runtime))
        })
        val checked = IOException()
        assertSame(checked, assertThrows(RuntimeException::class.java) {
            AuthUtils.handleReflectiveCallError("m", InvocationTargetException(checked))
        }.cause)
        AuthUtils.handleReflectiveCallError("isTagEnabled", NoSuchMethodException())
        assertEquals("Unable to call isTagEnabled via reflection", ShadowLog.getLogsForTag("Trace").single().msg)
    }

    @Test
    fun handlesAnUnhandledKeyUpOnceBelowApi28() {
        val (view, info) = viewWaitingForKeyUp()
        // At the current API the helper leaves the event alone and returns false.
        assertFalse(AuthUtils.handleUnhandledKeyEvent(view, keyUp))
        onApi(27) {
            // At API 27 the up event is handled and its waiting view is dropped from info.b;
            // re-adding a view does not make the same event handled again.
            assertTrue(AuthUtils.handleUnhandledKeyEvent(view, keyUp))
            assertEquals(0, info.b.size())
            info.b.put(KeyEvent.KEYCODE_A, WeakReference(View(context)))
            assertFalse(AuthUtils.handleUnhandledKeyEvent(view, keyUp))
        }
    }

    @Test
    fun dispatchesKeyEvents() {
        // With nothing to dispatch to, the result is false.
        assertFalse(AuthUtils.dispatchKeyEventCompat(null, null, null, keyUp))
        // At the current API a view with a waiting key-up still sends the event to self.
        assertTrue(AuthUtils.dispatchKeyEventCompat(self, viewWaitingForKeyUp().first, null, keyUp))
        assertEquals(listOf(keyUp), dispatched)
    }

    @Test
    fun dispatchesKeyEventsBelowApi28() = onApi(27) {
        val activity = Robolectric.buildActivity(KeyActivity::class.java).setup().get()
        // Below API 28 an activity receives the event through onKeyUp, and a dialog through its
        // key listener, which returns true for KEYCODE_A.
        assertTrue(AuthUtils.dispatchKeyEventCompat(self, null, activity, keyUp))
        assertEquals(listOf(KeyEvent.KEYCODE_A), activity.keys)
        val dialog = Dialog(activity)
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_A }
        assertTrue(AuthUtils.dispatchKeyEventCompat(self, null, dialog, keyUp))
        // A view waiting for this key-up consumes the event without reaching self, while a plain
        // view falls back to self.
        assertTrue(AuthUtils.dispatchKeyEventCompat(self, viewWaitingForKeyUp().first, null, keyUp))
        assertEquals(listOf<KeyEvent>(), dispatched)
        assertTrue(AuthUtils.dispatchKeyEventCompat(self, View(context), null, keyUp))
        assertEquals(listOf(keyUp), dispatched)
    }

    @Test
    fun suppressesLayout() {
        val parent = FrameLayout(context)
        AuthUtils.setSuppressLayoutCompat(parent, true)
        assertTrue(parent.isLayoutSuppressed)
        AuthUtils.setSuppressLayoutCompat(parent, false)
        assertFalse(parent.isLayoutSuppressed)
    }

    // Robolectric's edge effects ignore pulls, so this one keeps what it is handed.
    class PulledEdgeEffect : EdgeEffect(RuntimeEnvironment.getApplication()) {
        val pulls = ArrayList<Float>()

        override fun onPullDistance(deltaDistance: Float, displacement: Float) = deltaDistance.also { pulls.add(it) }

        override fun onPull(deltaDistance: Float, displacement: Float) {
            pulls.add(deltaDistance)
        }

        override fun getDistance() = pulls.sum()
    }

    @Test
    fun pullsEdgeEffects() {
        val edge = PulledEdgeEffect()
        // On the current API the pull goes through onPullDistance and the distance is read back as
        // the sum of pulls.
        assertEquals(0.1f, AuthUtils.onEdgeEffectPull(edge, 0.1f, 0.5f), 0f)
        assertEquals(0.1f, AuthUtils.getEdgeEffectDistance(edge), 0f)
        onApi(30) {
            // At API 30 onPull is used and its delta still returned, but the distance reported is
            // 0 however far the effect was pulled.
            assertEquals(0.3f, AuthUtils.onEdgeEffectPull(edge, 0.3f, 0.5f), 0f)
            assertEquals(listOf(0.1f, 0.3f), edge.pulls)
            assertEquals(0f, AuthUtils.getEdgeEffectDistance(edge), 0f)
        }
    }

    @Test
    fun flushesTheUnthemedEntries() {
        val cache = Class.forName("android.content.res.DrawableCache").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        // Planting one entry in mUnthemedEntries by reflection lets the test see that
        // flushResourcesCache empties it.
        val entries = LongSparseArray<Any>().apply { put(1L, WeakReference(Any())) }
        Class.forName("android.content.res.ThemedResourceCache").getDeclaredField("mUnthemedEntries")
            .apply { isAccessible = true }.set(cache, entries)
        AuthUtils.flushResourcesCache(cache)
        assertEquals(0, entries.size())
    }

    @Test
    fun computesOffsetsBetweenTwoViews() {
        val parent = FrameLayout(context)
        val first = View(context).also { parent.addView(it) }
        val last = View(context).also { parent.addView(it) }
        parent.layout(0, 0, 100, 200)
        first.layout(0, 10, 100, 30)
        last.layout(0, 50, 100, 90)
        val helper = e0.b_2(parent)
        val items = k0.C_2(2)
        val lm = k0.t_2(parent)
        // 80 matches the span from first's top at 10 to last's bottom at 90; once padding of 100
        // top and 40 bottom leaves 60 of the 200 pixels, the result drops to 60.
        assertEquals(80, AuthUtils.computeEndOffset(items, helper, first, last, lm, true))
        parent.setPadding(0, 100, 0, 40)
        assertEquals(60, AuthUtils.computeEndOffset(items, helper, first, last, lm, true))
        // No items or a missing view give 0 from either end; with both views present the start
        // offset is 2.
        assertEquals(0, AuthUtils.computeEndOffset(k0.C_2(0), helper, first, last, lm, true))
        assertEquals(0, AuthUtils.computeEndOffset(items, helper, null, last, lm, true))
        assertEquals(0, AuthUtils.computeStartOffset(items, helper, first, null, lm, false))
        assertEquals(2, AuthUtils.computeStartOffset(items, helper, first, last, lm, false))
    }
}
