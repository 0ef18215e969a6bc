/*
 * Parcelable creator that rebuilds ExtendableSavedState objects through their parcel constructor.
 */
package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A factory for {@link ExtendableSavedState} objects.
 */
final class StateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {

    /**
     * Creates an instance of this class.
     */
    StateCreator() {
    }

    @Override
    public ExtendableSavedState[] newArray(final int size) {
        // Elements of the returned array start as null.
        return new ExtendableSavedState[size];
    }

    @Override
    public ExtendableSavedState createFromParcel(final Parcel parcel,
                                                 final ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(final Parcel parcel) {
        // The null class loader passes through the parcel constructor to the AbsSavedState
        // superclass.
        return createFromParcel(parcel, null);
    }
}
