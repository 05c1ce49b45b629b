/*
 * Shows the user's followed contacts in a RecyclerView with a letter index sidebar, plus a
 * floating surname picker window added through WindowManager. Contacts are loaded off the main
 * thread, passed through AttentionListMapper, and handed to updateContacts, which fills the
 * adapter and feeds its letter groups to the sidebar. Touching a sidebar letter scrolls to that
 * group and shows the floating window with the surnames under it. Tapping a surname scrolls to it,
 * and a shared Handler hides the window again after a short idle delay. Pull-to-refresh reloads
 * the list sorted by lowercase pinyin.
 */
package cn.telvobex.feep.addressbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.addressbook.list.SurnameAdapter;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.view.LetterFloatingView;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FELetterListView;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.watermark.SectionDecoration;
import cn.telvobex.feep.core.watermark.WMStamp;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.common.view.StatusView;

import com.drop.WaterDropSwipRefreshLayout;
import com.govparks.parksonline.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 首页-通讯录-我的关注
 */
public class MineAttentionActivity extends BaseActivity {

    private ContactAdapter contactAdapter;
    private WaterDropSwipRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FELetterListView letterListView;
    private ListView overlayList;
    private TextView overlayText;
    /**
     * The floating surname window created in initOverlay; it lives in its own WindowManager
     * window, not in the activity layout, so it must be removed explicitly in onDestroy.
     */
    private View floatingView;
    private WindowManager windowManager;
    private SurnameAdapter overlayAdapter;
    private StatusView statusView;
    /**
     * Set in bindListener and shared by every hide timer, so removeCallbacks on it cancels
     * whichever hide is pending.
     */
    private Runnable hideOverlayRunnable;
    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper (the main
     * thread for an activity) and the hide runnable can touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_my_attention);

    }

    @Override
    protected void onDestroy() {
        // Both are non-null only once initOverlay has run; a view added through WindowManager
        // stays attached after the activity is gone unless removed here.
        if (windowManager != null && floatingView != null) {
            windowManager.removeView(floatingView);
        }
        super.onDestroy();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.my_attention);
    }

    @Override
    public void bindView() {
        refreshLayout = (WaterDropSwipRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        letterListView = (FELetterListView) findViewById(R.id.letterListView);
        recyclerView = (RecyclerView) findViewById(com.hyphenate.chatui.R.id.recyclerView);
        statusView = (StatusView) findViewById(R.id.statusview);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mRecyclerView默认会执行增删动画，会影响notifyItemChanged的显示效果。
        recyclerView.setItemAnimator(null);
        refreshLayout.setColorSchemeResources(com.hyphenate.chatui.R.color.defaultColorAccent);
        // The watermark text is read once here, so the section decoration keeps whatever value it
        // had when the views were bound.
        String userId = WMStamp.getInstance().getWaterMarkText();
        recyclerView.addItemDecoration(new SectionDecoration(userId));
        contactAdapter = new ContactAdapter(this);
        statusView.setStatus(1);
        contactAdapter.setEmptyView(statusView);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public void bindData() {
        initOverlay();
        // Loading and mapping run on the io scheduler, and the result is delivered on the main
        // thread because updateContacts changes views; errors are only printed, leaving the list
        // as it was.
        DepartmentService.getInstance()
                 .loadAttentionContacts()
                 .map(new AttentionListMapper(this))
                 .subscribeOn(rx.schedulers.Schedulers.io())
                 .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribe(this::updateContacts,t -> t.printStackTrace());
    }

    @Override
    public void bindListener() {
        // Stored as one instance, so repeated postDelayed and removeCallbacks calls all refer to
        // the same pending hide.
        hideOverlayRunnable = this::hideOverlay;
        letterListView.setOnTouchingLetterChangedListener(this::onLetterChanged);
        this.contactAdapter.setOnItemClickListener(this::openContactDetail);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the initial load, this path skips the mapper and instead sorts in place
                // on the io thread, comparing lowercased pinyin, before updating on the main
                // thread.
                DepartmentService.getInstance().loadAttentionContacts()
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnNext(contacts -> Collections.sort(contacts, (o1, o2) -> o1.pinyin.toLowerCase().compareTo(o2.pinyin.toLowerCase())))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::updateList,t -> t.printStackTrace());
                // Runs separately from the load, so the spinner stops two seconds after the pull
                // whether the load has finished, failed or is still running.
                Observable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::stopRefreshing);
            }

            private void updateList(List<Contact> departments){
                updateContacts(departments);
            }

            // The Long is the timer's tick value and is not used.
            private void stopRefreshing(Long aLong) {
                refreshLayout.setRefreshing(false);
            }
        });

    }

    private void initOverlay() {
        // Starts invisible and is shown only by onLetterChanged.
        floatingView = new LetterFloatingView(this);
        overlayText = (TextView) floatingView.findViewById(R.id.overlaytext);
        overlayList = (ListView) floatingView.findViewById(R.id.overlaylist);
        overlayList.setAdapter(overlayAdapter = new SurnameAdapter());

        floatingView.setVisibility(View.INVISIBLE);
        // Only key events sent to the floating window reach this listener.
        floatingView.setOnKeyListener((v, keyCode, event) -> AddressBookActivity_onKeyDown(v, keyCode, event));
        overlayList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Each scroll state change restarts the two-second hide countdown, so the window
                // stays up while the user keeps scrolling the surname list.
                handler.removeCallbacks(hideOverlayRunnable);
                handler.postDelayed(hideOverlayRunnable, 2000);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        overlayList.setOnItemClickListener(
            (parent, view, position, id) -> AddressBookActivity_onItemClick(parent, view, position, id));

        // Width wraps the content and height is fixed at 300dp; FLAG_NOT_TOUCH_MODAL lets touches
        // outside this window reach the activity below, so the list and sidebar stay usable while
        // it is shown.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                                                                           PixelUtil.dipToPx(300),
                                                                           WindowManager.LayoutParams.TYPE_APPLICATION,
                                                                           WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                                                                           PixelFormat.TRANSLUCENT);
        // With RIGHT gravity, x is measured from the right edge, so the window sits 40dp in from
        // the right and 128dp down from the top.
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.x = PixelUtil.dipToPx(40);
        params.y = PixelUtil.dipToPx(128);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(floatingView, params);
    }

    /**
     * Sorts the given list in place and returns the same instance.
     */
    public List sortList(List list){
        sortByPinyin(list);
        return list;
    }

    // 按拼音首字母、姓名首字、部门级别、部门内排序号依次排序
    private List sortByPinyin(List list){
        // Each compared contact needs non-empty pinyin and name, because the first character of
        // each is taken; for example pinyin "li" and "zhang" differ at 'l' versus 'z', so the "li"
        // contact comes first and names are never compared.
        Collections.sort(list, new Comparator<Contact>() {
            @Override
            public int compare(Contact oldContact, Contact newContact) {
                // 1.获取拼音
                String oldPinyin = oldContact.pinyin.substring(0, 1);
                String newPinyin = newContact.pinyin.substring(0, 1);
                if (!TextUtils.equals(oldPinyin, newPinyin)) {
                    return oldPinyin.compareTo(newPinyin);
                }

                // 2.获取第一个汉字
                String oldChar = oldContact.name.substring(0, 1);
                String newChar = newContact.name.substring(0, 1);
                if (!TextUtils.equals(oldChar, newChar)) {
                    return oldChar.compareTo(newChar);
                }

                // 3.比较部门级别
                String oldDeptGrade = oldContact.deptGrade;
                String newDeptGrade = newContact.deptGrade;
                // Grades are compared as strings, so "10" sorts before "9".
                if (!TextUtils.equals(oldDeptGrade, newDeptGrade)){
                    return oldDeptGrade.compareTo(newDeptGrade);
                }
                // 4.比较在部门中的排序号
                return oldContact.sortNo.compareTo(newContact.sortNo);
            }
        });
        return list;
    }

    private boolean AddressBookActivity_onKeyDown(View v, int keyCode, KeyEvent event) {
        FELog.i("AddressBookActivity key listener : " + keyCode);
        // With back or key 176, the window is hidden and the activity closed only when the overlay
        // is visible; otherwise nothing happens.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == 176) {

            if (floatingView.getVisibility() == View.VISIBLE) {
                floatingView.setVisibility(View.GONE);
                finish();
            }
        }
        // Returning false leaves the event unconsumed in every case, so other handlers still see
        // it.
        return false;
    }

    private void AddressBookActivity_onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap counts as activity, so the hide countdown restarts at two seconds.
        handler.removeCallbacks(hideOverlayRunnable);
        handler.postDelayed(hideOverlayRunnable, 2000);
        String surname = (String) overlayAdapter.getItem(position);
        // Only the first character of the surname is used for the lookup, so surnames sharing a
        // first character jump to the same position.
        char firstChar = surname.charAt(0);
        int itemPosition = contactAdapter.getPositionForSurname(firstChar);
        // The adapter returns -1 when nothing matches, and the list is then left where it is.
        if (itemPosition != -1) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(itemPosition, 0);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the floating window takes no layout space until shown again.
     */
    private void hideOverlay() {
        floatingView.setVisibility(View.GONE);
    }

    private void updateContacts(List<Contact> contacts) {
        // setContacts runs before groupByLetter, and getLetters is read only after grouping, so
        // the sidebar shows the letters of this list rather than the previous one.
        contactAdapter.setContacts(contacts);
        contactAdapter.groupByLetter(contacts);
        List<String> alphabets = contactAdapter.getLetters();
        letterListView.setShowLetters(alphabets);
    }

    private void onLetterChanged(String s) {
        if (contactAdapter != null) {
            // Lowercased before lookup, so an "A" from the sidebar matches the adapter's 'a'
            // group.
            char trim = s.toLowerCase().charAt(0);
            int itemPosition = contactAdapter.getPositionForLetter(trim);
            if (itemPosition != -1) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                manager.scrollToPositionWithOffset(itemPosition, 0);
            }

            // The overlay is shown even when no contact matches the letter, with whatever surnames
            // the adapter returns for it.
            List<String> names = contactAdapter.getSurnamesForLetter(trim);
            overlayText.setText(s);
            overlayAdapter.setSurnames(names);
            floatingView.setVisibility(View.VISIBLE);
            // After a letter touch the window stays three seconds, one more than after scrolling
            // or tapping the surname list.
            handler.removeCallbacks(hideOverlayRunnable);
            handler.postDelayed(hideOverlayRunnable, 3000);
        }
    }

    protected void openContactDetail(Contact item, int position) {
        // The detail screen receives the contact's user id and department id as the "user_id" and
        // "department_id" extras.
        Intent intent = new Intent(this, AddressBookDetailActivity.class);
        intent.putExtra("user_id", item.userId);
        intent.putExtra("department_id", item.deptId);
        this.startActivity(intent);
    }
}
