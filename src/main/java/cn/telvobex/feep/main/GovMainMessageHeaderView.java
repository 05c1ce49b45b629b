/*
 * Header view for the main message screen. It inflates one layout and drives four lists: a
 * four-column menu grid, a horizontal quick-entry strip, a two-column alert list and a short IM
 * conversation list. Taps route to list, browser, land, project, chat or message-detail screens,
 * and opening unread alerts or conversations lowers the badge count kept on the application
 * object. Data arrives through setDataSource, setImMessageList, setMenuList and setBadgeVisible.
 * The presenter is asked for the quick menu at construction and again after every quick-entry tap.
 */
package cn.telvobex.feep.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.LoginTitleRequest;
import cn.telvobex.android.protocol.entity.LoginTitleResponse;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity;
import cn.telvobex.feep.commonality.util.MessageOpener;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.main.conversation.GovMainHeaderPresenter;
import cn.telvobex.feep.main.adapter.MainConversationAdapter;
import cn.telvobex.feep.main.message.MessageSectionEntity;
import cn.telvobex.feep.main.message.MessageVO;
import cn.telvobex.feep.main.message.other.WarningMessageActivity;
import cn.telvobex.feep.main.repository.QuickMenuRepository;
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration;
import cn.telvobex.feep.media.images.decoration.PaddingItemDecoration;
import cn.telvobex.feep.news.AnnouncementListActivity;
import cn.telvobex.feep.news.NewsListActivity;
import cn.telvobex.feep.notification.MessageReadMarker;
import cn.telvobex.feep.retrieval.DataRetrievalActivity;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.gov.GovMainMenuAdapter;
import cn.renvetia.function.land.GovLandActivity;
import cn.renvetia.function.land.GovLandBusinessActivity;
import cn.renvetia.function.project.GovMainQuickAdapter;
import cn.renvetia.function.project.GovProjectManagerActivity;
import cn.renvetia.function.project.GovProjectStatisticsActivity;
import cn.renvetia.model.entity.govland.GovMainMenuBean;
import cn.renvetia.model.entity.govmain.GovMainModel;
import cn.renvetia.model.entity.vo.AppModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dk.view.badge.BadgeUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chatui.R;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.easeui.model.EaseAtMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class GovMainMessageHeaderView extends RelativeLayout {

    private final ImageView logoView;
    private final GovMainAlertMessageAdapter alertAdapter;
    private final RecyclerView alertList;
    private final GovMainMenuAdapter menuAdapter;
    private final GovMainQuickAdapter quickAdapter;
    private final Context context;
    /**
     * Created at the end of the constructor and exposed through getPresenter.
     */
    private GovMainHeaderPresenter presenter;
    /**
     * Optional; scan taps do nothing while it is null.
     */
    private ScanClickListener scanClickListener;
    /**
     * Holds the full conversation list last passed to setImMessageList, even when the adapter
     * shows only part of it.
     */
    private List<EMConversation> imConversations;
    private final LinearLayout imLayout;
    private final MainConversationAdapter imAdapter;

    public GovMainMessageHeaderView(Context context) {
        this(context, null);
    }

    public GovMainMessageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public GovMainMessageHeaderView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructor's context is kept because the click handlers and loadLogo use it after
        // construction.
        this.context = context;
        inflate(context, com.govparks.parksonline.R.layout.view_gov_main_message_head, this);
        imLayout = findViewById(com.govparks.parksonline.R.id.ll_im);
        logoView = findViewById(com.govparks.parksonline.R.id.iv_logo);
        ImageView scanView = findViewById(com.govparks.parksonline.R.id.iv_scan);



        final RecyclerView menuRecyclerView = findViewById(com.govparks.parksonline.R.id.govMainRecyclerview);
        menuRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Menu items come from GovMainModel's message item list, and onMenuItemClick dispatches on
        // their names.
        menuAdapter = new GovMainMenuAdapter(com.govparks.parksonline.R.layout.extend_module_grid_item_v7, new GovMainModel().getMessageItemList());
        menuRecyclerView.setAdapter(menuAdapter);

        final RecyclerView quickRecyclerView = findViewById(com.govparks.parksonline.R.id.rvQuickList);
        quickAdapter = new GovMainQuickAdapter(com.govparks.parksonline.R.layout.gov_main_quick_item, new GovMainModel().getQuickItemList());
        quickAdapter.setHighlight(true, 0);
        quickRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        quickRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10.0F), 0, PixelUtil.dipToPx(15.0F)));
        quickRecyclerView.setAdapter(quickAdapter);

        alertList = findViewById(com.govparks.parksonline.R.id.rvAlertList);
        alertAdapter = new GovMainAlertMessageAdapter(com.govparks.parksonline.R.layout.item_gov_main_message_title, com.govparks.parksonline.R.layout.gov_main_alert_message_item, null);
        alertList.addItemDecoration(new PaddingItemDecoration(10.0F, 0.0F, 0.0F, 0.0F));
        alertList.setLayoutManager(new GridLayoutManager(context, 2));
        alertList.setAdapter(alertAdapter);

        ImageView moreButton = findViewById(com.govparks.parksonline.R.id.item_iv_more);

        RecyclerView rvImList = findViewById(com.govparks.parksonline.R.id.rvImList);
        rvImList.setLayoutManager(new LinearLayoutManager(getContext()));
        // imConversations is still null here; conversations are supplied later through
        // setImMessageList.
        imAdapter = new MainConversationAdapter(com.govparks.parksonline.R.layout.view_new_main_message_head_item, imConversations);
        imAdapter.setHasStableIds(true);
        rvImList.setAdapter(imAdapter);


        imAdapter.setOnItemClickListener((adapter, view, position) -> onImItemClick(context, adapter, view, position));
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(context, adapter, view, position));
        quickAdapter.setOnItemClickListener((adapter, view, position) -> onQuickItemClick(context, adapter, view, position));
        alertAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Section headers carry a String and fall into the toast branch. A MessageVO whose
            // readed field is the literal "false" is first marked read, both locally and through
            // MessageReadMarker. MessageOpener then opens it whatever its read state.
            MessageSectionEntity messageSectionEntity = (MessageSectionEntity) adapter.getItem(position);
            if (messageSectionEntity.getData() instanceof MessageVO) {
                MessageVO messageVO = (MessageVO) messageSectionEntity.getData();
                if (TextUtils.equals(messageVO.getReaded(), "false")) {
                    messageVO.setReaded("true");
                    MessageReadMarker.markAsRead(messageVO.getMessageID(), messageVO.getTypeDcrp());
                    FEApplication app = (FEApplication) context.getApplicationContext();
                    // Only the application's stored count drops by one here; the launcher badge is
                    // not updated in this branch.
                    app.setBadgeCount(app.getBadgeCount() - 1);
                }
                MessageOpener opener = new MessageOpener(context, messageVO);
                opener.open();
            } else {
                FEToast.showMessage("解析异常");
            }
        });

        // The more icon opens the full IM list.
        moreButton.setOnClickListener(v -> context.startActivity(new Intent(context, NewImListActivity.class)));
        // The search field cannot take focus, so a tap starts the retrieval screen instead of
        // editing text.
        findViewById(com.govparks.parksonline.R.id.govEtSearch).setFocusable(false);
        findViewById(com.govparks.parksonline.R.id.govEtSearch).setOnClickListener(v -> context.startActivity(new Intent(context, DataRetrievalActivity.class)));
        scanView.setOnClickListener(this::onScanClick);

        presenter = new GovMainHeaderPresenter(this, new QuickMenuRepository());
        // The initial quick-menu load uses an empty name.
        presenter.loadQuickMenu("");
    }

    private void onImItemClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        EMConversation conversation = imAdapter.getItem(position);
        String conversationId = conversation.conversationId();
        // Tapping a conversation whose id is the current user's own id shows a toast and opens
        // nothing.
        if (conversationId.equals(EMClient.getInstance().getCurrentUser())) {
            FEToast.showMessage(getResources().getString(R.string.Cant_chat_with_yourself));
        } else {
            // The conversation's unread count is subtracted from both the launcher badge and the
            // stored count, e.g. a badge of 10 with 3 unread becomes 7.
            final int count = conversation.getUnreadMsgCount();
            if (count > 0) {
                FEApplication app = (FEApplication) context.getApplicationContext();
                int imCount = app.getBadgeCount() - count;
                BadgeUtil.setBadgeCount(context, imCount);
                app.setBadgeCount(imCount);
            }
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("Extra_chatID", conversationId);
            // Group chats clear their @-me marker, refreshing the list only when one was set, and
            // add chat type 260. Single chats pass just the chat id.
            if (conversation.isGroup()) {
                if (EaseAtMessageHelper.get().hasAtMeMsg(conversationId)) {
                    EaseAtMessageHelper.get().removeAtMeGroup(conversationId);
                    imAdapter.notifyDataSetChanged();
                }
                intent.putExtra("Extra_chatType", 260);
            }
            context.startActivity(intent);
        }
    }

    private void onMenuItemClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        // Menu names are matched literally, and unmatched names do nothing. The warning list also
        // needs an Activity context.
        String title = menuAdapter.getItem(position).getName();
        if (TextUtils.equals("园区新闻", title)) {
            context.startActivity(new Intent(context, NewsListActivity.class));
        } else if (TextUtils.equals("园区公告", title)) {
            context.startActivity(new Intent(context, AnnouncementListActivity.class));
        } else if (TextUtils.equals("待办事项", title)) {
            context.startActivity(new Intent(context, ApprovalCollaborationListActivity.class));
        } else if (TextUtils.equals("预警消息", title)) {
            if (context instanceof Activity) {
                WarningMessageActivity.start((Activity) context);
            }
        }
    }


    private void onQuickItemClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        String name = quickAdapter.getItem(position).getName();
        String cCode = quickAdapter.getItem(position).getSubCode();
        String reType = quickAdapter.getItem(position).getReType();
        String reUrl = quickAdapter.getItem(position).getReUrl();
        List<AppModule> data = quickAdapter.getItem(position).getSubModuleList();
        // A quick entry with both reType and reUrl non-empty opens reUrl in the in-app browser
        // route with moduleId 10011, ahead of any sub-code match. Otherwise the sub-code selects a
        // land or project screen.
        if (StringUtils.isNotEmpty(reType) && StringUtils.isNotEmpty(reUrl)) {
            FRouter.build(context, "/x5/browser")
                    .withString("appointURL", reUrl)
                    .withString("titleName", name)
                    .withInt("moduleId", 10011)
                    .go();
        } else if (TextUtils.equals(cCode, "011_003")) {
            context.startActivity(new Intent(context, GovLandBusinessActivity.class));
        } else if (TextUtils.equals(cCode, "0_011")) {
            Intent i_land = new Intent(context, GovLandActivity.class);
            i_land.putExtra("app_title", name);
            // Sub-modules are attached only when present, and the raw cast requires the list to
            // really be an ArrayList.
            if (!CommonUtil.isEmptyList(data)) {
                i_land.putParcelableArrayListExtra("extra_data", (ArrayList) data);
            }
            context.startActivity(i_land);
        } else if (TextUtils.equals(cCode, "012_005")) {
            context.startActivity(new Intent(context, GovProjectStatisticsActivity.class));
        } else if (TextUtils.equals(cCode, "0_012")) {
            Intent i_project = new Intent(context, GovProjectManagerActivity.class);
            i_project.putExtra("app_title", name);
            if (!CommonUtil.isEmptyList(data)) {
                i_project.putParcelableArrayListExtra("extra_data", (ArrayList) data);
            }
            context.startActivity(i_project);
        }

        // Runs after every tap, including one that matched no branch, and passes the tapped
        // entry's name.
        presenter.loadQuickMenu(name);
    }


    private void onScanClick(View v) {
        // Scan taps are forwarded only when a listener has been registered.
        if (scanClickListener != null) {
            scanClickListener.onClick();
        }
    }

    public GovMainHeaderPresenter getPresenter() {
        return presenter;
    }

    // LOGO
    public void loadLogo() {
        LoginTitleRequest request = new LoginTitleRequest();
        // Without an AppConfig instance no request is made and the logo stays as it was.
        if (AppConfig.getInstance() != null) {
            AppConfig.getInstance().request(request, new RequestCallback<LoginTitleResponse>() {
                @Override
                public void onCompleted(LoginTitleResponse response) {
                    // Error code "0" plus a non-null detail, data and logo are all required; any
                    // other response leaves the logo untouched.
                    if (TextUtils.equals(response.getErrorCode(), "0") && response.getDetail() != null && response.getDetail().getData() != null && response.getDetail().getData().getLogo() != null) {
                        String imageResult = response.getDetail().getData().getLogo();
                        String logoUrl;
                        // A logo value without "http" anywhere in it is treated as relative. It is
                        // prefixed with the server address when one is configured, e.g.
                        // "/upload/logo.png" becomes serverAddress + "/upload/logo.png"; otherwise
                        // it is used as-is.
                        if (!imageResult.contains("http") && !imageResult.contains("https")) {
                            logoUrl = (AppConfig.getInstance() != null && !TextUtils.isEmpty(AppConfig.getInstance().getServerAddress())) ? AppConfig.getInstance().getServerAddress() + imageResult : imageResult;
                        } else {
                            logoUrl = imageResult;
                        }
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(logoUrl);
                        // Disk caching is off, so each call fetches the logo again rather than
                        // reading a stored copy.
                        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                        requestBuilder.apply(requestOptions).listener(null).into(logoView);
                        logoView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    public void setMenuList(List<GovMainMenuBean> list) {
        // Replaces the quick-entry strip's items, not the menu grid's.
        quickAdapter.setList(list);
    }

    public void setBadgeVisible(int position, boolean visible) {
        // position must be a valid index into the menu adapter. setData writes the item back at
        // that position so the row rebinds with the new badge flag.
        if (menuAdapter != null) {
            GovMainMenuBean item = menuAdapter.getItem(position);
            item.setBadgeVisible(visible);
            menuAdapter.setData(position, item);
        }
    }

    public void setDataSource(List<MessageSectionEntity> dataSource) {
        // Supplying alerts also makes the alert list visible.
        alertAdapter.setList(dataSource);
        alertList.setVisibility(View.VISIBLE);
    }

    public void setImMessageList(List<EMConversation> list) {
        imConversations = list;

        // Null or empty input hides the whole IM section.
        if (!CommonUtil.nonEmptyList(imConversations)) {
            imLayout.setVisibility(View.GONE);
            return;
        }

        imLayout.setVisibility(View.VISIBLE);

        // Lists longer than three are cut to their first three conversations in a new list; for
        // example, five conversations show indices 0 to 2. The field keeps the full list.
        if (imConversations.size() > 3) {
            List<EMConversation> conversations = new ArrayList<>();
            conversations.add(imConversations.get(0));
            conversations.add(imConversations.get(1));
            conversations.add(imConversations.get(2));
            imAdapter.setList(conversations);
        } else {
            imAdapter.setList(imConversations);
        }
    }

    public void release() {
    }

    public void setScanClickListener(ScanClickListener scanClickListener) {
        this.scanClickListener = scanClickListener;
    }

    /**
     * Callback for the scan icon, registered through setScanClickListener.
     */
    interface ScanClickListener {
        void onClick();
    }
}
