// Stand-in for FRouter (cn.squirtlez.frouter): the real router generates its route table at build
// time. Here the table is this plain list of the classes that carry @Route; FRouter.init loads
// each by name and registers it under the paths of its @Route. A class that is not in the build
// is skipped; where two classes share a path, the later line wins. Add a line here when a new
// @Route class is written.
package cn.squirtlez.frouter;

final class RouteTable {

    static final String[] CLASSES = {
            "cn.renvetia.function.business.BusinessTrackPublishActivity2",
            "cn.renvetia.function.business.BusinessTrackPublishActivity",
            "cn.renvetia.function.property.PropertyHandActivity",
            "cn.renvetia.function.property.PropertyScanActivity",
            "cn.renvetia.function.ocr.OcrDetailActivity",
            "cn.telvobex.feep.media.images.BigImageBrowserActivity",
            "cn.telvobex.feep.location.views.LocationSendDetailActivity",
            "cn.telvobex.feep.location.views.SignInSearchActivity",
            "cn.telvobex.feep.chat.ChatContactActivity",
            "cn.telvobex.feep.schedule.NativeScheduleActivity",
            "cn.telvobex.feep.main.message.other.WarningMessageActivity",
            "cn.telvobex.feep.main.message.other.SystemMessageActivity",
            "cn.telvobex.feep.main.message.toberead.ToBeReadMessageActivity",
            "cn.telvobex.feep.x5.X5BrowserActivity",
            "cn.telvobex.feep.particular.ParticularActivity",
            "cn.telvobex.feep.main.modules.MainModuleActivity",
            "cn.telvobex.feep.collaboration.activity.NewCollaborationActivity",
            "cn.telvobex.feep.commonality.ApprovalCollaborationListActivity",
            "cn.telvobex.feep.email.MailBoxHomeActivity",
            // Route joins: pages the park modules open by route, served by the office screens.
            "cn.telvobex.feep.addressbook.selection.ContactSelectionActivity",
            "cn.telvobex.feep.addressbook.AddressBookDetailActivity",
            "cn.telvobex.feep.commonality.TheContactPersonSearchActivity",
            "cn.telvobex.feep.form.FormSendToDisposeActivity",
            "cn.telvobex.feep.location.views.LocationHistoryActivity",
    };

    private RouteTable() {
    }
}
