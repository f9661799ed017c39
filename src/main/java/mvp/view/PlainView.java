/*
 * Adds no callbacks; a screen needing only the shared base callbacks implements this.
 */
package mvp.view;

public interface PlainView extends BaseView {
}
