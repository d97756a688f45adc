/*
 * Defines the unchecked error types the remote layer throws, each as a final subclass of this
 * abstract base. EmptyError has no payload and offers a shared INSTANCE. ServiceError and
 * SyncError carry an ErrorInfo, while UnexpectedError and UnauthorizationError wrap a Throwable.
 * Each subclass with a payload compares, hashes and prints by that one field alone and ignores
 * message and stack trace, so two errors built from equal payloads are equal.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds no state of its own; the constructor ignores its marker and relies on the implicit
 * RuntimeException(), so every ApiError has a null message.
 */
public abstract class ApiError extends RuntimeException {
   // The marker is always passed as null.
   public ApiError(DefaultConstructorMarker marker) {
   }

   public static final class EmptyError extends ApiError {
      /**
       * EmptyError keeps Throwable's identity equality, so a separately constructed EmptyError is
       * not equal to INSTANCE, though a type check matches both.
       */
      public static final EmptyError INSTANCE = new EmptyError();

      public EmptyError() {
         // The null marker is accepted and dropped by the base constructor.
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class ServiceError extends ApiError {
      /**
       * May be null; equals, hashCode and toString all handle that case.
       */
      public final ErrorInfo errorInfo;

      public ServiceError(ErrorInfo errorInfo) {
         super((DefaultConstructorMarker)null);
         this.errorInfo = errorInfo;
      }

      @Override
      public boolean equals(Object other) {
         // Identity is checked first. Otherwise the other object must be a ServiceError, which is
         // exact here because the class is final, and Intrinsics.areEqual treats two null payloads
         // as equal and a lone null as unequal.
         if (this != other) {
            if (other instanceof ServiceError) {
               ServiceError error = (ServiceError)other;
               if (Intrinsics.areEqual(this.errorInfo, error.errorInfo)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         ErrorInfo errorInfo = this.errorInfo;
         // A null payload hashes to 0, in line with equals: two ServiceError(null) instances are
         // equal and both hash to 0.
         return errorInfo != null ? errorInfo.hashCode() : 0;
      }

      @Override
      public String toString() {
         // StringBuilder.append writes "null" for a null payload, giving
         // ServiceError(errorInfo=null).
         return new StringBuilder("ServiceError(errorInfo=").append(this.errorInfo).append(")").toString();
      }
   }

   public static final class UnexpectedError extends ApiError {
      /**
       * The cause is kept only in this field and is never handed to RuntimeException, so
       * getCause() returns null and stack traces do not show it.
       */
      public final Throwable innerError;

      public UnexpectedError(Throwable innerError) {
         super((DefaultConstructorMarker)null);
         this.innerError = innerError;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UnexpectedError) {
               UnexpectedError error = (UnexpectedError)other;
               // Equality defers to the wrapped Throwable's equals, which Throwable itself leaves
               // as identity, so two instances match only when they wrap the same cause object
               // unless that cause overrides equals.
               if (Intrinsics.areEqual(this.innerError, error.innerError)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         Throwable innerError = this.innerError;
         return innerError != null ? innerError.hashCode() : 0;
      }

      @Override
      public String toString() {
         return new StringBuilder("UnexpectedError(innerError=").append(this.innerError).append(")").toString();
      }
   }

   public static final class UnauthorizationError extends ApiError {
      /**
       * As in UnexpectedError, the cause lives only here and getCause() stays null.
       */
      public final Throwable innerError;

      public UnauthorizationError(Throwable innerError) {
         super((DefaultConstructorMarker)null);
         this.innerError = innerError;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UnauthorizationError) {
               UnauthorizationError error = (UnauthorizationError)other;
               if (Intrinsics.areEqual(this.innerError, error.innerError)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         Throwable innerError = this.innerError;
         return innerError != null ? innerError.hashCode() : 0;
      }

      @Override
      public String toString() {
         return new StringBuilder("UnauthorizationError(innerError=").append(this.innerError).append(")").toString();
      }
   }

   public static final class SyncError extends ApiError {
      /**
       * Same shape as ServiceError but a distinct type, so a SyncError never equals a ServiceError
       * even with the same errorInfo.
       */
      public final ErrorInfo errorInfo;

      public SyncError(ErrorInfo errorInfo) {
         super((DefaultConstructorMarker)null);
         this.errorInfo = errorInfo;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SyncError) {
               SyncError error = (SyncError)other;
               if (Intrinsics.areEqual(this.errorInfo, error.errorInfo)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         ErrorInfo errorInfo = this.errorInfo;
         return errorInfo != null ? errorInfo.hashCode() : 0;
      }

      @Override
      public String toString() {
         return new StringBuilder("SyncError(errorInfo=").append(this.errorInfo).append(")").toString();
      }
   }
}
