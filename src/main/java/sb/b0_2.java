/*
 * Two-argument counterpart of a0_2: a property read with two values, exposed both through l and
 * through invoke with two Objects. Field n holds a getter of the nested a_2 class, built by a
 * local factory that wraps this property. The getter's invoke calls back into l, and l calls the
 * getter's a method with both values. Field o is set up in PUBLICATION mode from a local factory
 * that asks the property for i().
 */
package sb;

import java.lang.reflect.Field;

public class b0_2<D, E, V> extends c0_2<V> implements ib.p_2 {
    public final n0_2.b_2<b0_2.a_2<D, E, V>> n;
    public final ya.f_2<Field> o;

    public b0_2(o_2 container, yb.g0_2 descriptor) {
        super(container, descriptor);
        w.f_2.f(container, "container");
        final class _b extends jb.i_2 implements ib.a_2 {
            @Override
            public Object invoke() {
                return new b0_2.a_2<>(b0_2.this);
            }

            public _b() {
                super(0);
            }
        }
        _b getterFactory = new _b();
        n = new n0_2.b_2<>(getterFactory);
        final class _c extends jb.i_2 implements ib.a_2 {
            @Override
            public Object invoke() {
                return b0_2.this.i();
            }

            public _c() {
                super(0);
            }
        }
        o = ya.a_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new _c());
    }

    @Override
    public c0_2.b_2 k() {
        Object getter = n.invoke();
        w.f_2.e(getter, "_getter()");
        return (b0_2.a_2) getter;
    }

    public V l(D first, E second) {
        Object getter = n.invoke();
        w.f_2.e(getter, "_getter()");
        return (V) ((b0_2.a_2) getter).a(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // These generic casts are unchecked, so wrongly typed arguments only fail where the getter
        // uses them.
        return l((D) first, (E) second);
    }

    public static final class a_2<D, E, V> extends c0_2.b_2<V> implements ib.p_2 {
        public final b0_2<D, E, V> j;

        @Override
        public Object invoke(Object first, Object second) {
            return j.l((D) first, (E) second);
        }

        @Override
        public c0_2 j() {
            return j;
        }

        public a_2(b0_2<D, E, ? extends V> property) {
            super();
            w.f_2.f(property, "property");
            j = (b0_2<D, E, V>) property;
        }
    }
}
