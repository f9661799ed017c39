/*
 * Single callback that receives one raw, untyped List to show as fences.
 */
package mvp.view;

import java.util.List;

public interface FenceListView extends BaseView {
    void showFences(List devices);
}
