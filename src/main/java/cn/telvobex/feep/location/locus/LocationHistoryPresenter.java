/*
 * Loads a user's location history for a month and shows it as a list plus a set of marked calendar
 * dates. Requests go through LocationHistoryModel, which calls back onDataLoaded or onError on
 * this presenter. Loaded items are stored in monthCalendarModel, and refreshView reads them back,
 * either for the whole month or for the selected day. The fields userId, currentDate and
 * selectedDay carry state between calls. loadMonth reuses the user id stored by loadHistoryPage,
 * so a history load should come first.
 */
package cn.telvobex.feep.location.locus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.commonality.bean.FEListInfo;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.location.contract.ListDataView;
import cn.telvobex.feep.location.contract.ListRequester;
import cn.telvobex.feep.location.model.LocationHistoryModel;
import cn.telvobex.feep.location.model.LocationMonthCalendarModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class LocationHistoryPresenter implements ListRequester.ListCallback {
    private Context context;
    private ListDataView view;
    private ListRequester historyModel;
    private LocationMonthCalendarModel monthCalendarModel;

    private String selectedDay;
    private String userId;
    private String currentDate;

    public LocationHistoryPresenter(Context context, ListDataView view) {
        this.context = context;
        this.view = view;
        monthCalendarModel = new LocationMonthCalendarModel();
        // The history model gets this presenter as its callback, so its results arrive in
        // onDataLoaded or onError.
        historyModel = new LocationHistoryModel(context, true, 22, this);
    }

    @SuppressLint("SimpleDateFormat")
    private String currentMonth() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM");
        return fm.format(calendar.getTime());
    }

    private List<FEListItem> buildListItems() {
        // An empty selected day shows the month-wide list. Otherwise only the items for that day
        // are shown.
        return TextUtils.isEmpty(selectedDay)
                ? monthCalendarModel.getFEListItem(1)
                : monthCalendarModel.getFEListItemDay(selectedDay);
    }

    /**
     * Emits a single list and never completes. The items come synchronously from the already
     * loaded calendar model.
     */
    private void loadDayItems(String day, Subscriber subscriber) {
        subscriber.onNext(monthCalendarModel.getFEListItemDay(day));
    }

    private void showItems(List<FEListItem> feTaskSubs) {
        view.showItems(feTaskSubs);
    }

    private void refreshView() {
        if (monthCalendarModel != null && view != null) {
            view.showItems(buildListItems());
            view.showSelectedIds(monthCalendarModel.getExitSignDates());
        }
    }

    /**
     * The view is still refreshed on error. After the clear done before the request, the list and
     * the marked dates reflect whatever the model holds.
     */
    @Override
    public void onError(int errorCode) {
        LoadingDialog.hide();
        refreshView();
    }

    @Override
    public void onDataLoaded(FEListInfo feListInfo, int pageIndex) {
        LoadingDialog.hide();
        if (feListInfo != null) {
            // A null result skips storing, but the view is still refreshed below.
            monthCalendarModel.sqlistListItemData(feListInfo.getListItems());
        }

        refreshView();
    }

    public void loadHistory(String userId, String date) {
        loadHistoryPage(userId, date, 0);
    }

    public void loadHistoryPage(String userId, String date, int page) {
        // Without a month, fall back to the last requested one or the current month
        if (TextUtils.isEmpty(date)) {
            date = TextUtils.isEmpty(currentDate) ? currentMonth() : currentDate;
        }
        String tempDate = date;
        // With no user id given, the logged-in user's history is loaded.
        if (TextUtils.isEmpty(userId)) {
            userId = CoreZygote.getLoginUserServices().getUserId();
        }
        String tempUserId = userId;
        LoadingDialog.show(context);
        // These are remembered so that a later call without a date reuses this month, and
        // loadMonth reuses this user.
        this.userId = tempUserId;
        currentDate = tempDate;
        // Any pending request is cancelled and the stored items are cleared before the new
        // request, so old results are not mixed with the new month.
        historyModel.cancleRquestData();
        view.showMessage(tempDate);
        monthCalendarModel.clear();
        historyModel.request(tempDate, 1, tempUserId, Integer.MAX_VALUE, page);
    }

    public void loadDay(String day) {
        selectedDay = day;
        // There is no subscribeOn, so the items are built on the calling thread. Only the delivery
        // to showItems is moved to the main thread.
        rx.Observable.<List<FEListItem>>create(observer -> loadDayItems(day, observer)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::showItems);
    }

    public void loadMonth(String date) {
        LoadingDialog.show(context);
        currentDate = date;
        view.showMessage(date);
        if (monthCalendarModel != null) {
            monthCalendarModel.clear();
        }
        // Refreshing right after the clear empties the list and the marked dates while the new
        // month loads.
        refreshView();
        historyModel.cancleRquestData();
        historyModel.request(date, 1, userId, Integer.MAX_VALUE);
    }

    public void setSelectedDay(String day) {
        selectedDay = day;
    }

    @SuppressLint("SimpleDateFormat")
    public Date parseDate(String date) {
        Date data;
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
        try {
            data = fm.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            data = new Date();
        }
        return data;
    }

}
