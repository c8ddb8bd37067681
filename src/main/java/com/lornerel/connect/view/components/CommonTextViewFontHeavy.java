/*
 * A text view that draws its text in the heavy face read from the assets fonts folder. It does not
 * inherit from CommonTextHeavy, which reads the same file name from the font folder. Every
 * constructor calls super before setting the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextViewFontHeavy extends AppCompatTextView {
    private Context context;
    /**
     * Each view loads its own Typeface. If the file is not under fonts/, createFromAsset throws
     * and construction fails.
     */
    public CommonTextViewFontHeavy(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontHeavy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontHeavy(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        setTypeface(typeface);
    }
}
