package cn.telvobex.feep.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.main.conversation.ConversationListLoader;
import cn.telvobex.feep.main.conversation.MainMessagePresenter;
import cn.telvobex.feep.main.message.GovMainMessageBean;
import cn.telvobex.feep.main.message.MessageSectionEntity;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.main.repository.MessageRepository;

import com.govparks.parksonline.R;

/**
 * The home message tab: the header (search, menu grid, quick menu, warnings, recent chats) over
 * the to-do, park news and park notice sections. Pulling down loads everything again.
 */
public class ModuleFragment extends Fragment implements ConversationListCallback {

    private SwipeRefreshLayout refreshLayout;
    private GovMainMessageHeaderView headerView;
    private GovMainMessageAdapter adapter;
    private MainMessagePresenter presenter;
    private ConversationListLoader conversationLoader;

    private List<GovMainMessageBean> todoList;
    private List<GovMainMessageBean> newsList;
    private List<GovMainMessageBean> announcementList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gov_main_message, container, false);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        headerView = new GovMainMessageHeaderView(getContext());
        adapter = new GovMainMessageAdapter(R.layout.item_gov_main_message_title, R.layout.item_gov_main_message, new ArrayList<>());
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener((a, v, position) -> {
            GovMainMessageBean bean = adapter.getItem(position);
            if (bean.isHeader()) return;
            adapter.openMessage(bean);
            adapter.markAsRead(bean.getUrl());
        });
        recyclerView.setAdapter(adapter);

        presenter = new MainMessagePresenter(this, new MessageRepository());
        conversationLoader = new ConversationListLoader(this);
        refreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    private void load() {
        headerView.loadLogo();
        presenter.loadWarnings();
        presenter.loadTodoList();
        conversationLoader.refresh();
    }

    @Override
    public void onConversationsLoaded(List<EMConversation> conversations) {
        headerView.setImMessageList(conversations);
    }

    @Override
    public void showWarnings(List<MessageVO> warnings) {
        List<MessageSectionEntity> sections = new ArrayList<>();
        if (!warnings.isEmpty()) {
            sections.add(new MessageSectionEntity(true, "预警消息"));
            for (MessageVO warning : warnings) sections.add(new MessageSectionEntity(false, warning));
        }
        headerView.setDataSource(sections);
    }

    @Override
    public void showWarningError() {
        headerView.setDataSource(new ArrayList<>());
    }

    @Override
    public void showTodoList(List<GovMainMessageBean> todoList) {
        this.todoList = todoList;
        showSections();
    }

    @Override
    public void showGardenNews(List<GovMainMessageBean> news) {
        this.newsList = news;
        showSections();
    }

    @Override
    public void showGardenAnnouncements(List<GovMainMessageBean> announcements) {
        this.announcementList = announcements;
        showSections();
        refreshLayout.setRefreshing(false);
    }

    private void showSections() {
        List<GovMainMessageBean> rows = new ArrayList<>();
        if (todoList != null) rows.addAll(todoList);
        if (newsList != null) rows.addAll(newsList);
        if (announcementList != null) rows.addAll(announcementList);
        adapter.setList(rows);
    }

    @Override
    public void showLoadError() {
        refreshLayout.setRefreshing(false);
        FEToast.showMessage(getString(R.string.gov_main_load_failed));
    }
}
