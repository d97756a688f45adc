/*
 * Immutable description of how a type is used: usage kind, flexibility, whether it is an
 * annotation parameter, and an optional type-parameter upper bound. The five-argument constructor
 * fills defaults from a bit mask, withFlexibility copies the other three fields around a new
 * flexibility, and equals and hashCode cover all four fields, so equal attributes behave alike as
 * map or set keys.
 */
package quavoza;

import descriptors.ProvisionChannel;

import kotlin.jvm.internal.Intrinsics;

import usage.TypeUsage;

public final class TypeUsageAttributes {
   public final TypeUsage howThisTypeIsUsed;
   public final Flexibility flexibility;
   public final boolean isForAnnotationParameter;
   public final ProvisionChannel upperBoundOfTypeParameter;

   // Bits 2, 4 and 8 of defaults select the default flexibility, annotation flag and upper bound.
   public TypeUsageAttributes(TypeUsage howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, ProvisionChannel upperBoundOfTypeParameter, int defaults) {
      Flexibility resolvedFlexibility;
      // Example: defaults 6 sets bits 2 and 4, so flexibility becomes INFLEXIBLE and the
      // annotation flag false while the given upper bound is kept; other bits are ignored.
      if((defaults & 2) != 0) {
         resolvedFlexibility = Flexibility.INFLEXIBLE;
      } else {
         resolvedFlexibility = flexibility;
      }
      // Checked after defaulting, so a null flexibility is accepted only when bit 2 replaces it
      // with INFLEXIBLE.
      Intrinsics.checkNotNullParameter(resolvedFlexibility, "flexibility");
      boolean resolvedAnnotationFlag = (defaults & 4) != 0 ? false : isForAnnotationParameter;
      ProvisionChannel resolvedUpperBound = (defaults & 8) != 0 ? null : upperBoundOfTypeParameter;
      this.howThisTypeIsUsed = howThisTypeIsUsed;
      this.flexibility = resolvedFlexibility;
      this.isForAnnotationParameter = resolvedAnnotationFlag;
      this.upperBoundOfTypeParameter = resolvedUpperBound;
   }

   /**
    * Returns a new instance and leaves this one unchanged; a null usage makes the check throw.
    */
   public final TypeUsageAttributes withFlexibility(Flexibility flexibility) {
      TypeUsage usage = this.howThisTypeIsUsed;
      boolean forAnnotation = this.isForAnnotationParameter;
      ProvisionChannel upperBound = this.upperBoundOfTypeParameter;
      Intrinsics.checkNotNullParameter(usage, "howThisTypeIsUsed");
      TypeUsageAttributes result = new TypeUsageAttributes(usage, flexibility, forAnnotation, upperBound);
      return result;
   }

   /**
    * Stores the four values exactly as given, with no defaulting and no null checks.
    */
   public TypeUsageAttributes(TypeUsage howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, ProvisionChannel upperBoundOfTypeParameter) {
      this.howThisTypeIsUsed = howThisTypeIsUsed;
      this.flexibility = flexibility;
      this.isForAnnotationParameter = isForAnnotationParameter;
      this.upperBoundOfTypeParameter = upperBoundOfTypeParameter;
   }

   @Override
   public String toString() {
      return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", upperBoundOfTypeParameter=" + this.upperBoundOfTypeParameter + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31, the flag as 1 or 0 and a null bound as 0: ((usage*31
      // + flexibility)*31 + flag)*31 + bound, using each field's hash.
      int result = this.howThisTypeIsUsed.hashCode();
      result = (result * 31 + this.flexibility.hashCode()) * 31;
      int annotationFlag = this.isForAnnotationParameter ? 1 : 0;

      ProvisionChannel upperBound = this.upperBoundOfTypeParameter;
      int upperBoundHash;
      if(upperBound != null) {
         upperBoundHash = upperBound.hashCode();
      } else {
         upperBoundHash = 0;
      }

      return (result + annotationFlag) * 31 + upperBoundHash;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TypeUsageAttributes) {
            TypeUsageAttributes attributes = (TypeUsageAttributes)other;
            // Usage and flexibility are compared by reference and the upper bound by null-safe
            // equals, so two null bounds match.
            if(this.howThisTypeIsUsed != attributes.howThisTypeIsUsed) {
               return false;
            }

            if(this.flexibility != attributes.flexibility) {
               return false;
            }

            if(this.isForAnnotationParameter != attributes.isForAnnotationParameter) {
               return false;
            }

            if(!Intrinsics.areEqual(this.upperBoundOfTypeParameter, attributes.upperBoundOfTypeParameter)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
