// Small replacement for the unserved androidx databinding runtime: DataBindingComponent.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The project declares none, so it has no methods; bindings
 * only pass it through.
 */
public interface DataBindingComponent {
}
