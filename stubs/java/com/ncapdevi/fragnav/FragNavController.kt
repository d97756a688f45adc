// A small replacement for FragNav (com.ncapdevi:frag-nav, not served by the registry): called members only.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Keeps one back stack of fragments per tab and shows the current tab's top fragment in the
 * container. Fragments below the top stay in the fragment manager detached (no view), so they keep
 * their state; the tops of the other tabs are detached or hidden (fragmentHideStrategy). The stacks are held as fragment tags, which
 * onSaveInstanceState/initialize carry over an activity restart; the fragment manager itself
 * restores the fragments.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {
    interface RootFragmentListener {
        /** Number of tabs; initialize asks for the root fragment of each index below it. */
        val numberOfRootFragments: Int

        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        /** Called after a tab switch (and after initialize) with the tab's shown fragment. */
        fun onTabTransaction(fragment: Fragment?, index: Int)

        /** Called after a push or pop inside the current tab with the fragment now shown. */
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP }

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null

    /** Used by pushFragment, popFragment and clearStack. */
    var defaultTransactionOptions: FragNavTransactionOptions? = null

    /** true: initialize builds every tab's root fragment at once, not on the tab's first switch. */
    var createEager = false

    /**
     * 0: a tab switch detaches the tab left (its view goes); any other value hides it, so its view
     * stays. Fragments covered by a push are always detached.
     */
    var fragmentHideStrategy = 0

    private val stacks = ArrayList<ArrayList<String>>()
    private val fragments = HashMap<String, Fragment>()
    private var currentIndex = -1
    private var tagCount = 0

    /** The fragment shown now: the top of the current tab's stack (null before initialize). */
    val currentFrag: Fragment?
        get() = stacks.getOrNull(currentIndex)?.lastOrNull()?.let { fragmentFor(it) }

    /** true when the current tab shows its root fragment (or no tab is shown yet). */
    val isRootFragment: Boolean
        get() = (stacks.getOrNull(currentIndex)?.size ?: 0) <= 1

    /** Shows tab [index]; with a bundle saved by onSaveInstanceState the saved stacks come back. */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        stacks.clear()
        val saved = savedInstanceState?.getInt(KEY_COUNT, -1) ?: -1
        if (saved >= 0) {
            for (i in 0 until saved) {
                stacks.add(savedInstanceState!!.getStringArrayList(KEY_STACK + i) ?: ArrayList())
            }
            currentIndex = savedInstanceState!!.getInt(KEY_INDEX)
            tagCount = savedInstanceState.getInt(KEY_TAGS)
        } else {
            val listener = rootFragmentListener
                ?: throw IllegalStateException("rootFragmentListener must be set before initialize")
            repeat(listener.numberOfRootFragments) { stacks.add(ArrayList()) }
            val transaction = fragmentManager.beginTransaction()
            for (i in stacks.indices) {
                if (i == index || createEager) {
                    val tag = addRoot(transaction, i)
                    if (i != index) transaction.detach(fragments.getValue(tag))
                }
            }
            transaction.commit()
            currentIndex = index
        }
        transactionListener?.onTabTransaction(currentFrag, currentIndex)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_COUNT, stacks.size)
        stacks.forEachIndexed { i, stack -> outState.putStringArrayList(KEY_STACK + i, stack) }
        outState.putInt(KEY_INDEX, currentIndex)
        outState.putInt(KEY_TAGS, tagCount)
    }

    /** Shows tab [index] with its stack as it was left; does nothing if it is shown already. */
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
        if (index == currentIndex) return
        val stack = stacks[index]
        val transaction = begin(transactionOptions, false)
        val hide = fragmentHideStrategy != 0
        currentFrag?.let { if (hide) transaction.hide(it) else transaction.detach(it) }
        val top = stack.lastOrNull()?.let { fragmentFor(it) }
        if (top == null) {
            stack.clear()
            addRoot(transaction, index)
        } else if (top.isDetached) {
            transaction.attach(top)
        } else {
            transaction.show(top)
        }
        commit(transaction, transactionOptions)
        currentIndex = index
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    /** Puts [fragment] on top of the current tab's stack; without a shown tab it does nothing. */
    fun pushFragment(fragment: Fragment) {
        val stack = stacks.getOrNull(currentIndex) ?: return
        val options = defaultTransactionOptions
        val transaction = begin(options, false)
        currentFrag?.let { transaction.detach(it) }
        val tag = newTag()
        transaction.add(containerId, fragment, tag)
        fragments[tag] = fragment
        stack.add(tag)
        commit(transaction, options)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /** Removes the current tab's top fragment and shows the one below; at the root it does nothing. */
    fun popFragment() {
        popTo(1)
    }

    /** Removes every fragment above the current tab's root and shows the root. */
    fun clearStack() {
        popTo(Int.MAX_VALUE)
    }

    /** Runs the committed transactions now; an error is passed to fragNavLogger. */
    fun executePendingTransactions() {
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Unable to execute the pending fragment transactions", e)
        }
    }

    private fun popTo(count: Int) {
        val stack = stacks.getOrNull(currentIndex) ?: return
        if (stack.size <= 1) return
        val options = defaultTransactionOptions
        val transaction = begin(options, true)
        var popped = 0
        while (stack.size > 1 && popped < count) {
            val tag = stack.removeAt(stack.size - 1)
            fragmentFor(tag)?.let { transaction.remove(it) }
            fragments.remove(tag)
            popped++
        }
        val top = fragmentFor(stack.last())
        top?.let { transaction.attach(it) }
        commit(transaction, options)
        transactionListener?.onFragmentTransaction(top, TransactionType.POP)
    }

    private fun addRoot(transaction: FragmentTransaction, index: Int): String {
        val listener = rootFragmentListener
            ?: throw IllegalStateException("rootFragmentListener must be set before initialize")
        val fragment = listener.getRootFragment(index)
        val tag = newTag()
        transaction.add(containerId, fragment, tag)
        fragments[tag] = fragment
        stacks[index].add(tag)
        return tag
    }

    private fun fragmentFor(tag: String): Fragment? =
        fragments[tag] ?: fragmentManager.findFragmentByTag(tag)

    private fun newTag(): String = "$KEY_PREFIX${tagCount++}"

    private fun begin(options: FragNavTransactionOptions?, pop: Boolean): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        if (options != null) {
            if (pop) {
                transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation)
            } else {
                transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation)
            }
        }
        return transaction
    }

    private fun commit(transaction: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    private companion object {
        const val KEY_PREFIX = "com.ncapdevi.fragnav:"
        const val KEY_COUNT = KEY_PREFIX + "count"
        const val KEY_STACK = KEY_PREFIX + "stack"
        const val KEY_INDEX = KEY_PREFIX + "index"
        const val KEY_TAGS = KEY_PREFIX + "tags"
    }
}
