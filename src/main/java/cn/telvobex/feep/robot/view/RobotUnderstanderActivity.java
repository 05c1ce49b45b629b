/*
 * Runs a text chat. send trims the typed text, shows it as the user's line and passes it to
 * AllRetrievalRepository. Rows of view type 3 in the reply become tappable hit messages. Each
 * message takes its id from a counter, and hits maps a hit's id to its Retrieval so onItemClick
 * can open it through RetrievalClickEventDispatcher. Every assistant line goes through answer,
 * which also speaks it when a TextToSpeech engine exists; onResume creates or shuts down that
 * engine to follow the stored voice switch.
 */
package cn.telvobex.feep.robot.view;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.dispatcher.RetrievalClickEventDispatcher;
import cn.telvobex.feep.retrieval.s.AllRetrievalRepository;
import cn.telvobex.feep.retrieval.vo.RetrievalResults;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotChatAdapter;
import cn.telvobex.feep.robot.model.RobotMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * The voice assistant's conversation: what the user says (typed here; the speech recogniser is
 * not part of this build) is shown on the right, the assistant's answers on the left. A request is
 * looked up in the office's global search and the hits are listed; a tapped hit opens its detail.
 * A name picked from a list of recipients (posted on EventBus by its row) is shown as the user's
 * answer. With the voice switch on (RobotVoiceSettingActivity) answers are also spoken.
 */
public class RobotUnderstanderActivity extends BaseActivity implements RobotChatAdapter.RobotItemListener {

    /** The key that RobotVoiceSettingActivity keeps the voice switch under. */
    private static final String VOICE_SWITCH_KEY = "robot_voice_switch";

    private RobotChatAdapter adapter;
    private RecyclerView recyclerView;
    private EditText inputView;
    /**
     * Keyed by each hit row's messageId. Entries are only ever added, so a hit stays openable for
     * the life of this screen.
     */
    private final Map<String, Retrieval> hits = new HashMap<>();
    /**
     * Pre-incremented in message, so ids start at "1" and are unique within one instance of the
     * activity.
     */
    private int nextId;
    private TextToSpeech speech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_understander_layout);
        // The registration made here is what lets onNamePicked receive events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.robot_hint_say_title));
    }

    @Override
    public void bindView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RobotChatAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        inputView = findViewById(R.id.robot_input);
    }

    @Override
    public void bindData() {
        answer(getString(R.string.robot_hint));
    }

    @Override
    public void bindListener() {
        findViewById(R.id.robot_send).setOnClickListener(v -> send());
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) return false;
            send();
            return true;
        });
        findViewById(R.id.robot_setting).setOnClickListener(v -> startActivity(new Intent(this, RobotVoiceSettingActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a change made in the settings screen takes effect on return.
        // The switch defaults to on.
        boolean voice = SpUtil.get(VOICE_SWITCH_KEY, true);
        if (voice && speech == null) {
            // The engine is created at most once while the switch stays on. The init listener
            // ignores the status it is given.
            speech = new TextToSpeech(this, status -> {
            });
        } else if (!voice && speech != null) {
            speech.shutdown();
            speech = null;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        adapter.releaseHolders();
        if (speech != null) speech.shutdown();
        super.onDestroy();
    }

    private void send() {
        String text = inputView.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the field unchanged.
        if (TextUtils.isEmpty(text)) return;
        inputView.setText("");
        // The user's line is added before the search starts, so it appears above the answer.
        say(text);
        search(text);
    }

    private void search(String keyword) {
        AllRetrievalRepository repository = new AllRetrievalRepository();
        repository.setContext(this);
        repository.search(new Subscriber<RetrievalResults>() {
            @Override
            public void onNext(RetrievalResults results) {
                // Results that arrive while the activity is finishing are dropped, so no rows are
                // added to a closing screen.
                if (!isFinishing()) showHits(results);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed search answers with an error line, which is also spoken when voice is
                // on.
                answer(getString(R.string.robot_search_error));
            }
        }, keyword);
    }

    /** The found rows (view type 3) as a title and one row each. */
    private void showHits(RetrievalResults results) {
        // titled makes the found-title row appear once, just before the first hit. Afterwards it
        // tells whether anything was shown.
        boolean titled = false;
        if (results.getResults() != null) for (Retrieval r : results.getResults()) {
            // Only rows of view type 3 are listed; null rows and every other view type are
            // skipped.
            if (r == null || r.viewType != 3) continue;
            if (!titled) {
                RobotMessage title = message(1235, getString(R.string.robot_found));
                adapter.addItem(title);
                titled = true;
            }
            // The Retrieval's content becomes the row's title and its extra becomes the row's
            // content. Both are turned into plain strings with toString, and null stays null.
            RobotMessage hit = message(1233, r.content == null ? null : r.content.toString());
            hit.content = r.extra == null ? null : r.extra.toString();
            hits.put(hit.messageId, r);
            adapter.addItem(hit);
        }
        // A null list, or a list with no rows of view type 3, gets the no-result answer instead.
        if (!titled) {
            answer(getString(R.string.robot_search_null));
        }
        scrollToEnd();
    }

    @Subscribe
    public void onNamePicked(RobotChatAdapter.TextPair pair) {
        say(pair.getFirst());
    }

    @Override
    public void onItemClick(RobotMessage message) {
        // Only hit rows have an entry here, so taps on the user's lines, answers or the title do
        // nothing.
        Retrieval hit = hits.get(message.messageId);
        if (hit != null) {
            new RetrievalClickEventDispatcher(this, null).dispatcherClickEvent(hit);
        }
    }

    private void say(String text) {
        adapter.addItem(message(1231, text));
        scrollToEnd();
    }

    private void answer(String text) {
        adapter.addItem(message(1230, text));
        scrollToEnd();
        // QUEUE_FLUSH drops any answer still being spoken, so only the latest one is heard.
        if (speech != null) speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    /**
     * adapterIndex is the row type handed to RobotChatAdapter. This class uses 1231 for the user's
     * lines, 1230 for answers, 1235 for the found title and 1233 for hits.
     */
    private RobotMessage message(int adapterIndex, String title) {
        RobotMessage message = new RobotMessage();
        message.messageId = String.valueOf(++nextId);
        message.adapterIndex = adapterIndex;
        message.title = title;
        return message;
    }

    private void scrollToEnd() {
        // The guard keeps an empty list from asking for position -1.
        if (adapter.getItemCount() > 0) recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
