/*
 * Loads month sign-in statistics for a user and shows them on the screen that created the
 * presenter. The presenter implements DateConverter: parseDate turns a month string into a Date,
 * and saveDate, despite its name, starts the statistics request. The context must implement
 * MonthStatisView because the constructor casts it. Success and error both hide the loading dialog
 * shown by saveDate.
 */
package cn.telvobex.feep.location.locus;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.contract.DateConverter;
import cn.telvobex.feep.location.contract.MonthStatisView;
import cn.telvobex.feep.location.model.SignInStatisModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class SignInStatisPresenter implements DateConverter {
    private Context context;
    private MonthStatisView view;
    private SignInStatisModel statisModel;

    public SignInStatisPresenter(Context context) {
        this.context = context;
        view = (MonthStatisView) this.context;
        statisModel = new SignInStatisModel();
    }

    private void showList(List feListItems) {
        LoadingDialog.hide();
        view.showMonthStatis(feListItems);
    }

    private void showError(Throwable throwable) {
        LoadingDialog.hide();
        view.showEmpty();
        FEToast.showMessage(throwable.getMessage());
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public Date parseDate(String date) {
        Date data;
        // Only year and month are read. A string that fails to parse falls back to the current
        // time.
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM");
        try {
            data = fm.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            data = new Date();
        }
        return data;
    }

    @Override
    public void saveDate(String monthTime, String userId) {
        LoadingDialog.show(context);
        // The request runs on the io scheduler and results come back on the main thread, where the
        // view and the toast are updated.
        statisModel.requestMonth(monthTime, userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, this::showError);
    }
}
