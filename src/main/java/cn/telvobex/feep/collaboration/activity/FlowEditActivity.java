/*
 * Starts from a Flow passed in as JSON or, when there is none or its node list is empty, a
 * one-node flow whose root is the logged-in user (type 1, user id as both GUID and value).
 * WorkFlowView shows it rooted at the first node's GUID, with nodes editable and existing nodes
 * not locked. The add button opens the contact selector, which returns the picked contacts through
 * DataKeeper under REQUEST_PEOPLE; each becomes a new node in the view. Done turns the view's root
 * back into a Flow and returns it as JSON, or cancels when the root has no subnodes.
 */
package cn.telvobex.feep.collaboration.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.android.protocol.model.FlowNode;
import cn.telvobex.feep.addressbook.selector.ContactSelector;
import cn.telvobex.feep.collaboration.view.workflow.WorkFlowNode;
import cn.telvobex.feep.collaboration.view.workflow.WorkFlowNodeConverter;
import cn.telvobex.feep.collaboration.view.workflow.WorkFlowView;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the flow a collaboration goes along, as a tree of people from the current user: the add
 * button puts the people picked after the person selected, a long press removes one added here,
 * done returns the flow (JSON, "flow"). A flow passed in under "flow" is shown to go on with.
 */
public class FlowEditActivity extends BaseActivity {

    public static final String EXTRA_FLOW = "flow";
    private static final int REQUEST_PEOPLE = 411;

    private WorkFlowView flowView;

    public static void startForResult(Activity activity, Flow flow, int requestCode) {
        Intent intent = new Intent(activity, FlowEditActivity.class);
        // With a null flow no extra is put, so bindData falls back to the single root node for the
        // current user.
        if (flow != null) intent.putExtra(EXTRA_FLOW, GsonUtil.getInstance().toJson(flow));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collaboration_flow_edit);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.office_flow);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(v -> done());
    }

    @Override
    public void bindView() {
        flowView = findViewById(R.id.workFlowView);
    }

    @Override
    public void bindData() {
        LoginUserService user = CoreZygote.getLoginUserServices();
        String json = getIntent().getStringExtra(EXTRA_FLOW);
        Flow flow = TextUtils.isEmpty(json) ? null : GsonUtil.getInstance().fromJson(json, Flow.class);
        // An empty JSON string, a flow without nodes and a flow with an empty node list are all
        // treated as no flow, which guarantees that get(0) below has a node to read.
        if (flow == null || flow.getNodes() == null || flow.getNodes().isEmpty()) {
            FlowNode root = new FlowNode();
            root.setGUID(user.getUserId());
            root.setValue(user.getUserId());
            root.setName(user.getUserName());
            root.setType(1);
            flow = new Flow();
            List<FlowNode> nodes = new ArrayList<>();
            nodes.add(root);
            flow.setNodes(nodes);
        }
        flowView.setNodeEditable(true);
        flowView.setLockExistedNodes(false);
        // The first node's GUID is used as the root, so a passed-in flow must list its root first.
        flowView.showFlow(flow, flow.getNodes().get(0).getGUID());
    }

    @Override
    public void bindListener() {
        // The request code and the data key are both REQUEST_PEOPLE, which is how onActivityResult
        // finds the picked contacts in DataKeeper.
        findViewById(R.id.btAddFlowPerson).setOnClickListener(v -> new ContactSelector(this)
                .setRequestCode(REQUEST_PEOPLE).setDataKey(REQUEST_PEOPLE).applySelectMode()
                .setTitle(getString(R.string.flow_person)).start());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PEOPLE) return;
        Object picked = DataKeeper.getInstance().getKeepDatas(REQUEST_PEOPLE);
        // The kept data is removed before the result code is checked, so it is cleared even when
        // the selection was cancelled.
        DataKeeper.getInstance().removeKeepData(REQUEST_PEOPLE);
        // A cancelled pick or data that is not a List adds nothing.
        if (resultCode != RESULT_OK || !(picked instanceof List)) return;
        for (Contact contact : (List<Contact>) picked) {
            WorkFlowNode node = new WorkFlowNode();
            node.setType(1);
            node.setValue(contact.userId);
            node.setName(contact.name);
            node.setNewnode(true);
            // Each contact becomes a type 1 node holding the contact's userId and name, marked as
            // new; where it goes in the tree is decided by WorkFlowView.addNode.
            flowView.addNode(node);
        }
    }

    private void done() {
        WorkFlowNode root = flowView.getRootNode();
        // A root with no subnodes returns RESULT_CANCELED without data, so a flow holding only the
        // current user is never returned.
        if (root.getSubnodes().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Flow flow = new Flow();
            WorkFlowNodeConverter.fillFlow(root, flow);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FLOW, GsonUtil.getInstance().toJson(flow)));
        }
        finish();
    }
}
