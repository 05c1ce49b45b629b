/*
 * A text view with only the two standard constructors and no added behaviour, so it shows its text
 * exactly as an AppCompatTextView would.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The figure text of the park statistics page.
 */
public class NumberAnimTextView extends AppCompatTextView {

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
