/*
 * Firebase component factory that builds a ContextComponent from the Context the component
 * container supplies; one shared instance is exposed as INSTANCE.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextDependencyFactory implements ComponentFactory {
   public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

   @Override
   public Object create(ComponentContainer registry) {
      return new ContextComponent(registry.get(Context.class));
   }
}
