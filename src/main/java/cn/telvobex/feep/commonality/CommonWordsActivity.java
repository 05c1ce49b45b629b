/*
 * Lists reusable phrases cached on FEApplication, fetched with ReferenceItemsRequest and changed
 * with ReferenceMaintainRequest. Each successful add, edit or delete reloads the list and replaces
 * the cache. A cached entry is either plain text from the bundled words array or a server entry
 * encoded as "id<>text<>flag". Plain entries get no edit menu, and the Add button is hidden while
 * they are shown. When opened through pick, tapping a phrase returns its display text as
 * EXTRA_WORD and finishes. bindData uses the toolbar and adapter, so toolBar and bindView must
 * have run before it.
 */
package cn.telvobex.feep.commonality;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.android.protocol.entity.ReferenceItemsRequest;
import cn.telvobex.android.protocol.entity.ReferenceItemsResponse;
import cn.telvobex.android.protocol.entity.ReferenceMaintainRequest;
import cn.telvobex.android.protocol.entity.ReferenceMaintainResponse;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

import java.util.Arrays;
import java.util.List;

public class CommonWordsActivity extends BaseActivity {

    /** The text of the phrase tapped, handed back to an opinion field that opened the list. */
    public static final String EXTRA_WORD = "word";

    /**
     * Only delays hiding the refresh spinner.
     */
    private final Handler handler = new Handler();
    private WordAdapter adapter;
    /**
     * A fixed-size list backed by the cached array; it is null until the first load.
     */
    private List<String> words;
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FEApplication app;
    private FEToolbar toolbar;

    private void onRefresh() {
        loadWords(true);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.app = (FEApplication) getApplication();
        setContentView(R.layout.activity_common_word);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        this.toolbar = toolbar;
        this.toolbar.setTitle(getResources().getString(R.string.common_language));
        this.toolbar.setRightText(getResources().getString(R.string.lbl_text_add));
    }

    @Override public void bindView() {
        this.listView = (ListView) findViewById(R.id.listView);
        this.adapter = new WordAdapter();
        this.listView.setAdapter(adapter);

        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeResources(com.hyphenate.chatui.R.color.login_btn_defulit);
    }

