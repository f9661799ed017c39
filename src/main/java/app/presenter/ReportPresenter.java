/*
 * Builds a report request from a user or device, a date range, two flags and two id lists, sends
 * it, and shows the returned list in one of four AuditListView methods. The setters only store
 * values. generate copies all of them, plus the given name, into the shared request object and
 * starts the call. reset clears both the fields and the request object. handleError checks each
 * response first: a 204 status, or a non-200 status with a readable message, ends handling with a
 * message. Otherwise the body is treated as a list.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.ReportFilterRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.AuditListView;
import retrofit2.Response;
import io.reactivex.Observable;
import org.joda.time.DateTime;

import java.util.List;

/** A presenter used to generate a report for a user or device. */
public class ReportPresenter {

  //region Fields
  private ReportFilterRequests repository;
  private Disposable subscription;
  private AuditListView view;
  private User user;
  private Device device;
  private DateTime startTime;
  private DateTime endTime;
  private boolean grouped;
  private boolean summary;
  private List events;
  private List points;
  //endregion

  //region Constructors
  public ReportPresenter(ReportFilterRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response response) {
        handleReport(response);
      }

      public void handleReport(Response model) {
        // For example, a 204 shows "Report sent successfully." and returns, while a 500 with a
        // blank error message falls through to the body.
        if (handleError(model)) {
          return;
        }
        List results = (List) model.body();
        // user outranks device, and grouped only chooses between the two user views. With neither
        // user nor device set, the results go to showKeys.
        if (user != null) {
          if (grouped) {
            view.showUserList(results);
          } else {
            view.showTokens(results);
          }
        } else if (device != null) {
          view.showAudits(results);
        } else {
          view.showKeys(results);
        }
        // The empty-data error comes after the list is handed to the view, so an empty result
        // still reaches it.
        if (ValueChecks.isEmptyCollection(results)) {
          view.showError("No Point Transaction data found!");
        }
      }
    };
  }

  // Returns true when the response was already reported to the view as a status message.
  private boolean handleError(Response model) {
    int statusCode = model.code();
    if (statusCode == 204) {
      view.showWarning("Success", "Report sent successfully.");
      return true;
    }

    if (statusCode != 200) {
      String message = ApiErrorCallback.errorMessageFor(model);
      if (ValueChecks.isNotBlank(message)) {
        view.showInfo("Failure", message);
        return true;
      }
    }

    return false;
  }

  public void setView(AuditListView view) {
    this.view = view;
  }

  public void generate(String name) {
    // The user and device ids are sent only when set, and after reset they stay at 0. The
    // remaining filter values are sent on every call, nulls included.
    if (user != null) {
      repository.setStartTime(user.getId());
    }
    if (device != null) {
      repository.setEndTime(device.getId());
    }
    repository.setIncludeDeleted(grouped);
    repository.setDateRange(startTime, endTime);
    repository.setIncludeArchived(summary);
    repository.setGroupIds(events);
    repository.setDeviceIds(points);

    repository.setName(name);

    view.showLoading();
    Observable call = repository.getPointsTransaction();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver());
  }

  /**
   * Getters return the stored references, so callers see the same list objects that were passed to
   * setEvents and setPoints.
   */
  public Device getDevice() {
    return device;
  }

  public List getEvents() {
    return events;
  }

  public List getPoints() {
    return points;
  }

  public User getUser() {
    return user;
  }

  public boolean isGrouped() {
    return grouped;
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }
  //endregion

  public void reset() {
    user = null;
    device = null;
    startTime = null;
    endTime = null;
    grouped = false;
    summary = false;
    events = null;
    points = null;

    // 0 is the empty value for both id setters.
    repository.setStartTime(0);
    repository.setEndTime(0);
    repository.setIncludeDeleted(grouped);
    repository.setDateRange(startTime, endTime);
    repository.setIncludeArchived(summary);
    repository.setGroupIds(events);
    repository.setDeviceIds(points);
  }

  public void setGrouped(boolean grouped) {
    this.grouped = grouped;
  }

  public void setStartTime(DateTime startTime) {
    this.startTime = startTime;
  }

  public void setSummary(boolean summary) {
    this.summary = summary;
  }

  public void setEndTime(DateTime endTime) {
    this.endTime = endTime;
  }

  public void setEvents(List events) {
    this.events = events;
  }

  public void setPoints(List points) {
    this.points = points;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setDevice(Device device) {
    this.device = device;
  }
}
