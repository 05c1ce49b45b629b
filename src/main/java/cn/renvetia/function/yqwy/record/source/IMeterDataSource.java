package cn.renvetia.function.yqwy.record.source;

import java.util.List;

import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

/**
 * Where the reading forms, their meters and the park tree are kept on the device.
 */
public interface IMeterDataSource {

    /** Deletes a form and its meters; the number of forms deleted. */
    int deleteForm(String formId);

    List<MainForm> obtainAllForm();

    /** The floors of a building. */
    List<RoomPath> obtainAllLC(String ldId);

    /** The rooms of a floor. */
    List<RoomPath> obtainAllRoom(String lcId);

    /**
     * The meters of a form that are read (state "1") or not (state "0"), within the screen's floor
     * and room; checked keeps only the meters that hold a reading taken now.
     */
    List<Meter> obtainMeterByScreen(String state, String formId, Screenkey screenkey, boolean checked);

    /** Writes a meter's readings; false when no such meter is kept. */
    boolean insertMeterIntoDb(Meter meter);

    void updateFormIntoDb(MainForm mainForm, String editState);

    void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList);

    /** Counts the form's read and unread meters again. */
    void updateFormMeterFinishAmount(MainForm mainForm);

    RoomPath getParkInfor(String parkId);

    RoomPath getLdInfor(String ldId);
}
