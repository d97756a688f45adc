/*
 * Holds the result of a firmware version check, with one subclass per module. The MCU form also
 * records whether the device is already in OTA mode, while the Wi-Fi form has only the update flag
 * and the version. Both subclasses store their own fields and compare, hash and print by value
 * over all of them, so two results with equal fields are equal and can serve as map keys or be
 * deduplicated.
 */
package app.firmware;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirmwareInfo {
   public FirmwareInfo(boolean hasUpdate, String version, kotlin.jvm.internal.DefaultConstructorMarker marker) {

   }

   public static final class McuFirmwareInfo extends FirmwareInfo {
      public final boolean hasUpdate;
      public final String version;
      public final boolean isOtaMode;

      public McuFirmwareInfo(boolean hasUpdate, String firmwareVersion, boolean isOtaMode) {
         super(hasUpdate, firmwareVersion, null);
         this.hasUpdate = hasUpdate;
         this.version = firmwareVersion;
         this.isOtaMode = isOtaMode;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof McuFirmwareInfo) {
               McuFirmwareInfo info = (McuFirmwareInfo)other;
               // The version is compared null-safely, so two null versions count as equal.
               if (this.hasUpdate == info.hasUpdate && Intrinsics.areEqual(this.version, info.version) && this.isOtaMode == info.isOtaMode) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         // For example, hasUpdate true, version null and isOtaMode false gives 1*31 = 31, then (31
         // + 0)*31 = 961, then 961 + 0 = 961.
         int result = (this.hasUpdate ? 1 : 0) * 31;
         String version = this.version;
         result = (result + (version != null ? version.hashCode() : 0)) * 31;
         return result + (this.isOtaMode ? 1 : 0);
      }

      public String toString() {
         // Prints as, for example, McuFirmwareInfo(hasUpdate=true, version=..., isOtaMode=false).
         StringBuilder builder = new StringBuilder("McuFirmwareInfo(hasUpdate=");
         builder.append(this.hasUpdate);
         builder.append(", version=");
         builder.append(this.version);
         builder.append(", isOtaMode=");
         builder.append(this.isOtaMode);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class WiFiFirmwareInfo extends FirmwareInfo {
      public final boolean hasUpdate;
      public final String version;

      public WiFiFirmwareInfo(boolean hasUpdate, String firmwareVersion) {
         super(hasUpdate, firmwareVersion, null);
         this.hasUpdate = hasUpdate;
         this.version = firmwareVersion;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof WiFiFirmwareInfo) {
               WiFiFirmwareInfo info = (WiFiFirmwareInfo)other;
               // Uses the same rule as the MCU form without the OTA flag, so a null version equals
               // only a null version.
               if (this.hasUpdate == info.hasUpdate && Intrinsics.areEqual(this.version, info.version)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         // For example, hasUpdate false and a null version give 0*31 + 0 = 0, and a null version
         // always adds 0, which matches equals.
         int result = (this.hasUpdate ? 1 : 0) * 31;
         String version = this.version;
         return result + (version != null ? version.hashCode() : 0);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("WiFiFirmwareInfo(hasUpdate=");
         builder.append(this.hasUpdate);
         builder.append(", version=");
         return builder.append(this.version).append(")").toString();
      }
   }
}
