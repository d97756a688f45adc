/*
 * Turns descriptors into objects bound to one container. The c, e and i visits delegate to d,
 * which builds an s_2, and property descriptors go through l. The remaining visit methods give
 * null. Both d and l cast the data argument to ya.o_2, so any other data type fails with
 * ClassCastException.
 */
package sb;

public class a_2 implements yb.m_2 {
    public final o_2 a;

    public a_2(o_2 container) {
        w.f_2.f(container, "container");
        a = container;
    }

    @Override
    public Object c(yb.i0_2 descriptor, Object data) {
        return d(descriptor, data);
    }

    @Override
    public Object d(yb.u_2 descriptor, Object data) {
        ya.o_2 unit = (ya.o_2) data;
        w.f_2.f(descriptor, "descriptor");
        w.f_2.f(unit, "data");
        return new s_2(a, descriptor);
    }

    @Override
    public Object e(yb.j_2 descriptor, Object data) {
        return d(descriptor, data);
    }

    @Override
    public Object i(yb.h0_2 descriptor, Object data) {
        return d(descriptor, data);
    }

    @Override
    public Object l(yb.g0_2 descriptor, Object data) {
        w.f_2.f((ya.o_2) data, "data");
        // The descriptor must be a bc.e0_2 here and a bc.p0_2 below, or these casts throw
        // ClassCastException.
        bc.e0_2 property = (bc.e0_2) descriptor;
        // Counts how many of the property's x and y fields are set, giving 0, 1 or 2; for example,
        // x set and y null gives 1.
        int functionsCount = (property.x != null ? 1 : 0) + (property.y != null ? 1 : 0);
        // The k flag chooses between the t_2/u_2/v_2 family and the y_2/a0_2/b0_2 family; for
        // example, k false with a count of 1 yields an a0_2.
        if (((bc.p0_2) descriptor).k) {
            if (functionsCount == 0) {
                return new t_2<>(a, descriptor);
            }
            if (functionsCount == 1) {
                return new u_2<>(a, descriptor);
            }
            if (functionsCount == 2) {
                return new v_2<>(a, descriptor);
            }
        } else {
            if (functionsCount == 0) {
                return new y_2<>(a, descriptor);
            }
            if (functionsCount == 1) {
                return new a0_2<>(a, descriptor);
            }
            if (functionsCount == 2) {
                return new b0_2<>(a, descriptor);
            }
        }
        throw new ya.g_2("Unsupported property: " + descriptor, 2);
    }

    @Override
    public Object a(yb.v0_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object b(yb.x_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object f(yb.j0_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object g(yb.z_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object h(yb.s0_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object j(yb.r0_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object k(yb.e_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object m(yb.d0_2 descriptor, Object data) {
        return null;
    }
}
