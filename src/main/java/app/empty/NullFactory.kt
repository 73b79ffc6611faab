package app.empty

/** Factory function that always returns `null`. */
class NullFactory() : Function0<Any?> {

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        val instance = NullFactory()
    }

    override fun invoke(): Any? = null
}
