/*
 * Shows a title-less dialog with the logged-in user's name above a list of choices, and broadcasts
 * whichever the user taps as a SelectionEvent on the default EventBus before closing itself. The
 * caller hands in the choices with setOptions before the dialog is shown. When the fragment is
 * recreated without them, onCreateView falls back to the copy that onSaveInstanceState saved, then
 * setupViews binds both the name and the list. The first entry of the choices is never listed.
 */
package cn.telvobex.feep.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telvobex.feep.core.CoreZygote;

import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MailOptionsDialog extends DialogFragment {

    private TextView userNameView;
    private ListView optionListView;
    private List<String> options;

    private void setupViews() {
        String userName = CoreZygote.getLoginUserServices().getUserName();
        userNameView.setText(userName);

        // With one entry or none, the list view gets no adapter, so only the name row can be
        // tapped.
        if (options.size() > 1) {
            // Index 0 is skipped when building the list, so with options ["A","B","C"] only B and
            // C appear as rows.
            List<String> subOptions = options.subList(1, options.size());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_list_item_1,
                    subOptions);
            optionListView.setAdapter(adapter);
            optionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes subOptions, not options, so tapping the first row posts
                    // options.get(1).
                    String selectedText = subOptions.get(position);
                    postSelection(selectedText);
                }
            });
        }

        // The name row posts its own displayed text, the login user name, through the same event
        // type as the list rows.
        userNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionEvent event = new SelectionEvent();
                event.text = userNameView.getText().toString();
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
    }

    private void postSelection(String text) {
        SelectionEvent event = new SelectionEvent();
        event.text = text;
        EventBus.getDefault().post(event);
        dismiss();
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Options are saved only when set. They are copied into an ArrayList because
        // putStringArrayList takes an ArrayList, not any List.
        if (options != null) {
            outState.putStringArrayList("options", new ArrayList<>(options));
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // A window feature must be requested before the dialog's content is installed, so this
        // runs before the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View layoutView = inflater.inflate(R.layout.email_fragment_setting, container, false);
        userNameView = (TextView) layoutView.findViewById(R.id.tvUserName);
        optionListView = (ListView) layoutView.findViewById(R.id.listView);

        // Options passed through setOptions take priority. The saved bundle only fills them in
        // after recreation, when the field starts out null again.
        if (options == null && savedInstanceState != null) {
            options = savedInstanceState.getStringArrayList("options");
        }
        setupViews();
        return layoutView;
    }

    /**
     * Carries the chosen text to EventBus subscribers; the text is either a listed option or the
     * user name.
     */
    public class SelectionEvent {
        public String text;
    }
}
