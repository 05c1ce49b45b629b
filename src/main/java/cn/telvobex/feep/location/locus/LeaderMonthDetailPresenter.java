/*
 * Fetches a leader's sign-in detail for one month in the background and hands the list to the
 * screen that created the presenter. The constructor casts the context to LeaderMonthView, so only
 * a context implementing that interface can be passed. Each load shows a loading dialog, and both
 * the success and the error path hide it before updating the view.
 */
package cn.telvobex.feep.location.locus;

import android.content.Context;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.contract.LeaderMonthView;
import cn.telvobex.feep.location.model.SignInStatisModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class LeaderMonthDetailPresenter {
    private Context context;
    private LeaderMonthView view;
    private SignInStatisModel statisModel;

    public LeaderMonthDetailPresenter(Context context) {
        this.context = context;
        view = (LeaderMonthView) this.context;
        statisModel = new SignInStatisModel();
    }

    private void showList(List feListItems) {
        LoadingDialog.hide();
        view.showLeaderDetails(feListItems);
    }

    private void showError(Throwable throwable) {
        LoadingDialog.hide();
        view.showEmpty();
        FEToast.showMessage(throwable.getMessage());
    }


    public void loadLeaderMonthDetail(String monthTime, int location) {
        LoadingDialog.show(context);
        // The request runs on the io scheduler and results come back on the main thread, because
        // both callbacks touch the dialog and the view.
        statisModel.requestLeaderMonthDetail(monthTime, location)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, this::showError);
    }
}
