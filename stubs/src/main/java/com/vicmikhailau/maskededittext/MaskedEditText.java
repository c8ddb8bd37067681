// Small stand-in for the vicmikhailau MaskedEditText library (com.vicmikhailau.maskededittext),
// which is not available here: an edit field that formats typed digits with a mask. It masks as
// the stand-in of the other mask library (br.com.sapereaude.maskedEditText) does, so it reuses it.
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Formats its text with a mask where each '#' takes one digit and every other character is a
 * literal; the mask comes from the layout's app:mask attribute, else a US phone mask.
 */
public class MaskedEditText extends br.com.sapereaude.maskedEditText.MaskedEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
