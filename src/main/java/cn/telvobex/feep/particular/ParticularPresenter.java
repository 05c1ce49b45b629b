/*
 * Declares what the detail screen can ask of its presenter: start and refresh, click handlers that
 * each receive the clicked View, list loading that returns a RequestResult, draft saving,
 * attachment opening and access to a ParticularLauncher.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.view.View;

import cn.telvobex.feep.core.protocol.request.RequestResult;

import java.util.List;

public interface ParticularPresenter {

    void start();

    void refresh();

    /**
     * 打开附件
     */
    void openAttachment(int position, Context context);

    void onViewClick(View view);

    void onAddClick(View view);

    void onEditClick(View view);

    void onDeleteClick(View view);

    void onSendClick(View view);

    /**
     * Takes the schedule list, a time and an id.
     */
    RequestResult loadList(List<String> allSchedule, String time, String id);

    /**
     * @return 请求方式
     */
    RequestResult loadCommentList(List<String> allSchedule, String searchText);

    void saveDraft(String title, String content);

    void onUrlLoaded(String executeId);

    ParticularLauncher getModel();
}
