package cn.telvobex.feep.location.locus;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.WorkingSignState;

import java.util.Calendar;

/**
 * The rules of a sign-in page for one place: the range and working hours ("HH:mm") in force, the
 * place as attendance data, and whether the present time lies within the working hours.
 */
public class SignInPagePresenter {

    private final WorkingSignState state;
    private final int tabIndex;

    public SignInPagePresenter(WorkingSignState state, int tabIndex) {
        this.state = state;
        this.tabIndex = tabIndex;
    }

    public SignInAttendanceData signInData(LocationSaveItem item) {
        if (item == null) return new SignInAttendanceData(null, null, null, state.getSignRange());
        return new SignInAttendanceData(item.title, item.content, item.latLng, state.getSignRange());
    }

    public WorkingSignState workingSignState() {
        return state;
    }

    public int tabIndex() {
        return tabIndex;
    }

    public boolean isSignEnabled() {
        if (state.getStartTime() == null || state.getEndTime() == null) return true;
        Calendar now = Calendar.getInstance();
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        return time.compareTo(state.getStartTime()) >= 0 && time.compareTo(state.getEndTime()) <= 0;
    }

    /** The working hours as shown, "09:00-18:00"; null without hours. */
    public String timeInterval() {
        if (state.getStartTime() == null || state.getEndTime() == null) return null;
        return state.getStartTime() + "-" + state.getEndTime();
    }
}
