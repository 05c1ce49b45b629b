/*
 * Builds the home message tab from loaders that report back through ConversationListCallback: a
 * presenter fills the warnings and the three message sections, and a conversation loader fills the
 * recent chats in the header. Each section's result is stored in its own field, and the whole list
 * is rebuilt from all three, so the sections can arrive in any order. The header's scan button
 * goes through a camera permission request, then the scanner, then onScanResult, which opens
 * either the login confirmation or the plain-text screen.
 */
package cn.telvobex.feep.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.main.conversation.ConversationListLoader;
import cn.telvobex.feep.main.conversation.MainMessagePresenter;
import cn.telvobex.feep.main.message.GovMainMessageBean;
import cn.telvobex.feep.main.message.MessageSectionEntity;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.main.repository.MessageRepository;
import cn.telvobex.feep.qrcode.QRCodeErrorActivity;
import cn.telvobex.feep.qrcode.QRLoginConfirmActivity;
import cn.telvobex.feep.qrcode.ScanCallback;

import com.govparks.parksonline.R;

/**
 * The home message tab: the header (search, menu grid, quick menu, warnings, recent chats) over
 * the to-do, park news and park notice sections. Pulling down loads everything again. The
 * header's scan opens the scanner: a code of the user's own server (its web login) asks to confirm
 * that login, any other text is shown as it reads.
 */
public class ModuleFragment extends Fragment implements ConversationListCallback, ScanCallback {

    /**
     * Request codes that tell the scanner's result and the camera permission answer apart from
     * this fragment's other requests.
     */
    private static final int REQUEST_SCAN = 10009;
    private static final int REQUEST_CAMERA = 113;

    private SwipeRefreshLayout refreshLayout;
    private GovMainMessageHeaderView headerView;
    private GovMainMessageAdapter adapter;
    private MainMessagePresenter presenter;
    private ConversationListLoader conversationLoader;

    /**
     * The latest rows of each section, kept between callbacks. Each is null until its section
     * first arrives, and a section keeps its old rows until a new result replaces them.
     */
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
        headerView.setScanClickListener(this::onScanStart);
        adapter = new GovMainMessageAdapter(R.layout.item_gov_main_message_title, R.layout.item_gov_main_message, new ArrayList<>());
        adapter.addHeaderView(headerView);
        // Section title rows are skipped; any other row is opened and then marked read by its url.
        adapter.setOnItemClickListener((a, v, position) -> {
            GovMainMessageBean bean = adapter.getItem(position);
            if (bean.isHeader()) return;
            adapter.openMessage(bean);
            adapter.markAsRead(bean.getUrl());
        });
        recyclerView.setAdapter(adapter);

        // This fragment is the callback of both loaders, so their results come back to the show
        // methods below.
        presenter = new MainMessagePresenter(this, new MessageRepository());
        conversationLoader = new ConversationListLoader(this);
        // A pull-down runs the same load as the first display.
        refreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    @Override
    public void onScanStart() {
        // The camera is asked for first; the scanner opens only from onCameraPermissionGranted.
        PermissionHelper.with(this)
                .permissions(new String[]{Manifest.permission.CAMERA})
                .rationaleMessage(getString(R.string.permission_rationale_camera))
                .requestCode(REQUEST_CAMERA)
                .request();
    }

    @PermissionGranted(REQUEST_CAMERA)
    public void onCameraPermissionGranted() {
        // If the camera cannot be used, nothing opens.
        if (DevicesUtil.isCameraCanUsed(getContext())) {
            startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so that PermissionHelper receives the answer to the request it made in
        // onScanStart.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data is handled; a cancelled scan does nothing. The
        // scanned text is read from the "result" extra.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            onScanResult(data.getStringExtra("result"));
        }
    }

    @Override
    public void onScanResult(String content) {
        String server = CoreZygote.getLoginUserServices().getServerAddress();
        // A code counts as a web login when it begins with the user's server address: with address
        // S, a code reading S followed by anything opens the login confirmation. A null or empty
        // address, or a null code, sends the code to the error screen with its text.
        if (!TextUtils.isEmpty(server) && content != null && content.startsWith(server)) {
            startActivity(new Intent(getContext(), QRLoginConfirmActivity.class));
        } else {
            startActivity(new Intent(getContext(), QRCodeErrorActivity.class).putExtra("content", content));
        }
    }

    /**
     * Reloads every part of the page. The warnings and sections come back through the callbacks,
     * and the refresh spinner is stopped in showGardenAnnouncements or showLoadError.
     */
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
        // A title row heads the warnings, followed by one row per warning. No warnings gives an
        // empty list, which leaves the warning block without rows.
        List<MessageSectionEntity> sections = new ArrayList<>();
        if (!warnings.isEmpty()) {
            sections.add(new MessageSectionEntity(true, "预警消息"));
            for (MessageVO warning : warnings) sections.add(new MessageSectionEntity(false, warning));
        }
        headerView.setDataSource(sections);
    }

    @Override
    public void showWarningError() {
        // A failed load empties the warning block instead of keeping the old warnings.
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
        // The spinner stops when the notices arrive, whether or not the other sections have come
        // yet.
        showSections();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Concatenates to-do, news, then notices, skipping any section that is still null. For
     * example, 3 to-do rows, no news yet and 2 notices give 5 rows in that order.
     */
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
        // isAdded is checked because getString needs the fragment to be attached to its activity.
        if (isAdded()) FEToast.showMessage(getString(R.string.gov_main_load_failed)); // none once the user has left the tab
    }
}
