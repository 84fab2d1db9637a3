/*
 * One Function1 serves two element callbacks, chosen by kind. Kind 0 maps a MediaItem to its id,
 * and any other kind marks the given AssetRecord as removed from the phone and returns Unit.
 */
package com.ixmelia.app.ui;

import com.ixmelia.app.core.AssetRecord;
import com.ixmelia.app.core.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class MediaOrRecordMapper implements Function1 {
    public final int kind;

    public MediaOrRecordMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MediaItem) obj).getId();
            default:
                ((AssetRecord) obj).setRemovedFromPhone(true); return Unit.INSTANCE;
        }
    }
}
