/*
 * Shows a sign-in success dialog that closes itself after a countdown. Callers chain setTitle,
 * setContent and setSignTime before show, since bindViews reads those fields when the view is
 * created. show commits the fragment allowing state loss and posts the first tick. Each tick
 * lowers the count, rewrites the close button text and posts the next, and dismissal or
 * cancellation removes pending ticks.
 */
package cn.renvetia.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.helper.SignStatusIcons;

import cn.squirtlez.frouter.FRouter;

import com.renvetia.yq_parks.R;

/**
 * 签到成功提示窗
 */

public class SignSuccessDialog extends DialogFragment {

    private String title;
    private String content;
    private String signTime;
    private ImageView backgroundImage;

    private TextView clearButton;

    /**
     * Starts at 6: the button first shows 6, then 5 after one second, and the dialog closes on the
     * tick that reaches 0, about six seconds after show.
     */
    private int countdown = 6;
    /**
     * Created with the no-argument constructor, so ticks run on the looper of the thread that
     * creates the dialog.
     */
    Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown--;
            clearButton.setText(String.format(getResources().getString(R.string.location_sign_dismiss), countdown+""));
            if(countdown > 0){
                countdownHandler.sendEmptyMessageDelayed(10013, 1000);
            }else{
                dismissSafely();
            }
        }
    };

    private void dismissSafely() {
        // Nothing is dismissed when the host activity is gone or finishing.
        // dismissAllowingStateLoss avoids the exception that plain dismiss throws after state is
        // saved.
        if(getActivity() == null || getActivity().isFinishing())
            return;
        if(getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature must be requested before the content view is added, so it comes before
        // inflation.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(
                R.layout.location_sign_success_dialog_fragment, container,
                false);
        return bindViews(view);
    }

    private View bindViews(View view) {
        if (view == null) {
            return null;
        }
        TextView titleView = view.findViewById(R.id.title);
        TextView contentView = view.findViewById(R.id.content);
        TextView signTimeView = view.findViewById(R.id.sign_success_time);
        backgroundImage = view.findViewById(R.id.image_background);
        // The background image depends on the sign time set beforehand.
        backgroundImage.setImageResource(SignStatusIcons.getBackgroundRes(signTime));
        View open = view.findViewById(R.id.open_location_history);
        open.setOnClickListener(v -> openCalendar(v));
        clearButton = view.findViewById(R.id.clear_dialog);
        clearButton.setOnClickListener(v -> closeDialog(v));
        titleView.setText(title);
        contentView.setText(content);
        signTimeView.setText(signTime);
        clearButton.setText(String.format(getResources().getString(R.string.location_sign_dismiss), countdown+""));
        return view;
    }

    public SignSuccessDialog setFooterText(String text) {
        return this;
    }

    private void openCalendar(View view) {
        // Looks up the calendar screen class by its route path, then closes the dialog.
        startActivity(new Intent(getContext(), FRouter.getRouteClasss("/sign/in/calendar/activity")));
        dismiss();
    }

    private void closeDialog(View view) {
        dismiss();
    }

    public SignSuccessDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SignSuccessDialog setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public SignSuccessDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Removing ticks here and in onDismiss stops a later tick from touching a closed dialog.
        countdownHandler.removeMessages(10013);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        countdownHandler.removeMessages(10013);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment directly instead of calling the superclass show, so committing after
        // state is saved does not throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        countdownHandler.sendEmptyMessageDelayed(10013, 1000);
    }
}
