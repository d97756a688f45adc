/*
 * Collects disposables so they can be disposed together, keeping them in resources as either an
 * i_2 or a LinkedList depending on mode. add and a change the container while holding the lock.
 * dispose and clear swap resources to null under the lock and then dispose the detached items
 * outside it, so item dispose code does not run while this monitor is held. The volatile disposed
 * flag is checked first without the lock as a fast path and then again inside it. Each disposal
 * failure passes through AppUtils.throwIfFatal and is collected; one error is rethrown through
 * f_2.d, while several are wrapped together in d6.a_2.
 */
package app.disposable2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import u6.f_2;
import u6.i_2;
import util.AppUtils;

// Mode 0 keeps the items in a hash set, any other mode keeps them in a linked list.
public final class CompositeDisposable implements Disposable, g6.c_2 {

    /**
     * Fixed at construction; every cast of resources relies on it to pick between i_2 and List.
     */
    public final int mode;
    /**
     * Null until the first add, and set back to null by dispose and clear; on this instance it is
     * read and written inside synchronized(this).
     */
    public Object resources;
    /**
     * Goes from false to true only in dispose, inside the lock, and is never reset; it is volatile
     * so the unlocked early checks see the change.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int mode) {
        this.mode = mode;
    }

    /**
     * Returns true when the item is stored. If the composite is already disposed, the item is
     * disposed at once and false is returned, so a late arrival is released rather than leaked.
     */
    public boolean add(Disposable disposable) {
        switch (mode) {
            default:
                if (disposed) {
                    disposable.dispose();
                    return false;
                }
                synchronized (this) {
                    if (!disposed) {
                        // The list is created lazily, on the first successful add.
                        List<Disposable> resources = (List<Disposable>) this.resources;
                        if (resources == null) {
                            resources = new LinkedList<>();
                            this.resources = resources;
                        }
                        resources.add(disposable);
                        return true;
                    }
                }
                // Reached when dispose ran between the unlocked check and taking the lock.
                disposable.dispose();
                return false;
            case 0:
                if (disposed) {
                    disposable.dispose();
                    return false;
                }
                synchronized (this) {
                    if (!disposed) {
                        i_2<Disposable> set = (i_2<Disposable>) this.resources;
                        if (set == null) {
                            set = new i_2<>();
                            this.resources = set;
                        }
                        set.a(disposable);
                        return true;
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    @Override
    public boolean a(Disposable disposable) {
        switch (mode) {
            default:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (!disposed) {
                        List<Disposable> resources = (List<Disposable>) this.resources;
                        if (resources != null && resources.remove(disposable)) {
                            return true;
                        }
                    }
                }
                return false;
            case 0:
                Objects.requireNonNull(disposable, "disposables is null");
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (!disposed) {
                        i_2 set = (i_2) this.resources;
                        if (set != null) {
                            // open addressing: probe from the hashed slot until the item or an empty slot
                            Object[] keys = set.d;
                            int mask = set.a;
                            // If i_2.b returned 37 for an item and the mask were 15, probing would
                            // start at slot 37 & 15 = 5, then try 6, 7 and so on, wrapping from 15
                            // back to 0.
                            int pos = i_2.b(disposable.hashCode()) & mask;
                            Object current = keys[pos];
                            if (current != null) {
                                // Matching uses equals, so an equal but distinct disposable counts
                                // as the stored item.
                                while (!current.equals(disposable)) {
                                    pos = pos + 1 & mask;
                                    current = keys[pos];
                                    // An empty slot ends the probe chain, which means the item is
                                    // absent.
                                    if (current == null) {
                                        return false;
                                    }
                                }
                                set.c(pos, keys, mask);
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Null set does nothing. Every entry of set.d that is a Disposable gets disposed, and null or
     * other entries are skipped. A failure does not stop the loop, so one bad item cannot keep the
     * rest from being released.
     */
    public void disposeAll(i_2<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = set.d;
        for (Object o : array) {
            if (!(o instanceof Disposable)) {
                continue;
            }
            Disposable disposable = (Disposable) o;
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                AppUtils.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single error is rethrown on its own; two or more go together into d6.a_2.
                throw f_2.d(errors.get(0));
            }
            throw new d6.a_2(errors);
        }
    }

    @Override
    public void dispose() {
        switch (mode) {
            default:
                if (disposed) {
                    return;
                }
                List<Disposable> resources;
                synchronized (this) {
                    if (disposed) {
                        return;
                    } else {
                        disposed = true;
                        resources = (List<Disposable>) this.resources;
                        this.resources = null;
                    }
                }
                // Nothing was ever added, so there is nothing to dispose.
                if (resources == null) {
                    return;
                }
                List<Throwable> errors = null;
                for (Disposable disposable : resources) {
                    try {
                        disposable.dispose();
                    } catch (Throwable ex) {
                        AppUtils.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw f_2.d(errors.get(0));
                    }
                    throw new d6.a_2(errors);
                }
                break;
            case 0:
                if (disposed) {
                    return;
                }
                i_2<Disposable> set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    } else {
                        disposed = true;
                        set = (i_2<Disposable>) this.resources;
                        this.resources = null;
                    }
                }
                // disposeAll returns immediately when set is null.
                disposeAll(set);
        }
    }

    /**
     * Both branches return the same flag.
     */
    public boolean isDisposed() {
        switch (mode) {
            case 1:
                return disposed;
            default:
                return disposed;
        }
    }

    /**
     * The item is disposed only when a removed it, so an item not held here, or any item after
     * this composite is disposed, is left untouched and false is returned.
     */
    public boolean delete(Disposable disposable) {
        switch (mode) {
            case 1:
                if (a(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
            default:
                if (a(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
        }
    }

    /**
     * Reports 0 once disposed or before the first add. In mode 0 it reads the i_2 field b;
     * otherwise it reads the list size.
     */
    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            if (mode != 0) {
                List<Disposable> list = (List<Disposable>) this.resources;
                return list != null ? list.size() : 0;
            }
            i_2<Disposable> resources = (i_2<Disposable>) this.resources;
            if (resources != null) {
                return resources.b;
            } else {
                return 0;
            }
        }
    }

    /**
     * Disposes the current items but, unlike dispose, leaves disposed false, so the composite
     * keeps accepting new items afterwards.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        Object resources;
        synchronized (this) {
            if (disposed) {
                return;
            } else {
                resources = this.resources;
                this.resources = null;
            }
        }
        if (mode == 0) {
            disposeAll((i_2<Disposable>) resources);
        } else if (resources != null) {
            // A throwaway composite of the same mode takes the detached list, so its dispose loop,
            // with its error gathering, does the work and this instance stays usable.
            CompositeDisposable detached = new CompositeDisposable(mode);
            detached.resources = resources;
            detached.dispose();
        }
    }
}
