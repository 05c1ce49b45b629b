package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a project contact was saved, so the contact list reloads.
 */
public class ContactAddEvent {
}
