/*
 * Zero-argument function that computes a type parameter's bound on demand: invoke passes the
 * parameter, the upper bound held in the usage attributes and a DefaultTypeProvider for the stored
 * constructor to TypeParameterBounds.computeBound.
 */
package quavoza;

import descriptors.ProvisionChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import types.TypeConstructor;

public final class TypeParameterBoundComputer extends Lambda implements Function0 {
   public final ProvisionChannel typeParameter;
   public final TypeUsageAttributes attributes;
   public final TypeConstructor typeConstructor;

   public TypeParameterBoundComputer(ProvisionChannel parameter, TypeUsageAttributes attributes, TypeConstructor typeConstructor) {
      super(0);
      this.typeParameter = parameter;
      this.attributes = attributes;
      this.typeConstructor = typeConstructor;
   }

   @Override
   public Object invoke() {
      ProvisionChannel parameter = this.typeParameter;
      Intrinsics.checkNotNullExpressionValue(parameter, "parameter");
      // The upper bound here is null when the attributes were built with default bit 8 set.
      return TypeParameterBounds.computeBound(parameter, this.attributes.upperBoundOfTypeParameter, new DefaultTypeProvider(this.typeConstructor));
   }
}
