package app.factory

/**
 * Object factory that produces a new [Item] on every call.
 */
class NewInstanceFactory() : Function0<Any> {

    companion object {
        val instance = NewInstanceFactory()
    }

    override fun invoke(): Any {
        // Builds a fresh Item on each call; results are never cached or reused.
        return Item()
    }
}
