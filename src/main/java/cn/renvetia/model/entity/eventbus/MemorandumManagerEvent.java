package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a memorandum was added, changed or deleted, so the calendars reload.
 */
public class MemorandumManagerEvent {
}
