package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a description was appended to a service activity, so its detail reloads.
 */
public class AppendAddEvent {
}
