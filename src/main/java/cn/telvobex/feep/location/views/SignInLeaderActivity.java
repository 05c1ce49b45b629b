/*
 * Hosts one LeaderKanbanFragment, created along with the activity, as the leader's board. toolBar
 * hands it the toolbar to set up. bindView puts it in the layout with commitNow, so it is added at
 * once, before setLeader is called on it.
 */
package cn.telvobex.feep.location.views;

import android.os.Bundle;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.fragment.LeaderKanbanFragment;

import com.govparks.parksonline.R;

/**
 * The leader's sign-in board (day and month pages); the toolbar picks a person to see their month.
 */
public class SignInLeaderActivity extends BaseActivity {

    private final LeaderKanbanFragment board = new LeaderKanbanFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_leader_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        board.setupToolbar(this, toolbar);
    }

    @Override
    public void bindView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.mLayoutFragment, board).commitNow();
        board.setLeader(true);
    }
}
