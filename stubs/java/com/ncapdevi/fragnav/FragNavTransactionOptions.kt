// A small replacement for FragNav (com.ncapdevi:frag-nav, not served by the registry): called members only.
package com.ncapdevi.fragnav

import androidx.annotation.AnimRes

/**
 * How FragNavController commits one transaction: the animations (0 = none) and whether the commit
 * may lose state (a commit after the activity's state was saved then does not throw).
 */
class FragNavTransactionOptions private constructor(builder: Builder) {
    internal val enterAnimation = builder.enterAnimation
    internal val exitAnimation = builder.exitAnimation
    internal val popEnterAnimation = builder.popEnterAnimation
    internal val popExitAnimation = builder.popExitAnimation
    internal val allowStateLoss = builder.allowStateLoss

    class Builder internal constructor() {
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var popEnterAnimation = 0
        internal var popExitAnimation = 0
        internal var allowStateLoss = false

        /** enter/exit serve pushes and tab switches, popEnter/popExit serve pops. */
        fun customAnimations(
            @AnimRes enter: Int,
            @AnimRes exit: Int,
            @AnimRes popEnter: Int,
            @AnimRes popExit: Int
        ): Builder {
            enterAnimation = enter
            exitAnimation = exit
            popEnterAnimation = popEnter
            popExitAnimation = popExit
            return this
        }

        fun allowStateLoss(allow: Boolean): Builder {
            allowStateLoss = allow
            return this
        }

        fun build(): FragNavTransactionOptions = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
