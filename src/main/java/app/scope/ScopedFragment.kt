package app.scope

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import org.koin.androidx.scope.ScopeActivity as ScopedActivity
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Represent a scoped Fragment. A specific [Fragment] scope will be bind to the Fragment class type
 *
 * @property initialiseScope indicate if we need to log the creation of the scope
 * @property contentLayoutId inflate layout
 */
abstract class ScopedFragment(
    @LayoutRes contentLayoutId: Int = 0,
    private val initialiseScope: Boolean = true,
) : Fragment(contentLayoutId), KoinScopeComponent {

    /**
     * Scope instance bind to [Fragment] type
     */
    override val scope: Scope by lazy {
        // The id combines the class name with the identity hash, so two instances of one fragment
        // class get separate scopes. Inside a ScopedActivity the scope is linked to the activity's
        // scope, so lookups can fall back to it.
        getKoin().createScope(
            "${this::class.getFullName()}@${System.identityHashCode(this)}",
            TypeQualifier(this::class),
            this
        ).apply {
            (activity as? ScopedActivity)?.let { activity ->
                linkTo(activity.scope)
            }
        }
    }

    override fun onDestroy() {
        // If the scope was never read, this first access creates it just to close it.
        scope.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (initialiseScope) getKoin().logger.debug("Open Fragment Scope: $scope")
    }
}
