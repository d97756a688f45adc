/*
 * Four kinds of schedule setting, declared in the order 0 to 3 that matches their constructor
 * arguments.
 */
package app.schedule3;

public enum SettingType {
    Link(0),
    Mode(1),
    Temperature(2),
    WakeUpTime(3);

    SettingType(int i) {}
}
