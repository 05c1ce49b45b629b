/*
 * Shows one day's sign-in figures for a leader. Two switches pick the signed-in list (type 107) or
 * the not-signed-in list (type 108), and each opens as a child detail page that reports its row
 * count back into that switch's label. On start, today's signed-in list is opened and the
 * not-signed-in total is fetched on its own, so both labels carry numbers. The track button opens
 * the track map and shows only when setLeader is given true.
 */
package cn.telvobex.feep.location.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.location.model.SignInStatisModel;
import cn.telvobex.feep.location.views.LocusMapActivity;

import com.govparks.parksonline.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The leader's day page: today's people signed in (107) and not signed in (108), each list with
 * its count in its switch; a leader can open the people's tracks.
 */
public class LeaderDayFragment extends Fragment {

    private boolean leader;
    private TextView signedView, unsignedView;
    private View trackView;

    /**
     * May be called before the view exists; the flag is kept and applied again in
     * onActivityCreated.
     */
    public void setLeader(boolean leader) {
        this.leader = leader;
        if (trackView != null) trackView.setVisibility(leader ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.location_leader_day_fragment, container, false);
        signedView = view.findViewById(R.id.location_signed);
        unsignedView = view.findViewById(R.id.location_unsigned);
        trackView = view.findViewById(R.id.location_track);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLeader(leader);
        // Both lists are asked for this same day string, formatted once as year-month-day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        signedView.setOnClickListener(v -> show(today, 107));
        unsignedView.setOnClickListener(v -> show(today, 108));
        trackView.setOnClickListener(v -> startActivity(new Intent(getContext(), LocusMapActivity.class)));
        show(today, 107);
        countUnsigned(today);
    }

    /** The not-signed-in count is shown from the start too, before its list is opened. */
    private void countUnsigned(String day) {
        new SignInStatisModel().requestLeaderDayDetail(day, 108).observeOn(AndroidSchedulers.mainThread()).subscribe(persons -> {
            // isAdded guards getString and the view when the reply arrives after the page is
            // detached. A null list counts as 0, and a failed request leaves the label as it was.
            if (isAdded()) unsignedView.setText(getString(R.string.location_leader_unsigned, persons == null ? 0 : persons.size()));
        }, error -> {
        });
    }

    private void show(String day, int type) {
        // Any type other than 108 is treated as the signed-in list.
        TextView label = type == 108 ? unsignedView : signedView;
        int title = type == 108 ? R.string.location_leader_unsigned : R.string.location_leader_signed;
        signedView.setSelected(type == 107);
        unsignedView.setSelected(type == 108);
        // Replacing rather than adding keeps one detail page in the container. Its count callback
        // writes into the label chosen above.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout_attendance, SignInLeaderDayDetailFragment.Companion.newInstance(day, type,
                        count -> {
                            label.setText(getString(title, count));
                            return kotlin.Unit.INSTANCE;
                        }))
                .commit();
    }
}
