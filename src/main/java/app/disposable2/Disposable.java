/*
 * Single-method release contract, implemented by the composite and reference-based disposables in
 * this package.
 */
package app.disposable2;

public interface Disposable {

    void dispose();
}
