// A small replacement for FragNav (com.ncapdevi:frag-nav, not served by the registry): called members only.
package com.ncapdevi.fragnav

/** Receives the errors FragNavController catches while it runs pending fragment transactions. */
interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
