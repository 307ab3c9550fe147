package com.melvaren.rdfybk.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span drawn without the link underline and without the link colour, so the text
 * keeps its own colour (callers add a ForegroundColorSpan). Subclasses override onClick.
 */
public class NoLineClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
