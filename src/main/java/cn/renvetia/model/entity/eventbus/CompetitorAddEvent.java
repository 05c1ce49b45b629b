package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a competitor was saved, so the competitor list reloads.
 */
public class CompetitorAddEvent {
}
