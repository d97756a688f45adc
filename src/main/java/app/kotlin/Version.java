/*
 * A major.minor.patch version whose three components, each 0 to 255, are packed into code. All
 * ordering, equality and hashing use that packed number.
 */
package app.kotlin;

import internal.Intrinsics;

public final class Version implements Comparable<Version> {
    public static final Version CURRENT = new Version(1, 5, 31);
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        int valid = 0;
        // Each component must lie in 0..255 so it fits the eight bits that code gives it. For
        // example, Version(1, 256, 0) throws with "Version components are out of range: 1.256.0".
        if ((0 <= major && major < 256) && (0 <= minor && minor < 256)) {

            if (0 <= patch && patch < 256) {
                valid = 1;
            }
        }
        if (valid == 0) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Version components are out of range: ");
            stringBuilder.append(major);
            stringBuilder.append('.');
            stringBuilder.append(minor);
            stringBuilder.append('.');
            stringBuilder.append(patch);
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        // Packs the three components into one comparable number.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The largest code is 16777215, so the difference cannot overflow. 1.5.31 (65536 + 1280 +
        // 31 = 66847) against 1.6.0 (67072) gives -225, so 1.5.31 sorts first.
        return (this.code - other.code);
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {

            return true;
        }
        boolean sameCode = false;
        Version other;
        if ((object instanceof Version)) {

            other = (Version) object;
        } else {

            other = null;
        }
        if (other != null) {

            // Matching codes imply matching components, since each component fills its own eight
            // bits.
            if (this.code == other.code) {

                sameCode = true;
            }
            return sameCode;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Returns code itself, which agrees with equals.
        return this.code;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.major);
        stringBuilder.append('.');
        stringBuilder.append(this.minor);
        stringBuilder.append('.');
        stringBuilder.append(this.patch);
        return stringBuilder.toString();
    }
}
