/*
 * Deferred factory that, when invoked, builds a fontfactory Font from a ConstrainedContentScope's
 * name, url, index, weight, origin and size. The mode given at construction picks a switch branch,
 * and both branches perform the same mapping. The FontOrigin's type byte is turned into a
 * SourceType, and a null origin falls back to SourceType.Unknown.
 */
package app.model.font;

import androidx.compose.ui.text.font.FontWeight;

import fontfactory.Font;
import fontfactory.SourceType;

import kotlin.jvm.functions.Function0;

public final class FontFactoryAction implements Function0 {
    public final int mode;
    public final ConstrainedContentScope source;

    public FontFactoryAction(ConstrainedContentScope constrainedContentScope, int i) {
        this.mode = i;
        this.source = constrainedContentScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConstrainedContentScope constrainedContentScope = this.source;
        // The scope's fields are read on every invoke rather than captured at construction, so
        // each call builds a new Font from the current values.
        switch (this.mode) {
            case 0:
                String str = constrainedContentScope.name;
                String str2 = constrainedContentScope.url;
                int i = constrainedContentScope.index;
                FontWeight fontWeight = constrainedContentScope.weight;
                FontOrigin fontOrigin = constrainedContentScope.origin;
                // Type mapping: 0 gives Local, 1 CssUrl, 2 ScriptUrl, 3 FontUrl, and any other
                // byte or a null origin gives Unknown. For example, an origin with type 2 yields a
                // Font whose source type is SourceType.ScriptUrl.
                return new Font(str, str2, i, fontWeight, fontOrigin != null ? fontOrigin.type == 0 ? SourceType.Local : fontOrigin.type == 1 ? SourceType.CssUrl : fontOrigin.type == 2 ? SourceType.ScriptUrl : fontOrigin.type == 3 ? SourceType.FontUrl : SourceType.Unknown : SourceType.Unknown, constrainedContentScope.size);
            default:
                String str3 = constrainedContentScope.name;
                String str4 = constrainedContentScope.url;
                int i2 = constrainedContentScope.index;
                FontWeight fontWeight2 = constrainedContentScope.weight;
                FontOrigin fontOrigin2 = constrainedContentScope.origin;
                return new Font(str3, str4, i2, fontWeight2, fontOrigin2 != null ? fontOrigin2.type == 0 ? SourceType.Local : fontOrigin2.type == 1 ? SourceType.CssUrl : fontOrigin2.type == 2 ? SourceType.ScriptUrl : fontOrigin2.type == 3 ? SourceType.FontUrl : SourceType.Unknown : SourceType.Unknown, constrainedContentScope.size);
        }
    }
}
