package app.deferred

// Kind 0 yields the computed value of the source; any other kind yields the source itself.
class DeferredSupplier(private val kind: Int, private val target: DeferredSource) : Function0<Any> {
    /**
     * Returns Any so one supplier type serves both kinds.
     */
    override fun invoke(): Any = when (this.kind) {
        0 -> target.compute()
        else -> target
    }
}
