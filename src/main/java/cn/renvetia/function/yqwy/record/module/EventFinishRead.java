package cn.renvetia.function.yqwy.record.module;

/**
 * Posted on EventBus when a form's readings are saved and the user goes back to the form list,
 * and when a new meter database has been opened: the form list reloads, the meter screen closes.
 */
public class EventFinishRead {
}
