package jp.co.norrinex.remotecontroller;

// Data-binding variable ids (the databinding compiler's BR): the values the binding classes use as literals.
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 54;
}
