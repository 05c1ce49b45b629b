package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a form was handled, so the repair board sends the state of the stored record.
 */
public class FormStateEvent {
}
