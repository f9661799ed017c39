/*
 * Callback that takes two untyped arguments and returns nothing.
 */
package callbacks2;

public interface BiConsumer {
    void accept(Object t, Object u);
}
