/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer and a changed value. Each constructor stores its arguments in shared Object fields, and
 * invoke casts them back by kind. The casts stay valid only while each constructor is paired with
 * its branch. The BrandButton branch unwraps the modifier and icon through adapters.Ad and sets
 * the low bit of $$changed. The spaceGroup branch passes $$changed, $$default and the unboxed
 * changed value through as they are.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.BrandButtonKind;
import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.SpaceKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two targets chosen by kind. 0 calls BrandButton and any other value calls
 * spaceGroup. Each constructor fixes kind so the fields hold the types its branch casts back to.
 */
public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object content;
    public final boolean enabled;
    public final Object extra;
    public final int kind;
    public final Function0 onClick;
    public final String title;
    public final Object items;

    /**
     * items holds the BrandButtonKind, extra the modifier and content the icon, which the kind 0
     * branch reads back in that order.
     */
    public ContentLambda(String title, Function0 onClick, BrandButtonKind buttonKind, d0.q_2 modifier, boolean enabled, p0.f_2 icon, int $$changed, int $$default) {
        this.kind = 0;
        this.title = title;
        this.onClick = onClick;
        this.items = buttonKind;
        this.extra = modifier;
        this.enabled = enabled;
        this.content = icon;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    public ContentLambda(String title, List items, Map extra, boolean enabled, Function0 onClick, Function1 content, int $$changed, int $$default) {
        this.kind = 1;
        this.title = title;
        this.items = items;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changed is ignored here; $$changed | 1 sets the low bit, so 4 becomes 5 before
                // R.d_2.W gets it.
                BrandKt.BrandButton(title, onClick, (BrandButtonKind) items, (androidx.compose.ui.Modifier) adapters.Ad.unwrap(extra), enabled, (androidx.compose.ui.graphics.vector.ImageVector) adapters.Ad.unwrap(content), (m_2) composer, R.d_2.W($$changed | 1), $$default); return Unit.INSTANCE;
            default:
                // changed must be a non-null Integer, or unboxing throws.
                return SpaceKt.spaceGroup(title, (List) items, (Map) extra, enabled, onClick, (Function1) content, $$changed, $$default, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
