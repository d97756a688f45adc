/*
 * Enumerates the three schedule operation kinds: Operation, Broadband and Channel.
 */
package schedule.detail;

public enum OperationType {
    Operation(1), Broadband(2), Channel(3);

    OperationType(int value) {}
}
