/*
 * Implements the plan tree adapter's listener interface and holds the fragment that created it.
 */
package cn.renvetia.function.project;

public final class ProjectPlanTreeBridge implements PlanTreeAdapter.TreeAdapterListener {

    public final ProjectPlanTreeFragment fragment;

    public ProjectPlanTreeBridge(ProjectPlanTreeFragment fragment) {
        this.fragment = fragment;
    }
}
