/*
 * Runs list, create, update and delete requests for report schedules through
 * ReportSchedulerRequests and reports results to a ReportScheduleView. Create, update and delete
 * send the schedule last passed to setSchedulers, copying it into the repository just before the
 * request, so setSchedulers must be called first. Their handlers pass the result to the view and
 * then show a success warning. List results are routed by the id and type they were requested
 * with. Only the latest subscription is kept for cancel.
 */
package app.presenter;

import app.request.ReportSchedulerRequests;

import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;

import mvp.view.ReportScheduleView;

import app.model.ApiErrorCallback;

import java.util.List;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReportSchedulersPresenter {
  private ReportScheduleView view;
  private Disposable subscription;
  private ReportSchedulerRequests reportRepository;
  /**
   * Schedule sent by create, update and delete; also handed back to the view after a delete.
   */
  private ReportSchedulers schedulers;

  public ReportSchedulersPresenter(ReportSchedulerRequests repository) {
    reportRepository = repository;
  }

  private ApiErrorCallback<Response> deleteObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response result) {
        handleDeleted(result);
      }

      // The response itself is not read: the view gets the locally held schedule that was sent for
      // deletion.
      public void handleDeleted(Response result) {
        view.showScheduleDetails(schedulers);
        view.showWarning("Success", "ReportSchedulers deleted successfully!");
      }
    };
  }

  private ApiErrorCallback<List<ReportSchedulers>> listObserver(long id, long type) {
    return new ApiErrorCallback<List<ReportSchedulers>>(view) {
      @Override
      public void handleResult(List<ReportSchedulers> result) {
        handleList(result);
      }

      public void handleList(List<ReportSchedulers> list) {
        // Routing by the request's id and type: both 0 gives showReportEntries, both non-zero
        // gives showReportList, and id non-zero with type 0 gives showScheduleList. For example,
        // loadSchedulers(5, 0) lands in showScheduleList, while id 0 with a non-zero type matches
        // no branch and nothing is shown.
        if (id == 0 && type == 0) {
          view.showReportEntries(list);
        } else if (id != 0 && type != 0) {
          view.showReportList(list);
        } else if (id != 0) {
          view.showScheduleList(list);
        }
      }
    };
  }

  private ApiErrorCallback<ReportSchedulers> createObserver() {
    return new ApiErrorCallback<ReportSchedulers>(view) {
      @Override
      public void handleResult(ReportSchedulers result) {
        handleCreated(result);
      }

      public void handleCreated(ReportSchedulers schedulers) {
        view.showSchedule(schedulers);
        view.showWarning("Success", "ReportSchedulers created successfully!");
      }
    };
  }

  private ApiErrorCallback<ReportSchedulers> updateObserver() {
    return new ApiErrorCallback<ReportSchedulers>(view) {
      @Override
      public void handleResult(ReportSchedulers result) {
        handleUpdated(result);
      }

      public void handleUpdated(ReportSchedulers schedulers) {
        view.saveSchedule(schedulers);
        view.showWarning("Success", "ReportSchedulers updated successfully!");
      }
    };
  }

  public void setView(ReportScheduleView view) {
    this.view = view;
  }

  public void deleteSchedulers() {
    reportRepository.setScheduler(schedulers);
    view.showLoading();
    subscription =
        (Disposable)
            reportRepository
                .deleteReportScheduler()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(deleteObserver());
  }

  /**
   * The same id and type go to both the request and its observer, so routing matches what was
   * asked for.
   */
  public void loadSchedulers(long id, long type) {
    view.showLoading();
    subscription =
        (Disposable)
            reportRepository
                .getReportSchedulersByCreatedAt(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(listObserver(id, type));
  }

  public void cancel() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  /**
   * Sends the stored schedule; the server's returned copy is what the view receives in
   * showSchedule.
   */
  public void createSchedulers() {
    reportRepository.setScheduler(schedulers);
    view.showLoading();
    subscription =
        (Disposable)
            reportRepository
                .createReportSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createObserver());
  }

  public void setSchedulers(ReportSchedulers schedulers) {
    this.schedulers = schedulers;
  }

  /**
   * Sends the stored schedule; the returned copy is passed to saveSchedule.
   */
  public void updateSchedulers() {
    reportRepository.setScheduler(schedulers);
    view.showLoading();
    subscription =
        (Disposable)
            reportRepository
                .updateReportSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(updateObserver());
  }
}
