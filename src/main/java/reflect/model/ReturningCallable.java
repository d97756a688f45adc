package reflect.model;

import core.FunctionType;

/**
 * Interface for callable entities which return a result.
 */
public interface ReturningCallable<R> extends VarargCallable<R>, FunctionType<R> {

}
