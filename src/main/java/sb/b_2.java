/*
 * A single shared container, h, whose lookups refuse to work: e, h, i and m all call t, which
 * always throws with a message about local functions, lambdas and similar, while j returns null
 * for every index.
 */
package sb;

import java.util.Collection;

public final class b_2 extends o_2 {
    public static final b_2 h = new b_2();

    @Override
    public Class<?> e() {
        t();
        // t always throws, so this throw null is never reached; it only ends the method.
        throw null;
    }

    @Override
    public Collection<yb.j_2> h() {
        t();
        throw null;
    }

    @Override
    public Collection<yb.u_2> i(wc.e_2 name) {
        t();
        throw null;
    }

    @Override
    public yb.g0_2 j(int index) {
        return null;
    }

    @Override
    public Collection<yb.g0_2> m(wc.e_2 name) {
        t();
        throw null;
    }

    public final Void t() {
        throw new ya.g_2("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection",
                2);
    }
}
