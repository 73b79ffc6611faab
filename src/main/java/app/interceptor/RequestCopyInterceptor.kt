/*
 * Builds a new request carrying the original URL, method, headers, body and tags, then proceeds
 * down the chain with it instead of the original. The tags end up in a map separate from the
 * original's.
 */
package app.interceptor

import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

import rp.d0_2
import rp.f0_2
import rp.g0_2
import rp.w_2
import rp.x_2
import rp.y_2

import wk.i0_2
import wk.z_2

/**
 * Rebuilds the outgoing request as an unchanged copy and proceeds with it.
 */
class RequestCopyInterceptor : y_2 {
    @Throws(IOException::class)
    override fun intercept(chain: y_2.a_2): g0_2 {
        val realChain = chain as wp.g_2
        val request: d0_2 = realChain.e
        LinkedHashMap<Any?, Any?>()
        val method = request.b
        val body: f0_2? = request.d
        val tags: Map<*, *> = request.e
        // Empty tags get a fresh map; otherwise the tags pass through i0_2.p.
        val tagsCopy: Map<*, *> = if (tags.isEmpty()) {
            LinkedHashMap<Any?, Any?>()
        } else {
            i0_2.p(tags)
        }
        val headersBuilder: w_2.a_2 = request.c.d()
        val url: x_2? = request.a
        // A null URL fails here, before the copy is sent.
        if (url == null) {
            throw IllegalStateException("url == null".toString())
        }
        val headers: w_2 = headersBuilder.c()
        // Empty tags become z_2.c; otherwise a fresh LinkedHashMap copy is wrapped read-only, so
        // later changes to tagsCopy cannot reach the new request.
        val frozenTags: Map<*, *> = if (tagsCopy.isEmpty()) {
            z_2.c
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tagsCopy))
        }
        @Suppress("UNCHECKED_CAST")
        return realChain.b(d0_2(url, method, headers, body, frozenTags as Map<Class<*>, Any>))
    }
}
