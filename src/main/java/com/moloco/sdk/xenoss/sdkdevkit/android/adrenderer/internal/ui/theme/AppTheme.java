/*
 * Builds, once when the class loads, the Material Typography for the renderer's theme. A single
 * TextStyle is made from a span style (font family, weight, a size built from the int 16, and one
 * color) and a paragraph style, then handed to the Typography constructor together with the int
 * 15871.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTheme {

    public static final Typography typography;

    static {
        DefaultFontFamily family = FontFamily.Iililli1lI;
        FontWeight weight = FontWeight.I1IIilIii1l;
        long fontSize = TextUnitKt.IIILLlIi1IilI(16);
        Object defaultStyle = TextStyle.IlLL11iiiIlLL;
        long color = Color.iLlll1lIIL;
        long defaultUnit = TextUnit.IIILLlIi1IilI;
        // The same color value goes to SpanStyle twice, in the first and twelfth argument
        // positions.
        SpanStyle style = new SpanStyle(color, fontSize, weight, null, null, family, null, defaultUnit, null, null, null,
                color, null, null, null);
        ParagraphStyle style1 = new ParagraphStyle(Integer.MIN_VALUE, Integer.MIN_VALUE, defaultUnit, null, null, null, 0,
                Integer.MIN_VALUE, null);
        TextStyle style2 = new TextStyle(style, style1, null);
        // typography is assigned only here, so every reader sees the one instance built in this
        // block.
        typography = new Typography(style2, 15871);
    }
}
