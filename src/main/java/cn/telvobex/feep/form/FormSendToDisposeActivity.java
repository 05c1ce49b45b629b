/*
 * Lets the user choose where a form goes next and who handles it there, then submits that choice.
 * Settings come from intent JSON, and DisposePresenter is built with dataHandler, whose messages
 * refresh the exit list and drive three views: the spinner of exits, the list of nodes under the
 * chosen exit, and the filtered person or position list. Choices are kept per node group in
 * SubNodeSelector, and each sub node's needAddState flag marks the rows. Preset figure IDs on a
 * node become pre-selected entries. submit joins each node's chosen keys into its value and hands
 * a FormSendDoRequest to the presenter.
 */
package cn.telvobex.feep.form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.FormSendDoRequest;
import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.form.adapter.PersonAdapter;
import cn.telvobex.feep.form.adapter.SpinnerDialogAdapter;
import cn.telvobex.feep.form.adapter.SubNodeAdapter;
import cn.telvobex.feep.form.been.FormExitToNodeItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;
import cn.telvobex.feep.form.been.FormSubNodeInfo;
import cn.telvobex.feep.form.util.DisposePresenter;
import cn.telvobex.feep.form.util.SubNodeSelector;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.base.util.stats.page.PageTracker;
import app.ui.helper.LoadingDialog;

@Route("/form/formsend")
public class FormSendToDisposeActivity extends BaseActivity {

    private SubNodeSelector selectionManager;
    private Resources resources;
    private FEToolbar toolbar;

    /**
     * Built sub node entries for each node's preset figures, keyed by FormNodeItem, so lookups
     * depend on that class's equals and hashCode; getSubNodeInfos fills it and returns the same
     * list objects on later calls.
     */
    private HashMap<FormNodeItem, List<FormSubNodeInfo>> subNodeCache = new HashMap<>();

    /**
     * The request type read from the intent; any value other than 1 turns on sendToDo, and it is
     * also passed with each person and sub node load.
     */
    private int requestType;

    private ArrayList<FormExitToNodeItem> exitNodeItems;

    /**
     * 选中的节点
     */
    private int selectedExitIndex;
    /**
     * 选中的子节点
     */
    private int selectedNodeIndex;

    /**
     * True while several entries may be chosen in one group; updateMultiNodeVisibility resets it
     * to false on every refresh and restores it from the switch only for multi-node types.
     */
    private boolean multiSelect;

    /**
     * Backs the exit picker dialog; it holds reference items in sendToDo mode and the node list of
     * exit 0 otherwise.
     */
    private SpinnerDialogAdapter nodeAdapter;

    /**
     * Selects which list of the current node is shown and filtered: person sub nodes when true,
     * position sub nodes when false.
     */
    private boolean personMode = true;

    private SubNodeAdapter subNodeAdapter;

    private PersonAdapter personAdapter;

    private View errorTipView;

    private ItemActionHandler itemActionHandler;

    /**
     * Derived from requestType in readIntentData; it switches between choosing an exit then nodes
     * (true) and choosing among the nodes of exit 0 only (false).
     */
    private boolean sendToDo;

    private String disposeId;

    private String suggestion;

    private FormDisposeData disposeData;

    private boolean isTrace;

    // 是否返回当前节点
    private boolean isReturnCurrentNode;

    //等待事项
    private boolean isWait;

    /**
     * Passed to the presenter when exit nodes are loaded, separately from requestType.
     */
    private int exitRequestType;

    private String requiredData;

    /**
     * When non-empty, buildSendRequest marks the request as convenient and attaches this key.
     */
    private String masterKey;

    private TextView nodeDisposeText;

    private UISwitchButton moreNodeSwitch;

    private LinearLayout moreNodeLayout;

    private ListView personListView;

    private ListView nodeChoiceListView;

    private LinearLayout choiceSpinnerLayout;

    private RadioGroup disposeRadioGroup;

    private EditText searchEdit;

    private ImageView clearSearchIcon;

    private LinearLayout nodeLayout;

    private RadioButton personRadioButton;

    /**
     * Size of the node list of the current exit, refreshed as a side effect of getCurrentFormNode;
     * it controls the node list height and whether the multi-node switch may show.
     */
    private int nodeCount;

    private LinearLayout personAndPostLayout;

    private DisposePresenter disposePresenter;

