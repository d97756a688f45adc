/*
 * Zero-argument function that builds a type constructor's default type on demand: invoke reads the
 * constructor's declaration descriptor, takes its default type and wraps it with
 * TypeTransforms.makeSimpleType.
 */
package quavoza;

import descriptors.ClassifierDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import typeops.TypeTransforms;

import types.SimpleType;
import types.TypeConstructor;

public final class DefaultTypeProvider extends Lambda implements Function0 {
   public final TypeConstructor constructor;

   public DefaultTypeProvider(TypeConstructor constructor) {
      super(0);
      this.constructor = constructor;
   }

   @Override
   public Object invoke() {
      ClassifierDescriptor declaration = this.constructor.getDeclarationDescriptor();
      // Throws when the constructor has no declaration descriptor, so only declaration-backed
      // constructors work here.
      Intrinsics.checkNotNull(declaration);

      SimpleType defaultType = declaration.getDefaultType();
      Intrinsics.checkNotNullExpressionValue(defaultType, "constructor.declarationDescriptor!!.defaultType");
      return TypeTransforms.makeSimpleType(defaultType);
   }
}
