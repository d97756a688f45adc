// Small replacement for the unserved androidx databinding runtime: InverseBindingListener.
package androidx.databinding;

/** Told when a two-way bound view attribute changed, so the value can be written back. */
public interface InverseBindingListener {
    void onChange();
}
