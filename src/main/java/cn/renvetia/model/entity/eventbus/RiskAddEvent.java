package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a risk or an investment tool was saved, so the risk list reloads.
 */
public class RiskAddEvent {
}
