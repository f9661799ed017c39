/*
 * Callback that maps one untyped value to another untyped value.
 */
package callbacks2;

public interface Mapper {
    Object apply(Object t);
}
