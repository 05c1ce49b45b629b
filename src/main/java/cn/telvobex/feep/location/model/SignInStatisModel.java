package cn.telvobex.feep.location.model;

import android.text.TextUtils;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.location.bean.SignInLeaderDayItem;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.bean.SignInLeaderMonthStatisList;
import cn.telvobex.feep.location.bean.SignInMonthStatisItem;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reads sign-in figures from the server; each answer arrives once on the returned Observable, a
 * refused request or a failed transport as its error.
 */
public class SignInStatisModel {

    private Observable<SignInStatisResponse> request(SignInStatisRequest request) {
        return Observable.create(subscriber -> AppConfig.getInstance().request(request, new RequestCallback<SignInStatisResponse>() {
            @Override
            public void onCompleted(SignInStatisResponse response) {
                if (response == null || !TextUtils.equals("0", response.getErrorCode())) {
                    subscriber.onError(new Exception(response == null ? null : response.getErrorMessage()));
                    return;
                }
                subscriber.onNext(response);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(RequestException exception) {
                subscriber.onError(new Exception(exception.getErrorMessage(), exception));
            }
        }));
    }

    public Observable<SignInLeaderMonthStatisList> requestLeaderMonth(String month) {
        SignInStatisRequest request = new SignInStatisRequest("getLeaderMonth");
        request.month = month;
        return request(request).map(response -> {
            SignInLeaderMonthStatisList list = new SignInLeaderMonthStatisList();
            list.count = response.count;
            list.exceptCount = response.exceptCount;
            list.record = response.record;
            return list;
        });
    }

    public Observable<List<SignInLeaderMonthDetail>> requestLeaderMonthDetail(String month, int deptId) {
        SignInStatisRequest request = new SignInStatisRequest("getLeaderMonthDetail");
        request.month = month;
        request.deptId = String.valueOf(deptId);
        return request(request).map((Func1<SignInStatisResponse, List<SignInLeaderMonthDetail>>) response -> response.details);
    }

    public Observable<List<SignInLeaderDayItem>> requestLeaderDayDetail(String day, int type) {
        SignInStatisRequest request = new SignInStatisRequest("getLeaderDayDetail");
        request.date = day;
        request.type = String.valueOf(type);
        return request(request).map((Func1<SignInStatisResponse, List<SignInLeaderDayItem>>) response -> response.persons);
    }

    /** The user's sign-in rule: attendance place, range and working hours. */
    public Observable<SignInStatisResponse> requestSignRule(String userId) {
        SignInStatisRequest request = new SignInStatisRequest("getSignRule");
        request.userId = userId;
        return request(request);
    }

    public Observable<List<SignInMonthStatisItem>> requestMonth(String month, String userId) {
        SignInStatisRequest request = new SignInStatisRequest("getMonth");
        request.month = month;
        request.userId = userId;
        return request(request).map((Func1<SignInStatisResponse, List<SignInMonthStatisItem>>) response -> response.items);
    }
}
