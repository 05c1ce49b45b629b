/*
 * Turns clicks on search results into navigation. A found row is matched by its runtime class: a
 * file opens its url in the router's "/x5/browser" page, titled with the file name, while every
 * other kind opens ParticularActivity with a detail type, business id and module id fixed per
 * kind. A "more" click looks up its kind among the types given at construction and starts
 * MessageSearchActivity with that kind's module, name and the key word. A row of any other class,
 * or a "more" type missing from the list, opens nothing.
 */
package cn.telvobex.feep.retrieval.dispatcher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.commonality.MessageSearchActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;
import cn.telvobex.feep.retrieval.bean.ApprovalRetrieval;
import cn.telvobex.feep.retrieval.bean.FileRetrieval;
import cn.telvobex.feep.retrieval.bean.MeetingRetrieval;
import cn.telvobex.feep.retrieval.bean.NewsRetrieval;
import cn.telvobex.feep.retrieval.bean.NoticeRetrieval;
import cn.telvobex.feep.retrieval.bean.PlanRetrieval;
import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.bean.ScheduleRetrieval;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

/**
 * Opens what a search row names: news, notices, meetings, approvals, plans and schedule entries
 * in their detail, files in the browser; "more" opens the search of that kind's module list.
 */
public class RetrievalClickEventDispatcher {

    private final Context context;
    /**
     * The kinds shown on the screen, used only to resolve "more" clicks; the list passed in is
     * kept, not copied.
     */
    private final List<RetrievalType> types;

    public RetrievalClickEventDispatcher(Context context, List<RetrievalType> types) {
        this.context = context;
        this.types = types;
    }

    public void dispatcherClickEvent(Retrieval retrieval) {
        // The first matching instanceof wins; a plain Retrieval such as a header matches no branch
        // and nothing opens.
        if (retrieval instanceof FileRetrieval) {
            FileRetrieval file = (FileRetrieval) retrieval;
            FRouter.build(context, "/x5/browser").withString("appointURL", file.url).withString("titleName", file.filename).go();
        } else if (retrieval instanceof NewsRetrieval) {
            openDetail(1, ((NewsRetrieval) retrieval).businessId, 5);
        } else if (retrieval instanceof NoticeRetrieval) {
            openDetail(2, ((NoticeRetrieval) retrieval).businessId, 6);
        } else if (retrieval instanceof MeetingRetrieval) {
            openDetail(3, ((MeetingRetrieval) retrieval).businessId, 9);
        } else if (retrieval instanceof ApprovalRetrieval) {
            // Approvals and plans share detail type 0 and differ only in module id: 0 for
            // approvals, 14 for plans.
            openDetail(0, ((ApprovalRetrieval) retrieval).businessId, 0);
        } else if (retrieval instanceof PlanRetrieval) {
            openDetail(0, ((PlanRetrieval) retrieval).businessId, 14);
        } else if (retrieval instanceof ScheduleRetrieval) {
            ScheduleRetrieval schedule = (ScheduleRetrieval) retrieval;
            // An entry with a meeting id opens as a meeting (type 3, module 9) using that id;
            // otherwise it opens as a schedule (type 0, module 37) using scheduleId.
            if (TextUtils.isEmpty(schedule.meetingId)) openDetail(0, schedule.scheduleId, 37);
            else openDetail(3, schedule.meetingId, 9);
        }
    }

    private void openDetail(int particularType, String businessId, int moduleId) {
        new ParticularLauncher.Builder(context)
                .setTargetClass(ParticularActivity.class)
                .setType(particularType)
                .setBusinessId(businessId)
                .setModuleId(moduleId)
                .build().start();
    }

    /** Searches the module list of one kind for the key word. */
    public void dispatcherMoreEvent(int type, String keyword) {
        for (RetrievalType retrievalType : types) {
            // Kinds match on retrievalType, e.g. 6 for approvals, whose module is 44.
            if (retrievalType.getRetrievalType() != type) continue;
            Intent intent = new Intent(context, MessageSearchActivity.class);
            // Module 44 is sent as request type 0; every other kind sends its module id, e.g. 35
            // for files.
            intent.putExtra("request_type", retrievalType.getModuleId() == 44 ? 0 : retrievalType.getModuleId());
            intent.putExtra("request_NAME", retrievalType.getName());
            intent.putExtra("keyword", keyword);
            context.startActivity(intent);
            // Only the first kind with a matching type is opened.
            return;
        }
    }
}
