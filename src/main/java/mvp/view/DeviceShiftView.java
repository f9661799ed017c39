package mvp.view;

/**
 * The view of a device shift screen. No presenter reports to it yet, so it declares nothing of its
 * own.
 */
public interface DeviceShiftView extends BaseView {
}
