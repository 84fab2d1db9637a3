package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.core.DeviceStorage;
import com.ixmelia.app.ui.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StorageLambda implements Function2 {
    public final int $$changed;
    public final long amount;
    public final int kind;
    public final Object value;

    /**
     * Sets kind 1, so invoke calls Legend with the colour (amount) ahead of the label (value).
     */
    public StorageLambda(int $$changed, long color, String label) {
        this.kind = 1;
        this.amount = color;
        this.value = label;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CommonKt.StorageBar((DeviceStorage) this.value, this.amount, (m_2) composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                CommonKt.Legend(this.amount, (String) this.value, (m_2) composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0. value must be a DeviceStorage because StorageBar casts it back, and amount
     * is passed second.
     */
    public StorageLambda(DeviceStorage storage, long onComputerBytes, int $$changed) {
        this.kind = 0;
        this.value = storage;
        this.amount = onComputerBytes;
        this.$$changed = $$changed;
    }
}