    /**
     * Passes the dispose settings as JSON under "dispose_data", which readIntentData parses back.
     * The reorder flag brings an already running instance of this screen to the front instead of
     * stacking a new one.
     */
    public static void start(Activity activity, FormDisposeData data) {
        Intent intent = new Intent(activity, FormSendToDisposeActivity.class);
        intent.putExtra("dispose_data", GsonUtil.getInstance().toJson(data));
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private final Handler nodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Caps the node list at five rows: with nodeCount 7 the height becomes five times 36
            // dp in pixels, and with 4 it wraps its content. The height comes from nodeCount, not
            // from the size of the list in the message.
            if (msg.what == 10011) {
                ArrayList<FormNodeToSubNode> items = (ArrayList<FormNodeToSubNode>) msg.obj;
                if (items == null) {
                    return;
                }
                // 子节点超过五个时，列表高度限制为五个选项的高度
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, nodeCount > 5 ? PixelUtil.dipToPx(36) * 5 : LinearLayout.LayoutParams.WRAP_CONTENT);
                nodeChoiceListView.setLayoutParams(lp);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Each message first re-reads the exit list from the presenter and refreshes the retry
            // view, so the branches below see current data. Any exception in a branch is printed
            // and ignored, which leaves the screen as it was.
            try {
                exitNodeItems = disposePresenter.getExitItems();
                updateErrorTip(true);

                switch (msg.what) {
                    // Code 10 gives the exit choices: the reference items fill the picker and the
                    // first exit is selected.
                    case 10: {
                        nodeAdapter.setData(disposePresenter.getReferenceItems());
                        selectNode(0);
                        break;
                    }
                    case 20: {
                        ArrayList<FormNodeToSubNode> nodeItems = exitNodeItems.get(getCurrentExitIndex()).getNodeItems();
                        if (sendToDo) {
                            subNodeAdapter.setNodes(nodeItems);
                            Message msg1 = nodeHandler.obtainMessage();
                            msg1.what = 10011;
                            msg1.obj = nodeItems;
                            nodeHandler.sendMessage(msg1);
                            initSubNodeSelection();
                            updateNodeTypeView();
                            if (needsFigureSelection(nodeItems)) {
                                submit();
                            }
                        } else {
                            // Without sendToDo the nodes of exit 0 fill the picker instead, and
                            // the node flagged as default (the last flagged one, or 0) is
                            // selected.
                            nodeAdapter.setData(nodeItems);
                            FormNodeItem nodeItem = nodeItems.get(selectedExitIndex).getFormNodeItem();
                            subNodeAdapter.setNodeItem(nodeItem);
                            Message msg1 = nodeHandler.obtainMessage();
                            msg1.what = 10010;
                            msg1.obj = nodeItem;
                            nodeHandler.sendMessage(msg1);
                            selectNode(getDefaultNodeIndex(nodeItems));
                        }
                        break;
                    }
                    // Code 30 follows a fresh load of sub nodes: preset choices are re-applied to
                    // the new entries before the list is filtered again with the current search
                    // text.
                    case 30:
                        // 重置选中的状态
                        restoreSelection();
                        // 查询刷新后的人员列表
                        personAdapter.filter(getCurrentSubNodes(), getSearchText());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_senddo);

        // The toolbar title picks send-to-do or return-back text from sendToDo.
        updateTitle();
    }

    @Override
    public void bindData() {
        super.bindData();

        // The intent must be read first, because the presenter needs disposeId and the node
        // adapter needs sendToDo.
        readIntentData();
        disposePresenter = new DisposePresenter(this, disposeId, dataHandler);

        resources = getResources();
        selectionManager = new SubNodeSelector();
        itemActionHandler = new ItemActionHandler();
        nodeAdapter = new SpinnerDialogAdapter(this, new ArrayList<>(), sendToDo);
        subNodeAdapter = new SubNodeAdapter(this);
        nodeChoiceListView.setAdapter(subNodeAdapter);

        // The empty-list view is attached to the person list's parent so the platform shows it
        // while the list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(com.hyphenate.chatui.R.layout.core_view_empty_list,
                (ViewGroup) nodeChoiceListView.getParent(), false);
        personAdapter = new PersonAdapter(this, itemActionHandler);
        personListView.setAdapter(personAdapter);
        ((ViewGroup) personListView.getParent()).addView(emptyView);
        personListView.setEmptyView(emptyView);

        // Runs last, once every adapter exists, since results from the first load are written into
        // them.
        reloadData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindListener() {
        // Opens a dialog listing the exits (or nodes). Choosing the entry whose text is already
        // shown does nothing, so the current choices are not cleared.
        choiceSpinnerLayout.setOnClickListener(v -> {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.form_senddo_next));
            builder.setAdapter(nodeAdapter);
            builder.setOnItemClickListener(true, null, (dialog, view, which) -> {
                dialog.dismiss();
                if (!TextUtils.equals(nodeDisposeText.getText().toString(), nodeAdapter.getItem(which))) {
                    selectNode(which);
                }
            });
            builder.build().show();
        });

        moreNodeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> multiSelect = isChecked);

        // Tapping the switch drops the choices of the current group whichever way it is turned, so
        // single and multi choices are not mixed.
        moreNodeSwitch.setOnClickListener(v -> itemActionHandler.clearSelection());

        personListView.setOnItemClickListener((parent, view, position, id) -> itemActionHandler.toggleSelection(position));

        nodeChoiceListView.setOnItemClickListener((parent, view, position, id) -> {
            // Moving to another node clears any search text so the new node's list is not filtered
            // by an old keyword. Taking focusability from the search box drops its focus, which
            // runs the focus listener below.
            if (selectedNodeIndex != position && !TextUtils.isEmpty(getSearchText())) {
                searchEdit.setText("");
                if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive(searchEdit)) {
                    searchEdit.setFocusable(false);
                }
            }

            selectedNodeIndex = position;
            subNodeAdapter.setSelectedIndex(position);
            updateNodeTypeView();
        });

        disposeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (!TextUtils.isEmpty(getSearchText())) {
                searchEdit.setText("");
                if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive(searchEdit)) {
                    searchEdit.setFocusable(false);
                }
            }

            // Switching between the person and position tabs also clears the search, then reloads
            // or re-filters the list for the chosen kind.
            personMode = checkedId == R.id.form_dispose_radio_persion;
            refreshPersonList();
        });

        toolbar.setRightText(R.string.form_submit);
        toolbar.setRightTextClickListener(view -> submit());

        errorTipView.setOnClickListener(v -> reloadData());

        clearSearchIcon.setOnClickListener(v -> searchEdit.setText(""));
        // When the search box gets focus the node area is hidden to make room for results. When it
        // loses focus the keyboard is hidden, the node area comes back after 300 ms, and
        // focusability is restored after other handlers removed it.
        searchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethod.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                dataHandler.postDelayed(this::showNodeLayout, 300);
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
            } else {
                nodeLayout.setVisibility(View.GONE);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or blank key shows the whole list. A non-empty key with no loaded
                // entries leaves the list as it is, though the clear icon still shows.
                String searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    personAdapter.filter(getCurrentSubNodes(), null);
                    clearSearchIcon.setVisibility(View.GONE);
                } else {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                    List<FormSubNodeInfo> nodes = getCurrentSubNodes();
                    if (CommonUtil.isEmptyList(nodes)) {
                        return;
                    }
                    personAdapter.filter(nodes, searchKey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        personListView.setOnTouchListener((v, event) -> {
            // Touching the person list takes focus from the search box, which hides the keyboard.
            // Returning false lets the list still handle the tap as an item click.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager.isActive(searchEdit)) {
                    searchEdit.setFocusable(false);
                }
            }
            return false;
        });
    }

    @Override
    public void bindView() {
        nodeLayout = findViewById(R.id.node_layout);
        nodeDisposeText = findViewById(R.id.node_dispose_text);
        choiceSpinnerLayout = findViewById(R.id.form_choice_spinner_layout);
        nodeChoiceListView = findViewById(R.id.form_node_choice_listview);
        personListView = findViewById(R.id.form_deliver_choice_person_listview);
        moreNodeSwitch = findViewById(R.id.form_choice_morenode);
        moreNodeLayout = findViewById(R.id.form_choice_morenode_layout);
        personAndPostLayout = findViewById(R.id.personandpost_Layout);
        disposeRadioGroup = findViewById(R.id.form_dispose_radio_layout);
        errorTipView = findViewById(R.id.error_tip_lyt);
        personRadioButton = findViewById(R.id.form_dispose_radio_persion);
        searchEdit = findViewById(R.id.etSearch);
        clearSearchIcon = findViewById(R.id.ivDeleteText);
        StatusView statusView = findViewById(R.id.statusView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nodeAdapter != null) {
            nodeAdapter = null;
        }
        if (subNodeAdapter != null) {
            subNodeAdapter = null;
        }
        if (personAdapter != null) {
            personAdapter = null;
        }
        if (subNodeCache != null) {
            subNodeCache = null;
        }
        if (exitNodeItems != null) {
            exitNodeItems = null;
        }
        if (itemActionHandler != null) {
            itemActionHandler = null;
        }
        if (selectionManager != null) {
            selectionManager = null;
        }
        if (resources != null) {
            resources = null;
        }
        // The presenter is released as well as dropped, since it holds a reference to dataHandler.
        if (disposePresenter != null) {
            disposePresenter.release();
            disposePresenter = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("FormSendToDispose");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("FormSendToDispose");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Shows the loading dialog, then loads exits in sendToDo mode and persons directly otherwise.
     */
    private void reloadData() {
        LoadingDialog.show(this);
        if (sendToDo) {
            loadExitNodes();
        } else {
            loadPersons("");
        }
    }

    private void loadExitNodes() {
        disposePresenter.loadExitNodes(exitRequestType);
    }

    /**
     * Clears the node list first. When the current exit already carries node items they are shown
     * without a request and the person list is refreshed from them; otherwise the presenter is
     * asked with the keyword, which in sendToDo mode is the exit's reference key.
     */
    private void loadPersons(String keyword) {
        subNodeAdapter.setNodes(null);
        if (!sendToDo || !hasExitNodes()) {
            LoadingDialog.show(this);
            disposePresenter.loadPersons(requestType, keyword, requiredData);
        } else {
            ArrayList<FormNodeToSubNode> nodes = exitNodeItems.get(selectedExitIndex).getNodeItems();
            subNodeAdapter.setNodes(nodes);
            Message msg = nodeHandler.obtainMessage();
            msg.what = 10011;
            msg.obj = nodes;
            nodeHandler.sendMessage(msg);
            refreshPersonList();
        }
    }

    /**
     * 根据FormNodeItem预设的FigureID构建子节点信息，结果会被缓存
     */
    private List<FormSubNodeInfo> getSubNodeInfos(FormNodeItem nodeItem) {
        // Only a non-empty result is cached; a node without figure IDs returns null on every call.
        // For IDs "p1,p2" and name "A" the names array is ["A"]: the first entry gets "A" both as
        // name and as person name; the second gets the whole name string "A" as name and null as
        // person name, so for person-type figures its name is looked up by ID "p2".
        if (subNodeCache.containsKey(nodeItem)) {
            return subNodeCache.get(nodeItem);
        }

        List<FormSubNodeInfo> result = new ArrayList<>();
        String figureID = nodeItem.getFigureID();
        if (TextUtils.isEmpty(figureID)) {
            return null;
        }
        if (nodeItem.getFigureID().contains(",")) {
            String[] ids = nodeItem.getFigureID().split(",");
            String[] names = nodeItem.getFigureName().split(",");
            for (int i = 0; i < ids.length; i++) {
                String figureId = ids[i];
                String figureName = resolveNameAt(nodeItem.getFigureName(), i, names);
                FormSubNodeInfo subNodeInfo = createFigureSubNodeInfo(nodeItem, figureId, figureName, names.length > i ? names[i] : null);
                result.add(subNodeInfo);
            }
        } else {
            FormSubNodeInfo subNodeInfo = createSubNodeInfo(nodeItem, nodeItem.getFigureID(), nodeItem.getFigureName());
            result.add(subNodeInfo);
        }

        subNodeCache.put(nodeItem, result);
        return result;
    }

    /**
     * Gives the group index used for selections. It starts from selectedNodeIndex in sendToDo
     * mode, or selectedExitIndex otherwise, and steps past a logic-type node to the next one.
     * Example: with three nodes, a logic node at 0 gives 1, while a logic node at 2 stays 2, as
     * there is nothing after it. On any lookup failure the raw index is returned.
     */
    private int getCurrentNodeIndex() {
        int nodeIndex = sendToDo ? selectedNodeIndex : selectedExitIndex;
        try {
            ArrayList<FormNodeToSubNode> nodeItems = exitNodeItems.get(getCurrentExitIndex()).getNodeItems();
            FormNodeToSubNode formNodeToSubNode = nodeItems.get(nodeIndex);
            if (formNodeToSubNode.getFormNodeItem().getType() == FormNodeItem.FromNodeType.FromNodeTypeLogic) {
                if ((nodeItems.size() - 1) > nodeIndex) {
                    return nodeIndex + 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodeIndex;
    }

    /**
     * The last node flagged as default wins; with none, or a null list, 0 is returned.
     */
    private int getDefaultNodeIndex(ArrayList<FormNodeToSubNode> nodes) {
        if (nodes == null) {
            return 0;
        }

        int defaultNodeId = 0;
        for (int index = 0; index < nodes.size(); index++) {
            FormNodeToSubNode formNodeToSubNode = nodes.get(index);
            if (formNodeToSubNode != null && formNodeToSubNode.getFormNodeItem().isDefaultNode()) {
                defaultNodeId = index;
            }
        }
        return defaultNodeId;
    }

    /**
     * Routes taps on the person list and the switch into SubNodeSelector for the group at
     * getCurrentNodeIndex, then updates the matching node row's text and the person rows.
     */
    public class ItemActionHandler {
        void toggleSelection(int index) {
            // In single-choice mode every entry of the current node is first reset to the
            // unselected state, so only the tapped row can end up marked.
            if (!multiSelect) {
                setAllNeedAddState();
                personAdapter.refreshData(getCurrentSubNodes());
            }

            FormSubNodeInfo subNodeInfo = personAdapter.getItem(index);
            ReferenceItem referenceItem = subNodeInfo.getReferenceItem();
            // Entries without a reference key cannot be selected and are ignored after the reset
            // above.
            if (referenceItem == null || referenceItem.getKey() == null) {
                return;
            }

            boolean selected = selectionManager.toggleSelection(getCurrentNodeIndex(), subNodeInfo, multiSelect);
            refreshSelection();
            personAdapter.updateAddState(index, selected);
        }

        void clearSelection() {
            selectionManager.clearSelection(getCurrentNodeIndex());
            refreshSelection();
            setAllNeedAddState();
            personAdapter.refreshData(getCurrentSubNodes());
        }

        private void refreshSelection() {
            String value = selectionManager.joinValues(getCurrentNodeIndex());
            // The joined text of the group is shown on the node row at selectedNodeIndex.
            subNodeAdapter.setSelectedText(value, selectedNodeIndex);
        }
    }

    private void updateMultiNodeVisibility(FormNodeToSubNode fNode) {
        if (fNode == null) {
            return;
        }

        FormNodeItem formNodeItem = fNode.getFormNodeItem();
        if (formNodeItem == null) {
            return;
        }
        // Reset first, so every type except multi-node ends with single choice.
        multiSelect = false;

        FormNodeItem.FromNodeType nodeType = formNodeItem.getType();
        if (!sendToDo) {
            moreNodeLayout.setVisibility(View.GONE);
            personAndPostLayout.setVisibility(View.GONE);
        } else if (nodeType == FormNodeItem.FromNodeType.FromNodeTypeUnion) {
            moreNodeLayout.setVisibility(View.GONE);
            personAndPostLayout.setVisibility(View.GONE);
        } else if (nodeType == FormNodeItem.FromNodeType.FromNodeTypeMultiNode) {
            // The multi-choice switch appears only when FunctionManager reports module 21 or the
            // exit has exactly one node; the person and position tabs still show in either case.
            if (FunctionManager.hasModule(21) || nodeCount == 1) {
                // 多子节点选择
                moreNodeLayout.setVisibility(View.VISIBLE);
            }
            personAndPostLayout.setVisibility(View.VISIBLE);
            if (moreNodeSwitch != null) {
                multiSelect = moreNodeSwitch.isChecked();
            }
        } else if (nodeType == FormNodeItem.FromNodeType.FromNodeTypeEnd) {
            personAndPostLayout.setVisibility(View.GONE);
            moreNodeLayout.setVisibility(View.GONE);
        } else {
            moreNodeLayout.setVisibility(View.GONE);
            personAndPostLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateNodeTypeView() {
        // Does nothing until the exit list is loaded and holds the selected exit.
        if (exitNodeItems == null || exitNodeItems.size() <= selectedExitIndex) {
            return;
        }
        if (exitNodeItems.get(selectedExitIndex) == null) {
            return;
        }
        try {
            ArrayList<FormNodeToSubNode> nodeItems = exitNodeItems.get(selectedExitIndex).getNodeItems();
            if (selectedNodeIndex >= 0 && nodeItems != null && nodeItems.size() > selectedNodeIndex) {
                FormNodeToSubNode node = nodeItems.get(selectedNodeIndex);
                // Nodes that send to positions force the position tab and hide the person tab.
                // Checking the radio button runs its change listener, which also refreshes the
                // list.
                if (node != null && node.getFormNodeItem() != null && node.getFormNodeItem().isSendPost()) {
                    personMode = false;
                    disposeRadioGroup.check(R.id.form_dispose_radio_position);
                    personRadioButton.setVisibility(View.GONE);
                } else {
                    personRadioButton.setVisibility(View.VISIBLE);
                }
            }
            refreshPersonList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies a node's preset figure IDs as choices. It does nothing when there are no presets,
     * or when there are several but the multi-choice switch is hidden.
     */
    private void restoreSelection() {
        try {
            FormNodeItem formNodeItem = getCurrentFormNode().getFormNodeItem();
            String figureIDs = formNodeItem.getFigureID();
            if ((TextUtils.isEmpty(figureIDs))) {
                return;
            }

            boolean contains = figureIDs.contains(",");
            if (contains && moreNodeLayout.getVisibility() == View.GONE) {
                return;
            }

            // The switch follows the preset count: checked for several IDs, unchecked for one.
            moreNodeSwitch.setChecked(contains);
            List<FormSubNodeInfo> nodes = getSubNodeInfos(formNodeItem);
            if (CommonUtil.isEmptyList(nodes)) {
                return;
            }

            // Every entry of every node in the exit is reset, then the rows whose key matches a
            // preset are marked as chosen.
            markAllNeedAddState();
            for (FormSubNodeInfo subNodeInfo : nodes) {
                subNodeInfo.setNeedAddState(false);
                ReferenceItem referenceItem = subNodeInfo.getReferenceItem();
                if (referenceItem != null) {
                    markSelectedInNodes(formNodeItem.getFigureType(), referenceItem.getKey());
                }
                int indexOf = selectionManager.indexOfInGroup(getCurrentNodeIndex(), subNodeInfo);
                // Adds the preset only when it is not already in the group, so a second pass does
                // not toggle it back off.
                if (indexOf == -1) {
                    selectionManager.toggleSelection(getCurrentNodeIndex(), subNodeInfo, multiSelect);
                }

                String value = selectionManager.joinValues(getCurrentNodeIndex());
                subNodeAdapter.setSelectedText(value, selectedNodeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets needAddState on the person and position entries of every node under the selected
     * exit, not only the current node.
     */
    private void markAllNeedAddState() {
        if (exitNodeItems == null || exitNodeItems.size() <= selectedExitIndex) {
            return;
        }

        if (exitNodeItems.get(selectedExitIndex) == null) {
            return;
        }

        try {
            ArrayList<FormNodeToSubNode> nodeItems = exitNodeItems.get(selectedExitIndex).getNodeItems();
            if (nodeItems == null) {
                return;
            }
            for (int i = 0; i < nodeItems.size(); i++) {
                FormNodeToSubNode node = nodeItems.get(i);
                markNeedAddState(node.getPersonSubNodes());
                markNeedAddState(node.getPositionSubNodes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void markNeedAddState(List<FormSubNodeInfo> nodeInfos) {
        if (nodeInfos == null) {
            return;
        }

        for (FormSubNodeInfo nodeInfo : nodeInfos) {
            if (nodeInfo.isNeedAddState()) {
                continue;
            }
            nodeInfo.setNeedAddState(true);
        }
    }

    /**
     * Like markAllNeedAddState but limited to the current node, used before a fresh single choice.
     */
    private void setAllNeedAddState() {
        FormNodeToSubNode formNode = getCurrentFormNode();
        if (formNode == null) {
            return;
        }

        List<FormSubNodeInfo> personSubNodes = formNode.getPersonSubNodes();
        if (!CommonUtil.isEmptyList(personSubNodes)) {
            for (FormSubNodeInfo nodeInfo : personSubNodes) {
                if (!nodeInfo.isNeedAddState()) {
                    nodeInfo.setNeedAddState(true);
                }
            }
        }

        List<FormSubNodeInfo> positionSubNodes = formNode.getPositionSubNodes();
        if (!CommonUtil.isEmptyList(positionSubNodes)) {
            for (FormSubNodeInfo nodeInfo : positionSubNodes) {
                if (!nodeInfo.isNeedAddState()) {
                    nodeInfo.setNeedAddState(true);
                }
            }
        }
    }

    /**
     * Figure type "1" means the key is matched in person lists; any other type matches it in
     * position lists. The match runs over every node of the selected exit.
     */
    private void markSelectedInNodes(String figureType, String key) {
        if (exitNodeItems == null) {
            return;
        }

        if (exitNodeItems.size() <= selectedExitIndex || exitNodeItems.get(selectedExitIndex) == null) {
            return;
        }
        ArrayList<FormNodeToSubNode> formNodeToSubNodes = exitNodeItems.get(selectedExitIndex).getNodeItems();

        if (CommonUtil.isEmptyList(formNodeToSubNodes)) {
            return;
        }

        for (int i = 0; i < formNodeToSubNodes.size(); i++) {
            FormNodeToSubNode node = formNodeToSubNodes.get(i);
            markSelectedInList(TextUtils.equals(figureType, "1") ?
                    node.getPersonSubNodes() : node.getPositionSubNodes(), key);
        }
    }

    private void markSelectedInList(List<FormSubNodeInfo> infos, String key) {
        if (infos == null) {
            return;
        }

        for (FormSubNodeInfo subNodeInfo : infos) {
            if (subNodeInfo == null || subNodeInfo.getReferenceItem() == null) {
                continue;
            }
            markSelectedByKey(subNodeInfo, key);
        }
    }

    private void markSelectedByKey(FormSubNodeInfo info, String key) {
        ReferenceItem referenceItem = info.getReferenceItem();
        String referenceKey = referenceItem.getKey();
        if (TextUtils.equals(referenceKey, key)) {
            info.setNeedAddState(false);
        }
    }

    /**
     * The old exit's entries are reset before the index changes, so no stale marks remain. After
     * that, all choices for every group are dropped, the views show the new position, and its
     * preset choices are re-applied.
     */
    private void selectNode(int position) {
        markAllNeedAddState();
        selectedExitIndex = position;
        selectedNodeIndex = 0;
        subNodeAdapter.setSelectedIndex(selectedNodeIndex);
        moreNodeSwitch.setChecked(false);
        personAdapter.filter(null, null);

        nodeAdapter.setSelectedIndex(position);

        // 切换出口线时，清空已选值
        selectionManager.clearAll();
        setAllNeedAddState();

        personAdapter.refreshData(getCurrentSubNodes());

        updateNodeTypeView();

        String formTitle = nodeAdapter.getItem(position);
        nodeDisposeText.setText(formTitle);

        if (sendToDo) {
            // In sendToDo mode the position indexes the exits, and the exit's reference key
            // becomes the keyword for loading its nodes.
            String referenceKey = ((ReferenceItem) disposePresenter.getReferenceItems().get(position)).getKey();
            loadPersons(referenceKey);
        } else {
            refreshPersonList();
            // Without sendToDo the position is a node of exit 0, and its item goes to the node
            // list adapter.
            FormNodeToSubNode nodeToSubNode = (FormNodeToSubNode) nodeAdapter.getDataItem(position);
            FormNodeItem nodeItem = nodeToSubNode.getFormNodeItem();
            subNodeAdapter.setNodeItem(nodeItem);
            Message msg = nodeHandler.obtainMessage();
            msg.what = 10010;
            msg.obj = nodeItem;
            nodeHandler.sendMessage(msg);
        }

        if (getCurrentSubNodes() != null) {
            restoreSelection();
        }
    }

    /**
     * Pre-selects the preset figures of each node of the current exit, using the node's position
     * in the list as its group. multiSelect is set per node from the preset count, so a node with
     * two IDs keeps both entries, while a single ID stays a single choice.
     */
    private void initSubNodeSelection() {
        // 设置默认选中
        ArrayList<FormNodeToSubNode> nodes = exitNodeItems.get(getCurrentExitIndex()).getNodeItems();

        List<FormNodeToSubNode> handleNodes = new ArrayList<>();
        for (FormNodeToSubNode nodePair : nodes) {
            FormNodeItem item = nodePair.getFormNodeItem();
            // Nodes missing either a figure name or a figure ID are skipped.
            if (TextUtils.isEmpty(item.getFigureName()) || TextUtils.isEmpty(item.getFigureID())) {
                continue;
            }
            handleNodes.add(nodePair);
        }

        for (FormNodeToSubNode nodePair : handleNodes) {
            FormNodeItem item = nodePair.getFormNodeItem();
            List<FormSubNodeInfo> subNodeInfoList = getSubNodeInfos(item);
            if (CommonUtil.isEmptyList(subNodeInfoList)) {
                continue;
            }
            int groupIndex = nodes.indexOf(nodePair);
            multiSelect = subNodeInfoList.size() > 1;
            for (FormSubNodeInfo configuredSubNodeInfo : subNodeInfoList) {
                selectionManager.toggleSelection(groupIndex, configuredSubNodeInfo, multiSelect);
                String value = selectionManager.joinValues(groupIndex);
                subNodeAdapter.setSelectedText(value, groupIndex);
            }
        }
    }

    private boolean needsFigureSelection(ArrayList<FormNodeToSubNode> nodes) {
        if (CommonUtil.isEmptyList(nodes)) {
            return false;
        }
        FormNodeToSubNode nodePair = nodes.get(getCurrentNodeIndex());
        if (nodePair == null) {
            return false;
        }
        FormNodeItem nodeItem = nodePair.getFormNodeItem();
        if (nodeItem == null) {
            return false;
        }
        return (!TextUtils.isEmpty(nodeItem.getFigureID()) && !TextUtils.isEmpty(nodeItem.getFigureName()) && nodeItem.isTodo());
    }

    private List<FormSubNodeInfo> getCurrentSubNodes() {
        FormNodeToSubNode formNode = getCurrentFormNode();
        if (formNode == null) {
            return null;
        }

        if (personMode) {
            return formNode.getPersonSubNodes();
        } else {
            return formNode.getPositionSubNodes();
        }
    }

    /**
     * Also stores the node count of the current exit in nodeCount, which other methods read right
     * after this call. Returns null while the exit list or its node list is absent.
     */
    private FormNodeToSubNode getCurrentFormNode() {
        int exitIndex = getCurrentExitIndex();

        if (exitNodeItems == null || exitNodeItems.size() <= exitIndex || exitNodeItems.get(exitIndex) == null) {
            return null;
        }
        ArrayList<FormNodeToSubNode> subNodeList = exitNodeItems.get(exitIndex).getNodeItems();
        if (subNodeList == null) {
            return null;
        }
        nodeCount = subNodeList.size();
        return subNodeList.get(getCurrentNodeIndex());
    }

    /**
     * The person list is emptied first. When the current node already has entries of the shown
     * kind they are filtered with the search text; otherwise they are requested from the presenter
     * with kind 1 for persons or 3 for positions and the node's ID.
     */
    private void refreshPersonList() {
        personAdapter.filter(null, null);
        FormNodeToSubNode fNode = getCurrentFormNode();
        // Run before the list checks because it sets multiSelect and the switch visibility for
        // this node.
        updateMultiNodeVisibility(fNode);
        boolean nonEmptyList = personMode ? hasPersonSubNodes() : hasPositionSubNodes();
        if (nonEmptyList) {
            if (fNode != null) {
                List<FormSubNodeInfo> infos = personMode ? fNode.getPersonSubNodes() : fNode.getPositionSubNodes();
                String keyword = searchEdit.getText().toString().trim();
                personAdapter.filter(infos, keyword);
            }
        } else {
            if (fNode != null) {
                LoadingDialog.show(this);
                int type = personMode ? 1 : 3;
                String layoutName = fNode.getFormNodeItem().getId();
                String keyword = searchEdit.getText().toString().trim();
                disposePresenter.loadSubNodes(requestType, type, layoutName, keyword);
            }
        }
    }

    private boolean hasPersonSubNodes() {
        if (hasExitNodes()) {
            FormNodeToSubNode holder = getCurrentNodeItems().get(getCurrentNodeIndex());
            if (holder != null && CommonUtil.nonEmptyList(holder.getPersonSubNodes())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasPositionSubNodes() {
        if (hasExitNodes()) {
            FormNodeToSubNode holder = getCurrentNodeItems().get(getCurrentNodeIndex());
            if (holder != null && CommonUtil.nonEmptyList(holder.getPositionSubNodes())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasExitNodes() {
        return getCurrentNodeItems() != null;
    }

    private ArrayList<FormNodeToSubNode> getCurrentNodeItems() {
        int exitIndex = getCurrentExitIndex();
        FormExitToNodeItem exitToNodeItem = exitNodeItems.get(exitIndex);
        if (exitToNodeItem == null) {
            return null;
        }
        return exitToNodeItem.getNodeItems();
    }

    /**
     * Outside sendToDo mode only exit 0 is used, and selectedExitIndex then indexes nodes within
     * it.
     */
    private int getCurrentExitIndex() {
        int exitIndex = sendToDo ? selectedExitIndex : 0;
        return exitIndex;
    }

    private void showNodeLayout() {
        nodeLayout.setVisibility(View.VISIBLE);
    }

    private String getSearchText() {
        return searchEdit != null ? searchEdit.getText().toString().trim() : "";
    }

    /**
     * The argument is not used. The retry view shows, and the submit text hides, whenever no exits
     * are loaded.
     */
    private void updateErrorTip(boolean loadError) {
        // 当异常时，提示用户重新请求
        if (exitNodeItems == null || exitNodeItems.size() == 0) {
            errorTipView.setVisibility(View.VISIBLE);
            toolbar.getRightTextView().setVisibility(View.GONE);
        } else {
            errorTipView.setVisibility(View.GONE);
            toolbar.getRightTextView().setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // The presenter's ready flag blocks a second submit while one is in progress. It is
        // cleared before work starts and set back when validation fails or an exception occurs.
        if (!disposePresenter.ready) {
            FEToast.showMessage(resources.getString(R.string.send_loader_hint));
            return;
        }

        disposePresenter.ready = false;
        try {
            FormExitToNodeItem exitToNodeItem = exitNodeItems.get(getCurrentExitIndex());
            List<FormNodeItem> nodes = exitToNodeItem.getFormNodeResponse().getNodes();

            int activeNodeCount = 0;
            for (int index = 0; index < nodes.size(); index++) {
                FormNodeItem outputNode = nodes.get(index);
                // The choices for output node N are read from selection group N, matching the
                // group indexes used while selecting.
                ArrayList<FormSubNodeInfo> selectedNodes = selectionManager.getAllSelections().get(index);

                // 选中的节点的拼接结果
                String value = buildSelectedValue(selectedNodes, outputNode);
                // A node is skipped when none of its choices belongs to it, or none has a display
                // value. Only counted nodes get a value.
                if (value.length() == 0 || !hasValueFor(selectedNodes, outputNode)) {
                    continue;
                }

                activeNodeCount++;
                outputNode.setValue(value);
            }

            FormNodeItem.FromNodeType nodeItem = nodes.get(getCurrentNodeIndex()).getType();
            // With nothing chosen, submitting is still allowed when the current node is of union,
            // end or orion type; any other type shows a hint and stops.
            if (activeNodeCount == 0 && nodeItem != FormNodeItem.FromNodeType.FromNodeTypeUnion
                    && nodeItem != FormNodeItem.FromNodeType.FromNodeTypeEnd && nodeItem != FormNodeItem.FromNodeType.FromNodeTypeOrion) {
                FEToast.showMessage(resources.getString(R.string.form_dispose_no_node));
                disposePresenter.ready = true;
                return;
            }

            disposePresenter.submit(buildSendRequest(nodes), disposeData == null ? null : disposeData.attachemnts);
        } catch (Exception e) {
            e.printStackTrace();
            disposePresenter.ready = true;
            if (LoadingDialog.isShowing()) {
                LoadingDialog.hide();
            }
        }
    }

    private FormSendDoRequest buildSendRequest(List<FormNodeItem> nodes) {
        FormSendDoRequest request = new FormSendDoRequest();
        request.setRequestType(requestType);
        request.setId(disposeId);
        // Deal type 0 is always sent from this screen.
        request.setDealType(0);
        request.setSuggestion(suggestion);
        request.setTrace(isTrace);
        request.setWait(isWait);
        request.setRequiredData(requiredData);
        request.setReturnCurrentNode(isReturnCurrentNode);
        request.setNodes(nodes);

        if (!TextUtils.isEmpty(masterKey)) {
            request.setIsConvenient("1");
            request.setMasterKey(masterKey);
        }

        // A suggestion starting with "FEHandwrittenGUID=" carries an attachment ID, not text:
        // "FEHandwrittenGUID=abc" sends attachment GUID "abc" and an empty suggestion.
        if (suggestion != null && suggestion.startsWith("FEHandwrittenGUID=")) {
            request.setAttachmentGUID(suggestion.replace("FEHandwrittenGUID=", ""));
            request.setSuggestion("");
        }
        return request;
    }

    /**
     * Joins the keys of entries belonging to nodeItem, prefixed by kind. Person entry k1 and
     * position entry k2 give "Xk1,Yk2". The comma depends on the position in the whole list, not
     * on how many entries were kept.
     */
    private String buildSelectedValue(ArrayList<FormSubNodeInfo> list, FormNodeItem nodeItem) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FormSubNodeInfo nodeToSubNode = list.get(i);
                if (nodeItem == null || !nodeItem.equals(nodeToSubNode.getNodeItem())) {
                    continue;
                }
                ReferenceItem refer = nodeToSubNode.getReferenceItem();

                // X 代表人员，Y 代表岗位
                sb.append(nodeToSubNode.getNodeType() == 1 ? "X" : "Y").append(refer.getKey());
                sb.append(i == size - 1 ? "" : ",");
            }
        }
        return sb.toString();
    }

    /**
     * True when at least one entry of nodeItem has a non-empty display value.
     */
    private boolean hasValueFor(ArrayList<FormSubNodeInfo> list, FormNodeItem nodeItem) {
        if (list == null) {
            return false;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            FormSubNodeInfo configuredSubNodeInfo = list.get(i);
            if (nodeItem == null || !nodeItem.equals(configuredSubNodeInfo.getNodeItem())) {
                continue;
            }
            ReferenceItem refer = configuredSubNodeInfo.getReferenceItem();
            if (!TextUtils.isEmpty(refer.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used for a single preset ID. Person figures (type "1") resolve an empty name through
     * contacts; other types take the node's figure name as given. The node type is 1 for persons
     * and 3 for positions, matching the kinds used in loads and in buildSelectedValue.
     */
    private FormSubNodeInfo createSubNodeInfo(FormNodeItem nodeItem, String id, String name) {
        FormSubNodeInfo subNodeInfo = new FormSubNodeInfo();

        ReferenceItem referenceItem = new ReferenceItem();
        referenceItem.setKey(id);
        if (TextUtils.equals("1", nodeItem.getFigureType())) {
            // 人员类型：名称为空时按ID查询联系人名称
            referenceItem.setValue(resolveName(id, name));
        } else {
            referenceItem.setValue(nodeItem.getFigureName());
        }

        subNodeInfo.setNodeType("1".equals(nodeItem.getFigureType()) ? 1 : 3);
        subNodeInfo.setNodeItem(nodeItem);
        subNodeInfo.setReferenceItem(referenceItem);
        return subNodeInfo;
    }

    /**
     * Used for comma-separated IDs: person figures resolve from pName, the name at the same
     * position, and other types use name.
     */
    private FormSubNodeInfo createFigureSubNodeInfo(FormNodeItem nodeItem, String id, String name, String pName) {
        ReferenceItem referenceItem = new ReferenceItem();
        referenceItem.setKey(id);
        if (TextUtils.equals("1", nodeItem.getFigureType())) {
            // 人员类型：名称为空时按ID查询联系人名称
            referenceItem.setValue(resolveName(id, pName));
        } else {
            referenceItem.setValue(name);
        }

        FormSubNodeInfo subNodeInfo = new FormSubNodeInfo();
        subNodeInfo.setNodeType("1".equals(nodeItem.getFigureType()) ? 1 : 3);
        subNodeInfo.setNodeItem(nodeItem);
        subNodeInfo.setReferenceItem(referenceItem);
        return subNodeInfo;
    }

    /**
     * Returns the given name when non-empty; otherwise the contact's name for the key, or the
     * original empty value when no contact is found.
     */
    private String resolveName(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        Contact contact = CoreZygote.getContactRepository().getContact(key);
        if (contact != null) {
            return contact.name;
        }
        return value;
    }

    /**
     * Returns the name at index when the array has one there, else the fallback string passed as
     * id.
     */
    private String resolveNameAt(String id, int index, String[] names) {
        if (names != null && names.length > index) {
            return names[index];
        }
        return id;
    }

    private void updateTitle() {
        toolbar.setTitle(sendToDo ? R.string.form_dispose_sendtodo : R.string.form_dispose_returnback);
    }

    /**
     * Any missing piece (intent, extra, or parsed object) leaves every field at its default, so
     * sendToDo stays false.
     */
    private void readIntentData() {
        if (getIntent() == null) {
            return;
        }

        String jsonArgs = getIntent().getStringExtra("dispose_data");
        if (TextUtils.isEmpty(jsonArgs)) {
            return;
        }

        disposeData = GsonUtil.getInstance().fromJson(jsonArgs, FormDisposeData.class);

        if (disposeData == null) {
            return;
        }

        disposeId = disposeData.id;
        suggestion = disposeData.content;
        requestType = disposeData.requestType;
        exitRequestType = disposeData.exitRequestType;
        isWait = disposeData.isWait;
        isTrace = disposeData.isTrace;
        isReturnCurrentNode = disposeData.isReturnCurrentNode;
        // Only request type 1 is treated as returning back; every other type sends onward.
        sendToDo = requestType != 1;
        requiredData = disposeData.requiredData;
        masterKey = disposeData.masterKey;
    }
}
