// Replacement for the step collector: it holds the data and the slots a pipeline's caller fills.
package T

import kotlin.coroutines.Continuation

class g_2(
    @JvmField val a: List<*>,
    @JvmField val b: ArrayList<suspend () -> Unit>,
    @JvmField val c: Continuation<*>?,
)
