/*
 * Lays out the workflow tree and rebuilds the container's child views from the node positions.
 * drawFlow resets the shared leafIndex and calls layoutTree on WorkFlowView.rootNode, which
 * assigns each leaf its own row in visiting order and centres each parent on its children.
 * drawFlow then clears flowContainer and re-adds the selection view, remove button and bounds
 * view. It then adds an avatar with click and long-click handlers, plus connector lines, for each
 * node in WorkFlowView.nodes that is the root or has a parent. It finishes by moving the selection
 * to WorkFlowView.selectedNode, so that field must be set before the call.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feep.collaboration.view.Avatar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.govparks.parksonline.R;

class WorkFlowLayout {

    /**
     * 以下变量控制节点的间距和位置
     **/
    private static final int AVATAR_WIDTH = PixelUtil.dipToPx(54);
    private static final int ROW_HEIGHT = PixelUtil.dipToPx(60);
    private static final int VERTICAL_MARGIN = PixelUtil.dipToPx(10);
    private static final int HORIZONTAL_MARGIN = PixelUtil.dipToPx(10);
    /**
     * Not final, so changing it shifts the X of every node on the next drawFlow.
     */
    static int nodeSpacing = PixelUtil.dipToPx(10);
    /**
     * Next free row for a leaf; shared across the recursion and reset by drawFlow before each
     * layout.
     */
    private static int leafIndex;

    /**
     * 画线
     */
    private static void drawLine(WorkFlowView pview, int startX, int endX, int startY, int endY) {
        // Lines are views sized to the segment with the top-left corner at (startX, startY), so
        // callers must pass the smaller coordinate first; every call in drawFlow does.
        RelativeLayout.LayoutParams params;
        if (startX == endX) {
            params = new RelativeLayout.LayoutParams(PixelUtil.dipToPx(1), endY - startY);
        } else {
            params = new RelativeLayout.LayoutParams(endX - startX, PixelUtil.dipToPx(1));
        }
        params.setMargins(startX, startY, 0, 0);
        ImageView line = new ImageView(pview.getContext());
        line.setBackgroundColor(0xffc9c9c9);
        pview.flowContainer.addView(line, params);
    }

    /**
     * 自动布局
     */
    private static void layoutTree(WorkFlowNode pnode, int plevel) {
        if (pnode.getSubnodes().isEmpty()) {
            // Column depends only on depth: at level 1 the centre is HORIZONTAL_MARGIN +
            // AVATAR_WIDTH / 2 + nodeSpacing, and each deeper level adds 1.6 * AVATAR_WIDTH.
            pnode.setCenterX((int) ((plevel - 1) * 1.6 * AVATAR_WIDTH + HORIZONTAL_MARGIN + AVATAR_WIDTH / 2 + nodeSpacing));
            // Leaf k gets row k, spaced 1.25 rows apart; with one px per dp, the third leaf (k =
            // 2) is at 150 + 10 + 30 = 190.
            pnode.setCenterY((int) (leafIndex * ROW_HEIGHT * 1.25 + VERTICAL_MARGIN + ROW_HEIGHT / 2));
            leafIndex++;
        } else {
            // Children are laid out first, because the parent's Y is taken from their finished
            // positions.
            for (WorkFlowNode child : pnode.getSubnodes()) {
                layoutTree(child, plevel + 1);
            }
            pnode.setCenterX((int) ((plevel - 1) * 1.6 * AVATAR_WIDTH + HORIZONTAL_MARGIN + AVATAR_WIDTH / 2 + nodeSpacing));
            // The parent sits midway between its first and last child, for example children at 47
            // and 122 give (47 + 122) / 2 = 84.
            pnode.setCenterY((pnode.getSubnodes().get(0).getCenterY() + pnode.getSubnodes()
                                                 .get(pnode.getSubnodes().size() - 1)
                                                 .getCenterY()) / 2);
        }
    }

    static void drawFlow(final WorkFlowView pview) {
        leafIndex = 0;
        layoutTree(WorkFlowView.rootNode, 1);
        // Clearing drops the fixed views as well, so they are added back first and stay below the
        // avatars and lines.
        pview.flowContainer.removeAllViews();
        pview.flowContainer.addView(pview.selectionView);
        pview.flowContainer.addView(pview.removeButton);
        pview.flowContainer.addView(pview.boundsView);
        // Reset so the loop can track the largest node centre X as the right edge.
        pview.boundsParams.leftMargin = 0;
        for (final WorkFlowNode node : WorkFlowView.nodes) {
            if (node == null || node.getValue() == null) {
                // Aborts the whole draw after the container was already cleared.
                throw new IllegalArgumentException("参数有误");
            }
            // Nodes detached from the tree, with no parent and not the root, are skipped.
            if (node.getParent() != null || node == WorkFlowView.rootNode) {
                Avatar avatar = new Avatar(pview.getContext());
                avatar.setMinimumWidth(PixelUtil.dipToPx(53));
                avatar.loadAvatar(node.getType(), node.getValue(), node.getName(), node.getAvatarUrl());
                avatar.setName(node.getName());
                avatar.setGravity(Gravity.CENTER_HORIZONTAL);
                node.setAvatar(avatar);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Places the avatar's left edge half an avatar width left of the centre, and its
                // top 0.3 row above the centre Y.
                params.setMargins(node.getCenterX() - AVATAR_WIDTH / 2,
                        (int) (node.getCenterY() - ROW_HEIGHT / 2 + ROW_HEIGHT * 0.2),
                        0,
                        0);
                avatar.setOnClickListener(pView -> {
                    // When existing nodes are locked, a tap on an existing or locked node only
                    // shows a toast and changes nothing.
                    if ((node.getNodeType() == WorkFlowNode.NodeType.existed || node.getNodeType() == WorkFlowNode.NodeType.locked) && pview.lockExistedNodes) {
                        FEToast.showMessage(pview.getContext()
                                                 .getResources()
                                                 .getString(R.string.flow_nodeunmodify));
                        return;
                    }
                    // Selection is moved only on a change, but onAvatarClicked runs on every
                    // accepted tap.
                    if (node != WorkFlowView.selectedNode) {
                        WorkFlowView.selectedNode = node;
                        pview.setSelectedPosition(node.getCenterX(), node.getCenterY());
                    }
                    pview.onAvatarClicked(avatar);
                });
                avatar.setOnLongClickListener(v -> {
                    if ((node.getNodeType() == WorkFlowNode.NodeType.existed || node.getNodeType() == WorkFlowNode.NodeType.locked) && pview.lockExistedNodes) {
                        FEToast.showMessage(pview.getContext().getResources().getString(R.string.flow_nodeunmodify));
                        // Every branch returns true, so the long press is always consumed and
                        // never falls through to a click.
                        return true;
                    }

                    // Existing nodes in flow mode 1 and nodes of the current user cannot be
                    // removed, so the remove button is not shown.
                    if ((node.getNodeType() == WorkFlowNode.NodeType.existed && WorkFlowView.flowMode == 1) || node.getNodeType() == WorkFlowNode.NodeType.user) {
                        return true;
                    }

                    if (!pview.nodeEditable) {
                        return true;
                    }

                    WorkFlowView.selectedNode = node;
                    pview.setSelectedPosition(node.getCenterX(), WorkFlowView.selectedNode.getCenterY());
                    RelativeLayout.LayoutParams removeParams = (RelativeLayout.LayoutParams) pview.removeButton.getLayoutParams();
                    // The button goes at the node's centre X and two thirds of a row above its
                    // centre; the integer maths gives 60 / 3 * 2 = 40 for a 60 px row.
                    removeParams.setMargins(node.getCenterX(), node.getCenterY() - ROW_HEIGHT / 3 * 2, 0, 0);
                    pview.removeButton.setLayoutParams(removeParams);
                    pview.removeButton.setVisibility(View.VISIBLE);
                    pview.removeButton.bringToFront();
                    return true;
                });
                pview.flowContainer.addView(avatar, params);
                if (node.getCenterX() > pview.boundsParams.leftMargin) {
                    pview.boundsParams.leftMargin = node.getCenterX();
                }

                if (node.getStatus() == 1) {
                    avatar.setReaded(true);
                } else {
                    avatar.setReaded(false);
                }

                // The horizontal stub runs from the midpoint between parent and child columns to
                // the child's left edge.
                if (node.getParent() != null) {
                    // 子点向左画线
                    drawLine(pview,
                            (node.getCenterX() + node.getParent().getCenterX()) / 2,
                            node.getCenterX() - AVATAR_WIDTH / 2,
                            node.getCenterY(),
                            node.getCenterY());
                    // Only the first child draws the vertical bar shared by its siblings, so it is
                    // drawn once per group and skipped for single children.
                    if (node == node.getParent().getSubnodes().get(0) && node.getParent().getSubnodes().size() > 1) {
                        // 画第一个子节点到最后一个子节点的竖线
                        drawLine(pview,
                                (node.getCenterX() + node.getParent().getCenterX()) / 2,
                                (node.getCenterX() + node.getParent().getCenterX()) / 2,
                                node.getCenterY(),
                                node.getParent().getSubnodes().get(node.getParent().getSubnodes().size() - 1).getCenterY());
                    }
                }
                // The parent's stub runs from its right edge to the same midpoint column where the
                // children's bar stands.
                if (node.getSubnodes() != null && node.getSubnodes().size() != 0) {
                    // 父节点向右画线
                    drawLine(pview,
                            node.getCenterX() + AVATAR_WIDTH / 2,
                            (node.getCenterX() + node.getSubnodes().get(0).getCenterX()) / 2,
                            node.getCenterY(),
                            node.getCenterY());
                }
            }
        }
        pview.setSelectedPosition(WorkFlowView.selectedNode.getCenterX(), WorkFlowView.selectedNode.getCenterY());
    }

}
