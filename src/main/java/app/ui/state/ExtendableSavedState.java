package app.ui.state;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state that carries additional named bundles.
 */
public class ExtendableSavedState extends AbsSavedState {

    /**
     * Factory used to create instances of this class from parcels.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new StateCreator();

    /**
     * States of the extensions.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(
                System.identityHashCode(this)) + " states=" + states + "}";
    }

    @Override
    @SuppressWarnings("deprecation")
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Write order must match the parcel constructor exactly: parent state, entry count, keys
        // array, then bundles array.
        super.writeToParcel(parcel, flags);
        final int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // keys[i] and bundles[i] are filled from the same index, which keeps each name paired with
        // its bundle.
        for (int i = 0; i < size; ++i) {
            keys[i] = this.states.keyAt(i);
            bundles[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        // With no entries, a count of zero and two empty arrays are written.
        parcel.writeTypedArray(bundles, 0);
    }

    /**
     * Creates an instance of this class.
     *
     * @param superState the state of the parent.
     */
    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    /**
     * Creates an instance of this class, used when creating from parcels.
     *
     * @param parcel the parcel object.
     * @param loader the classloader.
     */
    @SuppressWarnings("deprecation")
    ExtendableSavedState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        final int size;
        size = parcel.readInt();
        // Both arrays are sized to the written count before reading, because each array read
        // expects exactly that length.
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Capacity is preset to the entry count that was read.
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; ++i) {
            this.states.put(keys[i], bundles[i]);
        }
    }
}
