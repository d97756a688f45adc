/*
 * Six schedule settings, each carrying an int value equal to its declaration position, from 0 to
 * 5.
 */
package app.beltaren;

public enum ScheduleItem {
    BedInTime(0),
    WakeUpTime(1),
    BeltaRenPattern(2),
    AcMode(3),
    AcTemp(4),
    Link(5);
    
    public final int value;

    private ScheduleItem(int i) {
        this.value = i;
    }
}
