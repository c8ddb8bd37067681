/*
 * A text view that draws its text in the black-weight face. It loads from the assets folder named
 * fonts, while the CommonText classes use the folder named font. Each constructor calls super
 * first and then sets the typeface.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextViewFontBlack extends AppCompatTextView {
    private Context context;
    /**
     * The asset path is resolved on every construction. If nothing exists at fonts/,
     * createFromAsset throws and the view fails to build.
     */
    public CommonTextViewFontBlack(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontBlack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        setTypeface(typeface);
    }

    public CommonTextViewFontBlack(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        setTypeface(typeface);
    }
}
