/*
 * A MaskedEditText from the maskedEditText library, drawn in the medium face from the assets font
 * folder, the same file CommonTextMedium uses. The masking behaviour comes from the superclass,
 * and this class changes only the typeface after each constructor's super call.
 */
package com.lornerel.connect.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public class MaskedtextCommonMedium extends MaskedEditText {

    private Context context;

    /**
     * Each field instance loads its own Typeface. If the asset is missing, createFromAsset throws
     * and the view is not created.
     */
    public MaskedtextCommonMedium(Context context) {
        super(context);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }

    public MaskedtextCommonMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }

    public MaskedtextCommonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirLTStd-Medium.otf");
        setTypeface(typeface);
    }
}
