package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a track record was published, so the track lists reload.
 */
public class TrackAddEvent {
}
