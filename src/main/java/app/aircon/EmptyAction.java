package app.aircon;

/**
 * Completion callback that does nothing, for subscriptions where only values and errors matter.
 */
public final class EmptyAction extends jb.i_2 implements ib.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ya.o_2.a;
    }
}
