package cn.telvobex.feep.meeting;

import android.content.Intent;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.meeting7.ui.MeetingListActivity;
import cn.telvobex.feep.meeting7.ui.MeetingRoomActivity;
import cn.telvobex.feep.news.NewsBulletinActivity;
import cn.telvobex.feep.particular.meeting.MeetingDetailLauncher;

import com.govparks.parksonline.R;

/**
 * The meeting module's home: the user's meetings (the list of module 9), searchable; a row opens the meeting's
 * invitation (MeetingDetailLauncher), where it is answered.
 * The toolbar's right text opens the meeting rooms, to book one; its right icon the meeting lists in pages
 * (attended and sent).
 */
public class MeetingMainActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(9);
        return module != null ? module : new Module(9, getString(R.string.module_meeting));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setRightText(R.string.meeting7_main_room);
        toolbar.setRightTextClickListener(v -> startActivity(new Intent(this, MeetingRoomActivity.class)));
        toolbar.setRightIcon(R.drawable.icon_gov_more);
        toolbar.setRightImageClickListener(v -> startActivity(new Intent(this, MeetingListActivity.class)));
    }

    @Override
    protected void openItem(FEListItem item) {
        if (item != null) new MeetingDetailLauncher(this, item.getId(), String.valueOf(getModule().getModuleId())).openDetail();
    }
}
