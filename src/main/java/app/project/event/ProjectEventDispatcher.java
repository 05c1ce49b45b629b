package app.project.event;

import cn.renvetia.model.entity.eventbus.FollowProjectEvent;

import org.greenrobot.eventbus.EventBus;

public class ProjectEventDispatcher {

    public static void dispatchEvent(String eventType,String eventMsg) {
        // Only "PROJECT_FOLLOW" posts an event; other types are ignored.
        switch (eventType) {
            case "PROJECT_FOLLOW":
                EventBus.getDefault().post(new FollowProjectEvent(eventMsg));
                break;
        }
    }
}
