/*
 * LiveData observer that replaces the fragment adapter's contents with each new list. clear runs
 * first, so a null list leaves the adapter empty.
 */
package app.modelselect;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ModelListObserver implements Observer {
    public final ModelSelectFragment viewModel;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        viewModel.adapter.clear();
        if (list != null) {
            viewModel.adapter.addAll(list);
        }
    }

    public ModelListObserver(ModelSelectFragment viewModel) {
        this.viewModel = viewModel;
    }
}
