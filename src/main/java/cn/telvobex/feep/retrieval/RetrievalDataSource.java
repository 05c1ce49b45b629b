package cn.telvobex.feep.retrieval;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

import com.govparks.parksonline.R;

/**
 * What the search screen can search: the kinds of data of the modules the user has, and the
 * searcher (registered by the screen) that finds them.
 */
public class RetrievalDataSource {

    /** The combined search over every kind. */
    public static final int TYPE_ALL = 101;

    private static Class<? extends RetrievalSearcher> searcherClass;

    public static void register(Class<? extends RetrievalSearcher> searcher) {
        searcherClass = searcher;
    }

    public RetrievalSearcher createSearcher() {
        try {
            return searcherClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No searcher registered", e);
        }
    }

    /** The kinds the user can search, each present when its module is in the user's menu. */
    public List<RetrievalType> getRetrievalTypes() {
        List<RetrievalType> types = new ArrayList<>();
        add(types, 6, R.string.retrieval_repository_approval, R.drawable.ic_approval_v7, 44);
        add(types, 5, R.string.retrieval_repository_file, R.drawable.ic_knowledge_v7, 35);
        add(types, 7, R.string.retrieval_repository_schedule, R.drawable.ic_schedule_v7, 37);
        add(types, 8, R.string.retrieval_repository_plan, R.drawable.ic_plan_v7, 14);
        add(types, 4, R.string.retrieval_repository_new, R.drawable.ic_news_v7, 5);
        add(types, 9, R.string.retrieval_repository_notice, R.drawable.ic_announcement_v7, 6);
        add(types, 10, R.string.retrieval_repository_meeting, R.drawable.ic_meeting_v7, 9);
        return types;
    }

    private static void add(List<RetrievalType> types, int type, int name, int icon, int moduleId) {
        if (FunctionManager.hasModule(moduleId)) {
            types.add(new RetrievalType(type, CoreZygote.getContext().getString(name), icon, moduleId));
        }
    }
}
