/*
 * Kinds of operation carried by the view model's operationSubject; only Operation exists.
 */
package app.lighting.operation;

public enum OperationType {
    Operation(1);

    OperationType(int value) {}
}
