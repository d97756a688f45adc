/*
 * Represents a property read with one receiver, built either from a container, name and signature
 * or from a container and a descriptor. Reads go through a getter of the nested class a_2, which
 * factory b creates and field n holds. The getter's invoke calls back into get, and get calls the
 * getter's a method. Field o is set up in PUBLICATION thread-safety mode from factory c, which
 * asks the property itself for i().
 */
package sb;

import java.lang.reflect.Field;

public class a0_2<T, V> extends c0_2<V> implements pb.h_2<T, V> {
    public final n0_2.b_2<a0_2.a_2<T, V>> n;
    public final ya.f_2<Field> o;

    public a0_2(o_2 container, String name, String signature, Object receiver) {
        super(container, name, signature, null, receiver);
        w.f_2.f(container, "container");
        w.f_2.f(name, "name");
        w.f_2.f(signature, "signature");
        b getterFactory = new b();
        // The getter factory wraps this same property, so the getter and the property refer to
        // each other.
        n = new n0_2.b_2<>(getterFactory);
        this.o = ya.a_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new c());
    }

    public a0_2(o_2 container, yb.g0_2 descriptor) {
        super(container, descriptor);
        w.f_2.f(container, "container");
        b getterFactory = new b();
        n = new n0_2.b_2<>(getterFactory);
        o = ya.a_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new c());
    }

    @Override
    public V get(T receiver) {
        // Fetches the getter through k() and hands the receiver to its a method; invoke and the
        // getter's invoke both end up here.
        return k().a(receiver);
    }

    @Override
    public V invoke(T receiver) {
        return get(receiver);
    }

    @Override
    public a0_2.a_2<T, V> k() {
        Object getter = n.invoke();
        w.f_2.e(getter, "_getter()");
        return (a0_2.a_2) getter;
    }

    @Override
    public pb.h_2.a_2 s() {
        return k();
    }

    public static final class a_2<T, V> extends c0_2.b_2<V> implements pb.h_2.a_2<T, V> {
        public final a0_2<T, V> j;

        @Override
        public V invoke(T receiver) {
            return j.get(receiver);
        }

        @Override
        public c0_2 j() {
            return j;
        }

        public a_2(a0_2<T, ? extends V> property) {
            super();
            w.f_2.f(property, "property");
            // The cast only narrows the value type parameter; j is the same property that was
            // passed in.
            j = (a0_2<T, V>) property;
        }
    }

    public final class b extends jb.i_2 implements ib.a_2 {
        @Override
        public Object invoke() {
            return new a0_2.a_2<>(a0_2.this);
        }

        public b() {
            super(0);
        }
    }

    public final class c extends jb.i_2 implements ib.a_2 {
        @Override
        public Object invoke() {
            return a0_2.this.i();
        }

        public c() {
            super(0);
        }
    }
}