    @Override public void bindData() {
        String[] words = app.getWords();
        // With nothing cached, the list stays empty until the fetch returns.
        if (words == null || words.length == 0) {
            loadWords(true);
            return;
        }
        // A first entry without "<>" means the bundled plain words are in use, so adding is
        // hidden. An entry such as "12<>Agreed<>1" keeps Add visible.
        if (!words[0].contains("<>")) toolbar.getRightTextView().setVisibility(View.GONE);
        this.words = Arrays.asList(words);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * which matches the menu built in bindListener: 0 is edit and 1 is delete.
     */
    private void onItemMenuSelected(int position, AlertDialog alertDialog, View view, int which) {
        alertDialog.dismiss();
        String word = words.get(position);
        if (0 == which) {
            CommonWordDialog.newInstance(word).show(getSupportFragmentManager(), "Edit");
        } else if (1 == which) {
            deleteWord(word);
        }
    }

    private void loadWords(boolean showProgress) {
        if (showProgress) {
            this.swipeRefreshLayout.setRefreshing(true);
        }

        ReferenceItemsRequest request = new ReferenceItemsRequest();
        request.setRequestType("1");
        AppConfig.getInstance().request(request, new RequestCallback<ReferenceItemsResponse>(this) {

            @Override public void onCompleted(ReferenceItemsResponse response) {
                // The spinner is hidden only when this call showed it, so silent reloads after
                // edits leave it alone.
                if (showProgress) hideRefreshIndicator();

                List<ReferenceItem> items = response.getItems();
                // Code "-98" switches to the bundled word array and hides Add. Any other code
                // encodes whatever items came back.
                if ("-98".equals(response.getErrorCode())) {
                    app.setWords(getResources().getStringArray(R.array.words));
                    toolbar.getRightTextView().setVisibility(View.GONE);
                } else {
                    app.setWords(CommonWordsActivity.encodeReferenceItems(items));
                }

                // Reading back from the app keeps the shown list and the cache identical.
                words = Arrays.asList(app.getWords());
                adapter.notifyDataSetChanged();
            }

            // On failure the current list and cache stay as they were.
            @Override public void onFailure(RequestException e) {
                if (showProgress) hideRefreshIndicator();

                FEToast.showMessage(getResources().getString(R.string.lbl_retry_operator));
            }
        });
    }

    private void hideRefreshIndicator() {
        // The spinner stays visible for another second after the response before it is cleared.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    // 生成显示文本数据，用于界面UI展现使用
    public static String[] extractDisplayValues(String[] values) {
        // A separated entry yields its second part and a plain string passes through. For example,
        // "12<>Agreed<>1" gives "Agreed".
        String[] valueArr = new String[values.length];
        for (int i = 0, N = values.length; i < N; i++) {
            valueArr[i] = values[i].contains("<>") ?
                    values[i].split("<>")[1] : values[i];
        }
        return valueArr;
    }

    // 生成保存数据，用于本地缓存替换使用
    public static String[] encodeReferenceItems(List<ReferenceItem> items) {
        // Key 12, value "Agreed" and flag 1 give "12<>Agreed<>1". A null flag is concatenated as
        // "null", the same text getView treats as no flag.
        String[] vals = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            ReferenceItem item = items.get(i);
            vals[i] = item.getKey() + "<>" + item.getValue() + "<>" + item.getFlag();
        }
        return vals;
    }

    private void deleteWord(final String word) {
        // The id is the text before the first separator. Plain words never get here because
        // getView hides their menu icon.
        final String id = word.split("<>")[0];
        ReferenceMaintainRequest request = new ReferenceMaintainRequest();
        // A delete sends an empty value with request type "1". Add uses "0" with an empty id, and
        // update uses "2" with the id.
        request.setValue("");
        request.setId(id);
        request.setRequestType("1");
        request.setReferenceType("1");
        AppConfig.getInstance().request(request, new RequestCallback<ReferenceMaintainResponse>(this) {

            @Override
            public void onCompleted(ReferenceMaintainResponse response) {
                // Reloads without the spinner so the list shows the server's state after the
                // delete.
                loadWords(false);
            }

            @Override
            public void onFailure(RequestException e) {
                FEToast.showMessage(getResources().getString(R.string.lbl_retry_operator));
            }
        });
    }

    /**
     * 修改、删除拟稿常用语私有弹出菜单
     *
     * @param flag 1可以删除，0不可以删除
     */
    private void showActionDialog(final String[] items, final int position, final String flag) {
        // getView already hides the icon for flag "0"; this check also blocks the menu if the
        // action is dispatched anyway.
        if (TextUtils.equals(flag, "0")) return;
        DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setItems(items,
                (alertDialog, view, which) -> onItemMenuSelected(position, alertDialog, view, which));
        builder.build().show();
    }

    @Override public void bindListener() {
        // This order fixes the indexes onItemMenuSelected reads: 0 is edit and 1 is delete.
        final String[] items = new String[]{getString(R.string.lbl_text_edit), getString(R.string.delete)};
        // The adapter must already exist, so this depends on bindView having run.
        adapter.setItemActionListener((position, flag) -> showActionDialog(items, position, flag));

        toolbar.setRightTextClickListener(this::onAddWordClick);
        listView.setOnItemClickListener((parent, view, position, id) -> onWordClick(position));
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /** Opens the phrases from an opinion field; a tapped phrase comes back as {@link #EXTRA_WORD}. */
    public static void pick(Activity activity, int requestCode) {
        // The caller gets the chosen phrase in onActivityResult under requestCode.
        activity.startActivityForResult(new Intent(activity, CommonWordsActivity.class), requestCode);
    }

    private void onWordClick(int position) {
        // Without a calling activity, started by startActivity instead of for a result, a tap does
        // nothing.
        if (getCallingActivity() == null) return;
        // The encoded entry is reduced to its display text, so "12<>Agreed<>1" returns "Agreed".
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_WORD, extractDisplayValues(new String[]{words.get(position)})[0]));
        finish();
    }

