package cn.telvobex.feep.collaboration.view.workflow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.feep.collaboration.view.Avatar;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import java.util.List;

/**
 * Shows a collaboration's flow as a tree of avatars from left to right (WorkFlowLayout draws it).
 * Tapping a person selects it; with nodeEditable a long press offers to remove a person added
 * here. Like the layout, the tree is kept in static fields, so one flow is shown at a time.
 */
public class WorkFlowView extends HorizontalScrollView {

    static WorkFlowNode rootNode;
    static List<WorkFlowNode> nodes;
    static WorkFlowNode selectedNode;
    /** 1: people already in the flow may not be removed. */
    static int flowMode;

    final RelativeLayout flowContainer;
    final View selectionView;
    final ImageView removeButton;
    final View boundsView;
    final RelativeLayout.LayoutParams boundsParams;
    boolean lockExistedNodes;
    boolean nodeEditable;
    private OnAvatarClickListener avatarClickListener;

    public interface OnAvatarClickListener {
        void onAvatarClicked(WorkFlowNode node, Avatar avatar);
    }

    public WorkFlowView(Context context) {
        this(context, null);
    }

    public WorkFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        flowContainer = new RelativeLayout(context);
        vertical.addView(flowContainer);
        addView(vertical);
        int size = PixelUtil.dipToPx(58);
        selectionView = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setStroke(PixelUtil.dipToPx(2), Color.rgb(0x19, 0x76, 0xD2));
        ring.setCornerRadius(PixelUtil.dipToPx(6));
        selectionView.setBackground(ring);
        selectionView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        removeButton = new ImageView(context);
        removeButton.setImageResource(android.R.drawable.ic_delete);
        removeButton.setLayoutParams(new RelativeLayout.LayoutParams(PixelUtil.dipToPx(20), PixelUtil.dipToPx(20)));
        removeButton.setVisibility(View.GONE);
        removeButton.setOnClickListener(v -> removeSelectedNode());
        boundsView = new View(context);
        boundsParams = new RelativeLayout.LayoutParams(PixelUtil.dipToPx(64), 1);
        boundsView.setLayoutParams(boundsParams);
    }

    /** Shows the flow; the person whose GUID is currentUserGuid is marked as the user. */
    public void showFlow(Flow flow, String currentUserGuid) {
        rootNode = new WorkFlowNode();
        nodes = WorkFlowNodeConverter.parseFlowNodes(flow, rootNode, currentUserGuid);
        selectedNode = rootNode;
        WorkFlowLayout.drawFlow(this);
    }

    /** Puts a person after the selected one and shows the tree again. */
    public void addNode(WorkFlowNode node) {
        WorkFlowNode parent = selectedNode != null ? selectedNode : rootNode;
        node.setParent(parent);
        parent.getSubnodes().add(node);
        nodes.add(node);
        WorkFlowLayout.drawFlow(this);
    }

    public WorkFlowNode getRootNode() {
        return rootNode;
    }

    public void setNodeEditable(boolean nodeEditable) {
        this.nodeEditable = nodeEditable;
    }

    public void setLockExistedNodes(boolean lockExistedNodes) {
        this.lockExistedNodes = lockExistedNodes;
    }

    public void setFlowMode(int mode) {
        flowMode = mode;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.avatarClickListener = listener;
    }

    /** Moves the selection ring to the node centred at (x, y). */
    void setSelectedPosition(int x, int y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectionView.getLayoutParams();
        params.setMargins(x - params.width / 2, y - params.height / 2, 0, 0);
        selectionView.setLayoutParams(params);
        removeButton.setVisibility(View.GONE);
    }

    void onAvatarClicked(Avatar avatar) {
        removeButton.setVisibility(View.GONE);
        if (avatarClickListener != null) avatarClickListener.onAvatarClicked(selectedNode, avatar);
    }

    private void removeSelectedNode() {
        WorkFlowNode node = selectedNode;
        if (node == null || node.getParent() == null) return;
        WorkFlowNode parent = node.getParent();
        int index = parent.getSubnodes().indexOf(node);
        parent.getSubnodes().remove(node);
        // The removed person's followers move up to its place.
        for (WorkFlowNode child : node.getSubnodes()) child.setParent(parent);
        parent.getSubnodes().addAll(index, node.getSubnodes());
        nodes.remove(node);
        selectedNode = parent;
        removeButton.setVisibility(View.GONE);
        WorkFlowLayout.drawFlow(this);
    }
}
