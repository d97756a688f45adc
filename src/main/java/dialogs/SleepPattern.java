package dialogs;

/**
 * The good-sleep patterns: each has the code stored in a schedule's good_sleep_pattern (custom 0,
 * patterns 1 to 3) and five hourly offsets from the set temperature, one per hour after bed-in.
 * An offset of -100 turns the air conditioner off for that hour. Only pattern 1 has a separate
 * heating variant.
 *
 * The offsets are not in the app's sources or resources; the values below were chosen for this
 * build (cooling: the room is let warm up through the night, heating: let cool down).
 */
public abstract class SleepPattern {

    public final int value;

    public final int[] offsets;

    SleepPattern(int value, int[] offsets) {
        this.value = value;
        this.offsets = offsets;
    }

    /** The patterns for cooling, and the custom pattern (per-hour values set by hand). */
    public abstract static class Standard extends SleepPattern {

        Standard(int value, int[] offsets) {
            super(value, offsets);
        }

        public static final class Custom extends Standard {
            public static final Custom INSTANCE = new Custom();

            private Custom() {
                super(0, new int[]{0, 0, 0, 0, 0});
            }
        }

        public static final class Pattern1 extends Standard {
            public static final Pattern1 INSTANCE = new Pattern1();

            private Pattern1() {
                super(1, new int[]{1, 1, 2, 2, 2});
            }
        }

        public static final class Pattern2 extends Standard {
            public static final Pattern2 INSTANCE = new Pattern2();

            private Pattern2() {
                super(2, new int[]{1, 2, 2, -100, -100});
            }
        }

        public static final class Pattern3 extends Standard {
            public static final Pattern3 INSTANCE = new Pattern3();

            private Pattern3() {
                super(3, new int[]{1, -100, -100, -100, -100});
            }
        }
    }

    /** The heating variants. */
    public abstract static class Heating extends SleepPattern {

        Heating(int value, int[] offsets) {
            super(value, offsets);
        }

        public static final class Pattern1Heat extends Heating {
            public static final Pattern1Heat INSTANCE = new Pattern1Heat();

            private Pattern1Heat() {
                super(1, new int[]{-1, -1, -2, -2, -2});
            }
        }
    }
}
