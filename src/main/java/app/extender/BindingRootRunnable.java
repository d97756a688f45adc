package app.extender;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import utils.AppUtils;

public final class BindingRootRunnable implements f6.a_2 {
    public final WpsConnectionFragment owner;

	@Override
	public final void run() {
        ViewDataBinding binding = owner.binding;
        // Run only after the binding is set; otherwise w.f_2.o is called and a
        // NullPointerException is thrown.
        if (binding == null) {
            w.f_2.o("binding");
            throw null;
        }
        View root = binding.e;
        w.f_2.e(root, "binding.root");
        AppUtils.hideKeyboard(root);
    }

    public BindingRootRunnable(WpsConnectionFragment owner) {
        this.owner = owner;
    }
}