    private void onAddWordClick(View view) {
        // Empty initial text opens the dialog for a new phrase.
        CommonWordDialog.newInstance("").show(getSupportFragmentManager(), "");
    }

    /**
     * Sends the phrase with an empty id and request type "0". Success reloads the list silently,
     * and failure only shows the retry toast.
     */
    public void addWord(final String word) {
        ReferenceMaintainRequest request = new ReferenceMaintainRequest();
        request.setValue(word);
        request.setId("");
        request.setRequestType("0");
        request.setReferenceType("1");
        AppConfig.getInstance().request(request, new RequestCallback<ReferenceMaintainResponse>(this) {

            @Override
            public void onCompleted(ReferenceMaintainResponse response) {
                loadWords(false);
            }

            @Override
            public void onFailure(RequestException e) {
                FEToast.showMessage(getResources().getString(R.string.lbl_retry_operator));
            }
        });
    }

    /**
     * The id picks the server entry to change, with request type "2". The result is handled the
     * same way as in addWord.
     */
    public void updateWord(String word, String id) {
        ReferenceMaintainRequest request = new ReferenceMaintainRequest();
        request.setValue(word);
        request.setId(id);
        request.setRequestType("2");
        request.setReferenceType("1");
        AppConfig.getInstance().request(request, new RequestCallback<ReferenceMaintainResponse>(this) {

            @Override
            public void onCompleted(ReferenceMaintainResponse response) {
                loadWords(false);
            }

            @Override
            public void onFailure(RequestException e) {
                FEToast.showMessage(getResources().getString(R.string.lbl_retry_operator));
            }
        });
    }

    private interface ItemActionListener {
        void onItemAction(int position, String flag);
    }

    private class WordAdapter extends BaseAdapter {
        private ItemActionListener listener;

        private void dispatchAction(int position, String flag, View v) {
            if (listener != null) {
                listener.onItemAction(position, flag);
            }
        }

        public void setItemActionListener(ItemActionListener listener) {
            this.listener = listener;
        }

        @Override public int getCount() {
            // A null or empty list gives no rows, which covers the time before the first load.
            return CommonUtil.isEmptyList(words) ? 0 : words.size();
        }

        @Override public Object getItem(int position) {
            return CommonUtil.isEmptyList(words) ? null : words.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_common_word, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String word;
            String id;
            // "null" here means no flag, the same text encodeReferenceItems writes for a null
            // flag.
            String flag = "null";

            if (words.get(position).contains("<>")) {
                String[] subs = words.get(position).split("<>");
                id = subs[0];
                word = subs[1];
                // split drops trailing empty strings, so "12<>Agreed" and "12<>Agreed<>" both give
                // two parts. The missing third part throws, and flag stays "null".
                try {
                    flag = subs[2];
                } catch (Exception e) {
                    // the flag part is optional
                }
            } else {
                word = words.get(position);
                id = null;
            }

            holder.titleView.setText(word);
            // Plain words have no id, so they get no menu. For entries with an id, only flag "0"
            // hides the icon, and any other value, including "null", shows it.
            if (id == null) {
                holder.moreView.setVisibility(View.GONE);
            } else {
                if (flag != null && !TextUtils.equals(flag, "null")) {
                    holder.moreView.setVisibility(TextUtils.equals(flag, "0") ? View.GONE : View.VISIBLE);
                } else {
                    holder.moreView.setVisibility(View.VISIBLE);
                }
                holder.moreView.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            }

            final String finalFlag = flag;
            // The listener is set again on each bind because recycled rows change position.
            holder.moreView.setOnClickListener(v -> dispatchAction(position, finalFlag, v));
            return convertView;
        }

        /**
         * Cached in the row's tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView titleView;
            ImageView moreView;

            public ViewHolder(View convertView) {
                titleView = (TextView) convertView.findViewById(R.id.tvCommonWord);
                moreView = (ImageView) convertView.findViewById(R.id.ivMore);
            }
        }
    }

}
