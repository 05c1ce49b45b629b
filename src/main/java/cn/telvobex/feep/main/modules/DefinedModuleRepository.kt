/*
 * Maps numeric menu ids to the drawable and Activity class used to show and open a module, and to
 * the icon and label of quick-access entries. Both lists are filled once in init and never changed
 * afterwards. Each lookup scans its list and takes the first entry whose menuId matches. Ids with
 * no entry get a fallback: the X5BrowserActivity class, -1 for an image, or null for a quick
 * entry. ShortCutAdapter uses getQuickMenuItem to choose a placeholder icon.
 */
package cn.telvobex.feep.main.modules

import android.app.Activity
import android.content.Context

import cn.telvobex.feep.collaboration.activity.NewCollaborationActivity
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity
import cn.telvobex.feep.core.function.ModuleEntry
import cn.telvobex.feep.core.function.ModuleRepository
import cn.telvobex.feep.core.function.QuickEntry
import cn.telvobex.feep.email.MailBoxHomeActivity
import cn.telvobex.feep.form.FormListActivity
import cn.telvobex.feep.knowledge.NewKnowledgeActivity
import cn.telvobex.feep.location.SignInMainTabActivity
import cn.telvobex.feep.meeting.MeetingMainActivity
import cn.telvobex.feep.news.AnnouncementListActivity
import cn.telvobex.feep.news.NewsListActivity
import cn.telvobex.feep.report.ReportListActivity
import cn.telvobex.feep.salary.SalaryListActivity
import cn.telvobex.feep.workplan7.PlanMainActivity
import cn.telvobex.feep.x5.X5BrowserActivity

import com.govparks.parksonline.R

class DefinedModuleRepository(c: Context) : ModuleRepository{

    /**
     * Menu ids are unique in this list, so the order of entries does not change any lookup result.
     */
    private val menuItems = mutableListOf<ModuleEntry>()

    /**
     * Quick ids are unique too; id 49 has a quick entry but no menu entry, so getActivityClass(49)
     * falls back to X5BrowserActivity and getImageRes(49) returns -1.
     */
    private val quickItems = mutableListOf<QuickEntry>()

    init {
        menuItems.add(ModuleEntry(5, R.drawable.ic_news_v7,NewsListActivity::class.java))
        menuItems.add(ModuleEntry(6, R.drawable.ic_announcement_v7,AnnouncementListActivity::class.java))
        menuItems.add(ModuleEntry(21, R.drawable.ic_location_v7,SignInMainTabActivity::class.java))
        menuItems.add(ModuleEntry(48, R.drawable.ic_salary_v7,SalaryListActivity::class.java))
        menuItems.add(ModuleEntry(9, R.drawable.ic_meeting_v7,MeetingMainActivity::class.java))
        menuItems.add(ModuleEntry(14, R.drawable.ic_plan_v7, PlanMainActivity::class.java))
        menuItems.add(ModuleEntry(44, R.drawable.ic_approval_v7, ApprovalCollaborationListActivity::class.java))
        menuItems.add(ModuleEntry(46, R.drawable.ic_mail_v7, MailBoxHomeActivity::class.java))
        // Several ids map to X5BrowserActivity, the same class used as the fallback, so callers
        // cannot tell a listed browser module from an unknown id by the class alone.
        menuItems.add(ModuleEntry(37, R.drawable.ic_schedule_v7, X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(35, R.drawable.ic_knowledge_v7,NewKnowledgeActivity::class.java))
        menuItems.add(ModuleEntry(36, R.drawable.ic_vote_v7,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(38, R.drawable.ic_activity_v7,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(43, R.drawable.ic_crm_v7,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(45, R.drawable.ic_dudu_v7,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(39, R.drawable.ic_headline_v7,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(10011, R.drawable.ic_unknown,X5BrowserActivity::class.java))
        menuItems.add(ModuleEntry(13, R.drawable.ic_report_v7,ReportListActivity::class.java))
        menuItems.add(ModuleEntry(10, R.drawable.ic_new_form,FormListActivity::class.java))
        menuItems.add(ModuleEntry(8, R.drawable.ic_new_collaboration,NewCollaborationActivity::class.java))
        quickItems.add(QuickEntry(44, R.drawable.ic_quick_approval,"协同"))
        quickItems.add(QuickEntry(21, R.drawable.ic_quick_location,"签到"))
        quickItems.add(QuickEntry(37, R.drawable.ic_quick_schedule,"日程"))
        quickItems.add(QuickEntry(14, R.drawable.ic_quick_plan,"计划"))
        quickItems.add(QuickEntry(46, R.drawable.ic_quick_mail,"邮件"))
        quickItems.add(QuickEntry(9, R.drawable.ic_quick_meeting,"会议"))
        quickItems.add(QuickEntry(49, R.drawable.ic_quick_chat,"聊天"))
        quickItems.add(QuickEntry(10, R.drawable.ic_quick_flow,"流程"))
    }

    /**
     * Returns null when the id has no quick entry; ShortCutAdapter then keeps the menu's own
     * imageRes as its placeholder.
     */
    override fun getQuickMenuItem(id: Int): QuickEntry? {
        val item = quickItems.firstOrNull { it.menuId == id }
        return item
    }

    /**
     * Never returns null: for example, id 5 gives NewsListActivity, while an unlisted id such as 2
     * gives X5BrowserActivity.
     */
    override fun getActivityClass(id: Int): Class<out Activity> {
        return menuItems.firstOrNull { it.menuId == id}?.activityClass ?: X5BrowserActivity::class.java
    }

    /**
     * -1 is not a valid drawable id, so callers must check for it before using the result.
     */
    override fun getImageRes(id: Int): Int {
        return menuItems.firstOrNull { it.menuId == id}?.imageRes ?: -1
    }

}
