/*
 * Mirrors a LiveData list into the fragment's adapter by replacing the adapter's contents on each
 * change.
 */
package app.brands;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
        public final MakerSelectFragment screen;

        public ListObserver(MakerSelectFragment makerSelectFragment) {
            this.screen = makerSelectFragment;
        }

        @Override
        public final void onChanged(Object obj) {
            List list = (List) obj;
            MakerSelectFragment makerSelectFragment = this.screen;
            // Clearing first means a null list leaves the adapter empty rather than showing stale
            // items.
            makerSelectFragment.getAdapter().clear();
            if (list != null) {
                makerSelectFragment.getAdapter().addAll(list);
            }
        }
    }
