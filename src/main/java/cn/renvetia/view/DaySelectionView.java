package cn.renvetia.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A day field: shows a date as yyyy-MM-dd, today at first; when enabled a tap opens a date
 * picker under the given title and the picked day replaces it.
 */
public class DaySelectionView extends AppCompatTextView {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Calendar day = Calendar.getInstance();
    private String title;

    public DaySelectionView(Context context) {
        this(context, null);
    }

    public DaySelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        super.setText(format.format(day.getTime()));
        setOnClickListener(v -> pickDay());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
    }

    /** The shown day, yyyy-MM-dd. */
    @Override
    public String getText() {
        return super.getText().toString();
    }

    private void pickDay() {
        if (!isEnabled()) return;
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            super.setText(format.format(day.getTime()));
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }
}
