// Replacement for the pipeline block: it puts its steps into the collector's slots.
package T

interface k_2 {
    suspend fun a(collector: g_2)
}
