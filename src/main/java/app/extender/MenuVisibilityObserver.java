/*
 * LiveData observer that sets the visibility of the fragment's close menu item from each
 * ExtenderState: hidden in IdleState, and otherwise visible only when firstRegister is false.
 */
package app.extender;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

public final class MenuVisibilityObserver<T> implements Observer {
    public final WpsConnectionFragment owner;

	@Override
	public void onChanged(Object p1) {
		 Object state = (AddExtenderViewModel.ExtenderState)p1;

        if (state != null) {
           
            
            Boolean isVisible = null;

            if (state instanceof AddExtenderViewModel.ExtenderState.IdleState) {
               
                isVisible = false;
            } else {
               
                Boolean isSuccess = owner.firstRegister;

              
                // If firstRegister is null, isVisible stays null and the item is hidden. For
                // example, SuccessState with firstRegister false shows the item, while true or
                // null hides it.
                if (isSuccess != null) {
                   
                    isVisible = !isSuccess;
                }
            }
            MenuItem closeMenuItem = owner.closeMenuItem;
            // If closeMenuItem is null, the change is dropped and not applied later.
            if (closeMenuItem != null) {
                closeMenuItem.setVisible(isVisible != null
                        ? isVisible : false);
            }
        }
    }

    public MenuVisibilityObserver(WpsConnectionFragment owner) {
        this.owner = owner;
    }
}
