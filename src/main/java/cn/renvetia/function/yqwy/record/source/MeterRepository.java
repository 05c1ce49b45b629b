/*
 * Process-wide facade over a meter data source. Callers reach the single instance through get()
 * and must call initDataSource() before anything else. After that, every query or update is passed
 * to the current source. Before initialisation, each method logs an error and returns null, 0 or
 * false, or does nothing, instead of throwing.
 */
package cn.renvetia.function.yqwy.record.source;

import cn.telvobex.feep.core.common.FELog;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

import java.util.List;

public class MeterRepository {
    /**
     * Null until initDataSource() runs. Each public accessor checks it through
     * isDataSourcePrepared().
     */
    private IMeterDataSource mDataSources;

    public static MeterRepository get() {
        return Singleton.sInstance;
    }
    private MeterRepository() {}

    /**
     * Returns the count from the source, or 0 when no source is set up. So 0 alone cannot tell an
     * empty delete from an uninitialised repository.
     */
    public int deleteForm(String state) {
        if (isDataSourcePrepared()) return mDataSources.deleteForm(state);
        return 0;
    }

    /**
     * Any earlier MeterDatabaseSource is closed before it is dropped. A new MeterDatabaseSource is
     * then always installed, so calling this twice replaces the source rather than keeping the old
     * one.
     */
    public void initDataSource() {
        if (mDataSources != null) {
            if (mDataSources instanceof MeterDatabaseSource) {
                ((MeterDatabaseSource) mDataSources).closeDb();
            }
            mDataSources = null;
        }
        mDataSources = new MeterDatabaseSource();
        if (mDataSources == null)
            throw new NullPointerException("You must pass a wrong source type in this method");
    }

    public List<MainForm> queryAllForms() {
        if (isDataSourcePrepared()) return mDataSources.obtainAllForm();
        return null;
    }

    public List<RoomPath> queryAllLC(String ldId) {
        if (isDataSourcePrepared()) return mDataSources.obtainAllLC(ldId);
        return null;
    }


    public List<RoomPath> queryAllRoom(String lcId) {
        if (isDataSourcePrepared()) return mDataSources.obtainAllRoom(lcId);
        return null;
    }

    /**
     * Queries with state "1" and passes the caller's checked flag through. It returns null, not an
     * empty list, when uninitialised, so callers must null-check.
     */
    public List<Meter> queryAllMetersFinish(String formId, Screenkey  screenkey,boolean checked) {
        if (isDataSourcePrepared() && isDataSourcePrepared())
            return mDataSources.obtainMeterByScreen("1", formId,screenkey,checked);
        return null;
    }

    /**
     * The same screen query with state "0", and checked always passed as false.
     */
    public List<Meter> queryAllMetersUnFinish(String formId, Screenkey  screenkey) {
        if (isDataSourcePrepared() )
            return mDataSources.obtainMeterByScreen("0", formId,screenkey,false);
        return null;
    }

    /**
     * The single guard behind every public accessor. It logs on each failed call, not once, so
     * repeated use before initialisation repeats the error log.
     */
    private boolean isDataSourcePrepared() {
        if (mDataSources == null) {
            FELog.e("The IAddressBookDataSource object is null, you must call the #initDataSource() when contacts prepared.");
            return false;
        }
        return true;
    }

    public boolean saveMeterDataInDb(Meter meter) {
        if (isDataSourcePrepared()) return mDataSources.insertMeterIntoDb(meter);
        return false;
    }

    /**
     * Does nothing when uninitialised, so an edit-state change made before initDataSource() is
     * dropped with no error returned.
     */
    public void updateFormEditState(MainForm mainForm, String editState) {
        if (isDataSourcePrepared()) mDataSources.updateFormIntoDb(mainForm, editState);
    }

    public void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList) {
        if (isDataSourcePrepared()) mDataSources.updateFormRecheck(listBeanList);
    }

    public void updateFormMeterFinishAmount(MainForm mainForm) {
        if (isDataSourcePrepared()) mDataSources.updateFormMeterFinishAmount(mainForm);
    }

    public RoomPath queryParkInfor(String sparkID) {
        if (isDataSourcePrepared()) return mDataSources.getParkInfor(sparkID);
        return null;
    }

    public RoomPath queryLdInfor(String lcId) {
        if (isDataSourcePrepared()) return mDataSources.getLdInfor(lcId);
        return null;
    }

    /**
     * Holder idiom. The JVM builds sInstance when Singleton is first loaded, which happens inside
     * get(). This gives lazy, one-time, thread-safe construction without locking.
     */
    private static final class Singleton {
        private static final MeterRepository sInstance = new MeterRepository();
    }
}
